/*
 * Static betting limits and pick counts that all screens read and write as shared state. RuleUtils
 * fills the limit fields from the server's rule codes (R001 count, R002 multiple, R003 periods,
 * R005 and R007 money, R008 refund minutes). Each of those fields stays 0 until its rule is
 * loaded, and keeps its last value when a later load lacks the code. The pick-count fields are set
 * by the pick screens for the chosen play. The football refund limit is the only field with a
 * starting value.
 */
package com.jc.lottery.util;

/**
 * 投注限制（由服务器规则 RuleUtils 写入，0 表示未加载）和选号个数（由选号页面的玩法写入）
 */
public class Config {
    /** 90选5 选号个数：最多、最少、最少再加几个 */
    public static int _90x5_Code_Num_max;
    public static int _90x5_Code_Num_min;
    public static int _90x5_Code_Num_add;
    public static int _90x5G_Code_Num_max;
    public static int _90x5G_Code_Num_min;
    public static int _90x5G_Code_Num_add;

    /** 最大注数、最大倍数、最大期数、最大金额、单注金额（分） */
    public static int s90x5_R001_NoteNum_max;
    public static int s90x5_R002_NoteMultiple_max;
    public static int s90x5_R003_NotePeriod_max;
    public static int s90x5_R005_NoteMoney_max;
    public static int s90x5_R007_NoteMoney_min;
    public static int s90x5G_R001_NoteNum_max;
    public static int s90x5G_R002_NoteMultiple_max;
    public static int s90x5G_R003_NotePeriod_max;
    public static int s90x5G_R005_NoteMoney_max;
    public static int s90x5G_R007_NoteMoney_min;
    public static int powerbal_R001_NoteNum_max;
    public static int powerbal_R002_NoteMultiple_max;
    public static int powerbal_R003_NotePeriod_max;
    public static int powerbal_R005_NoteMoney_max;
    public static int powerbal_R007_NoteMoney_min;
    /**
     * 11x5 and K3 have no period or refund fields, so RuleUtils writes only R001, R002, R005 and
     * R007 for them.
     */
    public static int s11x5_R001_NoteNum_max;
    public static int s11x5_R002_NoteMultiple_max;
    public static int s11x5_R005_NoteMoney_max;
    public static int s11x5_R007_NoteMoney_min;
    public static int K3_R001_NoteNum_max;
    public static int K3_R002_NoteMultiple_max;
    public static int K3_R005_NoteMoney_max;
    public static int K3_R007_NoteMoney_min;
    /**
     * RuleUtils has no init method for 37x6 or 49x6, so these fields and their refund limits are
     * not filled by it.
     */
    public static int s37x6_R007_NoteMoney_min;
    public static int s49x6_R007_NoteMoney_min;

    /** 退票时限（分钟，自购买起） */
    public static int s90x5_R008_NoteRefund_Time_max;
    public static int s90x5G_R008_NoteRefund_Time_max;
    public static int s49x6_R008_NoteRefund_Time_max;
    public static int s37x6_R008_NoteRefund_Time_max;
    public static int powerbal_R008_NoteRefund_Time_max;
    /** 足球退票时限（分钟）：没有下发它的规则 */
    public static int football_NoteRefund_Time_max = 10;
}
