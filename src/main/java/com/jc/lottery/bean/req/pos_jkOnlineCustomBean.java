/*
 * Builds a scratch-card online bet whose picks come from the player. It uses the same envelope as
 * the machine-pick bet but adds a content string and a times value. OrderInfo has two
 * constructors: the shorter one keeps times at its default, and the longer one runs the shorter
 * and then overwrites times.
 */
package com.jc.lottery.bean.req;

import com.jc.lottery.util.TimeUtils;

/**
 * 刮刮卡在线投注（自选号码、盒子、单双）
 */
public class pos_jkOnlineCustomBean {
    private int requestTime;
    private String account_name;
    private String account_pass;
    private DataBean data;

    public pos_jkOnlineCustomBean(String account_name, String account_pass, OrderInfo orderInfo) {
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
        private String content;
        private String payMethodId;
        /**
         * Field initializers run before either constructor body, so "1" stays unless the
         * eleven-argument constructor replaces it.
         */
        private String times = "1";
        private String original_amount;
        private String promotionIds;

        /**
         * Ten strings in a row with no type to tell them apart; content comes right after payNo,
         * and promotionIds is last.
         */
        public OrderInfo(String amount, String device_num, String lottery_id, String lottery_name, String orderId, String payNo,
                         String content, String payMethodId, String original_amount, String promotionIds) {
            this.amount = amount;
            this.device_num = device_num;
            this.lottery_id = lottery_id;
            this.lottery_name = lottery_name;
            this.orderId = orderId;
            this.payNo = payNo;
            this.content = content;
            this.payMethodId = payMethodId;
            this.original_amount = original_amount;
            this.promotionIds = promotionIds;
        }

        /**
         * Delegates first, then sets times. For example, passing "3" yields times "3", and passing
         * null overwrites the default with null. times sits between payMethodId and
         * original_amount, so a call without it must use the other constructor rather than shift
         * its arguments.
         */
        public OrderInfo(String amount, String device_num, String lottery_id, String lottery_name, String orderId, String payNo,
                         String content, String payMethodId, String times, String original_amount, String promotionIds) {
            this(amount, device_num, lottery_id, lottery_name, orderId, payNo, content, payMethodId, original_amount, promotionIds);
            this.times = times;
        }
    }
}
