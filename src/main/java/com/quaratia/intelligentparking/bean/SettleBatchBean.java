/*
 * Groups a list of SettleInfoBean results with a count, an order number and a total amount, all
 * held as given, with no link between the count and the list size.
 */
package com.quaratia.intelligentparking.bean;

import java.util.List;

public class SettleBatchBean {

    private String counts;
    private String orderNo;
    /**
     * The getter returns, and the setter stores, this list reference itself rather than a copy, so
     * changes made through either side show up in the bean.
     */
    private List<SettleInfoBean> settleResults;
    private String totalAmount;

    public String getCounts() {
        return counts;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public List<SettleInfoBean> getSettleResults() {
        return settleResults;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setCounts(String counts) {
        this.counts = counts;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setSettleResults(List<SettleInfoBean> settleResults) {
        this.settleResults = settleResults;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
