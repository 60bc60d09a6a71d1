package com.jc.lottery.util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The seven days from today, for the match-date lists.
 */
public class DateUtils {

    /**
     * Day names, such as "Mon", today first.
     */
    public static List<String> get7week() {
        return get7(new SimpleDateFormat("EEE", Locale.ENGLISH));
    }

    /**
     * Dates as "yyyy-MM-dd", today first.
     */
    public static List<String> get7date() {
        return get7(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH));
    }

    private static List<String> get7(SimpleDateFormat format) {
        List<String> days = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < 7; i++) {
            days.add(format.format(calendar.getTime()));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }
}
