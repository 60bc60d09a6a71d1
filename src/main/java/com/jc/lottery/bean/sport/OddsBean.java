/*
 * Holds two lists of doubles, one of minimum and one of maximum odds; both start as empty
 * ArrayLists, and setters may replace them with any list, including null.
 */
package com.jc.lottery.bean.sport;

import java.util.ArrayList;
import java.util.List;

/**
 * 赔率极值实体类
 */
public class OddsBean {

    /**
     * The getters return these live lists, so callers that add to them change this bean's
     * contents.
     */
    List<Double> minList = new ArrayList<>();
    List<Double> maxList = new ArrayList<>();

    public List<Double> getMinList() {
        return minList;
    }

    public void setMinList(List<Double> minList) {
        this.minList = minList;
    }

    public List<Double> getMaxList() {
        return maxList;
    }

    public void setMaxList(List<Double> maxList) {
        this.maxList = maxList;
    }
}
