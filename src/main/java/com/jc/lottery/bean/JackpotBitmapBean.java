package com.jc.lottery.bean;

/**
 * One match line of a jackpot ticket image: the match, the away side and the picks.
 */
public class JackpotBitmapBean {
    private String home;
    private String away;
    private String end;

    public JackpotBitmapBean(String home, String away, String end) {
        this.home = home;
        this.away = away;
        this.end = end;
    }

    public String getHome() {
        return home;
    }

    public String getAway() {
        return away;
    }

    public String getEnd() {
        return end;
    }
}
