/*
 * Requests a change of the account's pay method. The constructor nests the single payMethod string
 * as data.userInfo.payMethod and stamps the request time at construction.
 */
package com.jc.lottery.bean.req;

import com.jc.lottery.util.TimeUtils;

public class UpPayBean {

    /**
     * interfaceCode : upPaymethod
     * requestTime : 10位时间戳
     * data : {"userInfo":{"payMethod":""}}
     */

    private String interfaceCode = "upPaymethod";
    private int requestTime;
    private String accountId;
    private DataBean data;

    /**
     * Callers pass a plain string and the envelope objects are created here, so callers never
     * touch the nested classes.
     */
    public UpPayBean(String accountId, String payMethod) {
        this.requestTime = TimeUtils.get10IntTimeStamp();
        this.accountId = accountId;
        this.data = new DataBean(new UserInfoBean(payMethod));
    }

    public static class DataBean {
        private UserInfoBean userInfo;

        public DataBean(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }
    }

    public static class UserInfoBean {
        private String payMethod;

        public UserInfoBean(String payMethod) {
            this.payMethod = payMethod;
        }
    }
}
