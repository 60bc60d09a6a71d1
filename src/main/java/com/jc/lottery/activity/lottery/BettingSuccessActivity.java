/*
 * Shows the ticket-printed confirmation screen with a fixed success message and no right-hand
 * title action; an intent flag decides whether one section is shown, and either of its two buttons
 * closes it.
 */
package com.jc.lottery.activity.lottery;

import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.jc.lottery.R;
import com.jc.lottery.base.BaseActivity;

/**
 * 数字彩投注成功（出票成功）
 */
public class BettingSuccessActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.betting_success;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tV_successtouzhu)).setText(R.string.print_scuess);
        findViewById(R.id.textView_right).setVisibility(View.GONE);
        // With the "yincang" extra set to true, ll_yincang is hidden; when it is false or absent,
        // the section stays visible, and the K3 cart passes false.
        findViewById(R.id.ll_yincang).setVisibility(getIntent().getBooleanExtra("yincang", false) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initListener() {
        findViewById(R.id.ll_successmylottery).setOnClickListener(this);
        findViewById(R.id.ll_successjixulottery).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        //继续投注、我的彩票：回到选号页面
        finish();
    }
}
