// Stand-in of the app's server, written for local runs and tests: coupons (claim, list, discount).
package server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import static server.Http.blank;
import static server.Http.fail;
import static server.Http.fmt;
import static server.Http.money;
import static server.Store.s;

final class Coupons {
    private final Store st;

    Coupons(ParkingServer srv) {
        st = srv.store;
        srv.route("couponUser/getPageByOwnerPhone", this::mine);
        srv.route("couponUser/calculateFreeValue", r -> {
            JsonObject cu = st.get("couponUsers", r.need("couponUserId", "优惠券"));
            if (cu == null || !s(cu, "uid").equals(r.userId)) throw fail("优惠券不存在");
            BigDecimal free = st.couponFree(cu, money(r.need("value", "金额")), r.str("parkId", ""));
            if (free == null) throw fail("该优惠券不满足使用条件");
            return fmt(free);
        });
        srv.route("coupon/getByIdExt", r -> {
            JsonObject c = st.need("coupons", r.need("id", "优惠券id"), "优惠券不存在");
            JsonObject v = c.deepCopy();
            v.addProperty("parkName", parkName(c));
            return v;
        });
        srv.route("couponUser/initCoupon", r -> {
            JsonObject c = st.need("coupons", r.need("cid", "优惠券id"), "优惠券不存在");
            if (s(c, "endDate").compareTo(Http.today()) < 0) throw fail("优惠券已过期");
            for (JsonObject cu : st.all("couponUsers"))
                if (s(cu, "cid").equals(s(c, "id")) && s(cu, "uid").equals(r.userId)) throw fail("您已领取过该优惠券");
            if (Store.i(c, "count") >= Store.i(c, "amount")) throw fail("优惠券已领完");
            c.addProperty("count", Store.i(c, "count") + 1);
            JsonObject cu = new JsonObject();
            cu.addProperty("cid", s(c, "id"));
            cu.addProperty("uid", r.userId);
            cu.addProperty("status", "0");
            cu.addProperty("createTime", Http.now());
            st.insert("couponUsers", cu);
            return null;
        });
    }

    private String parkName(JsonObject c) {
        return blank(s(c, "parkingLotId")) ? "全部停车场" : s(st.get("parkingLots", s(c, "parkingLotId")), "name");
    }

    /**
     * OwnerCouponBean rows: status "4" = unused and valid (with parkId/value: only those usable on that bill),
     * "5" = expired. Row status: 0 usable, 1 expired.
     */
    private Object mine(Http.Req r) {
        boolean expired = "5".equals(r.str("status"));
        String lot = r.str("parkId");
        BigDecimal value = blank(r.str("value")) ? null : money(r.str("value"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject cu : st.where("couponUsers", x -> s(x, "uid").equals(r.userId) && s(x, "status").equals("0"))) {
            if (st.couponExpired(cu) != expired) continue;
            if (!expired && value != null && st.couponFree(cu, value, lot == null ? "" : lot) == null) continue;
            if (!expired && value == null && !blank(lot) && !blank(s(st.coupon(cu), "parkingLotId")) && !s(st.coupon(cu), "parkingLotId").equals(lot)) continue;
            JsonObject c = st.coupon(cu), v = new JsonObject();
            v.addProperty("id", s(cu, "id"));
            v.addProperty("couponId", s(c, "id"));
            v.addProperty("couponName", s(c, "couponName"));
            v.addProperty("couponRule", s(c, "couponRule"));
            v.addProperty("couponStartDate", s(c, "startDate"));
            v.addProperty("couponEndDate", s(c, "endDate"));
            v.addProperty("couponType", s(c, "type"));
            v.addProperty("couponValue", s(c, "value"));
            v.addProperty("parkName", parkName(c));
            v.addProperty("status", expired ? 1 : 0);
            rows.add(v);
        }
        return Http.page(r, rows);
    }
}
