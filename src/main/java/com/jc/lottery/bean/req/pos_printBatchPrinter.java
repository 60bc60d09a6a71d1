/*
 * Sends a batch print notice grouped by game. Each PrinterInfoBean pairs one game alias with the
 * order codes for that game, and the constructor wraps the list in DataBean beside the account
 * name, account id and request time.
 */
package com.jc.lottery.bean.req;

import com.jc.lottery.util.TimeUtils;

import java.util.List;

/**
 * 批量打印通知（按游戏列出订单）
 */
public class pos_printBatchPrinter {
    private String interfaceCode = "batchPrinter";
    private int requestTime;
    private String accountName;
    private String accountId;
    private DataBean data;

    /**
     * Both the outer list and each order list are stored by reference, so later changes by the
     * caller show up in the request; an empty list is passed on as empty.
     */
    public pos_printBatchPrinter(String accountName, String accountId, List<DataBean.PrinterInfoBean> printerInfo) {
        this.requestTime = TimeUtils.get10IntTimeStamp();
        this.accountName = accountName;
        this.accountId = accountId;
        this.data = new DataBean(printerInfo);
    }

    public static class DataBean {
        private List<PrinterInfoBean> printerInfo;

        public DataBean(List<PrinterInfoBean> printerInfo) {
            this.printerInfo = printerInfo;
        }

        public static class PrinterInfoBean {
            private String gameAlias;
            private List<String> orderList;

            public PrinterInfoBean(String gameAlias, List<String> orderList) {
                this.gameAlias = gameAlias;
                this.orderList = orderList;
            }
        }
    }
}
