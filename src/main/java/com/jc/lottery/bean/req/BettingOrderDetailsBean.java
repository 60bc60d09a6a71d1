/*
 * Holds an account id plus a nested data object carrying a type and an order id; the constructor
 * builds both and no accessors are declared, so the values are fixed at construction.
 */
package com.jc.lottery.bean.req;

public class BettingOrderDetailsBean {
    private String accountId;
    private DataBean data;

    public BettingOrderDetailsBean(String accountId, String type, String orderId) {
        this.accountId = accountId;
        this.data = new DataBean(type,orderId);
    }

    public static class DataBean{
        private String type;
        private String orderId;

        public DataBean(String type, String orderId) {
            this.type = type;
            this.orderId = orderId;
        }
    }
}
