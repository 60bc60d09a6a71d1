package com.jc.lottery.bean.type;

/**
 * 购物车中的一组号码
 */
public class Payment {
    private String mumber;//号码
    private int betting;//注数
    private String zuheType;
    private String isRandomSelection;//是否机选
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
}
