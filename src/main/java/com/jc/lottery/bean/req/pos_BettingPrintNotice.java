/*
 * Pairs an account id with a nested data object carrying an order code and, through the second
 * constructor, an expected money amount; the data object can be read or replaced after
 * construction.
 */
package com.jc.lottery.bean.req;

public class pos_BettingPrintNotice {


    /**
     * accountId : 属主ID
     * data : {"orderCode":"订单编号"}
     */
    private String accountId;
    private DataBean data;

    public pos_BettingPrintNotice(String accountId, String orderCode) {
        this.accountId = accountId;
        this.data = new DataBean(orderCode);
    }
    public pos_BettingPrintNotice(String accountId, String orderCode, String expectMoney) {
        this.accountId = accountId;
        this.data = new DataBean(orderCode,expectMoney);
    }


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String orderCode;
        private String expectMoney;
        public DataBean(String orderCode, String expectMoney) {
            this.orderCode = orderCode;
            this.expectMoney = expectMoney;
        }
        /**
         * Leaves expectMoney null; use the three-argument outer constructor when that amount must
         * be sent.
         */
        public DataBean(String orderCode) {
            this.orderCode = orderCode;
        }

    }

}
