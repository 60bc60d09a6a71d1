/*
 * One titled section of a daily report. Unlike the reply beans beside it, it has setters, so
 * sections can be built or edited locally.
 */
package com.jc.lottery.bean.resp;

/**
 * 日报的一段：标题和内容
 */
public class DailyReportsBean {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
