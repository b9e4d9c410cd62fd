// Stand-in of the app's server, written for local runs and tests: the in-memory state, seeded from data.json,
// and the money moves shared by several areas (orders, wallet, payment and what a payment completes).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static server.Http.blank;
import static server.Http.fail;
import static server.Http.fmt;
import static server.Http.money;

final class Store {
    static final String[] TABLES = {"users", "cars", "parkingLots", "reservationRules", "reservations", "records",
            "wallets", "rechargePlans", "accountRecords", "coupons", "couponUsers", "packages", "monthCards",
            "orders", "invoices", "complaints", "messages", "notices", "adverts"};
    /** 1x1 PNG served for every seeded image. */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    static final class FileEntry {
        String id, fileName, type; byte[] bytes;
    }

    private final Map<String, Map<String, JsonObject>> tables = new HashMap<>();
    private final Map<String, Long> seq = new HashMap<>();
    final Map<String, JsonArray> dicts = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, FileEntry> files = new LinkedHashMap<>();
    final SecureRandom random = new SecureRandom();
    JsonObject update = new JsonObject();

    // ---- loading ----

    void load(Path dataFile) throws Exception {
        JsonObject root = JsonParser.parseString(Files.readString(dataFile, StandardCharsets.UTF_8)).getAsJsonObject();
        root = resolveTimes(root).getAsJsonObject();
        for (String name : TABLES) {
            Map<String, JsonObject> t = table(name);
            if (!root.has(name)) continue;
            for (JsonElement e : root.getAsJsonArray(name)) {
                JsonObject o = e.getAsJsonObject();
                String key = name.equals("wallets") ? "uid" : "id";
                if (!o.has(key)) o.addProperty(key, nextId(name));
                t.put(s(o, key), o);
                try { seq.merge(name, Long.parseLong(s(o, key)), Math::max); } catch (NumberFormatException ignored) { }
            }
        }
        for (JsonObject u : all("users")) { u.addProperty("_pwd", sha256(s(u, "password"))); u.remove("password"); }
        for (JsonObject w : all("wallets")) { w.addProperty("_payPwd", md5(s(w, "payPassword"))); w.remove("payPassword"); }
        for (JsonObject o : all("orders")) o.addProperty("payTime", Http.millis(s(o, "payTimeCh")));
        for (JsonObject r : all("records"))
            if (blank(s(r, "carOwnerId"))) { JsonObject car = carByNum(s(r, "carNum")); r.addProperty("carOwnerId", car == null ? "" : s(car, "userId")); }
        if (root.has("dictionaries"))
            for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("dictionaries").entrySet()) {
                for (JsonElement d : e.getValue().getAsJsonArray()) d.getAsJsonObject().addProperty("name", e.getKey());
                dicts.put(e.getKey(), e.getValue().getAsJsonArray());
            }
        if (root.has("update")) update = root.getAsJsonObject("update");
        if (root.has("files"))
            for (JsonElement f : root.getAsJsonArray("files")) {
                String name = f.getAsString();
                addFile(name, name, name.endsWith(".apk") ? "application/vnd.android.package-archive" : "image/png",
                        name.endsWith(".apk") ? apkBytes() : PNG);
            }
    }

    /** "now", "now-90m", "now+2h", "now-3d" become date-times; "today", "today+30d" become dates. */
    private static JsonElement resolveTimes(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) o.add(x.getKey(), resolveTimes(x.getValue()));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(resolveTimes(x));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = Pattern.compile("^(now|today)(?:([+-]\\d+)([mhd]))?$").matcher(e.getAsString());
            if (m.matches()) {
                long unit = m.group(3) == null ? 0 : m.group(3).equals("m") ? 60_000L : m.group(3).equals("h") ? 3_600_000L : 86_400_000L;
                long t = System.currentTimeMillis() + (m.group(2) == null ? 0 : Long.parseLong(m.group(2)) * unit);
                String v = Http.time(t);
                return new JsonPrimitive(m.group(1).equals("today") ? v.substring(0, 10) : v);
            }
        }
        return e;
    }

    private static byte[] apkBytes() {
        byte[] b = new byte[22]; // an empty zip archive
        b[0] = 'P'; b[1] = 'K'; b[2] = 5; b[3] = 6;
        return b;
    }

    // ---- tables ----

    Map<String, JsonObject> table(String name) { return tables.computeIfAbsent(name, k -> new LinkedHashMap<>()); }

    List<JsonObject> all(String name) { return new ArrayList<>(table(name).values()); }

    List<JsonObject> where(String name, Predicate<JsonObject> p) { return table(name).values().stream().filter(p).collect(Collectors.toList()); }

    JsonObject get(String name, String id) { return id == null ? null : table(name).get(id); }

    JsonObject need(String name, String id, String message) {
        JsonObject o = get(name, id);
        if (o == null) throw fail(message);
        return o;
    }

    String nextId(String name) {
        return String.valueOf(seq.merge(name, 1L, Long::sum));
    }

    JsonObject insert(String name, JsonObject o) {
        if (!o.has("id")) o.addProperty("id", nextId(name));
        table(name).put(s(o, "id"), o);
        return o;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String key) {
        try { return (int) Double.parseDouble(s(o, key)); } catch (Exception e) { return 0; }
    }

    static JsonObject copy(JsonObject o) { return o.deepCopy(); }

    // ---- lookups ----

    JsonObject user(String id) { return get("users", id); }

    JsonObject userByAccount(String account) {
        for (JsonObject u : table("users").values())
            if (s(u, "phoneNumber").equals(account) || s(u, "userName").equals(account)) return u;
        return null;
    }

    JsonObject carByNum(String carNum) {
        for (JsonObject c : table("cars").values()) if (s(c, "carNum").equalsIgnoreCase(carNum)) return c;
        return null;
    }

    List<JsonObject> carsOf(String uid) { return where("cars", c -> s(c, "userId").equals(uid)); }

    JsonObject lot(String id) { return need("parkingLots", id, "停车场不存在"); }

    String dictName(String code, String value) {
        JsonArray a = dicts.get(code);
        if (a != null) for (JsonElement e : a) if (s(e.getAsJsonObject(), "value").equals(value)) return s(e.getAsJsonObject(), "chName");
        return "";
    }

    // ---- files ----

    FileEntry addFile(String id, String fileName, String type, byte[] bytes) {
        FileEntry f = new FileEntry();
        f.id = id == null ? nextId("files") : id;
        f.fileName = fileName;
        f.type = type;
        f.bytes = bytes;
        files.put(f.id, f);
        return f;
    }

    static String fileUrl(String id) { return blank(id) ? "" : Http.HOST + "/files/" + id; }

    // ---- SMS codes ----

    String sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
        return code;
    }

    void checkCode(String phone, String code) {
        if (blank(code)) throw fail("验证码不能为空");
        String want = smsCodes.get(phone);
        if (want == null) throw fail("请先获取验证码");
        if (!want.equals(code.trim())) throw fail("验证码错误");
        smsCodes.remove(phone);
    }

    // ---- hashing ----

    static String sha256(String s) { return hex("SHA-256", s); }

    static String md5(String s) { return hex("MD5", s); }

    private static String hex(String algorithm, String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance(algorithm).digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    /** The app sends the pay password either as its MD5 hex (AppContext.encrypt) or as plain digits. */
    static boolean payPasswordOk(JsonObject wallet, String given) {
        if (blank(given)) return false;
        String want = s(wallet, "_payPwd");
        return want.equalsIgnoreCase(given.trim()) || want.equals(md5(given.trim()));
    }

    // ---- charge rules ----

    /** Fee of a stay by the lot's rule, or 0 for a car with a month card valid at the lot on the exit day. */
    BigDecimal charge(JsonObject lot, String carNum, String in, String out) {
        return monthCardValid(carNum, s(lot, "id"), out.substring(0, 10)) ? BigDecimal.ZERO : fee(lot, in, out);
    }

    /** The lot's rule: free minutes, then a price per started hour, capped per day. */
    static BigDecimal fee(JsonObject lot, String in, String out) {
        JsonObject rule = lot.getAsJsonObject("_rule");
        long minutes = (long) Math.ceil((Http.millis(out) - Http.millis(in)) / 60_000.0);
        if (minutes <= i(rule, "freeMinutes")) return BigDecimal.ZERO;
        BigDecimal hour = money(s(rule, "pricePerHour")), cap = money(s(rule, "dailyMax"));
        BigDecimal rest = hour.multiply(BigDecimal.valueOf((minutes % 1440 + 59) / 60)).min(cap);
        return cap.multiply(BigDecimal.valueOf(minutes / 1440)).add(rest);
    }

    /** The record a plate has open (parking or left unpaid), in the lot when given; parking first. */
    JsonObject openRecord(String carNum, String lotId) {
        JsonObject best = null;
        for (JsonObject x : all("records"))
            if (s(x, "carNum").equalsIgnoreCase(carNum.trim()) && !s(x, "type").equals("3") && (blank(lotId) || s(x, "parkingLotId").equals(lotId)))
                if (best == null || s(x, "type").compareTo(s(best, "type")) < 0) best = x;
        return best;
    }

    boolean monthCardValid(String carNum, String lotId, String day) {
        for (JsonObject c : table("monthCards").values())
            if (s(c, "carNum").equalsIgnoreCase(carNum) && s(c, "parkingLotId").equals(lotId)
                    && s(c, "startDate").compareTo(day) <= 0 && s(c, "endDate").compareTo(day) >= 0) return true;
        return false;
    }

    // ---- coupons ----

    JsonObject coupon(JsonObject couponUser) { return get("coupons", s(couponUser, "cid")); }

    boolean couponExpired(JsonObject couponUser) { return s(coupon(couponUser), "endDate").compareTo(Http.today()) < 0; }

    /** Discount a claimed coupon gives on an amount at a lot, or null when it cannot be used there. */
    BigDecimal couponFree(JsonObject cu, BigDecimal amount, String lotId) {
        JsonObject c = coupon(cu);
        if (c == null || !s(cu, "status").equals("0") || couponExpired(cu) || s(c, "startDate").compareTo(Http.today()) > 0) return null;
        if (!blank(s(c, "parkingLotId")) && !s(c, "parkingLotId").equals(lotId)) return null;
        if (amount.compareTo(money(s(c, "couponRule"))) < 0 || amount.signum() <= 0) return null;
        BigDecimal v = money(s(c, "value"));
        if (s(c, "type").equals("1")) return amount.subtract(amount.multiply(v).divide(BigDecimal.valueOf(100))).setScale(2, java.math.RoundingMode.HALF_UP);
        return v.min(amount);
    }

    // ---- orders and payment ----

    static final Map<String, String> GOODS = Map.of("1", "钱包充值", "2", "停车缴费", "3", "车位预约", "6", "会员月卡");
    static final Map<String, String> CHANNELS = Map.of("wallet", "钱包余额", "alipay", "支付宝", "wechatpay", "微信支付", "unionpay", "银联支付");

    JsonObject newOrder(String uid, String goodsType, String goodsName, String goodsId, BigDecimal payable) {
        JsonObject o = new JsonObject();
        String id = nextId("orders");
        o.addProperty("id", id);
        o.addProperty("orderNo", "PO" + Http.now().replaceAll("\\D", "") + id);
        o.addProperty("uid", uid);
        o.addProperty("goodsType", goodsType);
        o.addProperty("goodsName", goodsName);
        o.addProperty("goodsId", goodsId);
        o.addProperty("amountsPayable", fmt(payable));
        o.addProperty("amountActuallyPaid", "0.00");
        o.addProperty("discountAmount", "0.00");
        o.addProperty("status", "0");
        o.addProperty("invoice", "0");
        o.addProperty("masterFlag", "0");
        o.addProperty("payTime", 0L);
        o.addProperty("createTime", Http.now());
        return insert("orders", o);
    }

    JsonObject orderByNo(String orderNo) {
        for (JsonObject o : table("orders").values()) if (s(o, "orderNo").equals(orderNo)) return o;
        throw fail("订单不存在");
    }

    List<JsonObject> children(JsonObject master) { return where("orders", o -> s(o, "_master").equals(s(master, "orderNo"))); }

    /** The order as the app reads it (OrderBean), with the derived texts. */
    JsonObject orderOut(JsonObject o) {
        JsonObject v = copy(o);
        v.addProperty("goodsTypeCh", GOODS.getOrDefault(s(o, "goodsType"), ""));
        v.addProperty("statusCh", s(o, "status").equals("1") ? "已支付" : "待支付");
        v.addProperty("invoiceCh", s(o, "invoice").equals("1") ? "已开票" : "未开票");
        v.addProperty("payChannelCh", CHANNELS.getOrDefault(s(o, "payChannel"), ""));
        v.addProperty("payMethod", blank(s(o, "payChannel")) ? "" : "1");
        v.addProperty("payMethodCh", blank(s(o, "payChannel")) ? "" : "APP支付");
        long t = o.get("payTime").getAsLong();
        v.addProperty("payTimeCh", t == 0 ? "" : Http.time(t));
        v.addProperty("payTimeFormat", t == 0 ? "" : Http.time(t));
        for (String k : new String[]{"cancelTime", "refundAmount", "refundTime", "paymentAgencyShortName", "payChannel"})
            if (!v.has(k)) v.addProperty(k, "");
        return v;
    }

    JsonObject wallet(String uid) {
        JsonObject w = get("wallets", uid);
        if (w == null) throw new Http.Fail(50013, "您还未开通钱包");
        return w;
    }

    static BigDecimal balance(JsonObject w) { return money(s(w, "cashAmount")).add(money(s(w, "uncashAmount"))); }

    void accountRecord(String uid, String changeType, String changeTypeCH, BigDecimal amount, String orderNo) {
        JsonObject r = new JsonObject();
        r.addProperty("uid", uid);
        r.addProperty("changeType", changeType);
        r.addProperty("changeTypeCH", changeTypeCH);
        r.addProperty("amount", amount.doubleValue());
        r.addProperty("orderNo", orderNo);
        r.addProperty("createTime", Http.now());
        insert("accountRecords", r);
    }

    /**
     * Pays an unpaid order: by wallet (checks the pay password and the balance) it completes at once and
     * answers ""; by a third party it answers the sign the app hands to the payment SDK and waits for
     * {@link #complete}. A coupon (claimed, unused, valid at the lot) lowers the amount.
     */
    String pay(JsonObject order, String uid, String payType, String password, String couponUserId) {
        if (!s(order, "status").equals("0")) throw fail("订单已支付，请勿重复支付");
        if (blank(payType)) throw fail("请选择支付方式");
        if (!CHANNELS.containsKey(payType)) throw fail("不支持的支付方式");
        if (s(order, "masterFlag").equals("1")) {
            for (JsonObject c : children(order))
                if (!s(c, "status").equals("0") || s(get("records", s(c, "goodsId")), "type").equals("3")) throw fail("账单已变化，请重新结算");
        } else if (s(order, "goodsType").equals("2") && s(get("records", s(order, "goodsId")), "type").equals("3")) throw fail("该停车记录已缴费");
        BigDecimal payable = money(s(order, "amountsPayable")), discount = BigDecimal.ZERO;
        order.remove("_coupon");
        if (!blank(couponUserId)) {
            JsonObject cu = get("couponUsers", couponUserId);
            if (cu == null || !s(cu, "uid").equals(uid)) throw fail("优惠券不存在");
            discount = couponFree(cu, payable, s(order, "_lotId"));
            if (discount == null) throw fail("该优惠券不满足使用条件");
            order.addProperty("_coupon", couponUserId);
        }
        order.addProperty("discountAmount", fmt(discount));
        BigDecimal amount = payable.subtract(discount);
        if (amount.signum() == 0) { complete(order, payType); return ""; }
        if (payType.equals("wallet")) {
            JsonObject w = wallet(uid);
            if (!payPasswordOk(w, password)) throw fail("支付密码错误");
            if (balance(w).compareTo(amount) < 0) throw fail("钱包余额不足");
            BigDecimal gift = money(s(w, "uncashAmount")), fromGift = gift.min(amount);
            w.addProperty("uncashAmount", fmt(gift.subtract(fromGift)));
            w.addProperty("cashAmount", fmt(money(s(w, "cashAmount")).subtract(amount.subtract(fromGift))));
            accountRecord(uid, "3", GOODS.get(s(order, "goodsType")), amount.negate(), s(order, "orderNo"));
            complete(order, payType);
            return "";
        }
        order.addProperty("payChannel", payType);
        return sign(payType, order, amount);
    }

    /** {@link #pay} for an order made by this request: a refused payment leaves no order behind. */
    String payNew(JsonObject order, String uid, String payType, String password) {
        try { return pay(order, uid, payType, password, null); }
        catch (RuntimeException e) { table("orders").remove(s(order, "id")); throw e; }
    }

    private String sign(String payType, JsonObject order, BigDecimal amount) {
        String no = s(order, "orderNo");
        // WeChat issues prepay_id from its own order call and expects a sign field over the
        // payment parameters; here prepay_id is just "wx" plus the order number and no sign is
        // given, so the WeChat SDK cannot take this to a real payment.
        if (payType.equals("wechatpay")) {
            JsonObject w = new JsonObject();
            w.addProperty("appid", "YOUR_WECHAT_APP_ID");
            w.addProperty("mch_id", "1900000000");
            w.addProperty("prepay_id", "wx" + no);
            w.addProperty("nonce_str", Long.toHexString(random.nextLong()));
            w.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            return w.toString();
        }
        // UnionPay issues the tn transaction number from its own backend; this stub builds it from
        // the order number, so the UnionPay SDK cannot start a real payment with it.
        if (payType.equals("unionpay")) return "tn=" + no;
        String biz = "{\"out_trade_no\":\"" + no + "\",\"total_amount\":\"" + fmt(amount) + "\",\"subject\":\"" + s(order, "goodsName") + "\"}";
        // A real Alipay app-pay order string ends in an RSA2 signature over its other parameters,
        // which Alipay checks; here sign is a fixed text, so the Alipay SDK cannot complete a
        // payment with it and the order stays unpaid until confirmPayment completes it.
        return "app_id=2021000000000000&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                + URLEncoder.encode(Http.now(), StandardCharsets.UTF_8) + "&version=1.0&sign=STANDIN";
    }

    /** Marks an order paid and applies what it bought. */
    /** The third-party payment notice for an order the app started: completes it over the channel it was started with. */
    void confirm(JsonObject order) { complete(order, blank(s(order, "payChannel")) ? "alipay" : s(order, "payChannel")); }

    void complete(JsonObject order, String channel) {
        if (s(order, "status").equals("1")) return;
        String uid = s(order, "uid"), now = Http.now();
        order.addProperty("status", "1");
        order.addProperty("payChannel", channel);
        order.addProperty("payTime", System.currentTimeMillis());
        order.addProperty("amountActuallyPaid", fmt(money(s(order, "amountsPayable")).subtract(money(s(order, "discountAmount")))));
        JsonObject cu = get("couponUsers", s(order, "_coupon"));
        if (cu != null) { cu.addProperty("status", "1"); cu.addProperty("useTime", now); }
        switch (s(order, "goodsType")) {
            case "2":
                if (s(order, "masterFlag").equals("1")) { for (JsonObject c : children(order)) complete(c, channel); break; }
                JsonObject r = get("records", s(order, "goodsId"));
                if (r == null) break;
                if (s(r, "type").equals("1")) {
                    JsonObject lot = get("parkingLots", s(r, "parkingLotId"));
                    lot.addProperty("remainingBerthsNumber", Math.min(i(lot, "parkingSpaceNumber"), i(lot, "remainingBerthsNumber") + 1));
                }
                r.addProperty("type", "3");
                r.addProperty("outTime", s(order, "_outTime"));
                r.addProperty("amount", s(order, "amountActuallyPaid"));
                r.addProperty("orderNo", s(order, "orderNo"));
                message(uid, "停车缴费成功", "您的车辆" + s(r, "carNum") + "在" + s(get("parkingLots", s(r, "parkingLotId")), "name")
                        + "的停车费" + s(order, "amountActuallyPaid") + "元已支付成功。");
                break;
            case "1": {
                JsonObject w = wallet(uid);
                BigDecimal amount = money(s(order, "amountsPayable")), gift = money(s(order, "_gift"));
                w.addProperty("cashAmount", fmt(money(s(w, "cashAmount")).add(amount)));
                w.addProperty("uncashAmount", fmt(money(s(w, "uncashAmount")).add(gift)));
                accountRecord(uid, "1", "钱包充值", amount, s(order, "orderNo"));
                if (gift.signum() > 0) accountRecord(uid, "2", "充值赠送", gift, s(order, "orderNo"));
                break;
            }
            case "3": {
                JsonObject res = get("reservations", s(order, "goodsId"));
                res.addProperty("status", "1");
                res.addProperty("payTime", now);
                JsonObject lot = get("parkingLots", s(res, "parkingLotId"));
                lot.addProperty("remainingBerthsNumber", Math.max(0, i(lot, "remainingBerthsNumber") - 1));
                break;
            }
            case "6": {
                JsonObject pkg = get("packages", s(order, "goodsId"));
                String carNum = s(order, "_carNum"), lotId = s(pkg, "parkingLotId"), start = Http.today();
                for (JsonObject c : table("monthCards").values())
                    if (s(c, "carNum").equalsIgnoreCase(carNum) && s(c, "parkingLotId").equals(lotId) && s(c, "endDate").compareTo(start) >= 0)
                        start = Http.plusDays(s(c, "endDate"), 1);
                JsonObject card = new JsonObject();
                card.addProperty("carNum", carNum);
                card.addProperty("parkingLotId", lotId);
                card.addProperty("startDate", start);
                card.addProperty("endDate", Http.plusDays(start, i(pkg, "timeQuota") - 1));
                card.addProperty("createTime", now);
                card.addProperty("_orderNo", s(order, "orderNo"));
                insert("monthCards", card);
                break;
            }
            default:
        }
    }

    void message(String uid, String title, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("targetId", uid);
        m.addProperty("title", title);
        m.addProperty("content", "<p>" + content + "</p>");
        m.addProperty("createTime", Http.now());
        insert("messages", m);
    }
}
