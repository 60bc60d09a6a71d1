/*
 * Lazily creates, under the class lock, one shared cart whose final Payment list is changed in
 * place and never replaced.
 */
package com.jc.lottery.bean.type;

/**
 * 购物车（全局唯一）
 */
public class GroupPayment {
    private static GroupPayment instance;
    private final Group<Payment> group = new Group<>();

    public static synchronized GroupPayment instance() {
        if (instance == null) {
            instance = new GroupPayment();
        }
        return instance;
    }

    public Group<Payment> getGroup() {
        return group;
    }
}
