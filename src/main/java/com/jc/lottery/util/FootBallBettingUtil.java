/*
 * Keeps a football bet slip in shared preferences under "footballBet" as a JSON list of matches,
 * each holding its chosen selections, and computes slip figures from such a list. showJson loads
 * the list with Gson, adds or removes one selection for a match found by match id, and writes the
 * whole list back with fastjson. ruleVerification checks the slip's shape, and getSinglesBets and
 * getBets count its bets. The getOdds pair first reduces each match to its lowest and highest
 * odds, then multiplies those into a capped range. getBonusOdds, getBonus and getBonusValue do the
 * same for odds above 1.2 and turn the count of such matches into a figure from a table.
 */
package com.jc.lottery.util;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jc.lottery.bean.FootBallSaveBean;
import com.jc.lottery.bean.FootballSupplementBean;
import com.jc.lottery.bean.MatchesDataBean;
import com.jc.lottery.bean.sport.OddsBean;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FootBallBettingUtil {
    private Context context;
    /**
     * Shared instance created on the first getInstance call. It keeps the Context from that first
     * call for every later SPUtils read and write.
     */
    public static FootBallBettingUtil floatView2;

    /**
     * Result codes of ruleVerification: "1" when a match mixes bet ids, "2" when there are fewer
     * than two matches, and "0" when the slip passes.
     */
    public static String VALUE_NO = "2";
    public static String VALUE_HANDICAP = "1";
    public static String VALUE_SUCCESS = "0";

    /**
     * Later calls return the existing instance and ignore the Context they pass.
     */
    public static FootBallBettingUtil getInstance(Context context) {
        if (floatView2 == null) {
            floatView2 = new FootBallBettingUtil(context);
        }
        return floatView2;
    }

    public FootBallBettingUtil(Context context) {
        this.context = context;
    }

    /**
     * With select true, the selection is appended to the stored match that has the same match id.
     * With select false, entries with the same selection id are removed from that match. When no
     * stored match has this id, a new match entry is appended, holding team names, gameAlias, the
     * stored sport id and this one selection.
     */
    public void showJson(MatchesDataBean.DataBean dataBean, MatchesDataBean.MarketTypeBean marketTypeBean,
                         MatchesDataBean.SelectionsBean selectionsBean, FootballSupplementBean footallSupplement, boolean select,String gameAlias) {
        String data = SPUtils.look(context, "footballBet");
        List<FootBallSaveBean> matchesDataBeans = new ArrayList<>();
        Type listType = new TypeToken<List<FootBallSaveBean>>() {
        }.getType();
        if (!data.equals("")) {
            // The stored JSON is turned back into the full list so that it can be edited and saved
            // whole.
            matchesDataBeans = new Gson().fromJson(data, listType);
        }
        // Read with a default of "1" and only copied onto newly created match entries.
        String sportId = SPUtils.look(context, "betting_game_id","1");
        if (!data.equals("")) {
            boolean b = false;
            for (int i = 0; i < matchesDataBeans.size(); i++) {
                if (matchesDataBeans.get(i).getMatchid().equals(dataBean.getMatch_id())) {
                    // The selection copies odds and market data from the beans passed in, plus
                    // region and competition from the supplement. The other two creation paths
                    // below fill it the same way.
                    FootBallSaveBean.Selections selections = new FootBallSaveBean.Selections();
                    selections.setSelectionId(selectionsBean.getId());
                    selections.setSelectionKind(selectionsBean.getName());
                    selections.setOdds(selectionsBean.getPrice());
                    selections.setBetId(marketTypeBean.getId());
                    selections.setHandicap(marketTypeBean.getHandicap());
                    selections.setHandicapSign(marketTypeBean.getIsHandicap());
                    selections.setMarketTypeId(marketTypeBean.getMarket_type_id());
                    selections.setMarketTypeName(marketTypeBean.getName());
                    selections.setMatchTime(dataBean.getMatch_date());
                    selections.setRegionId(footallSupplement.getRegionId());
                    selections.setRegionName(footallSupplement.getRegionName());
                    selections.setCompetitionId(footallSupplement.getCompetitionId());
                    selections.setCompetitionName(footallSupplement.getCompetitionName());
                    if (select) {
                        matchesDataBeans.get(i).getSelections().add(selections);
                    } else {
                        for (int j = 0; j < matchesDataBeans.get(i).getSelections().size(); j++) {
                            if (matchesDataBeans.get(i).getSelections().get(j).getSelectionId().equals(selections.getSelectionId())) {
                                // Removes stored entries whose selection id equals the id of the
                                // selection passed in.
                                matchesDataBeans.get(i).getSelections().remove(j);
                            }
                        }
                        // A match left with no selections is dropped, so this path does not save
                        // an empty match.
                        if (matchesDataBeans.get(i).getSelections().size() == 0) {
                            matchesDataBeans.remove(i);
                        }
                    }
                    // The whole list is saved back, and the return stops the search after the
                    // first match with this id.
                    String json = JSONArray.toJSONString(matchesDataBeans).toString();
                    SPUtils.save(context, "footballBet", json);
                    return;
                }
            }
            // Reached only when no stored match had this id, because the matching branch always
            // returns.
            if (!b) {
                FootBallSaveBean footBallSaveBean = new FootBallSaveBean();
                footBallSaveBean.setAway_team_name(dataBean.getAway_team_name());
                footBallSaveBean.setHome_team_name(dataBean.getHome_team_name());
                footBallSaveBean.setMatchid(dataBean.getMatch_id());
                footBallSaveBean.setGameAlias(gameAlias);
                footBallSaveBean.setSportId(sportId);
                FootBallSaveBean.Selections selections = new FootBallSaveBean.Selections();
                selections.setSelectionId(selectionsBean.getId());
                selections.setSelectionKind(selectionsBean.getName());
                selections.setOdds(selectionsBean.getPrice());
                selections.setBetId(marketTypeBean.getId());
                selections.setHandicap(marketTypeBean.getHandicap());
                selections.setHandicapSign(marketTypeBean.getIsHandicap());
                selections.setMarketTypeId(marketTypeBean.getMarket_type_id());
                selections.setMarketTypeName(marketTypeBean.getName());
                selections.setMatchTime(dataBean.getMatch_date());
                selections.setRegionId(footallSupplement.getRegionId());
                selections.setRegionName(footallSupplement.getRegionName());
                selections.setCompetitionId(footallSupplement.getCompetitionId());
                selections.setCompetitionName(footallSupplement.getCompetitionName());
                List<FootBallSaveBean.Selections> list = new ArrayList<>();
                list.add(selections);
                footBallSaveBean.setSelections(list);
                matchesDataBeans.add(footBallSaveBean);
                String json = JSONArray.toJSONString(matchesDataBeans).toString();
                SPUtils.save(context, "footballBet", json);
            }
        } else {
            // Nothing stored yet, so the slip starts as a single match holding a single selection.
            FootBallSaveBean footBallSaveBean = new FootBallSaveBean();
            footBallSaveBean.setAway_team_name(dataBean.getAway_team_name());
            footBallSaveBean.setHome_team_name(dataBean.getHome_team_name());
            footBallSaveBean.setMatchid(dataBean.getMatch_id());
            footBallSaveBean.setGameAlias(gameAlias);
            footBallSaveBean.setSportId(sportId);
            FootBallSaveBean.Selections selections = new FootBallSaveBean.Selections();
            selections.setSelectionId(selectionsBean.getId());
            selections.setSelectionKind(selectionsBean.getName());
            selections.setOdds(selectionsBean.getPrice());
            selections.setBetId(marketTypeBean.getId());
            selections.setHandicap(marketTypeBean.getHandicap());
            selections.setHandicapSign(marketTypeBean.getIsHandicap());
            selections.setMarketTypeId(marketTypeBean.getMarket_type_id());
            selections.setMarketTypeName(marketTypeBean.getName());
            selections.setMatchTime(dataBean.getMatch_date());
            selections.setRegionId(footallSupplement.getRegionId());
            selections.setRegionName(footallSupplement.getRegionName());
            selections.setCompetitionId(footallSupplement.getCompetitionId());
            selections.setCompetitionName(footallSupplement.getCompetitionName());
            List<FootBallSaveBean.Selections> list = new ArrayList<>();
            list.add(selections);
            footBallSaveBean.setSelections(list);
            matchesDataBeans.add(footBallSaveBean);
            String json = JSONArray.toJSONString(matchesDataBeans).toString();
            SPUtils.save(context, "footballBet", json);
        }

    }

    /**
     * The bet-id check runs first, so a single match whose selections have different bet ids gives
     * "1", not "2". Each selection is compared with the first selection of its own match. Example:
     * matches with bet ids {A, A} and {B} give "0", while {A, C} gives "1".
     */
    public String ruleVerification(List<FootBallSaveBean> footBallSaveBeans) {
        for (int i = 0; i < footBallSaveBeans.size(); i++) {
            for (int j = 0; j < footBallSaveBeans.get(i).getSelections().size(); j++) {
                if (!footBallSaveBeans.get(i).getSelections().get(0).getBetId().equals(footBallSaveBeans.get(i).getSelections().get(j).getBetId())) {
                    return VALUE_HANDICAP;
                }
            }
        }
        if (footBallSaveBeans.size() < 2) {
            return VALUE_NO;
        } else {
            return VALUE_SUCCESS;
        }
    }

    /**
     * Counts every selection across all matches. Example: matches with 2, 1 and 3 selections give
     * 6, and an empty list gives 0.
     */
    public int getSinglesBets(List<FootBallSaveBean> footBallSaveBeans) {
        int i = 0;
        for (int j = 0; j < footBallSaveBeans.size(); j++) {
            for (int k = 0; k < footBallSaveBeans.get(j).getSelections().size(); k++) {
                i = i + 1;
            }
        }
        if (footBallSaveBeans.size() < 1) {
            return 0;
        } else {
            return i;
        }
    }

    /**
     * Multiplies the selection counts, giving one bet per combination of one pick from each match.
     * Example: counts 2, 2 and 3 give 12. An empty list returns 0 instead of the starting 1, and a
     * match with no selections makes the product 0.
     */
    public int getBets(List<FootBallSaveBean> footBallSaveBeans) {
        int i = 1;
        for (int j = 0; j < footBallSaveBeans.size(); j++) {
            i = i * footBallSaveBeans.get(j).getSelections().size();
        }
        if (footBallSaveBeans.size() < 1) {
            return 0;
        } else {
            return i;
        }
    }

    /**
     * For each match, the odds strings are parsed and the lowest and highest are found. A string
     * that is not a number throws NumberFormatException.
     */
    public OddsBean getOdds(List<FootBallSaveBean> footBallSaveBeans) {
        List<Double> minList = new ArrayList<>();
        List<Double> maxList = new ArrayList<>();
        for (int j = 0; j < footBallSaveBeans.size(); j++) {
            double min = 0;
            double max = 0;
            if (footBallSaveBeans.get(j).getSelections().size() > 1) {
                min = Double.parseDouble(footBallSaveBeans.get(j).getSelections().get(0).getOdds());
                max = Double.parseDouble(footBallSaveBeans.get(j).getSelections().get(0).getOdds());
                for (int k = 1; k < footBallSaveBeans.get(j).getSelections().size(); k++) {
                    if (Double.parseDouble(footBallSaveBeans.get(j).getSelections().get(k).getOdds()) < min) {
                        min = Double.parseDouble(footBallSaveBeans.get(j).getSelections().get(k).getOdds());
                    }
                    if (Double.parseDouble(footBallSaveBeans.get(j).getSelections().get(k).getOdds()) > max) {
                        max = Double.parseDouble(footBallSaveBeans.get(j).getSelections().get(k).getOdds());
                    }
                }
            } else if (footBallSaveBeans.get(j).getSelections().size() == 1) {
                min = Double.parseDouble(footBallSaveBeans.get(j).getSelections().get(0).getOdds());
                max = Double.parseDouble(footBallSaveBeans.get(j).getSelections().get(0).getOdds());
            }
            // A match with no selections keeps min and max at 0 and is left out. Both lists grow
            // together, so index j in minList and maxList always refers to the same match.
            if (min == 0 || max == 0) {

            } else {
                minList.add(min);
                maxList.add(max);
            }
        }
        OddsBean oddsBean = new OddsBean();
        oddsBean.setMinList(minList);
        oddsBean.setMaxList(maxList);
        return oddsBean;
    }

    /**
     * Multiplies all minimums and all maximums and caps each product at 1000. Example: mins 1.5
     * and 2.0 with maxes 2.5 and 3.0 give 3.0 and 7.5, which is "3.0000-7.5000". Equal products
     * give one value, and empty lists give "1.0000". The loop reads maxList by minList's indexes,
     * so both lists must be the same length.
     */
    public String getOdds(OddsBean oddsBean) {
        double min = 1;
        double max = 1;
        for (int j = 0; j < oddsBean.getMinList().size(); j++) {
            min = min * oddsBean.getMinList().get(j);
            max = max * oddsBean.getMaxList().get(j);
        }
        if (min > 1000) {
            min = 1000;
        }
        if (max > 1000) {
            max = 1000;
        }
        // "#.0000" always prints four decimals but no leading zero, so a product of 0.5 shows as
        // ".5000".
        DecimalFormat poTwo = new DecimalFormat("#.0000");
        if (min == max) {
            return poTwo.format(min);
        } else {
            return poTwo.format(min) + "-" + poTwo.format(max);
        }
    }

    /**
     * Like getOdds, but only odds strictly greater than 1.2 count. A match whose options are all
     * 1.2 or lower is left out of both lists.
     */
    public OddsBean getBonusOdds(List<FootBallSaveBean> footBallSaveBeans) {
        List<Double> minList = new ArrayList<>();
        List<Double> maxList = new ArrayList<>();
        List<Double> selectList = new ArrayList<>();

        for (int j = 0; j < footBallSaveBeans.size(); j++) {
            double min = 0;
            double max = 0;
            if (footBallSaveBeans.get(j).getSelections().size() > 1) {
                // 只统计当前比赛中赔率大于1.2的选项
                selectList.clear();
                for (int k = 0; k < footBallSaveBeans.get(j).getSelections().size(); k++) {
                    // Example: options 1.1, 1.8 and 2.4 keep 1.8 and 2.4, so this match adds min
                    // 1.8 and max 2.4.
                    if (Double.parseDouble(footBallSaveBeans.get(j).getSelections().get(k).getOdds()) > 1.2) {
                        selectList.add(Double.parseDouble(footBallSaveBeans.get(j).getSelections().get(k).getOdds()));
                    }
                }
                if (selectList.size() > 0) {
                    min = selectList.get(0);
                    max = selectList.get(0);
                    for (int k = 0; k < selectList.size(); k++) {
                        if (selectList.get(k) < min) {
                            min = selectList.get(k);
                        }
                        if (selectList.get(k) > max) {
                            max = selectList.get(k);
                        }
                    }
                }
            } else if (footBallSaveBeans.get(j).getSelections().size() == 1) {
                if (Double.parseDouble(footBallSaveBeans.get(j).getSelections().get(0).getOdds()) > 1.2) {
                    min = Double.parseDouble(footBallSaveBeans.get(j).getSelections().get(0).getOdds());
                    max = Double.parseDouble(footBallSaveBeans.get(j).getSelections().get(0).getOdds());
                }
            }
            if (min == 0 || max == 0) {

            } else {
                minList.add(min);
                maxList.add(max);
            }
        }
        OddsBean oddsBean = new OddsBean();
        oddsBean.setMinList(minList);
        oddsBean.setMaxList(maxList);
        return oddsBean;
    }

    /**
     * Counts the entries of each list that are at least 1.2 and maps each count through
     * getBonusValue. Example: counts 3 and 5 give 5 and 20, which is "5-20". If both map to the
     * same value, only that value is shown. A zero minimum shows only the maximum.
     */
    public String getBonus(OddsBean oddsBean) {
        double d = 1.2;
        int min = 0;
        int max = 0;
        String s;
        // With three or fewer entries in minList this returns "0"; otherwise the counts can be 3
        // or more and reach a nonzero table value.
        if (oddsBean.getMinList().size() > 2) {
            for (int i = 0; i < oddsBean.getMinList().size(); i++) {
                if (oddsBean.getMinList().get(i) >= d) {
                    min = min + 1;
                }
                if (oddsBean.getMaxList().get(i) >= d) {
                    max = max + 1;
                }
            }
            int minInteger = getBonusValue(min);
            int maxInteger = getBonusValue(max);
            if (minInteger == 0) {
                s = maxInteger + "";
            } else {
                if (minInteger == maxInteger) {
                    s = maxInteger + "";
                } else {
                    s = minInteger + "" + "-" + maxInteger + "";
                }
            }
        } else {
            return 0 + "";
        }
        return s;
    }

    /**
     * Counts from 3 to 29 are looked up in the table below, counts under 3 give 0, and 30 or more
     * give 350. Example: 4 gives 10, 13 gives 113, and both 9 and 10 give 60.
     */
    public int getBonusValue(int i) {
        int bonus = 0;
        if (i < 30 && i > 2) {
            switch (i) {
                case 3:
                    bonus = 5;
                    break;
                case 4:
                    bonus = 10;
                    break;
                case 5:
                    bonus = 20;
                    break;
                case 6:
                    bonus = 30;
                    break;
                case 7:
                    bonus = 40;
                    break;
                case 8:
                    bonus = 50;
                    break;
                case 9:
                    bonus = 60;
                    break;
                case 10:
                    bonus = 60;
                    break;
                case 11:
                    bonus = 70;
                    break;
                case 12:
                    bonus = 80;
                    break;
                case 13:
                    bonus = 113;
                    break;
                case 14:
                    bonus = 125;
                    break;
                case 15:
                    bonus = 138;
                    break;
                case 16:
                    bonus = 150;
                    break;
                case 17:
                    bonus = 163;
                    break;
                case 18:
                    bonus = 175;
                    break;
                case 19:
                    bonus = 188;
                    break;
                case 20:
                    bonus = 200;
                    break;
                case 21:
                    bonus = 213;
                    break;
                case 22:
                    bonus = 225;
                    break;
                case 23:
                    bonus = 238;
                    break;
                case 24:
                    bonus = 263;
                    break;
                case 25:
                    bonus = 275;
                    break;
                case 26:
                    bonus = 288;
                    break;
                case 27:
                    bonus = 300;
                    break;
                case 28:
                    bonus = 325;
                    break;
                case 29:
                    bonus = 338;
                    break;
            }
        } else if (i < 3) {
            bonus = 0;
        } else {
            bonus = 350;
        }
        return bonus;
    }

    /**
     * 毫秒时间戳转换成日期显示，格式随语言设置变化
     *
     * @param time 毫秒时间戳
     * @return 日期字符串
     */
    public String timeStamp2Date(long time) {
        // Only the exact value "English" selects the day-first pattern, and any other stored value
        // gives the year-first pattern. SimpleDateFormat uses the device's default time zone and
        // locale.
        String language = SPUtils.look(context, "language");
        String  formatS ;
        if(language.equals("English")){
            formatS = "dd-MM-yyyy HH:mm:ss";
        }else{
            formatS = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(formatS);
        return sdf.format(new Date(time));
    }
}
