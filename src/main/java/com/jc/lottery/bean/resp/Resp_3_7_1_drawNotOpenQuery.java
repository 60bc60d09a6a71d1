/*
 * Lists the draws on sale. Each DrawListBean gives the current and next draw numbers, an int draw
 * id, start and end times, and the pool as text.
 */
package com.jc.lottery.bean.resp;

import java.util.List;

/**
 * 正在销售的奖期
 */
public class Resp_3_7_1_drawNotOpenQuery {
    private List<DrawListBean> drawList;

    public List<DrawListBean> getDrawList() {
        return drawList;
    }

    public static class DrawListBean {
        private String drawNumber;//当前期
        private String nextDrawNumber;//下一期
        /**
         * In epoch ms, so endTime minus System.currentTimeMillis() is the time left; 90000 is 1
         * minute 30 seconds. A missing value reads 0.
         */
        private long endTime;//截止时间（毫秒）
        private int drawId;
        private long startTime;
        private String poolMoney;

        public String getDrawNumber() {
            return drawNumber;
        }

        public String getNextDrawNumber() {
            return nextDrawNumber;
        }

        public long getStartTime() {
            return startTime;
        }

        public String getPoolMoney() {
            return poolMoney;
        }

        public int getDrawId() {
            return drawId;
        }

        public long getEndTime() {
            return endTime;
        }
    }
}
