/*
 * Scratch-card redeem request: the account name and password at the top, then data.orderInfo with
 * the issue number and order code, each set once by a constructor.
 */
package com.jc.lottery.bean.req;

/**
 * 刮刮卡兑奖（及查询）
 */
public class RedeemBean {

    /**
     * account_name, account_password : the terminal's login
     * data : {"orderInfo":{"issue_no":"","orderCode":""}}
     */
    private String account_name;
    private String account_password;
    private DataBean data;

    public RedeemBean(String account_name, String account_password, DataBean data) {
        this.account_name = account_name;
        this.account_password = account_password;
        this.data = data;
    }

    public static class DataBean {
        private OrderInfo orderInfo;

        public DataBean(OrderInfo orderInfo) {
            this.orderInfo = orderInfo;
        }
    }

    public static class OrderInfo {
        private String issue_no;
        private String orderCode;

        /**
         * Both values are stored as given; per the class comment, the same shape serves both the
         * redeem and its query.
         */
        public OrderInfo(String issue_no, String orderCode) {
            this.issue_no = issue_no;
            this.orderCode = orderCode;
        }
    }
}
