/*
 * Reuses the betting record list with the cashRecord endpoint, win_money amounts and the gameName
 * intent extra.
 */
package com.jc.lottery.activity.victory;

/**
 * 胜负彩中奖记录：本终端某游戏中奖或已兑奖的订单，金额为中奖金额
 */
public class VictoryCashRecordActivity extends VictoryBettingRecordActivity {

    @Override
    public void getPreIntent() {
        game = getIntent().getStringExtra("gameName");
        path = "cashRecord";
        money = "win_money";
    }
}
