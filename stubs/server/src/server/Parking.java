// Stand-in of the app's server, written for local runs and tests: parking lots, reservations, parking
// records, settling by the lot's charge rule and paying.
package server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static server.Http.blank;
import static server.Http.fail;
import static server.Http.fmt;
import static server.Http.money;
import static server.Store.s;

final class Parking {
    static final Map<String, String> TYPES = Map.of("1", "停车中", "2", "离场待缴", "3", "已完成");
    private final Store st;

    Parking(ParkingServer srv) {
        st = srv.store;
        srv.route("parkingLot/getList", r -> st.where("parkingLots", l ->
                (blank(r.str("type")) || String.valueOf(Store.i(l, "type")).equals(r.str("type")))
                        && (blank(r.str("name")) || s(l, "name").contains(r.str("name")))));
        srv.route("parkingLot/getParkingLotMsg", r -> st.lot(r.need("parkingLotId", "停车场id")));
        srv.route("parkingChargeRule/getChargeRemark", r -> s(st.lot(r.need("parkingLotId", "停车场id")), "chargeRemark"));
        srv.route("reservationRules/getList", r -> st.all("reservationRules"));
        srv.route("parkingReservation/reservation", this::reserve);
        srv.route("parkingReservation/successPayCallBack", r -> {
            JsonObject o = st.orderByNo(r.need("orderNo", "订单号"));
            if (!s(o, "goodsType").equals("3") || !s(o, "uid").equals(r.userId)) throw fail("订单不存在");
            st.confirm(o);
            return null;
        });
        srv.route("parkingReservation/getUnderwayReservation", r -> underway(r.userId).stream().map(x -> {
            JsonObject v = new JsonObject();
            v.addProperty("carNum", s(x, "carNum"));
            v.addProperty("reservationId", s(x, "id"));
            return v;
        }).collect(Collectors.toList()));
        srv.route("parkingPassRecord/getPersonalMiviTix", this::miviTix);
        srv.route("parkingPassRecord/getParkingPassRecordDetails", this::details);
        srv.route("parkingPassRecord/parkingLotSettle", this::settleOne);
        srv.route("parkingPassRecord/parkingLotSettleBatch", this::settleBatch);
        srv.route("parkingPassRecord/doGetOutboundInfo", r -> {
            String carNum = r.need("carNum", "车牌号");
            JsonObject rec = st.openRecord(carNum, null);
            if (rec == null) throw fail("未查询到车辆" + carNum + "的在场或欠费记录");
            return settle(rec, r.userId);
        });
        srv.route("parkingPassRecord/parkingPay", r -> {
            JsonObject o = st.orderByNo(r.need("orderNo", "订单号"));
            if (!s(o, "goodsType").equals("2")) throw fail("订单不存在");
            JsonObject res = new JsonObject();
            res.addProperty("sign", st.pay(o, r.userId, r.str("paymentType"), r.str("payPassword"),
                    r.str("couponId")));
            res.addProperty("orderNo", s(o, "orderNo"));
            return res;
        });
    }

    // ---- reservations ----

    private List<JsonObject> underway(String uid) {
        long now = System.currentTimeMillis();
        return st.where("reservations", x -> s(x, "uid").equals(uid) && s(x, "status").equals("1")
                && Http.millis(s(x, "payTime")) + Store.i(st.get("reservationRules", s(x, "ruleId")), "minutes") * 60_000L > now);
    }

    private Object reserve(Http.Req r) {
        String carNum = r.need("carNum", "车牌号");
        JsonObject car = st.carByNum(carNum);
        if (car == null || !s(car, "userId").equals(r.userId)) throw fail("请选择已绑定的车辆");
        JsonObject lot = st.lot(r.need("parkingLotId", "停车场id"));
        if (Store.i(lot, "status") == 3) throw fail("该停车场建设中，暂不可预约");
        if (Store.i(lot, "remainingBerthsNumber") <= 0) throw fail("该停车场暂无空余车位");
        JsonObject rule = st.need("reservationRules", r.str("time"), "请选择停车时间");
        for (JsonObject x : underway(r.userId)) if (s(x, "carNum").equalsIgnoreCase(carNum)) throw fail("该车辆已有进行中的预约");
        String payType = r.str("paymentType");
        if (blank(payType)) throw fail("请选择支付方式");
        if (!Store.CHANNELS.containsKey(payType)) throw fail("不支持的支付方式");
        JsonObject res = new JsonObject();
        res.addProperty("uid", r.userId);
        res.addProperty("carNum", s(car, "carNum"));
        res.addProperty("parkingLotId", s(lot, "id"));
        res.addProperty("ruleId", s(rule, "id"));
        res.addProperty("merchantNo", r.str("merchantNo", ""));
        res.addProperty("status", "0");
        res.addProperty("createTime", Http.now());
        st.insert("reservations", res);
        BigDecimal amount = money(s(rule, "amount")).add(money(s(rule, "poundage")));
        JsonObject o = st.newOrder(r.userId, "3", "车位预约-" + s(lot, "name"), s(res, "id"), amount);
        o.addProperty("_lotId", s(lot, "id"));
        res.addProperty("orderNo", s(o, "orderNo"));
        // PayRequestBean: an empty sign means nothing to pay; the app then calls successPayCallBack itself
        String sign = amount.signum() == 0 ? "" : st.payNew(o, r.userId, payType, r.str("payPassword"));
        JsonObject out = new JsonObject();
        out.addProperty("orderNo", s(o, "orderNo"));
        out.addProperty("sign", sign);
        return out;
    }

    // ---- records ----

    private List<JsonObject> mine(String uid) {
        return st.where("records", x -> s(x, "carOwnerId").equals(uid)).stream()
                .sorted(Comparator.comparing((JsonObject x) -> s(x, "inTime")).reversed()).collect(Collectors.toList());
    }

    private String outOrNow(JsonObject rec) { return blank(s(rec, "outTime")) ? Http.now() : s(rec, "outTime"); }

    private String amount(JsonObject rec) {
        if (s(rec, "type").equals("3")) return s(rec, "amount");
        return fmt(st.charge(st.lot(s(rec, "parkingLotId")), s(rec, "carNum"), s(rec, "inTime"), outOrNow(rec)));
    }

    /** MiviTixBean rows; type "0" or none = all; parkingTime (yyyy-MM-dd) keeps that month. */
    private Object miviTix(Http.Req r) {
        String type = r.str("type", "0"), month = blank(r.str("parkingTime")) ? null : r.str("parkingTime").substring(0, 7);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : mine(r.userId)) {
            if (!type.equals("0") && !s(x, "type").equals(type)) continue;
            if (month != null && !s(x, "inTime").startsWith(month)) continue;
            JsonObject v = new JsonObject();
            for (String k : new String[]{"id", "type", "carNum", "parkingLotId", "inTime", "outTime", "spaceNum"}) v.addProperty(k, s(x, k));
            v.addProperty("typeCh", TYPES.get(s(x, "type")));
            v.addProperty("parkingLotName", s(st.lot(s(x, "parkingLotId")), "name"));
            v.addProperty("actuallyAmount", amount(x));
            rows.add(v);
        }
        return Http.page(r, rows);
    }

    /** RecordInfoBean. */
    private Object details(Http.Req r) {
        JsonObject x = st.need("records", r.need("id", "记录id"), "停车记录不存在");
        if (!s(x, "carOwnerId").equals(r.userId)) throw fail("停车记录不存在");
        JsonObject lot = st.lot(s(x, "parkingLotId"));
        JsonObject v = new JsonObject();
        for (String k : new String[]{"carNum", "inTime", "parkingLotId", "spaceNum", "orderNo"}) v.addProperty(k, s(x, k));
        v.addProperty("id", s(x, "id"));
        v.addProperty("outTime", s(x, "outTime"));
        v.addProperty("status", s(x, "type"));
        v.addProperty("parkingLotName", s(lot, "name"));
        v.addProperty("parkingType", String.valueOf(Store.i(lot, "type")));
        v.addProperty("actualAmount", amount(x));
        v.addProperty("totalTime", Http.duration(Http.millis(outOrNow(x)) - Http.millis(s(x, "inTime"))));
        v.addProperty("maxCoupon", 0);
        v.addProperty("merchantNo", "samplemerchant");
        v.addProperty("subject", "停车缴费");
        v.addProperty("body", s(lot, "name") + " " + s(x, "carNum"));
        return v;
    }

    private Object settleOne(Http.Req r) {
        JsonObject rec = blank(r.str("recordId")) ? st.openRecord(r.need("carNum", "车牌号"), r.str("parkingLotId"))
                : st.need("records", r.str("recordId"), "停车记录不存在");
        if (rec == null) throw fail("未查询到该车辆的在场或欠费记录");
        return settle(rec, r.userId);
    }

    /** ParkingSettleBean / SettleInfoBean: the fee up to now (or the exit), and the unpaid order that pays it. */
    private JsonObject settle(JsonObject rec, String uid) {
        if (s(rec, "type").equals("3")) throw fail("该停车记录已缴费");
        JsonObject lot = st.lot(s(rec, "parkingLotId"));
        String out = outOrNow(rec);
        BigDecimal fee = Store.fee(lot, s(rec, "inTime"), out);
        boolean card = st.monthCardValid(s(rec, "carNum"), s(lot, "id"), out.substring(0, 10));
        BigDecimal full = card ? BigDecimal.ZERO : fee;
        JsonObject o = null;
        for (JsonObject x : st.all("orders"))
            if (s(x, "goodsType").equals("2") && s(x, "goodsId").equals(s(rec, "id")) && s(x, "status").equals("0")
                    && s(x, "uid").equals(uid) && blank(s(x, "_master"))) o = x;
        if (o == null) o = st.newOrder(uid, "2", "停车缴费-" + s(lot, "name"), s(rec, "id"), full);
        o.addProperty("amountsPayable", fmt(full));
        o.addProperty("_outTime", out);
        o.addProperty("_lotId", s(lot, "id"));
        JsonObject car = st.carByNum(s(rec, "carNum"));
        int coupons = 0;
        for (JsonObject cu : st.where("couponUsers", x -> s(x, "uid").equals(uid))) if (st.couponFree(cu, full, s(lot, "id")) != null) coupons++;
        JsonObject v = new JsonObject();
        v.addProperty("orderNo", s(o, "orderNo"));
        v.addProperty("recordId", s(rec, "id"));
        v.addProperty("parkingLotId", s(lot, "id"));
        v.addProperty("parkingLotName", s(lot, "name"));
        v.addProperty("carNum", s(rec, "carNum"));
        v.addProperty("carType", car == null ? "" : s(car, "carType"));
        v.addProperty("inTime", s(rec, "inTime"));
        v.addProperty("outTime", out);
        v.addProperty("spaceNum", s(rec, "spaceNum"));
        v.addProperty("totalTime", Http.duration(Http.millis(out) - Http.millis(s(rec, "inTime"))));
        v.addProperty("totalAmount", fmt(fee));
        v.addProperty("discountAmount", card ? v.get("totalAmount").getAsString() : "0.00");
        v.addProperty("amountActuallyPay", fmt(full));
        v.addProperty("maxCoupon", coupons);
        v.addProperty("code", "200");
        v.addProperty("msg", card ? "月卡车辆免费" : "结算成功");
        return v;
    }

    /** SettleBatchBean: one master order (masterFlag "1") over one child order per record. */
    private Object settleBatch(Http.Req r) {
        List<String> ids = r.list("recordIds");
        if (ids.isEmpty()) throw fail("请选择要缴费的记录");
        List<JsonObject> results = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (String id : ids) {
            JsonObject rec = st.need("records", id, "停车记录不存在");
            if (!s(rec, "carOwnerId").equals(r.userId)) throw fail("停车记录不存在");
            JsonObject one = settle(rec, r.userId);
            results.add(one);
            total = total.add(money(s(one, "amountActuallyPay")));
        }
        JsonObject master = st.newOrder(r.userId, "2", "停车欠费合并缴费(" + ids.size() + "笔)", "", total);
        master.addProperty("masterFlag", "1");
        for (JsonObject one : results) st.orderByNo(s(one, "orderNo")).addProperty("_master", s(master, "orderNo"));
        JsonObject v = new JsonObject();
        v.addProperty("counts", String.valueOf(ids.size()));
        v.addProperty("orderNo", s(master, "orderNo"));
        v.addProperty("totalAmount", fmt(total));
        v.add("settleResults", Http.GSON.toJsonTree(results));
        return v;
    }
}
