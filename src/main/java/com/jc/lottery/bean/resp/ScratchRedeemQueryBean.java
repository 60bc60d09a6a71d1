package com.jc.lottery.bean.resp;

import java.io.Serializable;

/**
 * A scratch ticket as the cash query answers it: its terminal, time (ms), stake and win (kobo),
 * win status ("00" not won, "01" won) and cash status ("01" redeemed).
 */
public class ScratchRedeemQueryBean implements Serializable {
    private String code;
    private String message;
    private Ticket ticket;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Ticket getTicket() {
        return ticket;
    }

    public static class Ticket implements Serializable {
        private String device_num;
        private String order_time;
        private String win_money;
        private String amount;
        private String win_status;
        private String cash_status;

        public String getDevice_num() {
            return device_num;
        }

        public String getOrder_time() {
            return order_time;
        }

        public String getWin_money() {
            return win_money;
        }

        public String getAmount() {
            return amount;
        }

        public String getWin_status() {
            return win_status;
        }

        public String getCash_status() {
            return cash_status;
        }
    }
}
