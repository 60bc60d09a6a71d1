/*
 * Builds the statistics-filter request. The constructor stamps the request time and wraps a
 * caller-filled time range in a data envelope, matching the shape in the field comment.
 */
package com.jc.lottery.bean.req;

import com.jc.lottery.util.TimeUtils;

public class StatisticsFilterBean {

    /**
     * interfaceCode : statisticsFilter
     * requestTime : 10位时间戳
     * data : {"filterTime":{"startTime":"毫秒","endTime":"毫秒"}}
     */

    private String interfaceCode = "statisticsFilter";
    private int requestTime;
    private String accountId;
    private DataBean data;

    /**
     * The FilterTimeBean is stored by reference, so setter calls made on it after construction
     * still change this request's data.
     */
    public StatisticsFilterBean(String accountId, FilterTimeBean filterTime) {
        this.requestTime = TimeUtils.get10IntTimeStamp();
        this.accountId = accountId;
        this.data = new DataBean(filterTime);
    }

    public static class DataBean {
        private FilterTimeBean filterTime;

        public DataBean(FilterTimeBean filterTime) {
            this.filterTime = filterTime;
        }
    }

    /**
     * No constructor takes arguments, so both bounds stay null until their setters run.
     */
    public static class FilterTimeBean {
        private String startTime;
        private String endTime;

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
