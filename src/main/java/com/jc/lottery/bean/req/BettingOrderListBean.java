/*
 * Pairs an account id with a nested data object holding a type and a page number, both strings;
 * the constructor builds the nested object and no accessor changes the fields afterwards.
 */
package com.jc.lottery.bean.req;

public class BettingOrderListBean {
    private String accountId;
    private DataBean data;

    public BettingOrderListBean(String accountId, String type, String pageNo) {
        this.accountId = accountId;
        this.data = new DataBean(type,pageNo);
    }

    public static class DataBean{
        private String type;
        private String pageNo;

        public DataBean(String type, String pageNo) {
            this.type = type;
            this.pageNo = pageNo;
        }
    }
}
