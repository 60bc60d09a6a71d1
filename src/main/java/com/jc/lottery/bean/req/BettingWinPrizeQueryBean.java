/*
 * Same shape as the refund bean: an account id beside a nested data object holding only an order
 * code, all set in the constructor.
 */
package com.jc.lottery.bean.req;

public class BettingWinPrizeQueryBean {
    private String accountId;
    private DataBean data;

    public BettingWinPrizeQueryBean(String accountId, String orderCode) {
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
