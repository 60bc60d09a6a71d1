/*
 * Holds a bet-slip check: the account name plus one DataBean per pick, each giving a match,
 * market, selection and odds as strings. Unlike most request beans here, it has no interface code
 * or request time.
 */
package com.jc.lottery.bean.req;

import java.util.List;

public class VerifyBetSlipBean {

    /**
     * accountName : the terminal's account name
     * data : [{"matchId":"","market":"bet id","selectionId":"","odds":"1.50"}], one per pick
     */
    private String accountName;
    private List<DataBean> data;

    /**
     * The list is stored by reference, so picks the caller adds later still reach the request.
     */
    public VerifyBetSlipBean(String accountName, List<DataBean> data) {
        this.accountName = accountName;
        this.data = data;
    }

    public static class DataBean {
        private String matchId;
        private String market;
        private String selectionId;
        private String odds;

        public DataBean(String matchId, String market, String selectionId, String odds) {
            this.matchId = matchId;
            this.market = market;
            this.selectionId = selectionId;
            this.odds = odds;
        }
    }
}
