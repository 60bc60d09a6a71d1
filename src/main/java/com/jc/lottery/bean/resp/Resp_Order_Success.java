/*
 * Holds the reply to a draw-game order: code and message, the order and safety codes, the game
 * name, three epoch-ms times, and the order details under data.orderInfo with the ticket list.
 * Tickets are reached through getData().getOrderInfo().getTicketList(), and any link in that chain
 * may be null. The reply and both nested classes are Serializable, so the whole object can go into
 * an Intent or Bundle. That works only if TicketListBean is serializable too.
 */
package com.jc.lottery.bean.resp;

import com.jc.lottery.bean.TicketListBean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply to a draw-game order. The three times are epoch milliseconds.
 */
public class Resp_Order_Success implements Serializable {
    private String code;
    private String message;
    private String orderCode;
    private String safetyCode;
    private String gameName;
    /**
     * The times are primitives, so an absent one reads 0 rather than null. That formats as the
     * epoch start, so test for 0 first.
     */
    private long prizeTime;
    private long cashingTime;
    private long buyTime;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getSafetyCode() {
        return safetyCode;
    }

    public String getGameName() {
        return gameName;
    }

    public long getPrizeTime() {
        return prizeTime;
    }

    public long getCashingTime() {
        return cashingTime;
    }

    public long getBuyTime() {
        return buyTime;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private OrderInfoBean orderInfo;

        public OrderInfoBean getOrderInfo() {
            return orderInfo;
        }
    }

    public static class OrderInfoBean implements Serializable {
        private String gameAlias;
        private String gamePlayNum;
        private String drawNumber;
        private String terminal;
        private String totalMoney;
        private List<TicketListBean> ticketList;

        public String getGameAlias() {
            return gameAlias;
        }

        public String getGamePlayNum() {
            return gamePlayNum;
        }

        public String getDrawNumber() {
            return drawNumber;
        }

        public String getTerminal() {
            return terminal;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public List<TicketListBean> getTicketList() {
            return ticketList;
        }
    }
}
