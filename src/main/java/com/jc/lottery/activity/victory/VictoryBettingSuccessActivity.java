package com.jc.lottery.activity.victory;

import com.jc.lottery.activity.lottery.BettingSuccessActivity;

/**
 * 刮刮卡、胜负彩投注成功：与数字彩的出票成功页相同
 */
public class VictoryBettingSuccessActivity extends BettingSuccessActivity {
}
