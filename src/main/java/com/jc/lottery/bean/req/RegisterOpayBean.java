/*
 * Registration request: the caller supplies the interface code and a DataBean wrapping a
 * UserInfoBean, and the constructor stamps requestTime. Unlike the login beans, the caller builds
 * the DataBean itself.
 */
package com.jc.lottery.bean.req;

import com.jc.lottery.util.TimeUtils;

public class RegisterOpayBean {

    /**
     * interfaceCode : 指令id
     * requestTime : 10位时间戳
     * data : {"userInfo":{"idNumber":"","firstName":"","lastName":"","email":"","address":"","phone":"","bdCode":""}}
     */

    private String interfaceCode;
    private int requestTime;
    private DataBean data;

    public RegisterOpayBean(String interfaceCode, DataBean data) {
        this.interfaceCode = interfaceCode;
        this.requestTime = TimeUtils.get10IntTimeStamp();
        this.data = data;
    }

    public static class DataBean {
        private UserInfoBean userInfo;

        public DataBean(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }
    }

    public static class UserInfoBean {
        private String idNumber;
        private String firstName;
        private String lastName;
        private String email;
        private String address;
        private String phone;
        private String bdCode;

        /**
         * Seven strings in a fixed order; because all share one type, swapping two arguments, say
         * firstName and lastName, still compiles and sends each value in the other's field.
         */
        public UserInfoBean(String idNumber, String firstName, String lastName, String email, String address,
                            String phone, String bdCode) {
            this.idNumber = idNumber;
            this.firstName = firstName;
            this.lastName = lastName;
            this.email = email;
            this.address = address;
            this.phone = phone;
            this.bdCode = bdCode;
        }
    }
}
