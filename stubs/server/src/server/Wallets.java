// Stand-in of the app's server, written for local runs and tests: wallet balance, pay password, quick pay,
// recharge plans, recharge and the account statement.
package server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static server.Http.blank;
import static server.Http.fail;
import static server.Http.fmt;
import static server.Http.money;
import static server.Store.s;

final class Wallets {
    private final Store st;

    Wallets(ParkingServer srv) {
        st = srv.store;
        srv.route("wallet/balance", r -> balance(r.userId));
        srv.route("wallet/balance/*", r -> balance(r.userId));
        srv.route("wallet/account/create", r -> {
            if (st.get("wallets", r.userId) != null) throw fail("钱包已开通");
            JsonObject w = new JsonObject();
            w.addProperty("uid", r.userId);
            w.addProperty("cashAmount", "0.00");
            w.addProperty("uncashAmount", "0.00");
            w.addProperty("freezeUncashAmount", "0.00");
            w.addProperty("quickPay", "0");
            w.addProperty("_payPwd", Store.md5(payPassword(r.str("payPassword"))));
            w.addProperty("createTime", Http.now());
            st.table("wallets").put(r.userId, w);
            return null;
        });
        srv.route("wallet/account/update/pwd", r -> {
            JsonObject w = st.wallet(r.userId);
            String pwd = payPassword(r.str("password"));
            st.checkCode(s(st.user(r.userId), "phoneNumber"), r.str("code"));
            w.addProperty("_payPwd", Store.md5(pwd));
            return null;
        });
        srv.route("wallet/open/quickPay", r -> {
            JsonObject w = st.wallet(r.userId);
            if (!Store.payPasswordOk(w, r.str("payPassword"))) throw fail("支付密码错误");
            w.addProperty("quickPay", "1".equals(r.str("operate")) ? "1" : "0");
            return true;
        });
        srv.route("walletRechargePlan/getPlanList", r -> {
            List<JsonObject> plans = plans();
            if (blank(r.str("value"))) return plans;
            BigDecimal value = money(r.str("value"));
            return plans.stream().filter(p -> money(s(p, "amount")).compareTo(value) <= 0).collect(Collectors.toList());
        });
        srv.route("wallet/recharge", this::recharge);
        srv.route("walletAccountRecords/getAccountRecords", r -> Http.page(r, st.where("accountRecords", x -> s(x, "uid").equals(r.userId))
                .stream().sorted(Comparator.comparing((JsonObject x) -> s(x, "createTime")).reversed()).collect(Collectors.toList())));
    }

    /** MyWalletBean; code 50013 when the user has no wallet. */
    private JsonObject balance(String uid) {
        JsonObject v = st.wallet(uid).deepCopy();
        v.addProperty("totalAmount", fmt(Store.balance(v)));
        return v;
    }

    private static String payPassword(String p) {
        if (p == null || !p.matches("\\d{6}")) throw fail("支付密码须为6位数字");
        return p;
    }

    /** VoucherRuleBean rows, smallest tier first (the app takes the last one as the tier reached). */
    private List<JsonObject> plans() {
        return st.all("rechargePlans").stream().sorted(Comparator.comparing(p -> money(s(p, "amount")))).collect(Collectors.toList());
    }

    /** RechargeBean: an unpaid recharge order; the balance moves when the payment completes. */
    private Object recharge(Http.Req r) {
        st.wallet(r.userId);
        String payType = r.str("paymentType");
        if ("wallet".equals(payType)) throw fail("不支持使用余额充值");
        BigDecimal amount = money(r.need("amount", "充值金额"));
        if (amount.signum() <= 0) throw fail("充值金额必须大于0");
        BigDecimal gift = BigDecimal.ZERO;
        for (JsonObject p : plans()) if (money(s(p, "amount")).compareTo(amount) <= 0) gift = money(s(p, "giftAmount"));
        JsonObject o = st.newOrder(r.userId, "1", "钱包充值" + fmt(amount) + "元", "", amount);
        o.addProperty("_gift", fmt(gift));
        String sign = st.payNew(o, r.userId, payType, null);
        JsonObject v = new JsonObject();
        v.addProperty("payNo", s(o, "orderNo"));
        v.addProperty("paymentType", payType);
        v.addProperty("sign", sign);
        v.addProperty("successPay", false);
        v.addProperty("thirdPay", true);
        return v;
    }
}
