/*
 * Builds a pre-order request. The outer bean stamps the interface code "preOrder" and a 10-digit
 * timestamp taken at construction, and nests the caller's OrderInfoBean under DataBean as
 * orderInfo, matching the shape in the class comment. Callers build an OrderInfoBean first, then
 * pass it with the account id. Getters and setters exist for the interface code, timestamp and
 * data, while accountId has none.
 */
package com.jc.lottery.bean.req;

import com.jc.lottery.util.TimeUtils;

public class PreOrderBean {


    /**
     * interfaceCode : preOrder
     * requestTime : 10位时间戳
     * data : {"orderInfo":{"gameId":"","gameAlis":"","totalMoney":"","dataSource":"1","phoneNum":"","type":""}}
     */

    private String interfaceCode="preOrder";
    private int requestTime;
    private String accountId;
    private DataBean data;

    public PreOrderBean(String accountId, OrderInfoBean orderInfoBean) {
        // Taken once when the bean is built, so a bean kept and sent later carries its creation
        // time unless setRequestTime overwrites it.
        this.requestTime = TimeUtils.get10IntTimeStamp();
        this.accountId = accountId;
        this.data = new DataBean(orderInfoBean);
    }

    public String getInterfaceCode() {
        return interfaceCode;
    }

    public void setInterfaceCode(String interfaceCode) {
        this.interfaceCode = interfaceCode;
    }

    public int getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(int requestTime) {
        this.requestTime = requestTime;
    }
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private OrderInfoBean orderInfo;
        /**
         * Keeps the passed OrderInfoBean by reference, so changes made to it after construction
         * show in this request.
         */
        public DataBean(OrderInfoBean orderInfo) {
            this.orderInfo = orderInfo;
        }
    }

    public static class OrderInfoBean {
        /**
         * dataSource : 始终为 1，构造参数不使用
         */

        private String gameId;
        private String gameAlis;
        private String totalMoney;
        private String dataSource;
        private String phoneNum;
        private String type;

        /**
         * Leaves type null, so this form differs from the six-argument one only in that field.
         */
        public OrderInfoBean(String gameId, String gameAlis, String totalMoney, String dataSource, String phoneNum) {
            this.gameId = gameId;
            this.gameAlis = gameAlis;
            this.totalMoney = totalMoney;
            this.dataSource = "1";
            this.phoneNum = phoneNum;
        }

        public OrderInfoBean(String gameId, String gameAlis, String totalMoney, String dataSource, String phoneNum, String type) {
            this.gameId = gameId;
            this.gameAlis = gameAlis;
            this.totalMoney = totalMoney;
            this.dataSource = "1";
            this.phoneNum = phoneNum;
            this.type = type;
        }
    }



}
