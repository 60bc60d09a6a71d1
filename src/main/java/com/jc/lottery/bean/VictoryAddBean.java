/*
 * Holds the pick4score issue and its match list from the match query. IssueInfo carries the issue
 * number, closing time, pool and unit price; each MatchList carries the teams, kickoff and two
 * selection lists. Only the pool amount and the two selection lists have setters, so those are the
 * parts other code can rewrite after the reply arrives; every other field is read-only here.
 */
package com.jc.lottery.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The pick4score issue and its matches, as the match query answers them. Each match keeps the
 * picked host goals (oneTypeSelect) and away goals (twoTypeSelect): five entries each, 0 to 4+.
 * Amounts are in the smallest unit; times are epoch milliseconds as strings.
 */
public class VictoryAddBean implements Serializable {
    private IssueInfo issueInfo;
    private List<MatchList> matchList;

    public IssueInfo getIssueInfo() {
        return issueInfo;
    }

    public List<MatchList> getMatchList() {
        return matchList;
    }

    public static class IssueInfo implements Serializable {
        private String issue_no;
        private String issue_end_time;
        private String pool_amount;
        private String unit_price;

        public String getIssue_no() {
            return issue_no;
        }

        public String getIssue_end_time() {
            return issue_end_time;
        }

        public String getPool_amount() {
            return pool_amount;
        }

        /**
         * The only writable field of IssueInfo; the set value replaces the reply's string, which
         * the class comment gives in the smallest unit.
         */
        public void setPool_amount(String pool_amount) {
            this.pool_amount = pool_amount;
        }

        public String getUnit_price() {
            return unit_price;
        }
    }

    public static class MatchList implements Serializable {
        private String id;
        private String game_no;
        private String play_type;
        private String game_name;
        private String gameType;
        private String host_name;
        private String away_name;
        private String game_time;
        /**
         * Per the class comment, five flags each: index i marks i goals for i from 0 to 3, and
         * index 4 marks four or more.
         */
        private List<Boolean> oneTypeSelect;
        private List<Boolean> twoTypeSelect;

        public String getId() {
            return id;
        }

        public String getGame_no() {
            return game_no;
        }

        public String getPlay_type() {
            return play_type;
        }

        public String getGame_name() {
            return game_name;
        }

        public String getGameType() {
            return gameType;
        }

        public String getHost_name() {
            return host_name;
        }

        public String getAway_name() {
            return away_name;
        }

        public String getGame_time() {
            return game_time;
        }

        public List<Boolean> getOneTypeSelect() {
            return oneTypeSelect;
        }

        /**
         * Replaces the whole list with the caller's reference; nothing here checks that it holds
         * five entries.
         */
        public void setOneTypeSelect(List<Boolean> oneTypeSelect) {
            this.oneTypeSelect = oneTypeSelect;
        }

        public List<Boolean> getTwoTypeSelect() {
            return twoTypeSelect;
        }

        /**
         * Same rule as the host list: the whole list is replaced and its length is not checked.
         */
        public void setTwoTypeSelect(List<Boolean> twoTypeSelect) {
            this.twoTypeSelect = twoTypeSelect;
        }
    }
}
