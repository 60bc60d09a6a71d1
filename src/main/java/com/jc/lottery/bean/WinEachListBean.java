package com.jc.lottery.bean;

/**
 * One winning line of a draw-game ticket: its numbers, its prize (kobo) and its prize level
 * (90x5001.. or POWER001..).
 */
public class WinEachListBean {
    private String winNum;
    private String winMoney;
    private String winLevel;

    public String getWinNum() {
        return winNum;
    }

    public String getWinMoney() {
        return winMoney;
    }

    public String getWinLevel() {
        return winLevel;
    }
}
