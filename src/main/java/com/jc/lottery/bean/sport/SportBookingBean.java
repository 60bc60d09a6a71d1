/*
 * Holds a booked slip: bet mode and stake, then one ContentBean per match. Each ContentBean lists
 * its chosen SelectionBeans, which carry odds, market, handicap, ids, region, competition, match
 * time and a stake of their own. Every value is text behind a getter, so callers parse the money
 * and odds themselves. A match holds a list of selections, so the counts of matches and of
 * selections can differ.
 */
package com.jc.lottery.bean.sport;

import java.util.List;

/**
 * A booked slip as the server keeps it under its booking code: the bet mode ("05" multiples, "01"
 * singles), the stake and the matches with their selections.
 */
public class SportBookingBean {
    private String betMode;
    private String betMoney;
    /**
     * Stays null when unset, so check it before looping over the matches.
     */
    private List<ContentBean> content;

    public String getBetMode() {
        return betMode;
    }

    public String getBetMoney() {
        return betMoney;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
        private String matchId;
        private String homeName;
        private String awayName;
        private String sportId;
        private String sportName;
        /**
         * May also be null, and may hold several selections for one match.
         */
        private List<SelectionBean> selectionList;

        public String getMatchId() {
            return matchId;
        }

        public String getHomeName() {
            return homeName;
        }

        public String getAwayName() {
            return awayName;
        }

        public String getSportId() {
            return sportId;
        }

        public String getSportName() {
            return sportName;
        }

        public List<SelectionBean> getSelectionList() {
            return selectionList;
        }
    }

    public static class SelectionBean {
        /**
         * Odds are text and must be parsed before use; for example, "1.85" goes through
         * Double.parseDouble.
         */
        private String odds;
        private String competitionName;
        private String competitionId;
        private String regionName;
        private String regionId;
        private String matchTime;
        private String marketName;
        private String marketTypeId;
        private String handicapSign;
        private String betId;
        private String selectionKind;
        private String selectionId;
        private String handicap;
        /**
         * A stake kept on each selection, separate from the slip-level betMoney, so the two are
         * read from different places.
         */
        private String betMoney;

        public String getOdds() {
            return odds;
        }

        public String getCompetitionName() {
            return competitionName;
        }

        public String getCompetitionId() {
            return competitionId;
        }

        public String getRegionName() {
            return regionName;
        }

        public String getRegionId() {
            return regionId;
        }

        public String getMatchTime() {
            return matchTime;
        }

        public String getMarketName() {
            return marketName;
        }

        public String getMarketTypeId() {
            return marketTypeId;
        }

        public String getHandicapSign() {
            return handicapSign;
        }

        public String getBetId() {
            return betId;
        }

        public String getSelectionKind() {
            return selectionKind;
        }

        public String getSelectionId() {
            return selectionId;
        }

        public String getHandicap() {
            return handicap;
        }

        public String getBetMoney() {
            return betMoney;
        }
    }
}
