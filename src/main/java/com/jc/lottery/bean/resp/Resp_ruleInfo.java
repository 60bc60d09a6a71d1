/*
 * Holds each game's betting limits: a RuleBean names the game in gameAlis and lists code and value
 * pairs. A limit is found by matching the alias, then the code. For example, R002 with "50" caps
 * the multiple at 50 once the text is parsed.
 */
package com.jc.lottery.bean.resp;

import java.util.List;

/**
 * 游戏的投注限制（R001 最大注数、R002 最大倍数、R003 最大期数、R005 最大金额、R007 单注金额、R008 退票时限）
 */
public class Resp_ruleInfo {
    private List<RuleBean> ruleList;

    public List<RuleBean> getRuleList() {
        return ruleList;
    }

    public static class RuleBean {
        private String gameAlis;
        private List<GameListBean> gameList;

        public String getGameAlis() {
            return gameAlis;
        }

        public List<GameListBean> getGameList() {
            return gameList;
        }
    }

    public static class GameListBean {
        private String ruleCode;
        private String ruleValue;

        public String getRuleCode() {
            return ruleCode;
        }

        public String getRuleValue() {
            return ruleValue;
        }
    }
}
