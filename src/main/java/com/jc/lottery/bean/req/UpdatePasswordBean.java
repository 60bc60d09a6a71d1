/*
 * Carries a password change request. The constructor places the old and new passwords side by side
 * under data.userInfo and stamps the request time, so both values travel in one request.
 */
package com.jc.lottery.bean.req;

import com.jc.lottery.util.TimeUtils;

public class UpdatePasswordBean {

    /**
     * interfaceCode : updatePassword
     * requestTime : 10位时间戳
     * data : {"userInfo":{"oldPassword":"","newPassword":""}}
     */

    private String interfaceCode = "updatePassword";
    private int requestTime;
    private String accountId;
    private DataBean data;

    /**
     * The two password arguments share one type, so swapping them still compiles; the order here
     * must match UserInfoBean's constructor, old first.
     */
    public UpdatePasswordBean(String accountId, String oldPassword, String newPassword) {
        this.requestTime = TimeUtils.get10IntTimeStamp();
        this.accountId = accountId;
        this.data = new DataBean(new UserInfoBean(oldPassword, newPassword));
    }

    public static class DataBean {
        private UserInfoBean userInfo;

        public DataBean(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }
    }

    public static class UserInfoBean {
        private String oldPassword;
        private String newPassword;

        public UserInfoBean(String oldPassword, String newPassword) {
            this.oldPassword = oldPassword;
            this.newPassword = newPassword;
        }
    }
}
