/*
 * Holds the reply to a jackpot order: code, message, order and safety codes, two epoch-ms times,
 * and the device number and issue number under data.orderInfo. Unlike the draw-game reply it does
 * not implement Serializable, so as it stands it cannot be passed as a Serializable extra.
 */
package com.jc.lottery.bean.resp;

/**
 * Reply to a jackpot (Millionaire) order. order_time and end_time are epoch milliseconds.
 */
public class Resp_Order_Success_Victory {
    private String code;
    private String message;
    private String orderCode;
    private String safetyCode;
    /**
     * Primitive longs, so an absent time reads 0 rather than null.
     */
    private long order_time;
    private long end_time;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getSafetyCode() {
        return safetyCode;
    }

    public long getOrder_time() {
        return order_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private OrderInfoBean orderInfo;

        public OrderInfoBean getOrderInfo() {
            return orderInfo;
        }
    }

    public static class OrderInfoBean {
        private String device_num;
        private String issue_no;

        public String getDevice_num() {
            return device_num;
        }

        public String getIssue_no() {
            return issue_no;
        }
    }
}
