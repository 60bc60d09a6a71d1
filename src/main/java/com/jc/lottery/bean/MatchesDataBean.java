package com.jc.lottery.bean;

import java.util.List;

/**
 * One competition of the match list (the server's competitionList), with its matches, their
 * market types and each market's selections.
 */
public class MatchesDataBean {
    private String competition_name;
    private String region_name;
    private List<DataBean> matchList;

    public String getCompetition_name() {
        return competition_name;
    }

    public String getRegion_name() {
        return region_name;
    }

    public List<DataBean> getMatchList() {
        return matchList;
    }

    public static class DataBean {
        private String home_team_name;
        private String away_team_name;
        /**
         * "yyyy-MM-dd HH:mm:ss", sometimes followed by ".0".
         */
        private String match_date;
        private String match_date_view;
        private List<MarketTypeBean> marketTypeList;
        private List<MarketTypeBean> markets;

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

        public List<MarketTypeBean> getMarketTypeList() {
            return marketTypeList;
        }

        public List<MarketTypeBean> getMarkets() {
            return markets;
        }
    }

    public static class MarketTypeBean {
        private String name;
        private String handicap;
        /**
         * "1" when the market has a handicap.
         */
        private String isHandicap;
        private List<SelectionsBean> selectionsList;

        public String getName() {
            return name;
        }

        public String getHandicap() {
            return handicap;
        }

        public String getIsHandicap() {
            return isHandicap;
        }

        public List<SelectionsBean> getSelectionsList() {
            return selectionsList;
        }
    }

    public static class SelectionsBean {
        private String name;
        private String price;
        /**
         * Selected in the slip.
         */
        private boolean type;

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public boolean isType() {
            return type;
        }
    }
}
