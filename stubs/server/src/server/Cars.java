// Stand-in of the app's server, written for local runs and tests: the user's cars.
package server;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

import static server.Http.blank;
import static server.Http.fail;
import static server.Store.s;

final class Cars {
    static final int MAX_CARS = 3;
    private final Store st;

    Cars(ParkingServer srv) {
        st = srv.store;
        srv.route("car/getPage", r -> Http.page(r, mine(r.userId)));
        srv.route("car/getList", r -> mine(r.userId));
        srv.route("car/save", this::save);
        srv.route("car/edit", this::edit);
        srv.route("car/delete", this::delete);
    }

    /** CarDataBean rows, default car first. */
    private List<JsonObject> mine(String uid) {
        return st.carsOf(uid).stream().sorted((a, b) -> Store.i(b, "defaultCar") - Store.i(a, "defaultCar"))
                .map(this::out).collect(Collectors.toList());
    }

    private JsonObject out(JsonObject c) {
        JsonObject v = c.deepCopy();
        v.addProperty("carTypeCh", st.dictName("CAR_TYPE", s(c, "carType")));
        return v;
    }

    /** A plate stands once among the user's cars (another owner may hold the same plate). */
    private String plate(String carNum, String uid, String selfId) {
        carNum = carNum.trim().toUpperCase();
        if (!carNum.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}")) throw fail("车牌号格式不正确");
        for (JsonObject other : st.carsOf(uid))
            if (s(other, "carNum").equals(carNum) && !s(other, "id").equals(selfId)) throw fail("该车牌已被绑定");
        return carNum;
    }

    private String carType(String v) {
        if (st.dictName("CAR_TYPE", v).isEmpty()) throw fail("请选择正确的车辆类型");
        return v;
    }

    private void makeDefault(JsonObject car) {
        for (JsonObject c : st.carsOf(s(car, "userId"))) c.addProperty("defaultCar", c == car ? 1 : 0);
    }

    private Object save(Http.Req r) {
        if (st.carsOf(r.userId).size() >= MAX_CARS) throw fail("最多只能绑定" + MAX_CARS + "辆车");
        JsonObject c = new JsonObject();
        c.addProperty("userId", r.userId);
        c.addProperty("carNum", plate(r.need("carNum", "车牌号"), r.userId, null));
        c.addProperty("carType", carType(r.need("carType", "车辆类型")));
        c.addProperty("quickPay", "1".equals(r.str("quickPay")) ? 1 : 0);
        c.addProperty("defaultCar", 0);
        c.addProperty("carPicture", "");
        c.addProperty("model", r.str("model", ""));
        c.addProperty("brand", r.str("brand", ""));
        c.addProperty("deleted", 0);
        c.addProperty("version", 0);
        c.addProperty("createBy", r.userId);
        c.addProperty("createTime", Http.now());
        c.addProperty("updateTime", Http.now());
        st.insert("cars", c);
        if ("1".equals(r.str("defaultCar")) || st.carsOf(r.userId).size() == 1) makeDefault(c);
        return null;
    }

    private JsonObject own(Http.Req r) {
        JsonObject c = st.need("cars", r.need("id", "车辆id"), "车辆不存在");
        if (!s(c, "userId").equals(r.userId)) throw fail("车辆不存在");
        return c;
    }

    private Object edit(Http.Req r) {
        JsonObject c = own(r);
        if (!blank(r.str("carNum"))) c.addProperty("carNum", plate(r.str("carNum"), r.userId, s(c, "id")));
        if (!blank(r.str("carType"))) c.addProperty("carType", carType(r.str("carType")));
        if (!blank(r.str("quickPay"))) c.addProperty("quickPay", "1".equals(r.str("quickPay")) ? 1 : 0);
        if (!blank(r.str("carPicture"))) {
            if (!st.files.containsKey(r.str("carPicture"))) throw fail("行驶证图片不存在");
            c.addProperty("carPicture", r.str("carPicture"));
        }
        if ("1".equals(r.str("defaultCar"))) makeDefault(c);
        else if ("0".equals(r.str("defaultCar"))) c.addProperty("defaultCar", 0);
        c.addProperty("updateTime", Http.now());
        c.addProperty("updateBy", r.userId);
        c.addProperty("version", Store.i(c, "version") + 1);
        return null;
    }

    private Object delete(Http.Req r) {
        JsonObject c = own(r);
        if (st.openRecord(s(c, "carNum"), null) != null) throw fail("该车辆有未完成的停车记录，无法删除");
        st.table("cars").remove(s(c, "id"));
        List<JsonObject> rest = st.carsOf(r.userId);
        if (Store.i(c, "defaultCar") == 1 && !rest.isEmpty()) makeDefault(rest.get(0));
        return null;
    }
}
