/*
 * One wallet entry as text. createTime needs Long.parseLong before date formatting, and a money
 * value of "500" is 5.00.
 */
package com.jc.lottery.bean.resp;

/**
 * 钱包流水：时间（毫秒）与金额（分）
 */
public class WalletInfo {
    private String createTime;
    private String money;

    public String getCreateTime() {
        return createTime;
    }

    public String getMoney() {
        return money;
    }
}
