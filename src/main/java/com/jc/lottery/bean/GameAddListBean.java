package com.jc.lottery.bean;

public class GameAddListBean {
    private String gamePlayNum;
    private String gamePlayName;
    /**
     * This flag only marks selection, and gamePlayName stays null until setGamePlayName is called.
     */
    private boolean type = false;//是否被选中 默认false

    public String getGamePlayNum() {
        return gamePlayNum;
    }

    public void setGamePlayNum(String gamePlayNum) {
        this.gamePlayNum = gamePlayNum;
    }

    public String getGamePlayName() {
        return gamePlayName;
    }

    public void setGamePlayName(String gamePlayName) {
        this.gamePlayName = gamePlayName;
    }

    public boolean isType() {
        return type;
    }

    public void setType(boolean type) {
        this.type = type;
    }
}
