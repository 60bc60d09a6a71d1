/*
 * Request for one match's details: the account name plus a data block naming the game alias and
 * the match id, both fixed by the constructor.
 */
package com.jc.lottery.bean.req;

public class MatchInfoBean {

    /**
     * accountName : the terminal's account name
     * data : {"gameAlias":"football","matchId":"match id"}
     */
    private String accountName;
    private DataBean data;

    /**
     * Both arguments are stored as given, null included.
     */
    public MatchInfoBean(String accountName, DataBean data) {
        this.accountName = accountName;
        this.data = data;
    }

    public static class DataBean {
        private String gameAlias;
        private String matchId;

        public DataBean(String gameAlias, String matchId) {
            this.gameAlias = gameAlias;
            this.matchId = matchId;
        }
    }
}
