/*
 * Turns one prize level of a draw result into a list row for a multi-item adapter. Either
 * constructor fills the alias, level code, per-bet prize and winner count, while the bet amount
 * and multiple are set later through setters. getLayoutRes picks a layout from the alias, and
 * convert writes the level label, winner count, bet amount and a computed amount into the row. The
 * label comes from getPalyNameRes, which maps alias and level code to a string resource in two
 * switch steps: the code becomes an index, and the index becomes a resource id.
 */
package com.jc.lottery.bean;

import android.text.TextUtils;

import com.jc.lottery.R;
import com.jc.lottery.bean.resp.Resp_open_result_detail;
import com.jc.lottery.util.FormatUtil;

import xyz.zpayh.adapter.BaseViewHolder;
import xyz.zpayh.adapter.IMultiItem;

/**
 * As an IMultiItem row, the adapter asks it for its layout and span and then calls convert to bind
 * it to a holder.
 */
public class OpenWinDetailBean implements IMultiItem {
    /**
     * Chooses both the row layout and the label table; getLayoutRes calls equals on it, so it must
     * not be null.
     */
    private String gameAlias;
    private String winLevel;  //奖等code
    private String winMoney; //单注奖金
    private int betNum;      //中奖注数
    /**
     * Neither constructor sets this; convert formats and parses it, so it has to be set through
     * setBetMoney before the row is bound.
     */
    private String betMoney; //投注金额
    /**
     * Also left null by both constructors; only the last branch of convert reads it, parsing it as
     * an int.
     */
    private String multiple; //投注倍数


    /**
     * Copies level code, per-bet prize and winner count from the response entry; bet amount and
     * multiple stay null here.
     */
    public OpenWinDetailBean(String gameAlias, Resp_open_result_detail.DrawDetailsBean.LevelListBean levelListBean) {
        this.gameAlias = gameAlias;
        this.winLevel = levelListBean.getWinLevel();
        this.winMoney = levelListBean.getWinMoney();
        this.betNum = levelListBean.getBetNum();
    }

    /**
     * Fills the same four fields as the other constructor, from values given directly instead of a
     * response entry.
     */
    public OpenWinDetailBean(int betNum, String winLevel, String gameAlias, String winMoney) {
        this.betNum = betNum;
        this.winLevel = winLevel;
        this.gameAlias = gameAlias;
        this.winMoney = winMoney;
    }

    public int getBetNum() {
        return betNum;
    }

    public void setBetNum(int betNum) {
        this.betNum = betNum;
    }

    public String getWinLevel() {
        return winLevel;
    }

    public void setWinLevel(String winLevel) {
        this.winLevel = winLevel;
    }

    public String getBetMoney() {
        return betMoney;
    }

    public void setBetMoney(String betMoney) {
        this.betMoney = betMoney;
    }

    public String getGameAlias() {
        return gameAlias;
    }

    public void setGameAlias(String gameAlias) {
        this.gameAlias = gameAlias;
    }

    public String getMultiple() {
        return multiple;
    }

    public void setMultiple(String multiple) {
        this.multiple = multiple;
    }

    public String getWinMoney() {
        return winMoney;
    }

    public void setWinMoney(String winMoney) {
        this.winMoney = winMoney;
    }


    /**
     * Returns 0 for every row, whatever the alias or level.
     */
    @Override
    public int getSpanSize() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        // Four aliases share the 90x5 detail layout; for example "90x5G" gets
        // item_open_win_90x5_detail, while "powerball" or "49x6" gets item_open_win_detail. The
        // comparison is exact and case-sensitive.
        return gameAlias.equals("90x5")
                || gameAlias.equals("90x5G")
                || gameAlias.equals("11x5")
                || gameAlias.equals("k3")?
                        R.layout.item_open_win_90x5_detail
                : R.layout.item_open_win_detail;
    }

    /**
     * Binds four views in turn: the level label, the winner count, the bet amount and the last
     * column derived from the level code.
     */
    @Override
    public void convert(BaseViewHolder holder) {
        // A result of 0 means no label matched. The label is then cleared, so it does not keep
        // its previous text.
        int palyNameRes = getPalyNameRes(gameAlias, winLevel); //奖等名称资源id
        if (palyNameRes != 0)
            holder.setText(R.id.tv_item_open_win_playname, palyNameRes);
        else
            holder.setText(R.id.tv_item_open_win_playname, "");

        // Concatenating with an empty string turns the int count into text, so 12 becomes "12".
        holder.setText(R.id.tv_item_open_win_num, betNum + "");
        // This column shows the bet amount with commas, not the per-bet prize held in winMoney.
        holder.setText(R.id.tv_item_open_win_money, FormatUtil.addComma(betMoney));
        // winLevel must not be null, since equals is called on it. POWER002 parses betMoney as a
        // long, so "150" gives 300 and the string "300" goes to addComma; a value with a decimal
        // point would throw NumberFormatException there.
        if (winLevel.equals("POWER001")){
            //单注金额不乘倍数
            holder.setText(R.id.tv_item_open_win_power, FormatUtil.addComma(betMoney));
        }else if (winLevel.equals("POWER002")){
            //单注金额固定乘2
            holder.setText(R.id.tv_item_open_win_power, FormatUtil.addComma((Long.parseLong(betMoney) * 2) + ""));
        }
        else {
            // Float times int gives a float, so betMoney "200" with multiple "3" yields 600.0 and
            // the string "600.0" reaches addComma; a betMoney that is not numeric or a multiple
            // that is not an integer throws NumberFormatException.
            holder.setText(R.id.tv_item_open_win_power,
                    FormatUtil.addComma((Float.parseFloat(betMoney) * Integer.parseInt(multiple)) + ""));
        }
    }

    /**
     * 获取玩法奖等（文案，非code）
     *
     * @param gameAlias 彩种别名
     * @param winLevel  奖等code
     * @return 文案资源id，未匹配时为0
     */
    private int getPalyNameRes(String gameAlias, String winLevel) {
        // Stays 0 unless both an alias branch and a level code match; 0 is the no-label result
        // that convert checks for.
        int play_name_temp = 0;
        // -1 matches no case in any of the second switches, so an unknown level code leaves the
        // result at 0.
        int index = -1;
        // Branches on the stored alias through getGameAlias. TextUtils.equals accepts a null
        // alias, which then falls through every branch, but each string switch on winLevel inside
        // a branch needs a non-null code.
        if (TextUtils.equals(getGameAlias(), "k3")) { //快三

            // k3001 to k3008 map in order to 0 to 7.
            switch (winLevel) {
                case "k3001":
                    index = 0;
                    break;
                case "k3002":
                    index = 1;
                    break;
                case "k3003":
                    index = 2;
                    break;
                case "k3004":
                    index = 3;
                    break;
                case "k3005":
                    index = 4;
                    break;
                case "k3006":
                    index = 5;
                    break;
                case "k3007":
                    index = 6;
                    break;
                case "k3008":
                    index = 7;
                    break;
                default:
                    break;
            }
            // The first two levels use generic prize-level labels and the other six use play-type
            // names, for example k3005 → 4 → play_name_2butong.
            switch (index) {
                case 0:
                    play_name_temp = R.string.winlevel_1;
                    break;
                case 1:
                    play_name_temp = R.string.winlevel_2;
                    break;
                case 2:
                    play_name_temp = R.string.play_name_2tongdan;
                    break;
                case 3:
                    play_name_temp = R.string.play_name_3butong;
                    break;
                case 4:
                    play_name_temp = R.string.play_name_2butong;
                    break;
                case 5:
                    play_name_temp = R.string.play_name_3lian_tong;
                    break;
                case 6:
                    play_name_temp = R.string.play_name_3tongtong;
                    break;
                case 7:
                    play_name_temp = R.string.play_name_2tongfu;
                    break;
                default:
                    break;
            }

        } else if (TextUtils.equals(getGameAlias(), "11x5")) { //11x5

            // Only three codes are recognised for 11x5; any other code keeps index at -1.
            switch (winLevel) {
                case "11x5001":
                    index = 0;
                    break;
                case "11x5002":
                    index = 1;
                    break;
                case "11x5003":
                    index = 2;
                    break;
                default:
                    break;
            }
            // Reuses the 90x5 labels winlevel_90_1 to winlevel_90_3, so 11x5002 and 90x5002 show
            // the same text.
            switch (index) {
                case 0:
                    play_name_temp = R.string.winlevel_90_1;
                    break;
                case 1:
                    play_name_temp = R.string.winlevel_90_2;
                    break;
                case 2:
                    play_name_temp = R.string.winlevel_90_3;
                    break;
                default:
                    break;
            }
        } else if (TextUtils.equals(getGameAlias(), "90x5")) { //90x5

            // 90x5001 to 90x5005 map in order to 0 to 4.
            switch (winLevel) {
                case "90x5001":
                    index = 0;
                    break;
                case "90x5002":
                    index = 1;
                    break;
                case "90x5003":
                    index = 2;
                    break;
                case "90x5004":
                    index = 3;
                    break;
                case "90x5005":
                    index = 4;
                    break;
                default:
                    break;
            }
            // Each index has its own winlevel_90 label, for example 90x5004 → 3 → winlevel_90_4.
            switch (index) {
                case 0:
                    play_name_temp = R.string.winlevel_90_1;
                    break;
                case 1:
                    play_name_temp = R.string.winlevel_90_2;
                    break;
                case 2:
                    play_name_temp = R.string.winlevel_90_3;
                    break;
                case 3:
                    play_name_temp = R.string.winlevel_90_4;
                    break;
                case 4:
                    play_name_temp = R.string.winlevel_90_5;
                    break;
                default:
                    break;
            }
        } else if (TextUtils.equals(getGameAlias(), "90x5G")) { //90x5G

            // Eight codes, 90x5G001 to 90x5G008, map in order to 0 to 7.
            switch (winLevel) {
                case "90x5G001":
                    index = 0;
                    break;
                case "90x5G002":
                    index = 1;
                    break;
                case "90x5G003":
                    index = 2;
                    break;
                case "90x5G004":
                    index = 3;
                    break;
                case "90x5G005":
                    index = 4;
                    break;
                case "90x5G006":
                    index = 5;
                    break;
                case "90x5G007":
                    index = 6;
                    break;
                case "90x5G008":
                    index = 7;
                    break;
                default:
                    break;
            }
            // Uses the separate winlevel_90g label set, for example 90x5G006 → 5 → winlevel_90g_6.
            switch (index) {
                case 0:
                    play_name_temp = R.string.winlevel_90g_1;
                    break;
                case 1:
                    play_name_temp = R.string.winlevel_90g_2;
                    break;
                case 2:
                    play_name_temp = R.string.winlevel_90g_3;
                    break;
                case 3:
                    play_name_temp = R.string.winlevel_90g_4;
                    break;
                case 4:
                    play_name_temp = R.string.winlevel_90g_5;
                    break;
                case 5:
                    play_name_temp = R.string.winlevel_90g_6;
                    break;
                case 6:
                    play_name_temp = R.string.winlevel_90g_7;
                    break;
                case 7:
                    play_name_temp = R.string.winlevel_90g_8;
                    break;
                default:
                    break;
            }

        } else if (TextUtils.equals(getGameAlias(), "37x6")
                || TextUtils.equals(getGameAlias(), "Jackpot")) { //37x6、Jackpot

            // Both aliases accept both code families. 37x6 codes take the even indices 0 to 8 and
            // pick14plus1x1 codes take the odd indices 1 to 9, so level n of either family sits
            // next to level n of the other. The code family need not match the alias: a 37x6 code
            // under Jackpot still resolves.
            switch (winLevel) {
                case "37x6001":
                    index = 0;
                    break;
                case "37x6002":
                    index = 2;
                    break;
                case "37x6003":
                    index = 4;
                    break;
                case "37x6004":
                    index = 6;
                    break;
                case "37x6005":
                    index = 8;
                    break;
                case "pick14plus1x1001":
                    index = 1;
                    break;
                case "pick14plus1x1002":
                    index = 3;
                    break;
                case "pick14plus1x1003":
                    index = 5;
                    break;
                case "pick14plus1x1004":
                    index = 7;
                    break;
                case "pick14plus1x1005":
                    index = 9;
                    break;
                default:
                    break;
            }
            // Each even/odd pair shares one label, so 37x6003 (index 4) and pick14plus1x1003
            // (index 5) both give winlevel_3.
            switch (index) {
                case 0:
                case 1:
                    play_name_temp = R.string.winlevel_1;
                    break;
                case 2:
                case 3:
                    play_name_temp = R.string.winlevel_2;
                    break;
                case 4:
                case 5:
                    play_name_temp = R.string.winlevel_3;
                    break;
                case 6:
                case 7:
                    play_name_temp = R.string.winlevel_4;
                    break;
                case 8:
                case 9:
                    play_name_temp = R.string.winlevel_5;
                    break;
                default:
                    break;
            }
        } else if (TextUtils.equals(getGameAlias(), "49x6")) { //49x6

            // 49x6001 to 49x6009 map in order to 0 to 8.
            switch (winLevel) {
                case "49x6001":
                    index = 0;
                    break;
                case "49x6002":
                    index = 1;
                    break;
                case "49x6003":
                    index = 2;
                    break;
                case "49x6004":
                    index = 3;
                    break;
                case "49x6005":
                    index = 4;
                    break;
                case "49x6006":
                    index = 5;
                    break;
                case "49x6007":
                    index = 6;
                    break;
                case "49x6008":
                    index = 7;
                    break;
                case "49x6009":
                    index = 8;
                    break;
                default:
                    break;
            }
            // Index n gives label n+1, up to winlevel_9 for 49x6009 at index 8.
            switch (index) {
                case 0:
                    play_name_temp = R.string.winlevel_1;
                    break;
                case 1:
                    play_name_temp = R.string.winlevel_2;
                    break;
                case 2:
                    play_name_temp = R.string.winlevel_3;
                    break;
                case 3:
                    play_name_temp = R.string.winlevel_4;
                    break;
                case 4:
                    play_name_temp = R.string.winlevel_5;
                    break;
                case 5:
                    play_name_temp = R.string.winlevel_6;
                    break;
                case 6:
                    play_name_temp = R.string.winlevel_7;
                    break;
                case 7:
                    play_name_temp = R.string.winlevel_8;
                    break;
                case 8:
                    play_name_temp = R.string.winlevel_9;
                    break;
                default:
                    break;
            }
        }  else if (TextUtils.equals(getGameAlias(), "powerball")) { //powerball

            // POWER001 to POWER009 map in order to 0 to 8; POWER001 and POWER002 are also the
            // codes that convert treats specially for its last column.
            switch (winLevel) {
                case "POWER001":
                    index = 0;
                    break;
                case "POWER002":
                    index = 1;
                    break;
                case "POWER003":
                    index = 2;
                    break;
                case "POWER004":
                    index = 3;
                    break;
                case "POWER005":
                    index = 4;
                    break;
                case "POWER006":
                    index = 5;
                    break;
                case "POWER007":
                    index = 6;
                    break;
                case "POWER008":
                    index = 7;
                    break;
                case "POWER009":
                    index = 8;
                    break;
                default:
                    break;
            }
            // Uses the same nine generic labels as 49x6, for example POWER002 → 1 → winlevel_2.
            switch (index) {
                case 0:
                    play_name_temp = R.string.winlevel_1;
                    break;
                case 1:
                    play_name_temp = R.string.winlevel_2;
                    break;
                case 2:
                    play_name_temp = R.string.winlevel_3;
                    break;
                case 3:
                    play_name_temp = R.string.winlevel_4;
                    break;
                case 4:
                    play_name_temp = R.string.winlevel_5;
                    break;
                case 5:
                    play_name_temp = R.string.winlevel_6;
                    break;
                case 6:
                    play_name_temp = R.string.winlevel_7;
                    break;
                case 7:
                    play_name_temp = R.string.winlevel_8;
                    break;
                case 8:
                    play_name_temp = R.string.winlevel_9;
                    break;
                default:
                    break;
            }
        }
        // Any alias outside these eight, including a differently cased one, returns 0 without the
        // level code ever being examined.
        return play_name_temp;
    }
}
