package com.jc.lottery.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the jackpot match query: the open issue and its matches. Times are epoch milliseconds
 * as strings; pool_amount and unit_price are in the smallest unit until the screen converts them.
 * The 14+1 screens keep each match's picks in typeSelect (3 options, 9 for the last match).
 */
public class VictoryBean implements Serializable {
    private IssueInfoBean issueInfo;
    private List<MatchListBean> matchList;

    public IssueInfoBean getIssueInfo() {
        return issueInfo;
    }

    public List<MatchListBean> getMatchList() {
        return matchList;
    }

    public static class IssueInfoBean implements Serializable {
        private String issue_no;
        private String unit_price;
        private String issue_end_time;
        private String pool_amount;

        public String getIssue_no() {
            return issue_no;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public String getIssue_end_time() {
            return issue_end_time;
        }

        public String getPool_amount() {
            return pool_amount;
        }

        public void setPool_amount(String pool_amount) {
            this.pool_amount = pool_amount;
        }
    }

    public static class MatchListBean implements Serializable {
        private String id;
        private String game_no;
        private String play_type;
        private String host_name;
        private String away_name;
        private String game_name;
        private String game_time;
        private List<Boolean> typeSelect;

        public String getId() {
            return id;
        }

        public String getGame_no() {
            return game_no;
        }

        public String getPlay_type() {
            return play_type;
        }

        public String getHost_name() {
            return host_name;
        }

        public String getAway_name() {
            return away_name;
        }

        public String getGame_name() {
            return game_name;
        }

        public String getGame_time() {
            return game_time;
        }

        public List<Boolean> getTypeSelect() {
            return typeSelect;
        }

        public void setTypeSelect(List<Boolean> typeSelect) {
            this.typeSelect = typeSelect;
        }
    }
}
