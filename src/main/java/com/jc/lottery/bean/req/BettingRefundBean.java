/*
 * Wraps an order code in a nested data object next to an account id; the constructor sets
 * everything and no accessors are declared.
 */
package com.jc.lottery.bean.req;

public class BettingRefundBean {
    private String accountId;
    private DataBean data;

    public BettingRefundBean(String accountId, String orderCode) {
        this.accountId = accountId;
        this.data = new DataBean(orderCode);
    }

    public static class DataBean{
        private String orderCode;
        public DataBean(String orderCode) {
            this.orderCode = orderCode;
        }

    }
}
