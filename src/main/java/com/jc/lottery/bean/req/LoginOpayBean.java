/*
 * Phone login request with the same shape as the password login, except that userInfo holds only a
 * phone number set by its constructor.
 */
package com.jc.lottery.bean.req;

import com.jc.lottery.util.TimeUtils;

public class LoginOpayBean {

    /**
     * interfaceCode : 指令id
     * requestTime : 10位时间戳
     * data : {"userInfo":{"phone":""}}
     */

    private String interfaceCode;
    private int requestTime;
    private DataBean data;

    /**
     * Stamps requestTime now and wraps userInfo in a new DataBean; the interface code comes from
     * the caller.
     */
    public LoginOpayBean(String interfaceCode, UserInfoBean userInfo) {
        this.interfaceCode = interfaceCode;
        this.requestTime = TimeUtils.get10IntTimeStamp();
        this.data = new DataBean(userInfo);
    }

    public static class DataBean {
        private UserInfoBean userInfo;

        public DataBean(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }
    }

    public static class UserInfoBean {
        private String phone;

        public UserInfoBean(String phone) {
            this.phone = phone;
        }
    }
}
