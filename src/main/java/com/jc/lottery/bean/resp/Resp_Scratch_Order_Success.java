/*
 * Holds the reply to a scratch-card order: code, message, order and safety codes, the card content
 * and two times as text, plus data.orderInfo with lottery id and name, device, amount and content.
 * The times must go through Long.parseLong before use, which throws NumberFormatException on null
 * or non-numeric text. Only OrderInfoBean has setters, on four of its fields, so those values can
 * be changed after parsing.
 */
package com.jc.lottery.bean.resp;

/**
 * Reply to a scratch-card order. bet_content holds the card's numbers as
 * "win-win…#number:amount-number:amount…[#jackpot]"; order_time and deadline are epoch
 * milliseconds as strings.
 */
public class Resp_Scratch_Order_Success {
    private String code;
    private String message;
    private String orderCode;
    private String safetyCode;
    /**
     * Splitting on "#" gives two parts, or three with a jackpot. The win part splits on "-", and
     * the pairs part splits on "-" and then each pair on ":". For example, "5-9#5:200-3:0" gives
     * win numbers 5 and 9 and the pairs 5 with 200 and 3 with 0.
     */
    private String bet_content;
    private String order_time;
    private String deadline;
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

    public String getBet_content() {
        return bet_content;
    }

    public String getOrder_time() {
        return order_time;
    }

    public String getDeadline() {
        return deadline;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private OrderInfoBean orderInfo;

        public OrderInfoBean getOrderInfo() {
            return orderInfo;
        }
    }

    public static class OrderInfoBean {
        private String lottery_id;
        private String lottery_name;
        private String device_num;
        private String amount;
        private String content;

        public String getLottery_id() {
            return lottery_id;
        }

        public void setLottery_id(String lottery_id) {
            this.lottery_id = lottery_id;
        }

        public void setLottery_name(String lottery_name) {
            this.lottery_name = lottery_name;
        }

        public String getDevice_num() {
            return device_num;
        }

        public void setDevice_num(String device_num) {
            this.device_num = device_num;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getContent() {
            return content;
        }
    }
}
