package com.jc.lottery.util;

import com.jc.lottery.R;

/**
 * Art of the Ghana 90x5 game.
 */
public class DataGhanaUtil {

    /**
     * The game's icon on its tickets.
     */
    public static int getImage() {
        return R.drawable.s90x5g_game_icon;
    }
}
