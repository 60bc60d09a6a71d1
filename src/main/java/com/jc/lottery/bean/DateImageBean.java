/*
 * Pairs an int image value with a name. Both fields are plain settable properties.
 */
package com.jc.lottery.bean;

public class DateImageBean {
    private int image;
    private String name;

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
