package com.jc.lottery.bean.req;

public class pos_GetMatchQuery {

    /**
     * account_name, account_password : the terminal's login
     * type : the query type the screens send ("3")
     * data : {"game_name":"Millionaire 14+1" or "pick4score"}
     */
    private String account_name;
    private String account_password;
    private String type;
    private DataBean data;

    public pos_GetMatchQuery(String account_name, String account_password, String type, String game_name) {
        this.account_name = account_name;
        this.account_password = account_password;
        this.type = type;
        this.data = new DataBean(game_name);
    }

    public static class DataBean {
        private String game_name;

        public DataBean(String game_name) {
            this.game_name = game_name;
        }
    }
}
