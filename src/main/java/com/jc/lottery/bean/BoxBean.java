/*
 * One box: its text and whether it is selected, both settable.
 */
package com.jc.lottery.bean;

/**
 * 盒子刮刮卡的一个盒子：字母及是否选中
 */
public class BoxBean {
    private String content;
    /**
     * Starts false, so a new box is unselected.
     */
    private boolean select;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
