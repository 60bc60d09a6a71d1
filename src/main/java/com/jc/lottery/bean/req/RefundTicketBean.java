/*
 * Refund request for one ticket: the account name, then data.orderInfo naming the game alias, draw
 * number and order code.
 */
package com.jc.lottery.bean.req;

/**
 * 退票
 */
public class RefundTicketBean {
    private String accountName;
    private DataBean data;

    public RefundTicketBean(String accountName, DataBean data) {
        this.accountName = accountName;
        this.data = data;
    }

    public static class DataBean {
        private OrderInfo orderInfo;

        public DataBean(OrderInfo orderInfo) {
            this.orderInfo = orderInfo;
        }
    }

    public static class OrderInfo {
        private String gameAlias;
        private String drawNumber;
        private String orderCode;

        /**
         * Each request refunds one order code; the unprinted-ticket refund takes a list instead.
         */
        public OrderInfo(String gameAlias, String drawNumber, String orderCode) {
            this.gameAlias = gameAlias;
            this.drawNumber = drawNumber;
            this.orderCode = orderCode;
        }
    }
}
