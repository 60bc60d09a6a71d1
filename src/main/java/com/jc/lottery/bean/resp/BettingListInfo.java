/*
 * One row of the betting or winning history, kept entirely as text behind getters with no setters.
 * buyTime needs Long.parseLong before it can become a date, and each amount is divided by 100 for
 * display, so "250" is 2.50.
 */
package com.jc.lottery.bean.resp;

/**
 * 投注记录、中奖记录的一行：期号（刮刮卡为卡名）、购买时间（毫秒）、金额与中奖金额（分）
 */
public class BettingListInfo {
    private String drawNumber;
    private String buyTime;
    private String orderMoney;
    private String winAmount;
    private String orderCode;
    private String gameName;
    private String noteNumber;

    public String getDrawNumber() {
        return drawNumber;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public String getWinAmount() {
        return winAmount;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getGameName() {
        return gameName;
    }

    public String getNoteNumber() {
        return noteNumber;
    }
}
