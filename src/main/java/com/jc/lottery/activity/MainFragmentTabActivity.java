/*
 * Runs the main screen's four tabs from a RadioGroup. The checked button's position among the
 * group's children is the tab index. showTab hides the current Fragment and shows or adds the
 * chosen one. Fragments are created on first use, cached in tabs and tagged "tab" plus the index,
 * so copies the FragmentManager restores after recreation are reused, not duplicated. The cash
 * button opens ManualScannerActivity. The back key needs two presses within two seconds to close
 * the screen.
 */
package com.jc.lottery.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.RadioGroup;

import com.jc.lottery.R;
import com.jc.lottery.activity.scanner.ManualScannerActivity;
import com.jc.lottery.base.BaseActivity;
import com.jc.lottery.fragment.LotteryResultsFragment;
import com.jc.lottery.fragment.MyLotterysFragment;
import com.jc.lottery.fragment.OrderListFragment;
import com.jc.lottery.fragment.PersonalCentersFragment;
import com.jc.lottery.util.ToastUtils;

/**
 * 主页：首页、记录、开奖、我的 四个标签，切换时 show/hide 各自的 Fragment；底部上方是兑奖入口
 */
public class MainFragmentTabActivity extends BaseActivity {
    /**
     * Tab Fragments by index; a slot fills on that tab's first show and is never cleared.
     */
    private final Fragment[] tabs = new Fragment[4];
    /**
     * -1 means no tab has been shown in this instance yet, which makes showTab hide any restored
     * Fragments instead of a previous tab.
     */
    private int currentTab = -1;
    /**
     * Starting at 0 makes the first back press always show the toast, since the current time is
     * far more than 2000 ms past zero.
     */
    private long firstTime = 0;//返回退出

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_fragment_tab;
    }

    @Override
    public void initView() {
        RadioGroup rgMainTab = findViewById(R.id.rg_main_tab);
        rgMainTab.setOnCheckedChangeListener((group, checkedId) -> showTab(group.indexOfChild(group.findViewById(checkedId))));
        // Checking the home button fires the listener set above, so tab 0 is shown at start.
        rgMainTab.check(R.id.rb_main_home);
        //兑奖：输入或扫描票号
        findViewById(R.id.tv_main_cash).setOnClickListener(v -> startActivity(new Intent(this, ManualScannerActivity.class)));
    }

    private Fragment newTab(int index) {
        switch (index) {
            case 0:
                return new MyLotterysFragment();
            case 1:
                return new OrderListFragment();
            case 2:
                return new LotteryResultsFragment();
            case 3:
                return new PersonalCentersFragment();
            default:
                return null;
        }
    }

    private void showTab(int index) {
        if (index == currentTab) {
            return; // RadioGroup.check reports the same tab twice
        }
        // After recreation the cache is empty, but the FragmentManager may already hold a restored
        // Fragment under this tag.
        if (tabs[index] == null) {
            tabs[index] = getSupportFragmentManager().findFragmentByTag("tab" + index);
        }
        if (tabs[index] == null) {
            tabs[index] = newTab(index);
            if (tabs[index] == null) {
                return;
            }
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0) {
            transaction.hide(tabs[currentTab]);
        } else {
            // First show in this instance: hides every restored tab except the target, so restored
            // Fragments don't show on top of each other.
            for (int i = 0; i < tabs.length; i++) {
                Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
                if (i != index && restored != null) {
                    transaction.hide(restored);
                }
            }
        }
        // A Fragment added earlier is only shown again and keeps its state; a new one is added
        // under the tag the lookups above use.
        if (tabs[index].isAdded()) {
            transaction.show(tabs[index]);
        } else {
            transaction.add(R.id.fl_main_content, tabs[index], "tab" + index);
        }
        transaction.commit();
        currentTab = index;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at time t shows the toast; a second press at t+1500 finishes, while
            // one at t+2500 shows the toast again and restarts the two-second window.
            if (System.currentTimeMillis() - firstTime > 2000) {
                ToastUtils.showShort(getString(R.string.will_exit));
                firstTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // Returning true consumes the back key, so the default handling doesn't close the
            // screen on the first press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
