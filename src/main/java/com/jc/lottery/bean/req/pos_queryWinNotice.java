/*
 * Requests the winning announcements for an account, carrying only the account id, the fixed
 * interface code and a request time taken at construction.
 */
package com.jc.lottery.bean.req;

import com.jc.lottery.util.TimeUtils;

/**
 * 中奖公告
 */
public class pos_queryWinNotice {
    private String interfaceCode = "queryWinNotice";
    private int requestTime;
    private String accountId;

    public pos_queryWinNotice(String accountId) {
        this.requestTime = TimeUtils.get10IntTimeStamp();
        this.accountId = accountId;
    }
}
