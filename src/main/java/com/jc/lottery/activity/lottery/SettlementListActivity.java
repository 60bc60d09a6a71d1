/*
 * Shows a two-page settlement list whose pages are LotterySettlementRecordFragment instances built
 * with "0" and "1", with two tab labels kept in step with a ViewPager. Tapping a label moves the
 * pager. Each page change, whether by swipe or by tap, recolours both labels, so the pager decides
 * which tab looks selected. The back row closes the screen.
 */
package com.jc.lottery.activity.lottery;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jc.lottery.R;
import com.jc.lottery.base.BaseActivity;
import com.jc.lottery.fragment.LotterySettlementRecordFragment;

/**
 * 结算列表：待审核、已完成两页
 */
public class SettlementListActivity extends BaseActivity {
    @BindView(R.id.lly_manual_scanner_back)
    LinearLayout llyManualScannerBack;
    @BindView(R.id.header_type_one_title)
    TextView headerTypeOneTitle;
    @BindView(R.id.tv_victory_one)
    TextView tvVictoryOne;
    @BindView(R.id.tv_victory_two)
    TextView tvVictoryTwo;
    private ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_settlement_list;
    }

    @Override
    public void initView() {
        // Both fragments are created once and held in this array, so getItem hands back the same
        // instance for a position instead of building a new one. Index 0 belongs to tab one and
        // index 1 to tab two.
        final Fragment[] pages = {new LotterySettlementRecordFragment("0"), new LotterySettlementRecordFragment("1")};
        viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        // Tab styling changes only here, when the pager reports a page change. Example: position 1
        // gives tab one the my_lotterys_item_bg_one background with grey (117,117,117) text, and
        // gives tab two the my_lotterys_item_bg_twos background with white text.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tvVictoryOne.setBackgroundResource(position == 0 ? R.drawable.my_lotterys_item_bg_ones : R.drawable.my_lotterys_item_bg_one);
                tvVictoryTwo.setBackgroundResource(position == 0 ? R.drawable.my_lotterys_item_bg_two : R.drawable.my_lotterys_item_bg_twos);
                tvVictoryOne.setTextColor(position == 0 ? Color.WHITE : Color.rgb(117, 117, 117));
                tvVictoryTwo.setTextColor(position == 0 ? Color.rgb(117, 117, 117) : Color.WHITE);
            }
        });
        // The labels only move the pager; the restyling then comes from the page-change listener
        // above.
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

    /**
     * Only the back row is bound here, so the view argument is not inspected.
     */
    @OnClick(R.id.lly_manual_scanner_back)
    public void onViewClicked(View view) {
        finish();
    }
}
