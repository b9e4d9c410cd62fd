// Stand-in of the app's server, written for local runs and tests: month cards (packages per lot, buying, the user's cards).
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static server.Http.blank;
import static server.Http.fail;
import static server.Http.money;
import static server.Store.s;

final class MonthCards {
    private final Store st;

    MonthCards(ParkingServer srv) {
        st = srv.store;
        srv.route("parkingPackageCar/findUserPackage", r -> {
            List<String> plates = st.carsOf(r.userId).stream().map(c -> s(c, "carNum")).collect(Collectors.toList());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : st.all("monthCards")) {
                if (!plates.contains(s(c, "carNum"))) continue;
                JsonObject lot = st.lot(s(c, "parkingLotId")), v = c.deepCopy();
                v.addProperty("parkingLotName", s(lot, "name"));
                v.addProperty("parkingLotAddress", s(lot, "address"));
                v.addProperty("deleted", 0);
                rows.add(v);
            }
            rows.sort(Comparator.comparing((JsonObject x) -> s(x, "endDate")).reversed());
            return Http.page(r, rows);
        });
        // ParkingLotBean: lots that sell month cards; value = the lot id, label = its name
        srv.route("parkingPackage/getParkingLot", r -> st.all("packages").stream().map(p -> s(p, "parkingLotId")).distinct().map(id -> {
            JsonObject lot = st.lot(id), v = new JsonObject();
            v.addProperty("id", id);
            v.addProperty("name", s(lot, "name"));
            v.addProperty("value", id);
            v.addProperty("label", s(lot, "name"));
            return v;
        }).collect(Collectors.toList()));
        srv.route("parkingPackage/getListForUser", r -> st.where("packages", p ->
                (blank(r.str("carType")) || s(p, "carType").equals(r.str("carType")))
                        && (blank(r.str("parkingLotId")) || s(p, "parkingLotId").equals(r.str("parkingLotId"))))
                .stream().map(this::out).collect(Collectors.toList()));
        srv.route("parkingPackageCar/buyParkingPackage", this::buy);
    }

    /** MonthlyCostBean; value = package id. */
    private JsonObject out(JsonObject p) {
        JsonObject v = p.deepCopy();
        v.addProperty("packageId", s(p, "id"));
        v.addProperty("value", s(p, "id"));
        v.addProperty("carTypeCh", st.dictName("CAR_TYPE", s(p, "carType")));
        v.addProperty("label", s(p, "timeQuota") + "天 " + s(p, "currentPrice") + "元");
        return v;
    }

    /** BuyMonthlyResultBean; by wallet the card is given at once, else when the payment completes. */
    private Object buy(Http.Req r) {
        JsonObject car = st.carByNum(r.need("carNum", "车牌号"));
        if (car == null || !s(car, "userId").equals(r.userId)) throw fail("请选择已绑定的车辆");
        JsonObject p = st.need("packages", r.need("packageId", "套餐"), "套餐不存在");
        if (!s(p, "carType").equals(s(car, "carType"))) throw fail("该套餐不适用于此车型");
        String payType = r.str("paymentType");
        JsonObject lot = st.lot(s(p, "parkingLotId"));
        JsonObject o = st.newOrder(r.userId, "6", "月卡-" + s(lot, "name") + "-" + s(p, "timeQuota") + "天", s(p, "id"), money(s(p, "currentPrice")));
        o.addProperty("_carNum", s(car, "carNum"));
        o.addProperty("_lotId", s(lot, "id"));
        String sign = st.payNew(o, r.userId, payType, r.str("payPassword"));
        JsonObject v = new JsonObject();
        v.addProperty("orderNo", s(o, "orderNo"));
        v.addProperty("paymentType", payType);
        v.addProperty("sign", sign);
        v.addProperty("successPay", s(o, "status").equals("1"));
        v.addProperty("thirdPay", !"wallet".equals(payType));
        return v;
    }
}
