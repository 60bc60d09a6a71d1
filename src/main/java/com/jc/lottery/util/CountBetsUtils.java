/*
 * Builds zero-padded number labels and counts combinations for bet counting.
 */
package com.jc.lottery.util;

import java.util.List;

/**
 * 注数计算
 */
public class CountBetsUtils {

    /** 号码 01 ~ n */
    public static void getnums(int n, List<String> list) {
        for (int i = 1; i <= n; i++) {
            list.add(i < 10 ? "0" + i : "" + i);
        }
    }

    /** 组合数 C(n, k)，n < k 时为 0 */
    public static int math2(int n, int k) {
        if (n < k || k < 0) {
            return 0;
        }
        long c = 1;
        for (int i = 1; i <= k; i++) {
            // After step i, c equals C(n-k+i, i), so each division is exact: C(5,2) gives 4, then
            // 4*5/2 = 10.
            c = c * (n - k + i) / i;
        }
        return (int) c;
    }
}
