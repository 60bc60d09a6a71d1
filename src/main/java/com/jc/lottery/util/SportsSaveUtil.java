/*
 * Keeps the user's saved football picks and cached per-day match data in preferences, through
 * SPUtils. Both showList overloads first clear every selection's flag on the given match beans.
 * They then parse the "footballBet" JSON and set the flag on each selection whose match, market
 * and selection ids match a saved pick. getSaveKey builds a per-day, per-game key. saveSp writes
 * under that key, validationExpired checks the cached entry's age against MIN_TIMES, and getSave
 * parses it.
 */
package com.jc.lottery.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jc.lottery.bean.FootBallSaveBean;
import com.jc.lottery.bean.MatchesDataBean;
import com.jc.lottery.bean.TimeSpMatchesDataBean;
import com.jc.lottery.bean.resp.MarketListV2Bean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SportsSaveUtil {
    /**
     * Shared instance made by the first getInstance call; later calls return it and ignore their
     * Context argument.
     */
    public static SportsSaveUtil sportsSaveUtil;
    private Context context;

    /**
     * Cache lifetime in milliseconds: 1000 × 60 × 10 = 600,000, i.e. ten minutes, checked by
     * validationExpired.
     */
    private static final int MIN_TIMES = 1000 * 60 * 10;

    public static SportsSaveUtil getInstance(Context context) {
        if (sportsSaveUtil == null) {
            sportsSaveUtil = new SportsSaveUtil(context);
        }
        return sportsSaveUtil;
    }

    public SportsSaveUtil(Context context) {
        this.context = context;
    }

    /**
     * Marks which selections in the nested match → market → selection lists are in the saved bet,
     * changing the given beans in place and returning the same list.
     */
    public List<MatchesDataBean> showList(List<MatchesDataBean> matchesDataBeans) {
        String count = SPUtils.look(context, "footballBet");
        List<FootBallSaveBean> footBallSaveBeans = new ArrayList<>();
        Type listtype = new TypeToken<List<FootBallSaveBean>>() {
        }.getType();
        // Every selection is reset to unselected first, so picks no longer in storage do not stay
        // highlighted from an earlier call.
        for (int i = 0; i < matchesDataBeans.size(); i++) {
            for (int j = 0; j < matchesDataBeans.get(i).getMatchList().size(); j++) {
                for (int k = 0; k < matchesDataBeans.get(i)
                        .getMatchList()
                        .get(j)
                        .getMarketTypeList()
                        .size(); k++) {
                    for (int l = 0; l < matchesDataBeans.get(i)
                            .getMatchList()
                            .get(j)
                            .getMarketTypeList()
                            .get(k)
                            .getSelectionsList()
                            .size(); l++) {
                        matchesDataBeans.get(i)
                                .getMatchList()
                                .get(j)
                                .getMarketTypeList()
                                .get(k)
                                .getSelectionsList()
                                .get(l)
                                .setType(false);
                    }
                }
            }
        }
        // A stored value of three characters or fewer, such as "[]", counts as nothing saved and
        // leaves all selections cleared.
        if (!count.equals("") && count.length() > 3) {
            Gson gson = new Gson();
            footBallSaveBeans = gson.fromJson(count, listtype);
            for (int i = 0; i < matchesDataBeans.size(); i++) {
                for (int j = 0; j < matchesDataBeans.get(i).getMatchList().size(); j++) {
                    for (int k = 0; k < footBallSaveBeans.size(); k++) {
                        // A saved entry applies only to the match whose match_id equals its
                        // matchid.
                        if (footBallSaveBeans.get(k).getMatchid().equals(matchesDataBeans.get(i)
                                .getMatchList()
                                .get(j)
                                .getMatch_id())) {
                            for (int l = 0; l < matchesDataBeans.get(i)
                                    .getMatchList()
                                    .get(j)
                                    .getMarketTypeList()
                                    .size(); l++) {
                                for (int m = 0; m < footBallSaveBeans.get(k).getSelections().size(); m++) {
                                    // Within that match, a saved selection's betId picks the
                                    // market with the same id, and its selectionId then picks the
                                    // selection inside that market; each such hit is set to true.
                                    if (footBallSaveBeans.get(k)
                                            .getSelections()
                                            .get(m)
                                            .getBetId()
                                            .equals(matchesDataBeans.get(i)
                                                    .getMatchList()
                                                    .get(j)
                                                    .getMarketTypeList()
                                                    .get(l)
                                                    .getId())) {
                                        for (int n = 0; n < matchesDataBeans.get(i)
                                                .getMatchList()
                                                .get(j)
                                                .getMarketTypeList()
                                                .get(l)
                                                .getSelectionsList()
                                                .size(); n++) {
                                            if (footBallSaveBeans.get(k)
                                                    .getSelections()
                                                    .get(m)
                                                    .getSelectionId()
                                                    .equals(matchesDataBeans.get(i)
                                                            .getMatchList()
                                                            .get(j)
                                                            .getMarketTypeList()
                                                            .get(l)
                                                            .getSelectionsList()
                                                            .get(n)
                                                            .getId())) {
                                                matchesDataBeans.get(i)
                                                        .getMatchList()
                                                        .get(j)
                                                        .getMarketTypeList()
                                                        .get(l)
                                                        .getSelectionsList()
                                                        .get(n)
                                                        .setType(true);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }

        return matchesDataBeans;
    }
    /**
     * Same marking as the other overload, but for the single match whose id is passed in, over
     * market beans whose selections sit under group lists.
     */
    public List<MarketListV2Bean> showList(List<MarketListV2Bean> matchesDataBeans,String matchid) {
        String count = SPUtils.look(context, "footballBet");

        List<FootBallSaveBean> footBallSaveBeans = new ArrayList<>();
        Type listtype = new TypeToken<List<FootBallSaveBean>>() {
        }.getType();

        // Clears all group selections before saved ones are applied, as in the other overload.
        for (int j=0;j<matchesDataBeans.size();j++){
            for (int k=0;k<matchesDataBeans.get(j).getGroupList().size();k++){
                for (int i=0;i<matchesDataBeans.get(j).getGroupList().get(k).getSelectionsList().size();i++){
                    matchesDataBeans.get(j).getGroupList().get(k).getSelectionsList().get(i).setType(false);
                }

            }

        }

        if (!count.equals("") && count.length() > 3) {
            Gson gson = new Gson();
            footBallSaveBeans = gson.fromJson(count, listtype);

            for (int k=0;k<footBallSaveBeans.size();k++){
                // Saved entries for other matches are skipped.
                if (footBallSaveBeans.get(k).getMatchid().equals(matchid)) {
                    for (int j=0;j<matchesDataBeans.size();j++){
                        for (int m=0;m<footBallSaveBeans.get(k).getSelections().size();m++){
                            for (int i=0;i<matchesDataBeans.get(j).getGroupList().size();i++){
                                // betId must equal a group id, and then selectionId must equal a
                                // selection id within that group.
                                if (footBallSaveBeans.get(k).getSelections().get(m).getBetId().equals(matchesDataBeans.get(j).getGroupList().get(i).getId())) {
                                    for (int n=0;n<matchesDataBeans.get(j).getGroupList().get(i).getSelectionsList().size();n++){
                                        if (footBallSaveBeans.get(k).getSelections().get(m).getSelectionId().equals(matchesDataBeans.get(j).getGroupList().get(i).getSelectionsList().get(n).getId())){
                                            matchesDataBeans.get(j).getGroupList().get(i).getSelectionsList().get(n).setType(true);
                                        }

                                    }

                                }
                            }
                        }
                    }
                }
            }


        }

        return matchesDataBeans;
    }

    /**
     * Builds the preference key for a day tab: positions 0 to 6 each give their own day prefix
     * joined to the alias, so pos 2 with alias "x" gives "threeDayx"; any other position falls
     * back to the pos 0 key.
     */
    public String getSaveKey(String gameAlias, int pos) {
        String key = "";
        switch (pos) {
            case 0:
                key = "oneDay" + gameAlias;
                break;
            case 1:
                key = "twoDay" + gameAlias;

                break;
            case 2:
                key = "threeDay" + gameAlias;

                break;
            case 3:
                key = "fourDay" + gameAlias;
                break;
            case 4:
                key = "fiveDay" + gameAlias;
                break;
            case 5:
                key = "sixDay" + gameAlias;
                break;
            case 6:
                key = "sevenDay" + gameAlias;
                break;
            default:
                key = "oneDay" + gameAlias;
                break;
        }
        return key;
    }


    /**
     * Stores the raw result under the day key; getSave and validationExpired later parse it as
     * TimeSpMatchesDataBean, so it must be that bean's JSON with its time in epoch milliseconds.
     */
    public void saveSp(int pos, String result, String gameAlias) {
        SPUtils.save(context, getSaveKey(gameAlias, pos), result);
    }

    /**
     * Returns true only when a cached entry exists and is younger than MIN_TIMES. Saved at
     * 1,000,000 and checked at 1,500,000 gives 500,000 < 600,000, so the result is true; an empty
     * entry gives false.
     */
    public boolean validationExpired(int pos, String gameAlias) {
        boolean type = false;
        String result = SPUtils.look(context, getSaveKey(gameAlias, pos));
        if (!result.equals("")) {
            TimeSpMatchesDataBean resultBean = new TimeSpMatchesDataBean();
            resultBean = new Gson().fromJson(result, TimeSpMatchesDataBean.class);
            long differTime = System.currentTimeMillis() - resultBean.getTime();
            if (differTime < MIN_TIMES) {
                type = true;
            }
        }
        return type;
    }

    /**
     * Reads the cached day entry without checking its age; validationExpired tells whether it is
     * still within ten minutes.
     */
    public TimeSpMatchesDataBean getSave(int pos, String gameAlias) {
        String result = SPUtils.look(context, getSaveKey(gameAlias, pos));
        TimeSpMatchesDataBean resultBean = new TimeSpMatchesDataBean();
        resultBean = new Gson().fromJson(result, TimeSpMatchesDataBean.class);
        return resultBean;
    }

}
