package com.jc.lottery.activity.lottery;

import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jc.lottery.R;
import com.jc.lottery.base.BaseActivity;

/**
 * 游戏规则通用类
 */
public class s90x5AgreementActivity extends BaseActivity {

    /**
     * A required binding, so every layout that getLayoutId can choose must contain
     * lly_agreement_back.
     */
    @BindView(R.id.lly_agreement_back)
    LinearLayout llyAgreementBack;

    /**
     * Chooses the rules layout from the "game" extra. Having no extra or "90x5" gives the 90x5
     * rules, "90x5G", "k3" and "powerball" get their own layouts, and "11x5" or any other value
     * gets the 11x5 rules.
     */
    @Override
    public int getLayoutId() {

        int resId = R.layout.activity_agreement_s90x5;

        if(getIntent().hasExtra("game")){
            String game = getIntent().getStringExtra("game");

            if(!game.equals("90x5")){
                if(game.equals("90x5G")){
                    resId = R.layout.activity_agreement_s90x5g;
                }else if(game.equals("11x5")){
                    resId = R.layout.activity_agreement_s11x5;
                }else if(game.equals("k3")){
                    resId = R.layout.activity_agreement_k3;
                }else if(game.equals("powerball")){
                    resId = R.layout.activity_agreement_powerball;
                }else{
                    resId = R.layout.activity_agreement_s11x5;
                }
            }
        }

        return resId;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    /**
     * Only closes this screen.
     */
    @OnClick(R.id.lly_agreement_back)
    public void onViewClicked() {
        finish();
    }
}
