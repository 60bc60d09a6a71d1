package com.jc.lottery.bean;

import java.io.Serializable;

/**
 * One line of a draw-game order: the numbers, its money and its bet mode ("01" single, "02"
 * multiple). Sent in the order request and returned in the order's ticketList.
 */
public class TicketListBean implements Serializable {
    private String ticket;
    private String money;
    private String eachBetMode;

    public TicketListBean(String ticket, String money, String eachBetMode) {
        this.ticket = ticket;
        this.money = money;
        this.eachBetMode = eachBetMode;
    }

    public String getTicket() {
        return ticket;
    }

    public String getEachBetMode() {
        return eachBetMode;
    }
}
