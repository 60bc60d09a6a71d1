/*
 * Fixed integer codes: one operation type, recharge as 1, and a nested set of two payment methods,
 * OPAY as 1 and WALLETPAY as 2, each read through its getter.
 */
package com.jc.lottery.bean;

public enum PayOperationType {
    /** 充值 */
    RECHARGE(1);

    private final int value;

    PayOperationType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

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
