/*
 * Pairs a game name with a boolean flag that starts false and is read through isType and written
 * through setType.
 */
package com.jc.lottery.bean.resp;

public class s90x5GameBean {
    private String gameName;
    private boolean type = false;//是否被选中 默认false

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public boolean isType() {
        return type;
    }

    public void setType(boolean type) {
        this.type = type;
    }
}
