/*
 * Scratch-card reprint request holding the account id, password, data source and order code; the
 * constructor sets all four and no getter exposes them.
 */
package com.jc.lottery.bean;

/**
 * 刮刮卡重新打印
 */
public class ReprintBean {
    private String account_id;
    private String account_password;
    private String data_source;
    private String orderCode;

    public ReprintBean(String account_id, String account_password, String data_source, String orderCode) {
        this.account_id = account_id;
        this.account_password = account_password;
        this.data_source = data_source;
        this.orderCode = orderCode;
    }
}
