/*
 * Holds one placed bet for the success screen, set once by the constructor. Every value, money and
 * balance included, is text, and Serializable lets it travel as an Intent extra.
 */
package com.jc.lottery.bean.type;

import java.io.Serializable;

/**
 * 投注信息（投注成功页面）
 */
public class Betting implements Serializable {
    private String gameCode;
    private String issue;
    private String codes;
    private String money;
    private String multiple;
    private String periods;
    private String status;
    private String total;
    private String platform;
    private String balance;
    private String num;

    /**
     * Takes eleven Strings in field order. Since they share one type, swapping two still compiles
     * without error, so match the order exactly.
     */
    public Betting(String gameCode, String issue, String codes, String money, String multiple, String periods,
                   String status, String total, String platform, String balance, String num) {
        this.gameCode = gameCode;
        this.issue = issue;
        this.codes = codes;
        this.money = money;
        this.multiple = multiple;
        this.periods = periods;
        this.status = status;
        this.total = total;
        this.platform = platform;
        this.balance = balance;
        this.num = num;
    }
}
