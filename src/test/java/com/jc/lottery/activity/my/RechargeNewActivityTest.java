/*
 * Drives the recharge screen from the Me tab and the Contact and Help entries under Robolectric.
 * The server from StandInServer.start() supplies and holds account 10001, so the tests read its
 * balance before and after a top-up. The recharge test clicks through Me, the recharge screen and
 * the result page in order, building each next screen from the intent the previous one started. It
 * then checks that the server and the Me tab both show the raised balance.
 */
package com.jc.lottery.activity.my;

import static com.jc.lottery.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jc.lottery.AppTestSupport;
import com.jc.lottery.R;
import com.jc.lottery.activity.MainFragmentTabActivity;
import com.jc.lottery.activity.WebDrawActivity;
import com.jc.lottery.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class RechargeNewActivityTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        SPUtils.save(RuntimeEnvironment.getApplication(), "button", "1"); // the home tab saves it: recharging is open
    }

    @After
    public void tearDown() {
        // Runs tasks still queued on the main looper, so work posted by one test does not spill
        // into the next.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aRechargeOpensItsPageAndRaisesTheBalanceOnTheMeTab() {
        MainFragmentTabActivity main = AppTestSupport.openMe("terminal01");
        // Balance in kobo, read before any click so the rise can be checked exactly.
        long balance = server.account("10001").get("balance").getAsLong();
        main.findViewById(R.id.tv_me_deposit).performClick();
        // The screen is built from the intent the Me tab started, so it gets the extras the tab
        // put there.
        RechargeNewActivity recharge = Robolectric.buildActivity(RechargeNewActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("5000N", ((TextView) recharge.findViewById(R.id.tv_money)).getText().toString()); // the first chip, chosen at start
        recharge.findViewById(R.id.tv_recharge_two).performClick();
        // Idle lets the chip's click handler finish updating the total before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("50000N", ((TextView) recharge.findViewById(R.id.tv_money)).getText().toString());
        recharge.findViewById(R.id.tv_recharge_four).performClick(); // a typed amount
        shadowOf(Looper.getMainLooper()).idle();
        EditText amount = recharge.findViewById(R.id.et_recharge_five);
        assertEquals(View.VISIBLE, amount.getVisibility());
        amount.setText("2500");
        // No idle is needed here: the total follows the typed text as soon as it is set.
        assertEquals("2500N", ((TextView) recharge.findViewById(R.id.tv_money)).getText().toString());
        recharge.findViewById(R.id.tv_recharge_ok).performClick();

        // The screen finishes only once the payment has come back, so waiting on that orders the
        // checks after it.
        waitFor(recharge::isFinishing);
        Intent page = shadowOf(recharge).getNextStartedActivity();
        assertEquals(WebDrawActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").contains("2500 N paid"));
        WebDrawActivity web = Robolectric.buildActivity(WebDrawActivity.class, page).setup().get();
        assertEquals(recharge.getString(R.string.recharge), ((TextView) web.findViewById(R.id.header_type_one_title)).getText().toString());
        // 2500 N typed is 250000 kobo on the server, since the server keeps kobo and the screen
        // shows whole N.
        assertEquals(balance + 250000, server.account("10001").get("balance").getAsLong());
        // The Me tab shows kobo / 100 with an N; for a starting balance of 1000000, (1000000 +
        // 250000) / 100 gives "12500N".
        waitFor(() -> ((TextView) main.findViewById(R.id.tv_me_balance)).getText().toString().equals((balance + 250000) / 100 + "N"));
    }

    @Test
    public void contactAndHelpOpenTheirPages() {
        MainFragmentTabActivity main = AppTestSupport.openMe("terminal01");
        main.findViewById(R.id.lly_me_contact).performClick();
        // Idle after the first click, so the second click is not swallowed before the first has
        // run.
        shadowOf(Looper.getMainLooper()).idle();
        Intent contact = shadowOf(main).getNextStartedActivity();
        main.findViewById(R.id.lly_me_help).performClick();
        Intent help = shadowOf(main).getNextStartedActivity();
        assertEquals(WebDrawActivity.class.getName(), contact.getComponent().getClassName());
        assertEquals("Contact Us", contact.getStringExtra("title"));
        assertEquals("https://m.lottery.example/agent/help", help.getStringExtra("url"));
        WebDrawActivity web = Robolectric.buildActivity(WebDrawActivity.class, help).setup().get();
        assertEquals("Help", ((TextView) web.findViewById(R.id.header_type_one_title)).getText().toString());
        // The Help page must load the same URL it was given, not just show the title.
        assertEquals("https://m.lottery.example/agent/help", shadowOf(web.<android.webkit.WebView>findViewById(R.id.web_draw)).getLastLoadedUrl());
    }
}
