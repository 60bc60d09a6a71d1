/*
 * Daily report request for one account and date; the interface code is fixed and the constructor
 * stamps requestTime at build time.
 */
package com.jc.lottery.bean.req;

import com.jc.lottery.util.TimeUtils;

/**
 * 日报：某账号某日（yyyy-MM-dd）
 */
public class DailyReportBean {
    private String interfaceCode = "dailyReport";
    private int requestTime;
    private String accountId;
    private String date;

    public DailyReportBean(String accountId, String date) {
        this.requestTime = TimeUtils.get10IntTimeStamp();
        this.accountId = accountId;
        this.date = date;
    }
}
