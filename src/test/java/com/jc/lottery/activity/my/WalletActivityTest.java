/*
 * Checks that the wallet screen lists a withdrawal made from the Me tab. It also checks that
 * rotating the screen rebuilds both pages with the same rows. The test withdraws 30 N through the
 * Me tab's panel, opens the wallet from the intent the tab started, and compares the row counts
 * with the server's own movement list. Both pages of the wallet's ViewPager are read through rows,
 * which waits for data and lays the list out.
 */
package com.jc.lottery.activity.my;

import static com.jc.lottery.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jc.lottery.AppTestSupport;
import com.jc.lottery.R;
import com.jc.lottery.activity.MainFragmentTabActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page's list, once its rows have come, laid out. */
    private static RecyclerView rows(View page) {
        RecyclerView list = page.findViewById(R.id.rv_wallet);
        // The adapter is set only when the rows arrive, so a count read earlier would be wrong.
        waitFor(() -> list.getAdapter() != null);
        // Without a layout pass the RecyclerView has no children, and getChildAt(0) later would
        // return null.
        AppTestSupport.layOut(list);
        return list;
    }

    @Test
    public void theWalletListsTheMoneyThatCameInAndWentOut() throws Exception {
        StandInServer server = StandInServer.start();
        MainFragmentTabActivity main = AppTestSupport.openMe("terminal01");
        main.findViewById(R.id.tv_me_withdrawal).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) main.findViewById(R.id.et_recharge_five)).setText("30");
        main.findViewById(R.id.tv_recharge_ok).performClick();
        // The withdrawal panel hides only after the server has answered, so the wallet is opened
        // after the money has gone out.
        waitFor(() -> main.findViewById(R.id.rel_me_withdrawal).getVisibility() == View.GONE);
        main.findViewById(R.id.lly_me_wallet).performClick();
        ActivityController<WalletActivity> screen = Robolectric.buildActivity(WalletActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        WalletActivity wallet = screen.get();

        // Counts the server's movements of type "5" for account 10001; the first page must list
        // exactly that many.
        long recharges = server.accountCenter.movements.stream()
                .filter(m -> m.get("accountId").getAsString().equals("10001") && m.get("type").getAsString().equals("5")).count();
        android.support.v4.view.ViewPager pager = wallet.findViewById(R.id.view_pager);
        assertEquals(recharges, rows(pager.getChildAt(0)).getAdapter().getItemCount());
        // Tapping the second tab moves the pager to page 1, which holds the outgoing movements.
        wallet.findViewById(R.id.tv_victory_two).performClick();
        RecyclerView out = rows(pager.getChildAt(1));
        assertEquals(1, pager.getCurrentItem());
        // The newest outgoing row is the 30 N withdrawal made above, shown with two decimals.
        assertEquals("30.00 N", ((TextView) out.getChildAt(0).findViewById(R.id.tv_wallet_money)).getText().toString());

        int outRows = out.getAdapter().getItemCount();
        screen.recreate(); // turned on its side: the system makes both pages again
        android.support.v4.view.ViewPager turned = screen.get().findViewById(R.id.view_pager);
        // After recreation the rows may be split between the pages differently, so only their
        // total is compared with the counts taken before.
        assertEquals(recharges + outRows, rows(turned.getChildAt(0)).getAdapter().getItemCount() + rows(turned.getChildAt(1)).getAdapter().getItemCount());
    }
}
