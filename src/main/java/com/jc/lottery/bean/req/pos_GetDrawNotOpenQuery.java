/*
 * Asks for the draws currently on sale for a game. The caller builds DrawListInfo with the game
 * alias and a time string and wraps it in DataBean; the constructor then adds the account name and
 * the request time.
 */
package com.jc.lottery.bean.req;

import com.jc.lottery.util.TimeUtils;

/**
 * 查询正在销售的奖期
 */
public class pos_GetDrawNotOpenQuery {

    /**
     * interfaceCode : drawNotOpenQuery
     * requestTime : 10位时间戳
     * data : {"drawListInfo":{"gameAlias":"","time":"10位时间戳"}}
     */

    private String interfaceCode = "drawNotOpenQuery";
    private int requestTime;
    private String accountName;
    private DataBean data;

    /**
     * requestTime is taken here, separately from the time value inside DrawListInfo, which the
     * caller supplies, so the two can differ.
     */
    public pos_GetDrawNotOpenQuery(String accountName, DataBean data) {
        this.requestTime = TimeUtils.get10IntTimeStamp();
        this.accountName = accountName;
        this.data = data;
    }

    public static class DataBean {
        private DrawListInfo drawListInfo;

        public DataBean(DrawListInfo drawListInfo) {
            this.drawListInfo = drawListInfo;
        }
    }

    /**
     * Both fields are strings; the field comment shows time as a 10-digit timestamp, the same form
     * as requestTime but held as text.
     */
    public static class DrawListInfo {
        private String gameAlias;
        private String time;

        public DrawListInfo(String gameAlias, String time) {
            this.gameAlias = gameAlias;
            this.time = time;
        }
    }
}
