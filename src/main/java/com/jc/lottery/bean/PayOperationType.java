package com.jc.lottery.bean;

public class PayOperationType {

    /** 支付方式 */
    public enum PayMethod {
        OPAY(1), WALLETPAY(2);

        private final int id;

        PayMethod(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }
}
