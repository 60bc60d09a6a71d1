/*
 * Plain holder for one cart line's numbers, bet count, combination label and random-pick flag.
 * setPlayOf fills the last three from another line, so a new line takes on the play settings of
 * the cart it joins.
 */
package com.jc.lottery.bean.type;

import java.util.List;

/**
 * 购物车中的一组号码
 */
public class Payment {
    private String mumber;//号码
    private int betting;//注数
    /**
     * Combination label; the empty-cart default that setPlayOf writes is "单式".
     */
    private String zuheType;
    private String isRandomSelection;//是否机选
    /**
     * Set but never read here: there is no getter, and setPlayOf leaves both this and mumber
     * untouched.
     */
    private String type;

    public String getMumber() {
        return mumber;
    }

    public void setMumber(String mumber) {
        this.mumber = mumber;
    }

    public int getBetting() {
        return betting;
    }

    public void setBetting(int betting) {
        this.betting = betting;
    }

    public String getZuheType() {
        return zuheType;
    }

    public void setZuheType(String zuheType) {
        this.zuheType = zuheType;
    }

    public String getIsRandomSelection() {
        return isRandomSelection;
    }

    public void setIsRandomSelection(String isRandomSelection) {
        this.isRandomSelection = isRandomSelection;
    }

    public void setType(String type) {
        this.type = type;
    }

    /** Takes the bets, combination and random flag of the cart's first line, or one random single bet when the cart is empty. */
    public void setPlayOf(List<Payment> group) {
        // Only element 0 is read. A null list throws before any field changes.
        if (group.size() > 0) {
            setBetting(group.get(0).getBetting());
            setZuheType(group.get(0).getZuheType());
            setIsRandomSelection(group.get(0).getIsRandomSelection());
        } else {
            setBetting(1);
            setZuheType("单式");
            setIsRandomSelection("1");
        }
    }
}
