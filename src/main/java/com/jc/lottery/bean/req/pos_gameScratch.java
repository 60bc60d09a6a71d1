/*
 * Lists scratch-card games for an account with a flat request that carries an optional type.
 */
package com.jc.lottery.bean.req;

import com.jc.lottery.util.TimeUtils;

/**
 * 刮刮卡游戏列表查询
 */
public class pos_gameScratch {
    private String interfaceCode = "gameScratchQuery";
    private int requestTime;
    private String accountId;
    private String type;

    public pos_gameScratch(String accountId) {
        // Delegates with an empty type, so the type field is not null through this path.
        this(accountId, "");
    }

    public pos_gameScratch(String accountId, String type) {
        this.requestTime = TimeUtils.get10IntTimeStamp();
        this.accountId = accountId;
        this.type = type;
    }
}
