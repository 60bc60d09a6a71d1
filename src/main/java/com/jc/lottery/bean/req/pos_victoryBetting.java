/*
 * Builds a bet request for the win-lose games. The caller fills an OrderInfo through setters,
 * including a list of GameList entries giving game key, game number, play type and bet content. It
 * then passes the OrderInfo, the login and the game name to the constructor, which wraps it in
 * DataBean. Unlike the beans with an interface code, this request carries neither an interface
 * code nor a timestamp. Because DataBean keeps the same OrderInfo, setters called after
 * construction still change the request.
 */
package com.jc.lottery.bean.req;

import java.util.List;

/**
 * 胜负彩投注 (Millionaire 14+1, pick4score)
 */
public class pos_victoryBetting {

    /**
     * account_name, account_password : the terminal's login
     * game_name : "Millionaire 14+1" or "pick4score"
     * data : {"orderInfo":{"issue_no":"","amount":"","bet_num":"","bet_multiple":"1","device_num":"","data_source":"1",
     * "orderCode":"","payNO":"","payMethod":"","gameList":[{"game_key_id":"","game_no":"","play_type":"","bet_content":""}]}}
     */
    private String account_name;
    private String account_password;
    private String game_name;
    private DataBean data;

    /**
     * The password is stored as passed and travels in the body beside the account name.
     */
    public pos_victoryBetting(String account_name, String account_password, String game_name, OrderInfo orderInfo) {
        this.account_name = account_name;
        this.account_password = account_password;
        this.game_name = game_name;
        this.data = new DataBean(orderInfo);
    }

    public static class DataBean {
        private OrderInfo orderInfo;

        public DataBean(OrderInfo orderInfo) {
            this.orderInfo = orderInfo;
        }
    }

    /**
     * No constructor is declared, so every field starts null. This includes bet_multiple and
     * data_source, which hold "1" as the field comment shows only if a caller sets them.
     */
    public static class OrderInfo {
        private String issue_no;
        private String amount;
        private String bet_num;
        private String bet_multiple;
        private String device_num;
        private String data_source;
        private String orderCode;
        private String payNO;
        private String payMethod;
        /**
         * Held by reference, so entries added to the list after setGameList still go out with the
         * order.
         */
        private List<GameList> gameList;

        public void setIssue_no(String issue_no) {
            this.issue_no = issue_no;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setBet_num(String bet_num) {
            this.bet_num = bet_num;
        }

        public void setBet_multiple(String bet_multiple) {
            this.bet_multiple = bet_multiple;
        }

        public void setDevice_num(String device_num) {
            this.device_num = device_num;
        }

        public void setData_source(String data_source) {
            this.data_source = data_source;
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

        public void setGameList(List<GameList> gameList) {
            this.gameList = gameList;
        }
    }

    /**
     * Each entry holds one game's key, number, play type and content. It is built with the default
     * constructor and four setters, and any field left unset stays null.
     */
    public static class GameList {
        private String game_key_id;
        private String game_no;
        private String play_type;
        private String bet_content;

        public void setGame_key_id(String game_key_id) {
            this.game_key_id = game_key_id;
        }

        public void setGame_no(String game_no) {
            this.game_no = game_no;
        }

        public void setPlay_type(String play_type) {
            this.play_type = play_type;
        }

        public void setBet_content(String bet_content) {
            this.bet_content = bet_content;
        }
    }
}
