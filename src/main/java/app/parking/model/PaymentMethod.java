/*
 * Payment channels whose toString returns a lowercase code string, for example ALIPAY gives
 * "alipay", instead of the constant name.
 */
package app.parking.model;

public enum PaymentMethod {
    /**
     * 支付宝
     */
    ALIPAY("alipay"),

    /**
     * 微信
     */
    WE_CHAT("wechatpay"),

    /**
     * 银行卡
     */
    CARD("unionpay"),

    /**
     * 余额
     */
    BALANCE("wallet");

    private String name;

    @Override
    public String toString() {
        return name;
    }

    PaymentMethod(String name) {
        this.name = name;
    }
}
