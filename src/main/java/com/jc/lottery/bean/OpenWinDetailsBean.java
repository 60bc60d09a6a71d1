/*
 * Builds one prize-level row of a draw result for a multi-item adapter, always with the
 * item_open_win_details layout. The constructors fill alias, level code, per-bet prize and winner
 * count. convert writes the level label, the count and the prize with commas. The label resource
 * comes from getPalyNameRes, which turns the level code into an index and the index into a string
 * resource. Aliases without a branch there, such as 11x5 or 90x5G, get a blank label.
 */
package com.jc.lottery.bean;

import android.text.TextUtils;

import com.jc.lottery.R;
import com.jc.lottery.bean.resp.Resp_open_result_detail;
import com.jc.lottery.util.FormatUtil;

import xyz.zpayh.adapter.BaseViewHolder;
import xyz.zpayh.adapter.IMultiItem;

/**
 * The adapter binds it as an IMultiItem row through getLayoutRes and convert.
 */
public class OpenWinDetailsBean implements IMultiItem {
    private String gameAlias;
    private String winLevel;  //奖等code
    /**
     * convert puts this value in the money column, passing it to addComma as is.
     */
    private String winMoney; //单注奖金
    private int betNum;      //中奖注数
    private String betMoney; //投注金额
    private String multiple; //投注倍数


    /**
     * Copies code, per-bet prize and winner count from the response entry, which is everything
     * convert reads.
     */
    public OpenWinDetailsBean(String gameAlias, Resp_open_result_detail.DrawDetailsBean.LevelListBean levelListBean) {
        this.gameAlias = gameAlias;
        this.winLevel = levelListBean.getWinLevel();
        this.winMoney = levelListBean.getWinMoney();
        this.betNum = levelListBean.getBetNum();
    }

    /**
     * Builds the same row from values given directly instead of a response entry.
     */
    public OpenWinDetailsBean(int betNum, String winLevel, String gameAlias, String winMoney) {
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
     * Returns 0 for every row.
     */
    @Override
    public int getSpanSize() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        // Same layout for every alias, so gameAlias only affects which label is shown.
        return R.layout.item_open_win_details;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        // A result of 0 clears the label, so it does not keep its previous text.
        int palyNameRes = getPalyNameRes(gameAlias, winLevel); //奖等名称资源id
        if (palyNameRes != 0)
            holder.setText(R.id.tv_item_open_win_playname, palyNameRes);
        else
            holder.setText(R.id.tv_item_open_win_playname, "");
        // The int count becomes text by concatenation, so 3 becomes "3".
        holder.setText(R.id.tv_item_open_win_num, betNum + "");
        // Shows the per-bet prize winMoney rather than a computed amount, so binding never reads
        // betMoney or multiple.
        holder.setText(R.id.tv_item_open_win_money, FormatUtil.addComma(winMoney));
    }

    /**
     * 获取玩法奖等（文案，非code）
     *
     * @param gameAlias 彩种别名
     * @param winLevel  奖等code
     * @return 文案资源id，未匹配时为0
     */
    private int getPalyNameRes(String gameAlias, String winLevel) {
        // Stays 0 until an alias branch and a level code both match.
        int play_name_temp = 0;
        // -1 is outside every case list, so an unrecognised code keeps the result at 0.
        int index = -1;
        // Branches on the field through getGameAlias. A null alias matches no branch, but inside a
        // branch winLevel must be non-null for the string switch.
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
            // All eight k3 levels use play-type names here, for example k3001 → 0 → play_name_he
            // and k3002 → 1 → play_name_3tong.
            switch (index) {
                case 0:
                    play_name_temp = R.string.play_name_he;
                    break;
                case 1:
                    play_name_temp = R.string.play_name_3tong;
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

        } else if (TextUtils.equals(getGameAlias(), "37x6")
                || TextUtils.equals(getGameAlias(), "90x5")
                || TextUtils.equals(getGameAlias(), "Jackpot")
        ) { //37x6、90x5、Jackpot

            // Three aliases share one table that holds four code families. Positions interleave so
            // that level n of each family falls in group n: 90x5 takes 0, 4, 7, 10 and 13; 37x6
            // takes 1, 5, 8, 11 and 14; pick14plus1x1 takes 2, 6, 9, 12 and 15; and the single
            // pick4score1x1001 takes 3. Any of these codes resolves under any of the three
            // aliases.
            switch (winLevel) {
                case "37x6001":
                    index = 1;
                    break;
                case "37x6002":
                    index = 5;
                    break;
                case "37x6003":
                    index = 8;
                    break;
                case "37x6004":
                    index = 11;
                    break;
                case "37x6005":
                    index = 14;
                    break;
                case "90x5001":
                    index = 0;
                    break;
                case "90x5002":
                    index = 4;
                    break;
                case "90x5003":
                    index = 7;
                    break;
                case "90x5004":
                    index = 10;
                    break;
                case "90x5005":
                    index = 13;
                    break;
                case "pick4score1x1001":
                    index = 3;
                    break;
                case "pick14plus1x1001":
                    index = 2;
                    break;
                case "pick14plus1x1002":
                    index = 6;
                    break;
                case "pick14plus1x1003":
                    index = 9;
                    break;
                case "pick14plus1x1004":
                    index = 12;
                    break;
                case "pick14plus1x1005":
                    index = 15;
                    break;
                default:
                    break;
            }
            //同一组序号共用一个奖等文案
            switch (index) {
                // The first group holds four indices and the others three; for example 90x5004 →
                // 10 → winlevel_4, and pick4score1x1001 → 3 → winlevel_1.
                case 0:
                case 1:
                case 2:
                case 3:
                    play_name_temp = R.string.winlevel_1;
                    break;
                case 4:
                case 5:
                case 6:
                    play_name_temp = R.string.winlevel_2;
                    break;
                case 7:
                case 8:
                case 9:
                    play_name_temp = R.string.winlevel_3;
                    break;
                case 10:
                case 11:
                case 12:
                    play_name_temp = R.string.winlevel_4;
                    break;
                case 13:
                case 14:
                case 15:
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
            // Index n gives label n+1, for example 49x6007 → 6 → winlevel_7.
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
        } else if (TextUtils.equals(getGameAlias(), "powerball") ) { //powerball

            // POWER001 to POWER009 map in order to 0 to 8.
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
            // Uses the same nine labels as 49x6, for example POWER009 → 8 → winlevel_9.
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
        // 0 means no match, and convert then clears the label.
        return play_name_temp;
    }
}
