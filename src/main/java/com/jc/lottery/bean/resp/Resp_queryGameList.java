package com.jc.lottery.bean.resp;

import java.util.List;

/**
 * 可售游戏列表：按目录分组
 */
public class Resp_queryGameList {
    private List<GameListBean> gameList;

    public List<GameListBean> getGameList() {
        return gameList;
    }

    public static class GameListBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }
    }

    public static class ListBean {
        private String alias;

        public String getAlias() {
            return alias;
        }
    }
}
