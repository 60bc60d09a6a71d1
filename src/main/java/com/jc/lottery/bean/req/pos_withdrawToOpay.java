/*
 * Builds a withdrawal request. The caller creates an OrderInfoBean with data source, terminal,
 * amount and pay method. The constructor wraps it in DataBean beside the account name, account id
 * and a request time fixed when the object is built.
 */
package com.jc.lottery.bean.req;

import com.jc.lottery.util.TimeUtils;

public class pos_withdrawToOpay {

    /**
     * interfaceCode : withdrawToOpay
     * requestTime : 10位时间戳
     * data : {"orderInfo":{"dataSource":"5","terminal":"","totalMoney":"","payMethod":""}}
     */

    private String interfaceCode = "withdrawToOpay";
    private int requestTime;
    private String accountName;
    private String accountId;
    private DataBean data;

    /**
     * The order info is stored by reference without checks; a null argument leaves orderInfo null
     * inside the envelope.
     */
    public pos_withdrawToOpay(String accountName, String accountId, DataBean.OrderInfoBean orderInfo) {
        this.requestTime = TimeUtils.get10IntTimeStamp();
        this.accountName = accountName;
        this.accountId = accountId;
        this.data = new DataBean(orderInfo);
    }

    public static class DataBean {
        private OrderInfoBean orderInfo;

        public DataBean(OrderInfoBean orderInfo) {
            this.orderInfo = orderInfo;
        }

        public static class OrderInfoBean {
            private String dataSource;
            private String terminal;
            private String totalMoney;
            private String payMethod;

            /**
             * Four strings in a fixed order; the field comment shows dataSource as "5", and the
             * amount stays text, so no numeric check happens here.
             */
            public OrderInfoBean(String dataSource, String terminal, String totalMoney, String payMethod) {
                this.dataSource = dataSource;
                this.terminal = terminal;
                this.totalMoney = totalMoney;
                this.payMethod = payMethod;
            }
        }
    }
}
