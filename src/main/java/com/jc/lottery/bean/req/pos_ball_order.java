/*
 * Builds a number-game order request. The caller creates an OrderInfoBean with its no-argument
 * constructor, fills it through setters and passes it to the outer constructor. That constructor
 * wraps it in DataBean and records the account name, account id and request time. Because DataBean
 * keeps the same instance, setters called after construction still change the order that goes out,
 * and fields never set remain null.
 */
package com.jc.lottery.bean.req;

import com.jc.lottery.bean.TicketListBean;
import com.jc.lottery.util.TimeUtils;

import java.util.List;

/**
 * 数字彩下单
 */
public class pos_ball_order {

    /**
     * interfaceCode : terminalOrder
     * requestTime : 10位时间戳
     * data : {"orderInfo":{"gameAlias":"","ticketList":[],"terminal":"","multiDraw":"","betDouble":"","noteNumber":"","totalMoney":"","betMode":"","drawNumber":"","dataSource":"1","gamePlayNum":"","payNO":"","orderCode":"","payMethod":""}}
     */

    private String interfaceCode = "terminalOrder";
    private int requestTime;
    private String accountName;
    private String accountId;
    private DataBean data;

    /**
     * requestTime is fixed here, so an order built well before it is sent carries the earlier
     * time.
     */
    public pos_ball_order(String accountName, String accountId, DataBean.OrderInfoBean orderInfo) {
        this.requestTime = TimeUtils.get10IntTimeStamp();
        this.accountName = accountName;
        this.accountId = accountId;
        this.data = new DataBean(orderInfo);
    }

    public static class DataBean {
        private OrderInfoBean orderInfo;

        public DataBean(OrderInfoBean orderInfo) {
            this.orderInfo = orderInfo;
        }

        /**
         * No constructor is declared, so the default one leaves all fifteen fields null.
         * powerStatus does not appear in the field comment above but is carried like the rest.
         */
        public static class OrderInfoBean {
            private String gameAlias;
            /**
             * The list is kept by reference, so tickets added or removed after setTicketList still
             * show in the order.
             */
            private List<TicketListBean> ticketList;
            private String terminal;
            private String multiDraw;//期数
            private String betDouble;//倍数
            private String noteNumber;//注数
            /**
             * Amounts and counts are held as text, so this class does no arithmetic or range check
             * on them.
             */
            private String totalMoney;
            private String betMode;//01 单式 02 复式 04 混合
            private String drawNumber;
            private String dataSource;
            private String gamePlayNum;
            private String powerStatus;
            private String payNO;
            private String orderCode;
            private String payMethod;

            public void setGameAlias(String gameAlias) {
                this.gameAlias = gameAlias;
            }

            public void setTicketList(List<TicketListBean> ticketList) {
                this.ticketList = ticketList;
            }

            public void setTerminal(String terminal) {
                this.terminal = terminal;
            }

            public void setMultiDraw(String multiDraw) {
                this.multiDraw = multiDraw;
            }

            public void setBetDouble(String betDouble) {
                this.betDouble = betDouble;
            }

            public void setNoteNumber(String noteNumber) {
                this.noteNumber = noteNumber;
            }

            public void setTotalMoney(String totalMoney) {
                this.totalMoney = totalMoney;
            }

            public void setBetMode(String betMode) {
                this.betMode = betMode;
            }

            public void setDrawNumber(String drawNumber) {
                this.drawNumber = drawNumber;
            }

            public void setDataSource(String dataSource) {
                this.dataSource = dataSource;
            }

            public void setGamePlayNum(String gamePlayNum) {
                this.gamePlayNum = gamePlayNum;
            }

            public void setPowerStatus(String powerStatus) {
                this.powerStatus = powerStatus;
            }

            public void setPayNO(String payNO) {
                this.payNO = payNO;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public void setPayMethod(String payMethod) {
                this.payMethod = payMethod;
            }
        }
    }
}
