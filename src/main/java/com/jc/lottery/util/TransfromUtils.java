/*
 * Translates lottery identifiers between forms: game aliases to and from display names, play names
 * to and from play aliases, and play codes to localized play names. Most methods are string
 * switches that return the matched value or the caller's default. NewPlayCode2Name instead
 * resolves an Android string resource and returns an empty string when none applies. Names come
 * either as fixed Chinese literals or from the app's string resources via a Context. PlayCode2Name
 * chains an SPUtils lookup into PlayAlias2Name.
 */
package com.jc.lottery.util;

import android.content.Context;
import android.text.TextUtils;

import com.jc.lottery.R;

public class TransfromUtils {

    /**
     * Maps a game alias to a fixed Chinese name, or to default_value if unknown. game_alias must
     * not be null, because switching on a null String throws NullPointerException.
     */
    public static String GameAlias2Name(String game_alias, String default_value)
    {
        String re_value;
        switch (game_alias) {
            case "kl8":
                re_value = "快乐8";
                break;
            case "36x7":
                re_value = "36选7";
                break;
            case "37x6":
                re_value = "37选6";
                break;
            case "90x5":
                re_value = "90选5";
                break;
            case "k3":
                re_value = "快3";
                break;
            case "pl5":
                re_value = "排列五";
                break;
            default:
                re_value = default_value;
                break;
        }
        return re_value;
    }
    /**
     * Localized variant resolved through the context's string resources; unlike the two-argument
     * overload it also recognizes "11x5".
     */
    public static String GameAlias2Name(Context context,String game_alias, String default_value)
    {
        String re_value;
        switch (game_alias) {
            case "kl8":
                re_value = context.getString(R.string.game_name_kl8);
                break;
            case "11x5":
                re_value = context.getString(R.string.pick5);
                break;
            case "36x7":
                re_value = context.getString(R.string.s36x7name);
                break;
            case "37x6":
                re_value = context.getString(R.string.s37x6name);
                break;
            case "90x5":
                re_value = context.getString(R.string.s90x5name);
                break;
            case "k3":
                re_value = context.getString(R.string.kuai3_name);
                break;
            case "pl5":
                re_value = context.getString(R.string.game_name_pl5);
                break;
            default:
                re_value = default_value;
                break;
        }
        return re_value;
    }

    /**
     * Inverse of the two-argument GameAlias2Name over the same six games; names must match the
     * literals exactly.
     */
    public static String GameName2Alias(String game_name, String default_value)
    {
        String re_value;
        switch (game_name) {
            case "快乐8":
                re_value = "kl8";
                break;
            case "36选7":
                re_value = "36x7";
                break;
            case "37选6":
                re_value = "37x6";
                break;
            case "90选5":
                re_value = "90x5";
                break;
            case "快3":
                re_value = "k3";
                break;
            case "排列五":
                re_value = "pl5";
                break;
            default:
                re_value = default_value;
                break;
        }
        return re_value;
    }

    /**
     * Maps a play-type name to its alias, or to default_value if no case matches.
     */
    public static String PlayName2Alias(String play_name, String default_value)
    {
        // Every occurrence of 任 is removed before matching, so 任选二 is matched as 选二 and yields
        // "kl8_x2".
        if (play_name.contains("任")) {
            play_name = play_name.replace("任", "");
        }
        String re_value;
        switch (play_name) {
            case "和值":
                re_value = "hezhi";
                break;
            case "三同号":
                re_value = "sth_d";
                break;
            case "三同号通选":
                re_value = "sth_t";
                break;
            case "三不同号":
                re_value = "sbth";
                break;
            case "二同号单选":
                re_value = "eth_d";
                break;
            case "二同号复选":
                re_value = "eth_f";
                break;
            case "二不同号":
                re_value = "ebth";
                break;
            case "三连号通选":
                re_value = "slh_t";
                break;
            case "选一":
                re_value = "kl8_x1";
                break;
            case "选二":
                re_value = "kl8_x2";
                break;
            case "选三":
                re_value = "kl8_x3";
                break;
            case "选四":
                re_value = "kl8_x4";
                break;
            case "选五":
                re_value = "kl8_x5";
                break;
            case "选六":
                re_value = "kl8_x6";
                break;
            case "选七":
                re_value = "kl8_x7";
                break;
            case "选八":
                re_value = "kl8_x8";
                break;
            case "选九":
                re_value = "kl8_x9";
                break;
            case "选十":
                re_value = "kl8_x10";
                break;
            default:
                re_value = default_value;
                break;
        }
        return re_value;
    }

    /**
     * Inverse of PlayName2Alias, though a name that had 任 removed comes back without it.
     */
    public static String PlayAlias2Name(String play_name, String default_value)
    {
        String re_value;
        switch (play_name) {
            case "hezhi":
                re_value = "和值";
                break;
            case "sth_d":
                re_value = "三同号";
                break;
            case "sth_t":
                re_value = "三同号通选";
                break;
            case "sbth":
                re_value = "三不同号";
                break;
            case "eth_d":
                re_value = "二同号单选";
                break;
            case "eth_f":
                re_value = "二同号复选";
                break;
            case "ebth":
                re_value = "二不同号";
                break;
            case "slh_t":
                re_value = "三连号通选";
                break;
            case "kl8_x1":
                re_value = "选一";
                break;
            case "kl8_x2":
                re_value = "选二";
                break;
            case "kl8_x3":
                re_value = "选三";
                break;
            case "kl8_x4":
                re_value = "选四";
                break;
            case "kl8_x5":
                re_value = "选五";
                break;
            case "kl8_x6":
                re_value = "选六";
                break;
            case "kl8_x7":
                re_value = "选七";
                break;
            case "kl8_x8":
                re_value = "选八";
                break;
            case "kl8_x9":
                re_value = "选九";
                break;
            case "kl8_x10":
                re_value = "选十";
                break;
            default:
                re_value = default_value;
                break;
        }
        return re_value;
    }
    public static String PlayCode2Name(Context context,String play_code, String default_value)
    {
        // The play code is turned into an alias via SPUtils.getKeyByValue with default_value as
        // fallback, and that alias then goes through PlayAlias2Name with the same default.
        String play_alias=SPUtils.getKeyByValue(context,play_code,default_value);
        String re_value= PlayAlias2Name(play_alias,default_value);
        return re_value;
    }

    /**
     * Resolves a k3 or 90x5 play code to a localized play name from string resources.
     */
    public static String NewPlayCode2Name(Context context, String play_code) {
        int play_name_temp =0;
        String play_name ="";
        // Null or empty codes return the empty string here, before the switch, which would throw
        // on null.
        if(TextUtils.isEmpty(play_code)){
            return play_name ;
        }
        // Any code not listed below leaves the resource id at 0.
        switch (play_code) {
            case "k3001":
                play_name_temp =R.string.play_name_he;
                break;
            case "k3002":
                play_name_temp =R.string.play_name_3tong;
                break;
            case "k3003":
                play_name_temp =R.string.play_name_2tongdan;
                break;
            case "k3004":
                play_name_temp =R.string.play_name_3butong;
                break;
            case "k3005":
                play_name_temp =R.string.play_name_2butong;
                break;
            case "k3006":
                play_name_temp =R.string.play_name_3lian_tong;
                break;
            case "k3007":
                play_name_temp =R.string.play_name_3tongtong;
                break;
            case "k3008":
                play_name_temp =R.string.play_name_2tongfu;
                break;
            case "90x5006":
                play_name_temp =R.string.dantuofushi;
                break;
            case "90x5001":
                play_name_temp = R.string.arbitrary_choice_one;
                break;
            case "90x5002":
                play_name_temp =R.string.arbitrary_choice_two;
                break;
            case "90x5003":
                play_name_temp =R.string.arbitrary_choice_three;
                break;
            case "90x5004":
                play_name_temp =R.string.arbitrary_choice_four;
                break;
            case "90x5005":
                play_name_temp =R.string.arbitrary_choice_five;
                break;
        }

        // getString(0) throws Resources.NotFoundException, so an unlisted code is caught here and
        // the empty initial name is returned.
        try {
            play_name = context.getString(play_name_temp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return play_name;
    }
}
