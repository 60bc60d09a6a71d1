/*
 * Carries the promotion query reply: a code and the activities, each tied to a lottery by
 * lotteryId. rules is a percentage held as text and must be parsed first. With type 2 and rules
 * "80", a 1000-cent stake costs 800 cents.
 */
package com.jc.lottery.bean.resp;

import java.util.List;

/**
 * 优惠活动查询的返回：type 1 加奖（rules 为加奖百分比），type 2 折扣（rules 为实付百分比）
 */
public class CheckActivityInfo {
    private String code;
    private List<ActivityBean> activityList;

    public String getCode() {
        return code;
    }

    public List<ActivityBean> getActivityList() {
        return activityList;
    }

    public static class ActivityBean {
        private String id;
        private String lotteryId;
        private String type;
        private String rules;

        public String getId() {
            return id;
        }

        public String getLotteryId() {
            return lotteryId;
        }

        public String getType() {
            return type;
        }

        public String getRules() {
            return rules;
        }
    }
}
