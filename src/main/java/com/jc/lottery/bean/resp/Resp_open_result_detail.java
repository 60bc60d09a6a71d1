/*
 * Holds the draw-details reply: code, message and one DrawDetailsBean with the game, draw number,
 * draw time, winning numbers, sales, pool, multiple and prize levels. Each LevelListBean pairs a
 * level and its prize money, both text, with an int count of winning bets. Only drawTime and
 * betNum are numeric, so the other figures must be parsed before any sums.
 */
package com.jc.lottery.bean.resp;

import java.util.List;

/**
 * 开奖详情：一期的开奖号码、销量、奖池和各奖等；开奖列表的每一期也是 DrawDetailsBean
 */
public class Resp_open_result_detail {
    private String code;
    private String message;
    private DrawDetailsBean drawDetails;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DrawDetailsBean getDrawDetails() {
        return drawDetails;
    }

    public static class DrawDetailsBean {
        private String gameAlias;
        private String gameName;
        private String drawNumber;
        /**
         * A primitive long, so an absent time reads 0 rather than null.
         */
        private long drawTime;
        private String prizeNum;
        private String salesMoney;
        private String poolMoney;
        private String multiple;
        private List<LevelListBean> levelList;

        public String getGameAlias() {
            return gameAlias;
        }

        public String getGameName() {
            return gameName;
        }

        public String getDrawNumber() {
            return drawNumber;
        }

        public long getDrawTime() {
            return drawTime;
        }

        public String getPrizeNum() {
            return prizeNum;
        }

        public String getSalesMoney() {
            return salesMoney;
        }

        public String getPoolMoney() {
            return poolMoney;
        }

        public String getMultiple() {
            return multiple;
        }

        public List<LevelListBean> getLevelList() {
            return levelList;
        }

        public static class LevelListBean {
            private String winLevel;
            private String winMoney;
            /**
             * An int, so a level with no winners and a level missing this field both read 0.
             */
            private int betNum;

            public String getWinLevel() {
                return winLevel;
            }

            public String getWinMoney() {
                return winMoney;
            }

            public int getBetNum() {
                return betNum;
            }
        }
    }
}
