/*
 * A K3 digit whose name is fixed at construction. Its selected flag can be toggled with setType.
 */
package com.jc.lottery.bean;

/**
 * 快3 一位上的一个数字，type 为是否选中
 */
public class K3NumBean {
    private String name;
    private boolean type;

    public K3NumBean(String name, boolean type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public boolean isType() {
        return type;
    }

    public void setType(boolean type) {
        this.type = type;
    }
}
