/*
 * Read-only pair of a name and a money amount, both kept as strings.
 */
package com.jc.lottery.bean;

public class NumberContentBean {
    private String name;
    private String money;

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }
}
