/*
 * Settlement request: a fixed interface code, requestTime stamped at build, the account id, and a
 * SettlementInfo that the constructor wraps in a DataBean.
 */
package com.jc.lottery.bean.req;

import com.jc.lottery.util.TimeUtils;

public class SettleInfoBean {

    /**
     * interfaceCode : settle
     * requestTime : 10位时间戳
     * data : {"settlementInfo":{"startTime":"毫秒","endTime":"毫秒","status":"","settlementId":""}}
     */

    private String interfaceCode = "settle";
    private int requestTime;
    private String accountId;
    private DataBean data;

    public SettleInfoBean(String accountId, SettlementInfo settlementInfo) {
        this.requestTime = TimeUtils.get10IntTimeStamp();
        this.accountId = accountId;
        this.data = new DataBean(settlementInfo);
    }

    public static class DataBean {
        private SettlementInfo settlementInfo;

        public DataBean(SettlementInfo settlementInfo) {
            this.settlementInfo = settlementInfo;
        }
    }

    /**
     * Filled through setters after a no-argument build; any field that is not set stays null.
     */
    public static class SettlementInfo {
        /**
         * Per the class comment, start and end times are millisecond values kept as strings, while
         * requestTime is the 10-digit value taken from TimeUtils.
         */
        private String startTime;
        private String endTime;
        private String status;
        private String settlementId;

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSettlementId(String settlementId) {
            this.settlementId = settlementId;
        }
    }
}
