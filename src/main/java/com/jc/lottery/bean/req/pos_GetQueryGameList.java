package com.jc.lottery.bean.req;

/**
 * 终端可售游戏列表
 */
public class pos_GetQueryGameList {
    private String accountName;
    private String dataSource;
    private DataBean data;

    public pos_GetQueryGameList(String accountName, String dataSource, DataBean data) {
        this.accountName = accountName;
        this.dataSource = dataSource;
        this.data = data;
    }

    public static class DataBean {
        private InitGameReqInfo initGameReqInfo;

        public DataBean(InitGameReqInfo initGameReqInfo) {
            this.initGameReqInfo = initGameReqInfo;
        }
    }

    public static class InitGameReqInfo {
        private String gameAlias;
        private String status;
        private String catalog;

        public InitGameReqInfo(String gameAlias, String status, String catalog) {
            this.gameAlias = gameAlias;
            this.status = status;
            this.catalog = catalog;
        }
    }
}
