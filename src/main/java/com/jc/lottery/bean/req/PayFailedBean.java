/*
 * Records a failed payment: a fixed interface code, requestTime stamped at build, the account id
 * and a DataBean that the caller fills through setters with the game id, payment order number,
 * order id and status.
 */
package com.jc.lottery.bean.req;

import com.jc.lottery.util.TimeUtils;

/**
 * 支付失败记录
 */
public class PayFailedBean {

    /**
     * interfaceCode : payFailedRecord
     * requestTime : 10位时间戳
     * data : {"gameId":"","opayOrderNo":"","orderId":"","status":""}
     */

    private String interfaceCode = "payFailedRecord";
    private int requestTime;
    private String accountId;
    private DataBean data;

    public PayFailedBean(String accountId, DataBean data) {
        this.requestTime = TimeUtils.get10IntTimeStamp();
        this.accountId = accountId;
        this.data = data;
    }

    /**
     * Built empty, since the constructor takes nothing; any field that is not set stays null.
     */
    public static class DataBean {
        private String gameId;
        private String opayOrderNo;
        private String orderId;
        /**
         * status is a free string; the caller decides which values it takes.
         */
        private String status;

        public void setGameId(String gameId) {
            this.gameId = gameId;
        }

        public void setOpayOrderNo(String opayOrderNo) {
            this.opayOrderNo = opayOrderNo;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
