/*
 * Sends a print notice for a win-lose or scratch-card order. OrderInfo pairs an issue number with
 * an order code, and the constructors add the login and an optional game name, with no interface
 * code or request time.
 */
package com.jc.lottery.bean.req;

/**
 * 胜负彩、刮刮卡打印通知
 */
public class pos_victory_print_Notice {

    /**
     * account_name, account_password : the terminal's login
     * game_name : "Millionaire 14+1" or "pick4score" (none for scratch cards)
     * data : {"orderInfo":{"issue_no":"","orderCode":""}}
     */
    private String account_name;
    private String account_password;
    private String game_name;
    private DataBean data;

    public pos_victory_print_Notice(String account_name, String account_password, DataBean.OrderInfo orderInfo) {
        // Delegates with game_name set to null, so that field is left null in this request.
        this(account_name, account_password, null, orderInfo);
    }

    /**
     * All four values are stored as given. The DataBean is created here, so callers build only the
     * inner OrderInfo.
     */
    public pos_victory_print_Notice(String account_name, String account_password, String game_name, DataBean.OrderInfo orderInfo) {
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

        public static class OrderInfo {
            private String issue_no;
            private String orderCode;

            public OrderInfo(String issue_no, String orderCode) {
                this.issue_no = issue_no;
                this.orderCode = orderCode;
            }
        }
    }
}
