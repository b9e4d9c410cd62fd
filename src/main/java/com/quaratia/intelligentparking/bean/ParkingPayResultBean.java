/*
 * A payment answer with one sign string whose format depends on the payment channel.
 */
package com.quaratia.intelligentparking.bean;

public class ParkingPayResultBean {
    /**
     * Alipay order string, or for WeChat a JSON string (appid, mch_id, prepay_id, nonce_str, timeStamp).
     */
    private String sign;

    public String getSign() {
        return sign;
    }
}
