/*
 * Builds a wallet-flow request from just an account id and a type. The outer constructor stamps
 * the interface code "wallet" and a 10-digit timestamp, then creates DataBean, which in turn
 * creates WalletFlowInfo with fixed defaults. Both nested types are private, so the outer
 * constructor is the only way to fill them.
 */
package com.jc.lottery.bean.req;

import com.jc.lottery.util.TimeUtils;

public class WalletBean {

    /**
     * interfaceCode : wallet
     * requestTime : 10位时间戳
     * data : {"walletFlowInfo":{"userId":"","walleId":"","walleType":"01","type":"","channel":"1","source":"01","pageNo":"1"}}
     */

    private String interfaceCode = "wallet";
    private int requestTime;
    private String accountId;
    private DataBean data;

    public WalletBean(String accountId, String type) {
        this.requestTime = TimeUtils.get10IntTimeStamp();
        this.accountId = accountId;
        // The account id is passed on as WalletFlowInfo's userId, so the flow is always queried
        // for the same account that sends the request.
        this.data = new DataBean(accountId,type);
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

    private static class DataBean {
        private WalletFlowInfo walletFlowInfo;

        public DataBean(String accountId, String type) {
            this.walletFlowInfo = new WalletFlowInfo(accountId,type);
        }
    }

    private static class WalletFlowInfo {

        /**
         * walleId : 空
         * walleType : 01
         * channel : 1
         * source : 01
         * pageNo : 1
         */

        private String userId;
        private String walleId;
        private String walleType;
        private String type;
        private String channel;
        private String source;
        private String pageNo;

        /**
         * No setters exist here, so every WalletBean carries exactly these defaults, including the
         * page value "1"; only userId and type vary.
         */
        public WalletFlowInfo(String userId, String type) {
            this.userId = userId;
            this.walleId = "";
            this.walleType = "01";
            this.type = type;
            this.channel = "1";
            this.source = "01";
            this.pageNo = "1";

        }
    }
}
