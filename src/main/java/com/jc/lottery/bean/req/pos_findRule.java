/*
 * Asks for a game's betting limits with a flat request. It holds only the account name and game
 * alias, beside the interface code and a request time taken at construction.
 */
package com.jc.lottery.bean.req;

import com.jc.lottery.util.TimeUtils;

/**
 * 查询游戏的投注限制
 */
public class pos_findRule {

    /**
     * interfaceCode : findRule
     * requestTime : 10位时间戳
     */

    private String interfaceCode = "findRule";
    private int requestTime;
    private String accountName;
    private String gameAlias;

    public pos_findRule(String accountName, String gameAlias) {
        this.requestTime = TimeUtils.get10IntTimeStamp();
        this.accountName = accountName;
        this.gameAlias = gameAlias;
    }
}
