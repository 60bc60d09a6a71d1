/*
 * The outer class has no fields and only names the nested JKGameListInfo: one scratch game with
 * its ids, name, unit price as text and a local selection flag.
 */
package com.jc.lottery.bean.resp;

/**
 * 刮刮卡游戏列表（/instant/pos/v1/gameScratch/query 的 JKGameList）
 */
public class GameScratchBean {

    public static class JKGameListInfo {
        private String gameId;
        private String lotteryId;
        private String lotteryName;
        private String unitPrize;
        private boolean type; // 是否选中（本地）

        public String getGameId() {
            return gameId;
        }

        public String getLotteryId() {
            return lotteryId;
        }

        public String getLotteryName() {
            return lotteryName;
        }

        public String getUnitPrize() {
            return unitPrize;
        }

        public boolean isType() {
            return type;
        }

        /**
         * Each new item starts with type false, so nothing is selected until this is called.
         */
        public void setType(boolean type) {
            this.type = type;
        }
    }
}
