/*
 * Asks for the play types of one game. GameInfo carries the game alias and DataBean wraps it; the
 * constructor adds the account name and a request time fixed when the object is made.
 */
package com.jc.lottery.bean.req;

import com.jc.lottery.util.TimeUtils;

/**
 * 查询游戏的玩法
 */
public class pos_SelectGameAdd {

    /**
     * interfaceCode : selectGameAdd
     * requestTime : 10位时间戳
     * data : {"gameInfo":{"gameAlias":""}}
     */

    private String interfaceCode = "selectGameAdd";
    private int requestTime;
    private String accountName;
    private DataBean data;

    /**
     * The DataBean must be built first; passing null leaves data null rather than an empty
     * envelope.
     */
    public pos_SelectGameAdd(String accountName, DataBean data) {
        this.requestTime = TimeUtils.get10IntTimeStamp();
        this.accountName = accountName;
        this.data = data;
    }

    public static class DataBean {
        private GameInfo gameInfo;

        public DataBean(GameInfo gameInfo) {
            this.gameInfo = gameInfo;
        }
    }

    public static class GameInfo {
        private String gameAlias;

        public GameInfo(String gameAlias) {
            this.gameAlias = gameAlias;
        }
    }
}
