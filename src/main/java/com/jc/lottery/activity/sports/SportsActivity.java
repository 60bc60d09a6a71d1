/*
 * Hosts a two-page pager on a sports betting screen: page 0 is a SportsMatchesFragment and page 1
 * a SportsLeaguesFragment, chosen by tapping two text tabs. Each page change restyles the tabs and
 * shows the header refresh icon only on page 0. The refresh icon and back arrow reach
 * onViewClicked through ButterKnife bindings; refresh asks the matches fragment to reload its
 * data. The pager adapter keeps the fragment list and the sportsMatchesFragment field pointing at
 * the instances the fragment manager actually attaches. Every onResume shows the float ball with
 * type "0".
 */
package com.jc.lottery.activity.sports;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jc.lottery.R;
import com.jc.lottery.base.BaseActivity;
import com.jc.lottery.base.application.LotteryApplication;
import com.jc.lottery.fragment.SportsLeaguesFragment;
import com.jc.lottery.fragment.SportsMatchesFragment;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.view.FloatBallView;
import com.jc.lottery.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class SportsActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.header_type_one_title)
    TextView headerTypeOneTitle;
    @BindView(R.id.header_type_two)
    ImageView headerTypeTwo;
    @BindView(R.id.tv_victory_one)
    TextView tvVictoryOne;
    @BindView(R.id.tv_victory_two)
    TextView tvVictoryTwo;
    /**
     * Pager whose two pages are switched by tvVictoryOne (page 0) and tvVictoryTwo (page 1).
     */
    private NoScrollViewPager viewPager;

    /**
     * Target of the refresh icon; instantiateItem overwrites it with the attached matches
     * fragment, so refresh reaches the page on screen rather than an unattached copy.
     */
    private SportsMatchesFragment sportsMatchesFragment = null;


    /**
     * Taken once when the activity object is constructed and handed to the pager adapter in
     * initView.
     */
    FragmentManager fm = getSupportFragmentManager();

    //设置Fragment的ArrayList对象
    private ArrayList<Fragment> list;

    private MySettlementViewPageAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_bets;
    }

    @Override
    public void getPreIntent() {

    }

    @Override
    public void initView() {
        sportsMatchesFragment = new SportsMatchesFragment();

        viewPager = findViewById(R.id.view_pager);
        viewPager.setOffscreenPageLimit(0);
        // The header title is the game name stored under "betting_game_name" in SPUtils.
        String gameName = SPUtils.look(this, "betting_game_name");
        headerTypeOneTitle.setText(gameName);

        if (SPUtils.look(SportsActivity.this, "role_alias").equals("fxs")) {
        }

        list = new ArrayList<Fragment>();//创建一个放置Fragment的ArrayList对象
        // Order matters: index 0 must be the matches page and index 1 the leagues page, as the tab
        // clicks and onPageSelected assume.
        list.add(sportsMatchesFragment);
        list.add(new SportsLeaguesFragment());
        adapter = new MySettlementViewPageAdapter(fm, list);//创建适配器对象，并传入两个参数
        viewPager.setAdapter(adapter);//为ViewPage设置适配器
        //添加viewPage改变监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 gives tab one the selected background and white text, greys tab two and
                // shows the refresh icon; any other page does the reverse and hides the icon with
                // INVISIBLE, which keeps its layout space.
                if (position == 0) {
                    tvVictoryOne.setBackgroundResource(R.drawable.my_lotterys_item_bg_ones);
                    tvVictoryTwo.setBackgroundResource(R.drawable.my_lotterys_item_bg_two);
                    tvVictoryOne.setTextColor(Color.rgb(255, 255, 255));
                    tvVictoryTwo.setTextColor(Color.rgb(117, 117, 117));
                    headerTypeTwo.setVisibility(View.VISIBLE);
                } else {
                    tvVictoryOne.setBackgroundResource(R.drawable.my_lotterys_item_bg_one);
                    tvVictoryTwo.setBackgroundResource(R.drawable.my_lotterys_item_bg_twos);
                    tvVictoryOne.setTextColor(Color.rgb(117, 117, 117));
                    tvVictoryTwo.setTextColor(Color.rgb(255, 255, 255));
                    headerTypeTwo.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Tab clicks only move the pager; the tab styling then follows from onPageSelected.
        tvVictoryOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(0);
            }
        });
        tvVictoryTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(1);
            }
        });
    }


    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The float ball singleton is fetched, switched to type "0" and shown again each time this
        // screen resumes.
        FloatBallView.getInstance(LotteryApplication.getInstance());
        FloatBallView.type = "0";
        FloatBallView.getInstance(LotteryApplication.getInstance()).showFloatView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @OnClick({R.id.header_type_one_back_arrow, R.id.header_type_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_type_one_back_arrow:
                finish();
                break;
            case R.id.header_type_two:
                // Reloads the matches fragment's data; the icon is visible only while page 0 is
                // selected.
                sportsMatchesFragment.getHttpInfo();
                break;
            default:
                break;
        }
    }


    /**
     * Pager adapter over the fixed fragment list built in initView; page count is the list size,
     * two here.
     */
    public class MySettlementViewPageAdapter extends FragmentPagerAdapter {

        private List<Fragment> list;

        //构造函数 获得两个参数：1.FragmentManager对象，2.装有Fragment对象的List
        public MySettlementViewPageAdapter(FragmentManager fm, ArrayList<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        //获得ViewPager对象中的每个View
        public Fragment getItem(int position) {
            // Called only when the fragment manager holds no fragment for this position, so it
            // supplies the initial instance.
            return list.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super returns the fragment the manager already holds for this position when there is
            // one, otherwise the one from getItem; writing it back keeps the list and
            // sportsMatchesFragment on the attached instance.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            list.set(position, fragment);
            if (fragment instanceof SportsMatchesFragment) {
                sportsMatchesFragment = (SportsMatchesFragment) fragment;
            }
            return fragment;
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
        // Logs the selected position with an empty tag.
        Log.d("", "容器 onPageSelected" + position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


}
