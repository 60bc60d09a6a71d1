package com.jc.lottery.bean;

/**
 * The potential win of the single bets on one bet id (name).
 */
public class SportMoneyBean {
    private String name;
    private double money;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
