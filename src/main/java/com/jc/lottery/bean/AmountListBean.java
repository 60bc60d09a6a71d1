/*
 * Plain holder of four string values for one game: an alias, a sales figure, a display name and a
 * cashes figure. Each is stored and returned unchanged, with no parsing or checks.
 */
package com.jc.lottery.bean;

public class AmountListBean {

    private String gameAlis;
    private String sales;
    private String showName;
    private String cashes;

    public String getGameAlis() {
        return gameAlis;
    }

    public void setGameAlis(String gameAlis) {
        this.gameAlis = gameAlis;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getCashes() {
        return cashes;
    }

    public void setCashes(String cashes) {
        this.cashes = cashes;
    }
}
