/*
 * Holds one football betting record as plain strings: id, bet mode, buy time, note count, order
 * code, win state and amounts, bet status and order money. Each field has a matching getter and
 * setter, and no value is parsed or checked here, so any conversion to numbers or states is left
 * to callers.
 */
package com.jc.lottery.bean.resp;

public class BettingFootBallInfo {

    private String id;
    private String betMode;
    private String buyTime;
    private String noteNumber;
    private String orderCode;
    private String winState;
    private String winAmount;
    private String totalWinAmount;
    private String betStatus;
    /**
     * Defaults to "0", so a bean whose setOrderMoney is never called returns "0" rather than null;
     * every other field starts null.
     */
    private String orderMoney = "0";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBetMode() {
        return betMode;
    }

    public void setBetMode(String betMode) {
        this.betMode = betMode;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public String getNoteNumber() {
        return noteNumber;
    }

    public void setNoteNumber(String noteNumber) {
        this.noteNumber = noteNumber;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getWinState() {
        return winState;
    }

    public void setWinState(String winState) {
        this.winState = winState;
    }

    public String getWinAmount() {
        return winAmount;
    }

    public void setWinAmount(String winAmount) {
        this.winAmount = winAmount;
    }

    public String getTotalWinAmount() {
        return totalWinAmount;
    }

    public void setTotalWinAmount(String totalWinAmount) {
        this.totalWinAmount = totalWinAmount;
    }

    public String getBetStatus() {
        return betStatus;
    }

    public void setBetStatus(String betStatus) {
        this.betStatus = betStatus;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }
}
