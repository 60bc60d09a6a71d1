/*
 * Location report request: a fixed interface code, requestTime stamped in the constructor, the
 * account id and a LocationInfoBean.
 */
package com.jc.lottery.bean.req;

import com.jc.lottery.util.TimeUtils;

/**
 * 上报终端位置
 */
public class LocationBean {
    private String interfaceCode = "getLocation";
    private int requestTime;
    private String accountId;
    private LocationInfoBean locationInfo;

    public LocationBean(String accountId, LocationInfoBean locationInfo) {
        this.requestTime = TimeUtils.get10IntTimeStamp();
        this.accountId = accountId;
        this.locationInfo = locationInfo;
    }

    public static class LocationInfoBean {
        /**
         * Latitude and longitude are strings, so the caller fixes their format and precision
         * before setting them.
         */
        private String latitude;
        private String longitude;

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }
    }
}
