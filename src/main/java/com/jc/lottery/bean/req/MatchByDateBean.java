/*
 * Request for the matches of one date: the account name plus a data block of game alias, date and
 * time zone, all fixed by constructors.
 */
package com.jc.lottery.bean.req;

public class MatchByDateBean {

    /**
     * accountName : the terminal's account name
     * data : {"gameAlias":"football","matchDate":"yyyy-MM-dd","zone":"+1"} (zone: UTC offset in hours)
     */
    private String accountName;
    private DataBean data;

    public MatchByDateBean(String accountName, DataBean data) {
        this.accountName = accountName;
        this.data = data;
    }

    public static class DataBean {
        private String gameAlias;
        private String matchDate;
        private String zone;

        public DataBean(String gameAlias, String matchDate, String zone) {
            this.gameAlias = gameAlias;
            this.matchDate = matchDate;
            // zone is passed through as given, for example "+1" for one hour ahead of UTC; no
            // format check happens here.
            this.zone = zone;
        }
    }
}
