/*
 * Requests an update of the account's bdCode. The constructor nests the value as
 * data.userInfo.bdCode and records the request time once, when the object is created.
 */
package com.jc.lottery.bean.req;

import com.jc.lottery.util.TimeUtils;

public class UpdateBdCodeBean {

    /**
     * interfaceCode : updateBdCode
     * requestTime : 10位时间戳
     * data : {"userInfo":{"bdCode":""}}
     */

    private String interfaceCode = "updateBdCode";
    private int requestTime;
    private String accountId;
    private DataBean data;

    /**
     * Builds both nested levels itself, so a caller supplies only the account id and the code; a
     * null code is stored as is.
     */
    public UpdateBdCodeBean(String accountId, String bdCode) {
        this.requestTime = TimeUtils.get10IntTimeStamp();
        this.accountId = accountId;
        this.data = new DataBean(new UserInfoBean(bdCode));
    }

    public static class DataBean {
        private UserInfoBean userInfo;

        public DataBean(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }
    }

    public static class UserInfoBean {
        private String bdCode;

        public UserInfoBean(String bdCode) {
            this.bdCode = bdCode;
        }
    }
}
