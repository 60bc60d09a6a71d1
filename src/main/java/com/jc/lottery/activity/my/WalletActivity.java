/*
 * Shows two WalletFragment pages, created with the arguments "5" and "6", in a NoScrollViewPager,
 * with two header tabs that switch pages. The anonymous listener added in initView restyles the
 * tabs to mark the selected page. On every resume, the floating ball view is given type "0" and
 * shown.
 */
package com.jc.lottery.activity.my;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jc.lottery.R;
import com.jc.lottery.base.BaseActivity;
import com.jc.lottery.base.application.LotteryApplication;
import com.jc.lottery.fragment.WalletFragment;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.view.FloatBallView;
import com.jc.lottery.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class WalletActivity extends BaseActivity implements
        ViewPager.OnPageChangeListener {
    @BindView(R.id.header_type_one_title)
    TextView headerTypeOneTitle;
    @BindView(R.id.tv_victory_one)
    TextView tvVictoryOne;
    @BindView(R.id.tv_victory_two)
    TextView tvVictoryTwo;
    private NoScrollViewPager viewPager;
    private ArrayList<Fragment> list;
    /**
     * Taken during field initialisation and handed to the adapter in initView.
     */
    FragmentManager fm = getSupportFragmentManager();
    private MySettlementViewPageAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    public void getPreIntent() {
    }

    @Override
    public void initView() {
        viewPager = (NoScrollViewPager) findViewById(R.id.view_pager);
        viewPager.setOffscreenPageLimit(0);
        String role_alias = SPUtils.look(this, "role_alias");
        if (role_alias.equals("fxs")) {
        }
        list = new ArrayList<>();
        // Page order matters: index 0 pairs with tvVictoryOne and index 1 with tvVictoryTwo, both
        // in the click handlers and in the selection listener.
        list.add(new WalletFragment("5"));
        list.add(new WalletFragment("6"));
        adapter = new MySettlementViewPageAdapter(fm, list);
        viewPager.setAdapter(adapter);
        // Tab styling follows onPageSelected, so tab clicks and any other page change restyle the
        // same way. Position 0 highlights the first tab; any other position highlights the second.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    tvVictoryOne.setBackgroundResource(R.drawable.my_lotterys_item_bg_ones);
                    tvVictoryTwo.setBackgroundResource(R.drawable.my_lotterys_item_bg_two);
                    tvVictoryOne.setTextColor(Color.rgb(255, 255, 255));
                    tvVictoryTwo.setTextColor(Color.rgb(117, 117, 117));
                } else {
                    tvVictoryOne.setBackgroundResource(R.drawable.my_lotterys_item_bg_one);
                    tvVictoryTwo.setBackgroundResource(R.drawable.my_lotterys_item_bg_twos);
                    tvVictoryOne.setTextColor(Color.rgb(117, 117, 117));
                    tvVictoryTwo.setTextColor(Color.rgb(255, 255, 255));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Tab clicks only change the current page; the listener above then updates the styles.
        tvVictoryOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPager.setCurrentItem(0);
            }
        });
        tvVictoryTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPager.setCurrentItem(1);
            }
        });
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
    }

    @Override
    protected void onResume() {
        super.onResume();
        FloatBallView.getInstance(LotteryApplication.getInstance());
        // type is set as a static field on the class, so this value applies to the shared floating
        // view until another screen changes it; it is set before showFloatView is called.
        FloatBallView.type = "0";
        //显示悬浮按钮
        FloatBallView.getInstance(LotteryApplication.getInstance()).showFloatView();
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @OnClick(R.id.header_type_one_back_arrow)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_type_one_back_arrow:
                finish();
                break;
        }
    }

    /**
     * Serves fragments by position from the list it was given. It keeps that same list object, so
     * the page count is whatever the list holds.
     */
    public class MySettlementViewPageAdapter extends FragmentPagerAdapter {
        private List<Fragment> list;

        public MySettlementViewPageAdapter(FragmentManager fm, ArrayList<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return this.list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        Log.d("", "容器 onPageSelected" + position);
    }


    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
