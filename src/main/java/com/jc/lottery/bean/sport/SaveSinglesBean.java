package com.jc.lottery.bean.sport;

/**
 * One single bet of the football slip: one selection of one match with its own stake.
 */
public class SaveSinglesBean {
    private String home_team_name;
    private String away_team_name;
    private String marketTypeName;
    private String selectionKind;
    private String odds;
    private String matchTime;
    private String competitionName;
    private String regionName;
    private String money = "";

    public String getHome_team_name() {
        return home_team_name;
    }

    public String getAway_team_name() {
        return away_team_name;
    }

    public String getMarketTypeName() {
        return marketTypeName;
    }

    public String getSelectionKind() {
        return selectionKind;
    }

    public String getOdds() {
        return odds;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getCompetitionName() {
        return competitionName;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getMoney() {
        return money;
    }
}
