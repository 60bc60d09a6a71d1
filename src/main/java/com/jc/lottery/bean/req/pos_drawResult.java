/*
 * Queries draw results with a flat request: account name, game alias, draw number and page number
 * sit at the top level with no data envelope, and the request time is set at construction.
 */
package com.jc.lottery.bean.req;

import com.jc.lottery.util.TimeUtils;

/**
 * 开奖结果查询：各彩种最新一期、某彩种往期（分页）、某一期详情
 */
public class pos_drawResult {
    private String interfaceCode = "drawResult";
    private int requestTime;
    private String accountName;
    private String gameAlias;
    private String drawNumber;
    private int pageNo;

    public pos_drawResult(String accountName, String gameAlias, String drawNumber, int pageNo) {
        this.requestTime = TimeUtils.get10IntTimeStamp();
        this.accountName = accountName;
        this.gameAlias = gameAlias;
        this.drawNumber = drawNumber;
        this.pageNo = pageNo;
    }
}
