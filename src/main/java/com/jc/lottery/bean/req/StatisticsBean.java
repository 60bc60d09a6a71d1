/*
 * Statistics request for one account and role: a fixed interface code, requestTime stamped at
 * build, and the role alias placed under data by the constructor.
 */
package com.jc.lottery.bean.req;

import com.jc.lottery.util.TimeUtils;

public class StatisticsBean {

    /**
     * interfaceCode : statistics
     * requestTime : 10位时间戳
     * data : {"roleAlias":""}
     */

    private String interfaceCode = "statistics";
    private int requestTime;
    private String accountId;
    private DataBean data;

    /**
     * Takes the bare role alias and wraps it, so callers never build the DataBean themselves.
     */
    public StatisticsBean(String accountId, String roleAlias) {
        this.requestTime = TimeUtils.get10IntTimeStamp();
        this.accountId = accountId;
        this.data = new DataBean(roleAlias);
    }

    public static class DataBean {
        private String roleAlias;

        public DataBean(String roleAlias) {
            this.roleAlias = roleAlias;
        }
    }
}
