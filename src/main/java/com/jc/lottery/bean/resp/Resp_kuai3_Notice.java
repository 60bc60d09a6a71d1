/*
 * Holds only the message text of the print-notice reply.
 */
package com.jc.lottery.bean.resp;

/**
 * 打印通知结果
 */
public class Resp_kuai3_Notice {
    private String message;

    public String getMessage() {
        return message;
    }
}
