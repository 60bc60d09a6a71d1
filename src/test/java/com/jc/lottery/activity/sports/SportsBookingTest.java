/*
 * Loads booking code BK1001 into the booking screen, checks the three-leg slip and its stake, buys
 * it, and checks the order, the wallet debit and the printer output. A second test seeds a saved
 * slip and opens the bet slip on its singles page. Printer output is observed through System.out,
 * which setUp redirects into a buffer and tearDown puts back.
 */
package com.jc.lottery.activity.sports;

import static com.jc.lottery.AppTestSupport.waitFor;
import static com.jc.lottery.activity.sports.SportsTestSupport.click;
import static com.jc.lottery.AppTestSupport.started;
import static com.jc.lottery.activity.sports.SportsTestSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.google.gson.JsonObject;
import com.jc.lottery.R;
import com.jc.lottery.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.StandInServer;

/**
 * Booking codes: the home "bet" tile's screen loads the booked slip, which is bought from the
 * wallet and printed on the terminal's printer; a booking loaded on the home panel opens the slip.
 */
@RunWith(RobolectricTestRunner.class)
public class SportsBookingTest {
    /**
     * Collects everything written to System.out during one test; JUnit builds a new instance for
     * each test, so each test starts with an empty buffer.
     */
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    /**
     * Read when the instance is built, before setUp redirects the stream, so it holds the stream
     * to put back.
     */
    private final PrintStream out = System.out;
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = SportsTestSupport.logInToFootball();
        // Autoflush is on, so each println reaches the buffer at once and contains() can see it.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
    }

    @After
    public void tearDown() {
        // Without this, later tests in the same run would write into this test's buffer.
        System.setOut(out);
        SportsTestSupport.restoreTimeZone();
    }

    @Test
    public void loadABookedMultiplesSlipAndBuyIt() throws Exception {
        // The "type" extra of "1" is what the home bet tile sends.
        Intent fromHome = new Intent(RuntimeEnvironment.getApplication(), SportsOrderPackageActivity.class).putExtra("type", "1");
        SportsOrderPackageActivity slip = Robolectric.buildActivity(SportsOrderPackageActivity.class, fromHome).setup().get();
        ((EditText) slip.findViewById(R.id.et_sports_package_select)).setText("BK1001");
        click(slip.findViewById(R.id.tv_sports_package_select));
        TextView odds = slip.findViewById(R.id.tv_multiples_odds);
        // The odds are filled in only after the booking lookup answers, hence the wait.
        waitFor(() -> odds.getText().toString().equals("Total Odds: 11.97")); // 2.10 × 1.50 × 3.80
        assertEquals("200", ((TextView) slip.findViewById(R.id.et_multiples_tip_content)).getText().toString());
        // Taken after loading, so the difference below shows only the purchase.
        long balance = server.account("10001").get("balance").getAsLong();

        SportsTestSupport.tap(slip.findViewById(R.id.tv_multiples_ok));
        started(slip, SportsBettingSuccessActivity.class);
        JsonObject order = server.sports.orders.get(server.sports.orders.size() - 1);
        // "05" is the betMode the server received for this multiples order; ticketList holds one
        // ticket whose content has one entry per leg.
        assertEquals("05", order.getAsJsonObject("orderInfo").get("betMode").getAsString());
        assertEquals(3, order.getAsJsonObject("orderInfo").getAsJsonArray("ticketList").get(0).getAsJsonObject()
                .getAsJsonArray("content").size());
        assertTrue(order.get("printed").getAsBoolean());
        // The stake of 200 is stored in hundredths, so 200 × 100 = 20000 leaves the balance.
        assertEquals(balance - 20000, server.account("10001").get("balance").getAsLong());
        assertTrue(printed.toString(), printed.toString().contains("PRINTER bitmap "));
    }

    @Test
    public void aSinglesBookingFromTheHomePanelOpensOnSingles() {
        // the home panel saves the booked slip, then opens the slip with the booking's bet mode
        SPUtils.save(RuntimeEnvironment.getApplication(), "footballBet",
                JSONArray.toJSONString(SportsSlipRulesTest.slipOf("5003 5003-1 5003-1-2 3.10", "5102 5102-1 5102-1-1 1.70")));
        Intent fromHome = new Intent(RuntimeEnvironment.getApplication(), SportsPackageActivity.class).putExtra("betMode", "01");
        SportsPackageActivity slip = Robolectric.buildActivity(SportsPackageActivity.class, fromHome).setup().get();
        // Page 1 of the pager is the singles page, chosen by betMode "01".
        assertEquals(1, ((ViewPager) slip.findViewById(R.id.view_pager)).getCurrentItem());
        // slipOf names the teams "Home <id>" and "Away <id>", so this row is the 5102 pick.
        waitForText(slip.findViewById(R.id.rel_singles), "Home 5102 - Away 5102");
    }
}
