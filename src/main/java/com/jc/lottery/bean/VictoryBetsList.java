/*
 * One match of a pool-game order, holding the bet content, teams, draw status and result, plus two
 * flag lists that mark which options the content picked. Only infoBeans and infoAddBeans have
 * setters; the other fields come from the reply.
 */
package com.jc.lottery.bean;

import java.util.List;

/**
 * 胜负彩订单的一场：所选内容、主客队、开奖状态（02 待开奖）与赛果；infoBeans 为各选项是否选中
 * （14+1：1 X 2，或 1 X 2 与进球 0..5+；pick4score：主队 0..4+），infoAddBeans 为客队 0..4+
 */
public class VictoryBetsList {
    private String bet_content;
    private String host_name;
    private String away_name;
    private String win_status;
    private String result;
    private String play_type;
    private List<InfoBean> infoBeans;
    private List<InfoBean> infoAddBeans;

    public String getBet_content() {
        return bet_content;
    }

    public String getHost_name() {
        return host_name;
    }

    public String getAway_name() {
        return away_name;
    }

    public String getWin_status() {
        return win_status;
    }

    public String getResult() {
        return result;
    }

    public String getPlay_type() {
        return play_type;
    }

    public List<InfoBean> getInfoBeans() {
        return infoBeans;
    }

    /**
     * Per the class comment, the order is 1, X, 2, then goals where the play has them.
     */
    public void setInfoBeans(List<InfoBean> infoBeans) {
        this.infoBeans = infoBeans;
    }

    public List<InfoBean> getInfoAddBeans() {
        return infoAddBeans;
    }

    public void setInfoAddBeans(List<InfoBean> infoAddBeans) {
        this.infoAddBeans = infoAddBeans;
    }

    /**
     * One option flag; type true means that option is selected.
     */
    public static class InfoBean {
        private boolean type;

        public InfoBean(boolean type) {
            this.type = type;
        }

        public boolean isType() {
            return type;
        }
    }
}
