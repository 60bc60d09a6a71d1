/*
 * Wraps the details of one football order: a single OrderInfo with its codes, states, money and
 * buy time, and one DetailsBean per chosen match under it. Every field is a String read through
 * getters only, status codes included, so callers compare them with text such as "05" or "1"
 * rather than with numbers. Amounts follow the cent rule, so an orderMoney of "1500" is 15.00.
 */
package com.jc.lottery.bean.resp;

import java.util.List;

/**
 * 足球订单详情：betMode 05 串关、其余单关；betStatus 0 出票成功、1 出票失败、2 待出票、3 已退票；
 * winState 0 未中奖、1 中奖、2 待开奖、3 已兑奖；金额为分
 */
public class BettingOrderDetailsInfo {
    private OrderInfo orderInfo;

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public static class OrderInfo {
        private String id;
        private String betMode;
        private String orderCode;
        private String betStatus;
        private String winState;
        private String orderMoney;
        /**
         * expectMoney is the same kind of cent text as orderMoney and totalWinAmount, so all three
         * convert the same way: "12000" is 120.00.
         */
        private String expectMoney;
        private String totalWinAmount;
        private String buyTime;
        /**
         * A field left unset stays null, so check details before looping over it.
         */
        private List<DetailsBean> details;

        public String getId() {
            return id;
        }

        public String getBetMode() {
            return betMode;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getBetStatus() {
            return betStatus;
        }

        public String getWinState() {
            return winState;
        }

        public String getOrderMoney() {
            return orderMoney;
        }

        public String getExpectMoney() {
            return expectMoney;
        }

        public String getTotalWinAmount() {
            return totalWinAmount;
        }

        public String getBuyTime() {
            return buyTime;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }
    }

    /**
     * 一场所选：selectionStatus 3 未中、4 命中、0 未开奖，其余为退回；matchTime 为 yyyy-MM-dd HH:mm:ss
     */
    public static class DetailsBean {
        /**
         * Each selection carries its own betMode beside the order's, also as text.
         */
        private String betMode;
        private String homeName;
        private String awayName;
        private String marketName;
        private String selectionKind;
        /**
         * Odds arrive as text and must be parsed, for example with Double.parseDouble, before any
         * arithmetic; null or non-numeric text throws.
         */
        private String odds;
        private String money;
        private String handicap;
        private String handicapSign;
        private String matchTime;
        /**
         * Any value other than 0, 3 and 4 falls into the returned case, so an unknown or empty
         * status reads as returned rather than being rejected.
         */
        private String selectionStatus;

        public String getBetMode() {
            return betMode;
        }

        public String getHomeName() {
            return homeName;
        }

        public String getAwayName() {
            return awayName;
        }

        public String getMarketName() {
            return marketName;
        }

        public String getSelectionKind() {
            return selectionKind;
        }

        public String getOdds() {
            return odds;
        }

        public String getMoney() {
            return money;
        }

        public String getHandicap() {
            return handicap;
        }

        public String getHandicapSign() {
            return handicapSign;
        }

        public String getMatchTime() {
            return matchTime;
        }

        public String getSelectionStatus() {
            return selectionStatus;
        }
    }
}
