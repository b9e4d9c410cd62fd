// Stand-in of the app's server, written for local runs and tests: orders (bills, children, invoiceable ones) and invoices.
package server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static server.Http.blank;
import static server.Http.fail;
import static server.Http.fmt;
import static server.Http.money;
import static server.Store.s;

final class Orders {
    /** RecordInvoiceBean fields, all answered as strings. */
    static final String[] INVOICE_FIELDS = ("account bank buyerAddress buyerName buyerPhone buyerTaxNum buyerTel callBackUrl checker clerk "
            + "createBy createTime deduction deleted email favouredPolicyFlag favouredPolicyName goodsCode goodsName id imgUrls invoiceCode "
            + "invoiceDate invoiceLine invoiceLineProperty invoiceNum invoiceSerialNum invoiceType listFlag merchantCode merchantId num "
            + "orderIds orderNo payee price productOilFlag proxyInvoiceFlag pushMode reason remark salerAccount salerAddress salerTaxNum "
            + "salerTel specType status tax taxExcludedAmount taxIncludedAmount taxRate type uid unit updateBy updateTime withTaxFlag zeroRateFlag").split(" ");
    static final String[] BUYER = {"type", "buyerName", "buyerTaxNum", "buyerAddress", "buyerTel", "buyerPhone", "account", "bank", "email"};

    private final Store st;

    Orders(ParkingServer srv) {
        st = srv.store;
        srv.route("order/getMyBill", r -> {
            String type = r.str("goodsType", "0"), month = blank(r.str("payTime")) ? null : r.str("payTime").substring(0, 7);
            return Http.page(r, list(r.userId, o -> s(o, "status").equals("1") && (type.equals("0") || s(o, "goodsType").equals(type))
                    && (month == null || Http.time(o.get("payTime").getAsLong()).startsWith(month)), "payTime"));
        });
        srv.route("order/getOrderPage", r -> Http.page(r, list(r.userId, o -> true, "createTime")));
        srv.route("order/getChildrenOrders", r -> {
            JsonObject m = st.orderByNo(r.need("orderNo", "订单号"));
            if (!s(m, "uid").equals(r.userId)) throw fail("订单不存在");
            return st.children(m).stream().map(st::orderOut).collect(Collectors.toList());
        });
        srv.route("order/getEnableInvoice", r -> Http.page(r, list(r.userId, this::invoiceable, "payTime")));
        srv.route("order/getOrderList", r -> r.list("ids").stream().map(id -> st.get("orders", id))
                .filter(o -> o != null && s(o, "uid").equals(r.userId)).map(st::orderOut).collect(Collectors.toList()));
        srv.route("invoice/save", this::save);
        srv.route("invoice/edit", this::edit);
        srv.route("invoice/findInvoicePage", r -> Http.page(r, st.where("invoices", i -> s(i, "uid").equals(r.userId)).stream()
                .sorted(Comparator.comparing((JsonObject i) -> s(i, "createTime")).reversed()).map(Orders::out).collect(Collectors.toList())));
        srv.route("invoice/getById", r -> out(mine(r, r.need("id", "发票id"))));
        // The status decides whether the app may re-issue: "0" yes (issued or rejected); "2" reviewing, "5" holds orders invoiced elsewhere
        srv.route("invoice/getReInvoice", r -> {
            JsonObject inv = mine(r, r.need("oldId", "发票id")), v = out(inv);
            if (s(inv, "status").equals("0") || s(inv, "status").equals("3")) {
                v.addProperty("status", "0");
                for (String id : Http.ids(s(inv, "orderIds")))
                    if (s(st.get("orders", id), "invoice").equals("1") && !s(st.get("orders", id), "_invoiceId").equals(s(inv, "id")))
                        v.addProperty("status", "5");
            }
            return v;
        });
    }

    /** The user's orders except the children of a merged bill, newest first by the given time. */
    private List<JsonObject> list(String uid, Predicate<JsonObject> p, String sortKey) {
        return st.where("orders", o -> s(o, "uid").equals(uid) && blank(s(o, "_master")) && p.test(o)).stream()
                .sorted(Comparator.comparing((JsonObject o) -> s(o, sortKey), Comparator.comparing((String x) -> x.length()).thenComparing(x -> x)).reversed())
                .map(st::orderOut).collect(Collectors.toList());
    }

    private boolean invoiceable(JsonObject o) {
        return s(o, "status").equals("1") && s(o, "invoice").equals("0") && blank(s(o, "_master"))
                && money(s(o, "amountActuallyPaid")).signum() > 0;
    }

    private JsonObject mine(Http.Req r, String id) {
        JsonObject inv = st.need("invoices", id, "发票不存在");
        if (!s(inv, "uid").equals(r.userId)) throw fail("发票不存在");
        return inv;
    }

    static JsonObject out(JsonObject inv) {
        JsonObject v = inv.deepCopy();
        for (String k : INVOICE_FIELDS) if (!v.has(k) || v.get(k).isJsonNull()) v.addProperty(k, "");
        return v;
    }

    private void buyer(Http.Req r, JsonObject inv) {
        for (String k : BUYER) if (r.str(k) != null) inv.addProperty(k, r.str(k));
        if (!s(inv, "type").equals("0") && !s(inv, "type").equals("1")) throw fail("请选择发票类型");
        if (blank(s(inv, "buyerName"))) throw fail("请填写发票抬头");
        if (s(inv, "type").equals("0") && blank(s(inv, "buyerTaxNum"))) throw fail("请填发票税号");
        if (!s(inv, "email").matches(Http.EMAIL)) throw fail("请填写正确的邮箱");
    }

    /** Takes the orders for an invoice (releasing those it held before) and sets the amounts. */
    private void takeOrders(JsonObject inv, String uid, String orderIds) {
        List<String> ids = Http.ids(orderIds == null ? "" : orderIds);
        if (ids.isEmpty()) throw fail("请选择要开票的订单");
        BigDecimal total = BigDecimal.ZERO;
        for (String id : ids) {
            JsonObject o = st.get("orders", id);
            if (o == null || !s(o, "uid").equals(uid)) throw fail("订单不存在");
            boolean mineAlready = s(o, "_invoiceId").equals(s(inv, "id"));
            if (!mineAlready && !invoiceable(o)) throw fail("订单" + s(o, "orderNo") + "不可开票");
            total = total.add(money(s(o, "amountActuallyPaid")));
        }
        release(st, inv);
        for (String id : ids) {
            JsonObject o = st.get("orders", id);
            o.addProperty("invoice", "1");
            o.addProperty("_invoiceId", s(inv, "id"));
        }
        BigDecimal tax = total.multiply(new BigDecimal("0.06")).divide(new BigDecimal("1.06"), 2, java.math.RoundingMode.HALF_UP);
        inv.addProperty("orderIds", String.join(",", ids) + ",");
        inv.addProperty("taxIncludedAmount", fmt(total));
        inv.addProperty("taxExcludedAmount", fmt(total.subtract(tax)));
        inv.addProperty("tax", fmt(tax));
        inv.addProperty("taxRate", "0.06");
    }

    private static void release(Store st, JsonObject inv) {
        for (JsonObject o : st.all("orders"))
            if (s(o, "_invoiceId").equals(s(inv, "id"))) { o.addProperty("invoice", "0"); o.remove("_invoiceId"); }
    }

    private Object save(Http.Req r) {
        JsonObject inv = new JsonObject();
        inv.addProperty("id", st.nextId("invoices"));
        inv.addProperty("uid", r.userId);
        buyer(r, inv);
        takeOrders(inv, r.userId, r.str("orderIds"));
        inv.addProperty("status", "2");
        inv.addProperty("goodsName", "停车服务费");
        inv.addProperty("invoiceType", "1");
        inv.addProperty("createTime", Http.now());
        inv.addProperty("createBy", r.userId);
        st.insert("invoices", inv);
        return null;
    }

    /** Re-issue of an issued or rejected invoice: state "0" = new buyer details, state 1 = another set of orders; back to review. */
    private Object edit(Http.Req r) {
        JsonObject inv = mine(r, r.need("oldId", "原发票id"));
        if (!s(inv, "status").equals("0") && !s(inv, "status").equals("3")) throw fail("该发票当前状态无法重新开票");
        if ("1".equals(r.str("state"))) takeOrders(inv, r.userId, r.str("orderIds"));
        else {
            buyer(r, inv);
            takeOrders(inv, r.userId, s(inv, "orderIds"));  // a rejected invoice released its orders
        }
        inv.addProperty("status", "2");
        inv.addProperty("imgUrls", "");
        inv.addProperty("reason", "");
        inv.addProperty("updateTime", Http.now());
        return null;
    }

    // ---- hook ----

    static void reject(Store st, String id, String reason) {
        JsonObject inv = st.need("invoices", id, "发票不存在");
        if (!s(inv, "status").equals("2")) throw fail("发票不在审核中");
        inv.addProperty("status", "3");
        inv.addProperty("reason", reason);
        release(st, inv);
        st.message(s(inv, "uid"), "发票申请被驳回", "您申请的电子发票被驳回：" + reason);
    }
}
