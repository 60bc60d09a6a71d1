package com.jc.lottery.bean;

import java.util.List;

/**
 * One match of the football bet slip with the selections picked in it.
 */
public class FootBallSaveBean {
    private String home_team_name;
    private String away_team_name;
    private List<Selections> selections;

    public String getHome_team_name() {
        return home_team_name;
    }

    public String getAway_team_name() {
        return away_team_name;
    }

    public List<Selections> getSelections() {
        return selections;
    }

    public static class Selections {
        private String marketTypeName;
        private String selectionKind;
        private String odds;
        /**
         * "yyyy-MM-dd HH:mm:ss", sometimes followed by ".0".
         */
        private String matchTime;
        private String competitionName;
        private String regionName;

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
    }
}
