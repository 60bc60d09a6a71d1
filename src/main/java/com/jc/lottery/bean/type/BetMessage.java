/*
 * Builds one random quick-pick line each time getBet is called.
 */
package com.jc.lottery.bean.type;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * 机选一注单式号码（5 个 01~90 的不重复号码，逗号分隔）
 */
public class BetMessage {
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public String getBet() {
        Random random = new Random();
        List<String> nums = new ArrayList<>();
        // Keeps drawing until five distinct numbers are held, so a repeat is dropped and drawn
        // again.
        while (nums.size() < 5) {
            int n = random.nextInt(90) + 1;
            // Pads to two digits, so 7 becomes "07". This also makes the text sort below match
            // numeric order.
            String num = n < 10 ? "0" + n : "" + n;
            if (!nums.contains(num)) {
                nums.add(num);
            }
        }
        Collections.sort(nums);
        StringBuilder bet = new StringBuilder();
        for (String num : nums) {
            // Adds a comma before every number except the first, giving text such as
            // "03,17,42,58,90".
            bet.append(bet.length() == 0 ? "" : ",").append(num);
        }
        return bet.toString();
    }
}
