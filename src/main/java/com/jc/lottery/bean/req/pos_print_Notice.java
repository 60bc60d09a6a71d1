/*
 * Sends a print notice for one order. The constructor takes flat values, builds OrderInfo and
 * DataBean itself, and records the request time at construction.
 */
package com.jc.lottery.bean.req;

import com.jc.lottery.util.TimeUtils;

/**
 * 打印通知
 */
public class pos_print_Notice {

    /**
     * interfaceCode : 指令
     * requestTime : 10位时间戳
     * data : {"orderInfo":{"orderCode":"","gameId":0,"drawNumber":"","gameAlias":""}}
     */

    private String interfaceCode;
    private int requestTime;
    private String accountName;
    private DataBean data;

    /**
     * interfaceCode has no default here; the first argument sets it, so one class serves any
     * command that takes this order payload. gameId is a primitive int and cannot be null, while
     * the string fields can.
     */
    public pos_print_Notice(String interfaceCode, String accountName, String orderCode, int gameId, String drawNumber, String gameAlias) {
        this.interfaceCode = interfaceCode;
        this.requestTime = TimeUtils.get10IntTimeStamp();
        this.accountName = accountName;
        this.data = new DataBean(new OrderInfo(orderCode, gameId, drawNumber, gameAlias));
    }

    public static class DataBean {
        private OrderInfo orderInfo;

        public DataBean(OrderInfo orderInfo) {
            this.orderInfo = orderInfo;
        }
    }

    public static class OrderInfo {
        private String orderCode;
        private int gameId;
        private String drawNumber;
        private String gameAlias;

        public OrderInfo(String orderCode, int gameId, String drawNumber, String gameAlias) {
            this.orderCode = orderCode;
            this.gameId = gameId;
            this.drawNumber = drawNumber;
            this.gameAlias = gameAlias;
        }
    }
}
