package com.jc.lottery.bean;

/**
 * One day of the match-date list: the label shown, the date sent, and whether it is selected.
 */
public class MatchesDateBean {
    private String name;
    private String value;
    private boolean type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isType() {
        return type;
    }

    public void setType(boolean type) {
        this.type = type;
    }
}
