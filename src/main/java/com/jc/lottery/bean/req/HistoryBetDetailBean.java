/*
 * Bet history request: the account name at the top, then data.bettingInfo with game alias, order
 * code and order type, each set through a nested constructor.
 */
package com.jc.lottery.bean.req;

/**
 * 投注记录（orderCode 为空时为列表）与详情：orderType 01 投注、03 中奖
 */
public class HistoryBetDetailBean {
    private String accountName;
    private DataBean data;

    public HistoryBetDetailBean(String accountName, DataBean data) {
        this.accountName = accountName;
        this.data = data;
    }

    public static class DataBean {
        private BettingInfoBean bettingInfo;

        public DataBean(BettingInfoBean bettingInfo) {
            this.bettingInfo = bettingInfo;
        }
    }

    public static class BettingInfoBean {
        private String gameAlias;
        private String orderCode;
        /**
         * Per the class comment, "01" asks for bets and "03" for wins.
         */
        private String orderType;

        public BettingInfoBean(String gameAlias, String orderCode, String orderType) {
            this.gameAlias = gameAlias;
            this.orderCode = orderCode;
            this.orderType = orderType;
        }
    }
}
