/*
 * Refund request for unprinted orders: the account name, then data.orderInfo with the game alias,
 * draw number and a list of order codes.
 */
package com.jc.lottery.bean.req;

import java.util.List;

/**
 * 未出票订单退款
 */
public class RefundUnprintedTicketBean {
    private String accountName;
    private DataBean data;

    public RefundUnprintedTicketBean(String accountName, DataBean data) {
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
        private List<String> orderList;

        public OrderInfo(String gameAlias, String drawNumber, List<String> orderList) {
            this.gameAlias = gameAlias;
            this.drawNumber = drawNumber;
            // Keeps the caller's list reference, not a copy, so later edits to that list show in
            // this request.
            this.orderList = orderList;
        }
    }
}
