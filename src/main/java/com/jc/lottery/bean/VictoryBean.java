package com.jc.lottery.bean;

import java.util.List;

/**
 * Reply of the jackpot match query: the open issue and its matches. Times are epoch milliseconds
 * as strings; pool_amount is in the smallest unit until the screen converts it.
 */
public class VictoryBean {
    private IssueInfoBean issueInfo;
    private List<MatchListBean> matchList;

    public IssueInfoBean getIssueInfo() {
        return issueInfo;
    }

    public List<MatchListBean> getMatchList() {
        return matchList;
    }

    public static class IssueInfoBean {
        private String issue_no;
        private String issue_end_time;
        private String pool_amount;

        public String getIssue_no() {
            return issue_no;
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

    public static class MatchListBean {
        private String host_name;
        private String away_name;
        private String game_name;
        private String game_time;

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
    }
}
