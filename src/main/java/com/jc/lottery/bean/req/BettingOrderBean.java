package com.jc.lottery.bean.req;

/**
 * Football order request.
 */
public class BettingOrderBean {

    public static class OrderInfo {
        /**
         * In the smallest unit, a whole number.
         */
        private String totalMoney;

        public String getTotalMoney() {
            return totalMoney;
        }
    }
}
