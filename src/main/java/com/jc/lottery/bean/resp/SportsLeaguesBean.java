package com.jc.lottery.bean.resp;

import java.util.List;

/**
 * A region of the leagues list with its competitions; type is whether the region is opened.
 */
public class SportsLeaguesBean {
    private String region_id;
    private String region_name;
    private boolean type;
    private List<CompetitionBean> competitionList;

    public String getRegion_id() {
        return region_id;
    }

    public String getRegion_name() {
        return region_name;
    }

    public boolean isType() {
        return type;
    }

    public void setType(boolean type) {
        this.type = type;
    }

    public List<CompetitionBean> getCompetitionList() {
        return competitionList;
    }

    /**
     * A competition of the region; matchCount: how many of its matches are open, as text.
     */
    public static class CompetitionBean {
        private String competition_id;
        private String competition_name;
        private String matchCount;

        public String getCompetition_id() {
            return competition_id;
        }

        public String getCompetition_name() {
            return competition_name;
        }

        public String getMatchCount() {
            return matchCount;
        }
    }
}
