/*
 * Screen shown after a sports bet, which fills in the headline and routes three action rows
 * through one click handler. initView looks up the views, hides the header's right-hand text and
 * sets the headline through ensureUi. initListener then registers this activity as the listener
 * for all three rows. The continue row goes back to SportsActivity, while the my-lottery row
 * simply closes this screen.
 */
package com.jc.lottery.activity.sports;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jc.lottery.R;
import com.jc.lottery.base.BaseActivity;
import com.jc.lottery.util.StringUtils;

public class SportsBettingSuccessActivity extends BaseActivity implements View.OnClickListener{

    private LinearLayout ll_successfenxiang;

    private TextView tV_successtouzhu;


    private TextView ll_successmylottery;//我的彩票
    private TextView ll_successjixulottery;//继续彩票
    private TextView textView_right;

    @Override
    public void getPreIntent() {
    }

    @Override
    public int getLayoutId() {
        // The no-title feature must be requested before the content is set, so this relies on the
        // layout id being asked for before the layout is applied.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.betting_success;
    }


    @Override
    public void initView() {
        tV_successtouzhu = findViewById(R.id.tV_successtouzhu);
        ll_successfenxiang = findViewById(R.id.ll_successfenxiang);
        ll_successmylottery = findViewById(R.id.ll_successmylottery);
        ll_successjixulottery = findViewById(R.id.ll_successjixulottery);
        textView_right = findViewById(R.id.textView_right);
        textView_right.setVisibility(View.GONE);
        LinearLayout ll_yincang = findViewById(R.id.ll_yincang);

        ensureUi();


    }

    /**
     * 判断是否存在
     */
    public boolean isExist(String username, String password) {
        // Returns true only when both strings are non-empty according to StringUtils.isEmpty.
        return !StringUtils.isEmpty(username) && !StringUtils.isEmpty(password);
    }


    @Override
    public void initListener() {
        ll_successfenxiang.setOnClickListener(this);
        ll_successmylottery.setOnClickListener(this);
        ll_successjixulottery.setOnClickListener(this);
    }


    public void ensureUi() {
        tV_successtouzhu.setText(R.string.print_scuess);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_successfenxiang:
                Intent textIntent = new Intent(Intent.ACTION_SEND);
                textIntent.setType("text/plain");
                break;
            case R.id.ll_successjixulottery:
                Intent gameActivity = new Intent(SportsBettingSuccessActivity.this, SportsActivity.class);
                // CLEAR_TOP reuses an existing SportsActivity in the task and removes the screens
                // above it, and finish also closes this one.
                gameActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(gameActivity);
                finish();
                break;
            case R.id.ll_successmylottery:
                finish();
                break;

        }


    }


}
