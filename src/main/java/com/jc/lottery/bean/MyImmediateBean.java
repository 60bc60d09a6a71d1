/*
 * A game tile for the home screen. The constructor takes ten values and there are no setters, so a
 * tile's data cannot change after it is built.
 */
package com.jc.lottery.bean;

/**
 * 首页的一个游戏格子：id 决定点开哪个游戏
 */
public class MyImmediateBean {
    private int id;
    private String name;
    /**
     * icon is an int, while the money and time fields are kept as text for display.
     */
    private int icon;
    private boolean type;
    private String alias;
    private String poolMoney;
    private String stopNoticeTime;
    private String money;
    private String extraId;
    private String gameId;

    /**
     * The arguments are positional and eight of them are String or int values next to others of
     * the same type. Swapping two of them compiles silently, so their order must match the fields:
     * id, name, icon, type, alias, poolMoney, stopNoticeTime, money, extraId, gameId.
     */
    public MyImmediateBean(int id, String name, int icon, boolean type, String alias, String poolMoney,
                           String stopNoticeTime, String money, String extraId, String gameId) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.type = type;
        this.alias = alias;
        this.poolMoney = poolMoney;
        this.stopNoticeTime = stopNoticeTime;
        this.money = money;
        this.extraId = extraId;
        this.gameId = gameId;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public String getAlias() {
        return alias;
    }

    public String getPoolMoney() {
        return poolMoney;
    }

    public String getStopNoticeTime() {
        return stopNoticeTime;
    }

    public String getMoney() {
        return money;
    }

    public String getExtraId() {
        return extraId;
    }

    public String getGameId() {
        return gameId;
    }
}
