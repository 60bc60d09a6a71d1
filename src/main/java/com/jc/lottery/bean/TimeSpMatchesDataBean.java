package com.jc.lottery.bean;

import java.util.List;

/**
 * The match list of one date as cached per day slot: the date, when it was fetched (epoch ms) and
 * the competitions.
 */
public class TimeSpMatchesDataBean {
    private String name;
    private long time;
    private List<MatchesDataBean> matchesDataBeans;

    public void setName(String name) {
        this.name = name;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public List<MatchesDataBean> getMatchesDataBeans() {
        return matchesDataBeans;
    }

    public void setMatchesDataBeans(List<MatchesDataBean> matchesDataBeans) {
        this.matchesDataBeans = matchesDataBeans;
    }
}
