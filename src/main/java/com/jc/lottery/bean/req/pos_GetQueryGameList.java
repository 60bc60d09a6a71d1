/*
 * Requests the home-page game list. The caller supplies a data source and an InitGameReqInfo
 * holding game alias, status and catalog id, wrapped in DataBean; the constructor records the time
 * of construction as requestTime.
 */
package com.jc.lottery.bean.req;

import com.jc.lottery.util.TimeUtils;

/**
 * 首页游戏列表
 */
public class pos_GetQueryGameList {
    private String interfaceCode = "queryGameList4Mobile";
    private int requestTime;
    private String accountName;
    private String dataSource;
    private DataBean data;

    /**
     * dataSource sits at the top level of the request, beside accountName, rather than inside the
     * data envelope.
     */
    public pos_GetQueryGameList(String accountName, String dataSource, DataBean data) {
        this.requestTime = TimeUtils.get10IntTimeStamp();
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
        private String catalogId;

        /**
         * All three filters are strings taken as passed, with no check for null or empty values.
         */
        public InitGameReqInfo(String gameAlias, String status, String catalogId) {
            this.gameAlias = gameAlias;
            this.status = status;
            this.catalogId = catalogId;
        }
    }
}
