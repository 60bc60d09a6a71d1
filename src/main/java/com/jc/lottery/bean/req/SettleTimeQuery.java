/*
 * Settle time query: a fixed interface code, requestTime stamped at build, the account name,
 * password and data source at the top, and data.settlementInfo naming the game alias.
 */
package com.jc.lottery.bean.req;

import com.jc.lottery.util.TimeUtils;

public class SettleTimeQuery {

    /**
     * interfaceCode : settleTimeQuery
     * requestTime : 10位时间戳
     * data : {"settlementInfo":{"gameAlias":""}}
     */

    private String interfaceCode = "settleTimeQuery";
    private int requestTime;
    private String accountName;
    private String password;
    private String dataSource;
    private DataBean data;

    /**
     * The caller builds and passes the DataBean; this constructor does not wrap it, unlike the one
     * in SettleInfoBean.
     */
    public SettleTimeQuery(String accountName, String password, String dataSource, DataBean data) {
        this.requestTime = TimeUtils.get10IntTimeStamp();
        this.accountName = accountName;
        this.password = password;
        this.dataSource = dataSource;
        this.data = data;
    }

    public static class DataBean {
        private SettlementInfo settlementInfo;

        public DataBean(SettlementInfo settlementInfo) {
            this.settlementInfo = settlementInfo;
        }
    }

    public static class SettlementInfo {
        private String gameAlias;

        public SettlementInfo(String gameAlias) {
            this.gameAlias = gameAlias;
        }
    }
}
