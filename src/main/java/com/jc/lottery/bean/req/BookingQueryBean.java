/*
 * Carries a single booking code, set only through the constructor.
 */
package com.jc.lottery.bean.req;

//查询 预定
public class BookingQueryBean {
    /**
     * 预订单号
     */
    private String bookingCode;

    public BookingQueryBean(String bookingCode) {
        this.bookingCode = bookingCode;
    }
}
