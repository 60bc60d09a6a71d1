/*
 * Reads the server's betting rules into Config. ruleList parses a findRule answer with Gson and
 * returns its rule list. Each init method takes one game's rule entries and copies the codes it
 * knows into that game's Config fields. A code missing from the list keeps the field's current
 * value, which is 0 until a first load. An unparsable value stops the init method partway, leaving
 * earlier fields updated and later ones unchanged.
 */
package com.jc.lottery.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jc.lottery.R;
import com.jc.lottery.bean.resp.Resp_ruleInfo;

import java.util.List;

/**
 * 把服务器的投注规则写入 Config
 */
public class RuleUtils {

    /** The rule list of a findRule answer, or null after a "loading the game rules" toast when the answer can't be read. */
    public static List<Resp_ruleInfo.RuleBean> ruleList(Context context, String body) {
        Resp_ruleInfo ruleInfo;
        try {
            // Gson throws JsonSyntaxException on malformed JSON, and returns null when the body
            // holds no JSON.
            ruleInfo = new Gson().fromJson(body, Resp_ruleInfo.class);
        } catch (JsonSyntaxException exception) {
            exception.printStackTrace();
            ruleInfo = null;
        }
        // A missing answer, a parse failure and an answer without a rule list all end in the same
        // toast and a null return.
        if (ruleInfo == null || ruleInfo.getRuleList() == null) {
            ToastUtils.showShort(context.getString(R.string.rules_game));
            return null;
        }
        return ruleInfo.getRuleList();
    }

    public static void init90x5Rule(List<Resp_ruleInfo.GameListBean> gameList) {
        // The field itself is the fallback, so reloading without R001 keeps the last loaded limit.
        Config.s90x5_R001_NoteNum_max = getRule(gameList, "R001", Config.s90x5_R001_NoteNum_max);
        Config.s90x5_R002_NoteMultiple_max = getRule(gameList, "R002", Config.s90x5_R002_NoteMultiple_max);
        Config.s90x5_R003_NotePeriod_max = getRule(gameList, "R003", Config.s90x5_R003_NotePeriod_max);
        Config.s90x5_R005_NoteMoney_max = getRule(gameList, "R005", Config.s90x5_R005_NoteMoney_max);
        Config.s90x5_R007_NoteMoney_min = getRule(gameList, "R007", Config.s90x5_R007_NoteMoney_min);
        Config.s90x5_R008_NoteRefund_Time_max = getRule(gameList, "R008", Config.s90x5_R008_NoteRefund_Time_max);
    }

    public static void init90x5GRule(List<Resp_ruleInfo.GameListBean> gameList) {
        Config.s90x5G_R001_NoteNum_max = getRule(gameList, "R001", Config.s90x5G_R001_NoteNum_max);
        Config.s90x5G_R002_NoteMultiple_max = getRule(gameList, "R002", Config.s90x5G_R002_NoteMultiple_max);
        Config.s90x5G_R003_NotePeriod_max = getRule(gameList, "R003", Config.s90x5G_R003_NotePeriod_max);
        Config.s90x5G_R005_NoteMoney_max = getRule(gameList, "R005", Config.s90x5G_R005_NoteMoney_max);
        Config.s90x5G_R007_NoteMoney_min = getRule(gameList, "R007", Config.s90x5G_R007_NoteMoney_min);
        Config.s90x5G_R008_NoteRefund_Time_max = getRule(gameList, "R008", Config.s90x5G_R008_NoteRefund_Time_max);
    }

    public static void initPowerballRule(List<Resp_ruleInfo.GameListBean> gameList) {
        Config.powerbal_R001_NoteNum_max = getRule(gameList, "R001", Config.powerbal_R001_NoteNum_max);
        Config.powerbal_R002_NoteMultiple_max = getRule(gameList, "R002", Config.powerbal_R002_NoteMultiple_max);
        Config.powerbal_R003_NotePeriod_max = getRule(gameList, "R003", Config.powerbal_R003_NotePeriod_max);
        Config.powerbal_R005_NoteMoney_max = getRule(gameList, "R005", Config.powerbal_R005_NoteMoney_max);
        Config.powerbal_R007_NoteMoney_min = getRule(gameList, "R007", Config.powerbal_R007_NoteMoney_min);
        Config.powerbal_R008_NoteRefund_Time_max = getRule(gameList, "R008", Config.powerbal_R008_NoteRefund_Time_max);
    }

    /**
     * 11x5 and K3 take only four codes; any R003 or R008 entries for them are ignored.
     */
    public static void init11x5Rule(List<Resp_ruleInfo.GameListBean> gameList) {
        Config.s11x5_R001_NoteNum_max = getRule(gameList, "R001", Config.s11x5_R001_NoteNum_max);
        Config.s11x5_R002_NoteMultiple_max = getRule(gameList, "R002", Config.s11x5_R002_NoteMultiple_max);
        Config.s11x5_R005_NoteMoney_max = getRule(gameList, "R005", Config.s11x5_R005_NoteMoney_max);
        Config.s11x5_R007_NoteMoney_min = getRule(gameList, "R007", Config.s11x5_R007_NoteMoney_min);
    }

    public static void initK3Rule(List<Resp_ruleInfo.GameListBean> gameList) {
        Config.K3_R001_NoteNum_max = getRule(gameList, "R001", Config.K3_R001_NoteNum_max);
        Config.K3_R002_NoteMultiple_max = getRule(gameList, "R002", Config.K3_R002_NoteMultiple_max);
        Config.K3_R005_NoteMoney_max = getRule(gameList, "R005", Config.K3_R005_NoteMoney_max);
        Config.K3_R007_NoteMoney_min = getRule(gameList, "R007", Config.K3_R007_NoteMoney_min);
    }

    /** 规则 code 的值，没有这条规则时保持原值 */
    private static int getRule(List<Resp_ruleInfo.GameListBean> gameList, String code, int value) {
        // A null gameList throws NullPointerException here.
        for (Resp_ruleInfo.GameListBean rule : gameList) {
            // Calling equals on the code means entries with a null rule code are simply skipped.
            if (code.equals(rule.getRuleCode())) {
                // The first entry with the code wins, and later duplicates are ignored. A value
                // that is null or not an integer, such as "2.5", throws NumberFormatException to
                // the caller.
                return Integer.parseInt(rule.getRuleValue());
            }
        }
        return value;
    }
}
