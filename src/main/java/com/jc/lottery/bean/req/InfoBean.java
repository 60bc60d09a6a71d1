/*
 * Info request for one account; interfaceCode is fixed to "info" and requestTime is stamped when
 * the object is built.
 */
package com.jc.lottery.bean.req;

import com.jc.lottery.util.TimeUtils;

public class InfoBean {

    /**
     * interfaceCode : info
     * requestTime : 10位时间戳
     */

    private String interfaceCode = "info";
    private int requestTime;
    private String accountId;

    public InfoBean(String accountId) {
        this.requestTime = TimeUtils.get10IntTimeStamp();
        this.accountId = accountId;
    }
}
