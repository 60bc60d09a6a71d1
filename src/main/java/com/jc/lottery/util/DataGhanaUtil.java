package com.jc.lottery.util;

import com.jc.lottery.R;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Art of the Ghana 90x5 game.
 */
public class DataGhanaUtil {
    private static final int[] WEEKDAY_ICONS = {R.drawable.lotto_icon_1, R.drawable.lotto_icon_2, R.drawable.lotto_icon_3,
            R.drawable.lotto_icon_4, R.drawable.lotto_icon_5, R.drawable.lotto_icon_6};

    /**
     * The game's icon on its tickets.
     */
    public static int getImage() {
        return R.drawable.s90x5g_game_icon;
    }

    /**
     * The icon of the day's game (Monday to Saturday in GMT+1, as on the game's pick screen); on
     * Sunday, when it is not sold, the game's own icon.
     */
    public static int getBettingImage() {
        int day = Calendar.getInstance(TimeZone.getTimeZone("GMT+1:00")).get(Calendar.DAY_OF_WEEK);
        return day == Calendar.SUNDAY ? getImage() : WEEKDAY_ICONS[day - Calendar.MONDAY];
    }
}
