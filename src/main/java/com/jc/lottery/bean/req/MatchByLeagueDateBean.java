/*
 * Request for the matches of one competition: the account name plus game alias, league id and
 * zone.
 */
package com.jc.lottery.bean.req;

public class MatchByLeagueDateBean {

    /**
     * accountName : the terminal's account name
     * data : {"gameAlias":"football","league":"competition id","zone":"+01"}
     */
    private String accountName;
    private DataBean data;

    public MatchByLeagueDateBean(String accountName, DataBean data) {
        this.accountName = accountName;
        this.data = data;
    }

    public static class DataBean {
        private String gameAlias;
        private String league;
        private String zone;

        public DataBean(String gameAlias, String league, String zone) {
            this.gameAlias = gameAlias;
            this.league = league;
            // zone is sent exactly as given; nothing here pads or checks it, so the caller
            // supplies the form shown above.
            this.zone = zone;
        }
    }
}
