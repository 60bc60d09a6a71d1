/*
 * Builds a scratch-card online bet with machine-chosen picks. The caller fills OrderInfo with
 * amount, device, lottery, order and payment details. The constructor wraps it in DataBean beside
 * the account login and a request time fixed at construction. Unlike the beans with an interface
 * code, this request names none and sends the login name and password directly.
 */
package com.jc.lottery.bean.req;

import com.jc.lottery.util.TimeUtils;

/**
 * 刮刮卡在线投注（机选）
 */
public class pos_jkOnlineBean {
    private int requestTime;
    private String account_name;
    private String account_pass;
    private DataBean data;

    /**
     * account_pass is carried in the request body exactly as given.
     */
    public pos_jkOnlineBean(String account_name, String account_pass, OrderInfo orderInfo) {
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
    }

    public static class OrderInfo {
        private String amount;
        private String device_num;
        private String lottery_id;
        private String lottery_name;
        private String orderId;
        private String payNo;
        private String payMethodId;
        private String original_amount;
        private String promotionIds;

        /**
         * Nine string parameters in a row, so the compiler cannot catch a swapped pair; call sites
         * must follow this order, amount first and promotionIds last. amount and original_amount
         * are separate inputs, and neither is derived from the other here.
         */
        public OrderInfo(String amount, String device_num, String lottery_id, String lottery_name, String orderId, String payNo,
                         String payMethodId, String original_amount, String promotionIds) {
            this.amount = amount;
            this.device_num = device_num;
            this.lottery_id = lottery_id;
            this.lottery_name = lottery_name;
            this.orderId = orderId;
            this.payNo = payNo;
            this.payMethodId = payMethodId;
            this.original_amount = original_amount;
            this.promotionIds = promotionIds;
        }
    }
}
