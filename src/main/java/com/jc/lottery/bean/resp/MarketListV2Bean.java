/*
 * One market from a match's all-markets list: a group and a name, each with an id, plus handicap
 * lines whose selections reuse MatchesDataBean.SelectionsBean. handicap and isHandicap appear both
 * on the market and on each GroupListInfo, so a line's own values can differ from the market's.
 * Only select can be changed, and it starts false, so a new market comes up closed until
 * setSelect(true) is called.
 */
package com.jc.lottery.bean.resp;

import com.jc.lottery.bean.MatchesDataBean;

import java.util.List;

/**
 * One market of a match's all-markets list (marketInfov2): its group, its names and its handicap
 * lines (groupList), each with its selections. select is whether the card is opened.
 */
public class MarketListV2Bean {
    private String group_id;
    private String group_name;
    private String name_id;
    private String name;
    private String handicap;
    private String isHandicap;
    private boolean select;
    private List<String> selectName;
    /**
     * Stays null when unset, so check it before looping over the lines.
     */
    private List<GroupListInfo> groupList;

    public String getGroup_id() {
        return group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getName_id() {
        return name_id;
    }

    public String getName() {
        return name;
    }

    public String getHandicap() {
        return handicap;
    }

    public String getIsHandicap() {
        return isHandicap;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<String> getSelectName() {
        return selectName;
    }

    public List<GroupListInfo> getGroupList() {
        return groupList;
    }

    public static class GroupListInfo {
        private String id;
        private String market_type_id;
        private String handicap;
        private String isHandicap;
        /**
         * visible is text, not a boolean, so compare it as a string.
         */
        private String visible;
        /**
         * Uses the match list's selection class, so code that handles those selections can handle
         * these as well.
         */
        private List<MatchesDataBean.SelectionsBean> selectionsList;

        public String getId() {
            return id;
        }

        public String getMarket_type_id() {
            return market_type_id;
        }

        public String getHandicap() {
            return handicap;
        }

        public String getIsHandicap() {
            return isHandicap;
        }

        public String getVisible() {
            return visible;
        }

        public List<MatchesDataBean.SelectionsBean> getSelectionsList() {
            return selectionsList;
        }
    }
}
