/*
 * Describes one slip entry: match id, team names, sport and game ids, and the list of Selections
 * picked in that match. Every value is a string, and the nested Selections holds each pick's odds,
 * ids, market, handicap, time, region, competition and stake. Nothing in this class checks or
 * derives values; it only stores what the setters receive.
 */
package com.jc.lottery.bean;

import java.util.List;

/**
 * One match of the football bet slip with the selections picked in it. The slip is written by
 * fastjson and read by Gson, so each field is named as its getter's property.
 */
public class FootBallSaveBean {
    private String matchid;
    private String home_team_name;
    private String away_team_name;
    /**
     * The sport id and game alias are carried as plain text next to the match data. Nothing here
     * checks them against each other.
     */
    private String sportId;
    private String gameAlias;
    /**
     * This is null until setSelections is called. The list is stored by reference, so adding to
     * the caller's list also changes this entry.
     */
    private List<Selections> selections;

    public String getMatchid() {
        return matchid;
    }

    public void setMatchid(String matchid) {
        this.matchid = matchid;
    }

    public String getHome_team_name() {
        return home_team_name;
    }

    public void setHome_team_name(String home_team_name) {
        this.home_team_name = home_team_name;
    }

    public String getAway_team_name() {
        return away_team_name;
    }

    public void setAway_team_name(String away_team_name) {
        this.away_team_name = away_team_name;
    }

    public String getSportId() {
        return sportId;
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }

    public String getGameAlias() {
        return gameAlias;
    }

    public void setGameAlias(String gameAlias) {
        this.gameAlias = gameAlias;
    }

    public List<Selections> getSelections() {
        return selections;
    }

    public void setSelections(List<Selections> selections) {
        this.selections = selections;
    }

    /**
     * One pick of the match; oddsType marks a change of its odds: "1" fell, "2" rose, "0" none.
     */
    public static class Selections {
        /**
         * The odds stay as text, for example "1.85". Totals or payouts need the caller to parse
         * them.
         */
        private String odds;
        /**
         * betId, selectionId and marketTypeId are three separate identifiers. None of them is
         * derived from another here, so each must be set on its own.
         */
        private String betId;
        private String selectionId;
        private String selectionKind;
        private String marketTypeId;
        private String marketTypeName;
        /**
         * The handicap value and its sign are kept in separate fields. A display of the full
         * handicap must join the two.
         */
        private String handicap;
        private String handicapSign;
        /**
         * Each pick carries its own match time, so picks from the same match repeat the time
         * instead of reading it from the entry.
         */
        private String matchTime;
        /**
         * These four fields have the same names as the ones in FootballSupplementBean, so those
         * values can be copied across one by one.
         */
        private String regionId;
        private String regionName;
        private String competitionId;
        private String competitionName;
        /**
         * The stake is text. Turning it into an amount, for example "10" times the odds, is left
         * to the caller.
         */
        private String betMoney;
        /**
         * Starts at "0", so a pick counts as unchanged until setOddsType records a change.
         */
        private String oddsType = "0";

        public String getOdds() {
            return odds;
        }

        public void setOdds(String odds) {
            this.odds = odds;
        }

        public String getBetId() {
            return betId;
        }

        public void setBetId(String betId) {
            this.betId = betId;
        }

        public String getSelectionId() {
            return selectionId;
        }

        public void setSelectionId(String selectionId) {
            this.selectionId = selectionId;
        }

        public String getSelectionKind() {
            return selectionKind;
        }

        public void setSelectionKind(String selectionKind) {
            this.selectionKind = selectionKind;
        }

        public String getMarketTypeId() {
            return marketTypeId;
        }

        public void setMarketTypeId(String marketTypeId) {
            this.marketTypeId = marketTypeId;
        }

        public String getMarketTypeName() {
            return marketTypeName;
        }

        public void setMarketTypeName(String marketTypeName) {
            this.marketTypeName = marketTypeName;
        }

        public String getHandicap() {
            return handicap;
        }

        public void setHandicap(String handicap) {
            this.handicap = handicap;
        }

        public String getHandicapSign() {
            return handicapSign;
        }

        public void setHandicapSign(String handicapSign) {
            this.handicapSign = handicapSign;
        }

        public String getMatchTime() {
            return matchTime;
        }

        public void setMatchTime(String matchTime) {
            this.matchTime = matchTime;
        }

        public String getRegionId() {
            return regionId;
        }

        public void setRegionId(String regionId) {
            this.regionId = regionId;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public String getCompetitionId() {
            return competitionId;
        }

        public void setCompetitionId(String competitionId) {
            this.competitionId = competitionId;
        }

        public String getCompetitionName() {
            return competitionName;
        }

        public void setCompetitionName(String competitionName) {
            this.competitionName = competitionName;
        }

        public String getBetMoney() {
            return betMoney;
        }

        public void setBetMoney(String betMoney) {
            this.betMoney = betMoney;
        }

        public String getOddsType() {
            return oddsType;
        }

        public void setOddsType(String oddsType) {
            this.oddsType = oddsType;
        }
    }
}
