/*
 * Describes one competition with its matches. Each match in DataBean holds two lists of
 * MarketTypeBean, and each market holds a list of SelectionsBean. The outer class and DataBean
 * have only getters. MarketTypeBean exposes setters for some fields, and SelectionsBean lets only
 * its selected flag change.
 */
package com.jc.lottery.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One competition of the match list (the server's competitionList), with its matches, their
 * market types and each market's selections. Cached by fastjson and read by Gson, so each field is
 * named as its getter's property.
 */
public class MatchesDataBean {
    /**
     * The ids and names of the competition and region are all strings.
     */
    private String competition_id;
    private String competition_name;
    private String region_id;
    private String region_name;
    /**
     * This has no initializer, so it is null until it is filled. Callers should check it before
     * iterating.
     */
    private List<DataBean> matchList;

    public String getCompetition_id() {
        return competition_id;
    }

    public String getCompetition_name() {
        return competition_name;
    }

    public String getRegion_id() {
        return region_id;
    }

    public String getRegion_name() {
        return region_name;
    }

    public List<DataBean> getMatchList() {
        return matchList;
    }

    /**
     * One match; match_date is "yyyy-MM-dd HH:mm:ss", sometimes followed by ".0".
     */
    public static class DataBean implements Serializable {
        private String match_id;
        private String home_team_name;
        private String away_team_name;
        /**
         * SimpleDateFormat.parse(String) with the pattern yyyy-MM-dd HH:mm:ss reads "2020-05-01
         * 19:30:00.0" up to the seconds and ignores the trailing ".0", so that one pattern handles
         * both forms.
         */
        private String match_date;
        /**
         * A second date string kept next to match_date. Nothing here derives one from the other.
         */
        private String match_date_view;
        private String competition_name;
        /**
         * The two market lists have the same type but are filled separately. Nothing here copies
         * one into the other or keeps them in step.
         */
        private List<MarketTypeBean> marketTypeList;
        private List<MarketTypeBean> markets;

        public String getMatch_id() {
            return match_id;
        }

        public String getHome_team_name() {
            return home_team_name;
        }

        public String getAway_team_name() {
            return away_team_name;
        }

        public String getMatch_date() {
            return match_date;
        }

        public String getMatch_date_view() {
            return match_date_view;
        }

        public String getCompetition_name() {
            return competition_name;
        }

        public List<MarketTypeBean> getMarketTypeList() {
            return marketTypeList;
        }

        public List<MarketTypeBean> getMarkets() {
            return markets;
        }
    }

    /**
     * One market of a match: id is its bet id; isHandicap is "1" when it has a handicap.
     */
    public static class MarketTypeBean implements Serializable {
        /**
         * id and market_type_id are separate values, and setters exist for both.
         */
        private String id;
        private String market_type_id;
        private String name;
        private String name_id;
        private String handicap;
        /**
         * This is text, so a check such as "1".equals(getIsHandicap()) treats a missing value as
         * no handicap.
         */
        private String isHandicap;
        private String group_id;
        private String group_name;
        private String cash_out;
        private String visible;
        /**
         * Only a getter exists. PrintDataCardAdapter hands this list to each row's inner adapter,
         * so it must be filled before the row is bound.
         */
        private List<SelectionsBean> selectionsList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMarket_type_id() {
            return market_type_id;
        }

        public void setMarket_type_id(String market_type_id) {
            this.market_type_id = market_type_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setName_id(String name_id) {
            this.name_id = name_id;
        }

        public String getHandicap() {
            return handicap;
        }

        public void setHandicap(String handicap) {
            this.handicap = handicap;
        }

        public String getIsHandicap() {
            return isHandicap;
        }

        public void setIsHandicap(String isHandicap) {
            this.isHandicap = isHandicap;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public void setCash_out(String cash_out) {
            this.cash_out = cash_out;
        }

        public void setVisible(String visible) {
            this.visible = visible;
        }

        public List<SelectionsBean> getSelectionsList() {
            return selectionsList;
        }
    }

    /**
     * One selection of a market; type: picked in the slip.
     */
    public static class SelectionsBean implements Serializable {
        private String id;
        private String name;
        /**
         * The price is text and has to be parsed before any arithmetic.
         */
        private String price;
        /**
         * The flag starts false and only setType changes it. suspended has no setter.
         */
        private boolean type;
        private boolean suspended;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public boolean isType() {
            return type;
        }

        public void setType(boolean type) {
            this.type = type;
        }

        public boolean isSuspended() {
            return suspended;
        }
    }
}
