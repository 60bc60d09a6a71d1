/*
 * Sends one print notice covering several orders of the same game and draw. The order codes go in
 * a list, while gameId, draw number and game alias are given once for all of them.
 */
package com.jc.lottery.bean.req;

import com.jc.lottery.util.TimeUtils;

import java.util.List;

/**
 * 批量打印通知
 */
public class pos_print_Notice_batch {

    /**
     * interfaceCode : 指令
     * requestTime : 10位时间戳
     * data : {"orderInfo":{"orderList":[],"gameId":0,"drawNumber":"","gameAlias":""}}
     */

    private String interfaceCode;
    private int requestTime;
    private String accountName;
    private DataBean data;

    /**
     * The caller chooses interfaceCode, as in the single-order notice. The list is stored without
     * copying, so changes the caller makes before sending are included; gameId, being an int,
     * defaults to nothing and must be passed explicitly.
     */
    public pos_print_Notice_batch(String interfaceCode, String accountName, List<String> orderList, int gameId, String drawNumber, String gameAlias) {
        this.interfaceCode = interfaceCode;
        this.requestTime = TimeUtils.get10IntTimeStamp();
        this.accountName = accountName;
        this.data = new DataBean(new OrderInfo(orderList, gameId, drawNumber, gameAlias));
    }

    public static class DataBean {
        private OrderInfo orderInfo;

        public DataBean(OrderInfo orderInfo) {
            this.orderInfo = orderInfo;
        }
    }

    public static class OrderInfo {
        private List<String> orderList;
        private int gameId;
        private String drawNumber;
        private String gameAlias;

        public OrderInfo(List<String> orderList, int gameId, String drawNumber, String gameAlias) {
            this.orderList = orderList;
            this.gameId = gameId;
            this.drawNumber = drawNumber;
            this.gameAlias = gameAlias;
        }
    }
}
