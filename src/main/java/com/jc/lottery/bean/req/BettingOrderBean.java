/*
 * Builds the football order request as a tree: the account at the top, one OrderInfo, a list of
 * TicketBean, each with a list of ContentInfo matches, each with a list of SelectionsBean. Callers
 * fill the nested objects through setters, attach each list to its parent, then pass the OrderInfo
 * to the constructor. Every value is a string except acceptChange. Only totalMoney has a getter;
 * every other field is write-only in this class.
 */
package com.jc.lottery.bean.req;

import java.util.List;

/**
 * Football order request: the account and the order with its tickets; each ticket holds the
 * matches (content) with their selections. Amounts are in the smallest unit.
 */
public class BettingOrderBean {
    private String accountId;
    private String accountName;
    private OrderInfo orderInfo;

    /**
     * accountId and accountName sit at the top level beside orderInfo, not inside it.
     */
    public BettingOrderBean(String accountId, String accountName, OrderInfo orderInfo) {
        this.accountId = accountId;
        this.accountName = accountName;
        this.orderInfo = orderInfo;
    }

    /**
     * The order; totalMoney is in the smallest unit, a whole number.
     */
    public static class OrderInfo {
        /**
         * The only boolean in the tree; it is false unless setAcceptChange is called.
         */
        private boolean acceptChange;
        private String noteNumber;
        private String orderCode;
        private String payNO;
        private String payMethod;
        private String betMode;
        private String terminal;
        /**
         * Per the comment above, a whole number string in the smallest unit, so any fraction must
         * be removed before it is set; a value such as "250.0" breaks that rule.
         */
        private String totalMoney;
        private String expectMoney;
        /**
         * setTicketList stores the caller's list reference, not a copy, so tickets added to that
         * list after the call still appear here.
         */
        private List<TicketBean> ticketList;

        public void setAcceptChange(boolean acceptChange) {
            this.acceptChange = acceptChange;
        }

        public void setNoteNumber(String noteNumber) {
            this.noteNumber = noteNumber;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public void setPayNO(String payNO) {
            this.payNO = payNO;
        }

        public void setPayMethod(String payMethod) {
            this.payMethod = payMethod;
        }

        public void setBetMode(String betMode) {
            this.betMode = betMode;
        }

        public void setTerminal(String terminal) {
            this.terminal = terminal;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(String totalMoney) {
            this.totalMoney = totalMoney;
        }

        public void setExpectMoney(String expectMoney) {
            this.expectMoney = expectMoney;
        }

        public void setTicketList(List<TicketBean> ticketList) {
            this.ticketList = ticketList;
        }
    }

    /**
     * One ticket: its bet mode, money, note count and series, with the matches it combines in
     * content.
     */
    public static class TicketBean {
        private String eachBetMode;
        private String money;
        private String eachNoteNumber;
        private String series;
        /**
         * The matches combined in this ticket, each carrying its own selections.
         */
        private List<ContentInfo> content;

        public void setEachBetMode(String eachBetMode) {
            this.eachBetMode = eachBetMode;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setEachNoteNumber(String eachNoteNumber) {
            this.eachNoteNumber = eachNoteNumber;
        }

        public void setSeries(String series) {
            this.series = series;
        }

        public void setContent(List<ContentInfo> content) {
            this.content = content;
        }
    }

    /**
     * One match on a ticket: the teams, kickoff, the sport, region and competition it belongs to,
     * and the market with its handicap; each level keeps its id and name side by side.
     */
    public static class ContentInfo {
        private String awayName;
        private String homeName;
        private String matchId;
        private String matchTime;
        private String sportId;
        private String sportName;
        private String regionId;
        private String regionName;
        private String competitionId;
        private String competitionName;
        private String betId;
        private String marketTypeId;
        private String marketName;
        private String handicap;
        /**
         * handicap and handicapSign are separate strings; this class never joins them.
         */
        private String handicapSign;
        private List<SelectionsBean> selections;

        public void setAwayName(String awayName) {
            this.awayName = awayName;
        }

        public void setHomeName(String homeName) {
            this.homeName = homeName;
        }

        public void setMatchId(String matchId) {
            this.matchId = matchId;
        }

        public void setMatchTime(String matchTime) {
            this.matchTime = matchTime;
        }

        public void setSportId(String sportId) {
            this.sportId = sportId;
        }

        public void setSportName(String sportName) {
            this.sportName = sportName;
        }

        public void setRegionId(String regionId) {
            this.regionId = regionId;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public void setCompetitionId(String competitionId) {
            this.competitionId = competitionId;
        }

        public void setCompetitionName(String competitionName) {
            this.competitionName = competitionName;
        }

        public void setBetId(String betId) {
            this.betId = betId;
        }

        public void setMarketTypeId(String marketTypeId) {
            this.marketTypeId = marketTypeId;
        }

        public void setMarketName(String marketName) {
            this.marketName = marketName;
        }

        public void setHandicap(String handicap) {
            this.handicap = handicap;
        }

        public void setHandicapSign(String handicapSign) {
            this.handicapSign = handicapSign;
        }

        public void setSelections(List<SelectionsBean> selections) {
            this.selections = selections;
        }
    }

    /**
     * One pick within a match's market: its id, its kind and the odds sent with the order, all as
     * strings.
     */
    public static class SelectionsBean {
        private String selectionId;
        private String selectionKind;
        private String odds;

        public void setSelectionId(String selectionId) {
            this.selectionId = selectionId;
        }

        public void setSelectionKind(String selectionKind) {
            this.selectionKind = selectionKind;
        }

        public void setOdds(String odds) {
            this.odds = odds;
        }
    }
}
