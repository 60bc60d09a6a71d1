/*
 * Holds one order's summary plus its bet lines. OrderInfo can only be read from outside. For
 * BetsListInfo, only the bet number can be replaced through setBetNum.
 */
package com.jc.lottery.bean;

import java.util.List;

/**
 * 投注详情：订单信息和每注号码
 */
public class BettingDetailInfo {
    private OrderInfo orderInfo;
    private List<BetsListInfo> betsList;

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public List<BetsListInfo> getBetsList() {
        return betsList;
    }

    /**
     * winstate：00 未中奖、01 中奖、02 待开奖、03 已兑奖；betStatus：00 出票成功、01 出票失败、02 待出票、03 已退票
     */
    public static class OrderInfo {
        private String drawNumber;
        private String gameName;
        /**
         * The money, amount and time values are kept as text. Any calculation or formatting is
         * left to the caller.
         */
        private String orderMoney;
        /**
         * The codes are compared as strings, for example "01".equals(getWinstate()). That
         * comparison also handles a missing value without throwing.
         */
        private String winstate;
        private String betStatus;
        private String winAmount;
        private String buyTime;

        public String getDrawNumber() {
            return drawNumber;
        }

        public String getGameName() {
            return gameName;
        }

        public String getOrderMoney() {
            return orderMoney;
        }

        public String getWinstate() {
            return winstate;
        }

        public String getBetStatus() {
            return betStatus;
        }

        public String getWinAmount() {
            return winAmount;
        }

        public String getBuyTime() {
            return buyTime;
        }
    }

    public static class BetsListInfo {
        /**
         * The only field with a setter, so a bet line's number can be rewritten after parsing, for
         * example before display.
         */
        private String betNum;

        public String getBetNum() {
            return betNum;
        }

        public void setBetNum(String betNum) {
            this.betNum = betNum;
        }
    }
}
