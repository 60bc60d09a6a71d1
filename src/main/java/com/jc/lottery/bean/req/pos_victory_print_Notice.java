package com.jc.lottery.bean.req;

import com.jc.lottery.util.TimeUtils;

/**
 * 刮刮卡、胜负彩打印通知
 */
public class pos_victory_print_Notice {
    private int requestTime;
    private String account_name;
    private String account_pass;
    private DataBean data;

    public pos_victory_print_Notice(String account_name, String account_pass, DataBean.OrderInfo orderInfo) {
        this.requestTime = TimeUtils.get10IntTimeStamp();
        this.account_name = account_name;
        this.account_pass = account_pass;
        this.data = new DataBean(orderInfo);
    }

    public static class DataBean {
        private OrderInfo orderInfo;

        public DataBean(OrderInfo orderInfo) {
            this.orderInfo = orderInfo;
        }

        public static class OrderInfo {
            private String issue_no;
            private String order_code;

            public OrderInfo(String issue_no, String order_code) {
                this.issue_no = issue_no;
                this.order_code = order_code;
            }
        }
    }
}
