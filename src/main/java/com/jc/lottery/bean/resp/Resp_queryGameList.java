/*
 * Holds the home screen's game list: catalog groups, each with a name and its games. A ListBean
 * carries a game's id, alias, name, pool, stop-notice time, extra id, single bet and unit price,
 * all as text to be parsed before use. ListBean is declared beside GameListBean rather than inside
 * it, and GameListBean's list is its only use here.
 */
package com.jc.lottery.bean.resp;

import java.util.List;

/**
 * 首页游戏列表：按目录分组的游戏
 */
public class Resp_queryGameList {
    private List<GameListBean> gameList;

    public List<GameListBean> getGameList() {
        return gameList;
    }

    public static class GameListBean {
        private String catalogName;
        /**
         * Stays null when unset, so a catalog without a list needs a null check before looping.
         */
        private List<ListBean> list;

        public String getCatalogName() {
            return catalogName;
        }

        public List<ListBean> getList() {
            return list;
        }
    }

    public static class ListBean {
        private String id;
        private String alias;
        private String gameName;
        private String poolMoney;
        private String stopNoticeTime;
        private String extraId;
        private String singleBet;
        private String unitPrice;

        public String getId() {
            return id;
        }

        public String getAlias() {
            return alias;
        }

        public String getGameName() {
            return gameName;
        }

        public String getPoolMoney() {
            return poolMoney;
        }

        public String getStopNoticeTime() {
            return stopNoticeTime;
        }

        public String getExtraId() {
            return extraId;
        }

        public String getSingleBet() {
            return singleBet;
        }

        public String getUnitPrice() {
            return unitPrice;
        }
    }
}
