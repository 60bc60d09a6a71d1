/*
 * Password login request: the caller passes the interface code and a filled UserInfoBean, and the
 * constructor stamps requestTime and wraps the user info in a DataBean, giving the data.userInfo
 * shape shown below.
 */
package com.jc.lottery.bean.req;

import com.jc.lottery.util.TimeUtils;

public class LoginInWithPasswordBean {

    /**
     * interfaceCode : 指令id
     * requestTime : 10位时间戳
     * data : {"userInfo":{"accountName":"","password":""}}
     */

    private String interfaceCode;
    private int requestTime;
    private DataBean data;

    /**
     * The interface code is a parameter here, unlike in the fixed-code requests, so the same bean
     * serves whichever login command the caller names.
     */
    public LoginInWithPasswordBean(String interfaceCode, UserInfoBean userInfo) {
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
        private String accountName;
        private String password;

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }
}
