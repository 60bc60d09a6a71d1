/*
 * Holds one odds change: a selection, match and market id plus the new odds. All four are strings
 * with plain getters and setters, so a value such as "1.12" for newOdds has to be parsed by
 * whoever reads it.
 */
package com.jc.lottery.bean.sport;

public class ChangeListBean {

    /**
     * selectionid : 1
     * newOdds : 1.12
     * matchid : 3212564
     * marketid : 1
     */

    private String selectionid;
    private String newOdds;
    private String matchid;
    private String marketid;

    public String getSelectionid() {
        return selectionid;
    }

    public void setSelectionid(String selectionid) {
        this.selectionid = selectionid;
    }

    public String getNewOdds() {
        return newOdds;
    }

    public void setNewOdds(String newOdds) {
        this.newOdds = newOdds;
    }

    public String getMatchid() {
        return matchid;
    }

    public void setMatchid(String matchid) {
        this.matchid = matchid;
    }

    public String getMarketid() {
        return marketid;
    }

    public void setMarketid(String marketid) {
        this.marketid = marketid;
    }
}
