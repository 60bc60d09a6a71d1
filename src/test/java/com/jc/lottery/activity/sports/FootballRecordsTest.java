/*
 * Places a two-leg multiples order through the bet slip, marks both of its matches as played on
 * the server, then follows the ticket through the football prize records, its details screen and
 * the cash screen. Each screen is built from the Intent that the previous one started, so the
 * steps must run in this order. The final checks read the server's order and account JSON
 * directly, comparing the balance of account 10001 taken before the records open with the balance
 * after cashing.
 */
package com.jc.lottery.activity.sports;

import static com.jc.lottery.AppTestSupport.waitFor;
import static com.jc.lottery.activity.sports.SportsTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jc.lottery.AppTestSupport;
import com.jc.lottery.R;
import com.jc.lottery.activity.BettingFootBallRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StandInServer;

/** The football records: a won ticket found in the prize records, its details, and its cashing. */
@RunWith(RobolectricTestRunner.class)
public class FootballRecordsTest {
    /**
     * Set in setUp from the football login helper; the test reads and changes its sports orders,
     * its matches and its accounts.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = SportsTestSupport.logInToFootball();
    }

    @After
    public void tearDown() {
        // Runs after every test, including failed ones.
        SportsTestSupport.restoreTimeZone();
    }

    @Test
    public void aWonTicketIsCashedFromThePrizeRecords() throws Exception {
        SportsSlipTest.pick("Arsenal - Chelsea", "Liverpool - Everton"); // home wins, 2.10 × 1.50
        SportsPackageActivity slip = Robolectric.buildActivity(SportsPackageActivity.class).setup().get();
        ((EditText) slip.findViewById(R.id.et_multiples_tip_content)).setText("100");
        SportsSlipTest.connectPrinter(slip, R.id.tv_multiples_ok);
        SportsTestSupport.tap(slip.findViewById(R.id.tv_multiples_ok));
        AppTestSupport.started(slip, SportsBettingSuccessActivity.class);
        // The newest order on the server is the one just placed, and its JSON is held so it can be
        // read again after cashing.
        JsonObject order = server.sports.orders.get(server.sports.orders.size() - 1);

        JsonObject arsenal = server.sports.match("5001");
        JsonObject liverpool = server.sports.match("5002");
        try {
            // Changing the match JSON in place changes what the server reports; the finally block
            // sets day to 0 again even when an assertion fails.
            arsenal.addProperty("day", -2); // both matches played, 2:1 and 3:0
            liverpool.addProperty("day", -2);
            // Taken after the purchase, so the later comparison covers only the cashing step.
            long balance = server.account("10001").get("balance").getAsLong();
            Activity records = Robolectric.buildActivity(BettingFootBallRecordActivity.class,
                    AppTestSupport.openRecords(R.id.lly_order_reward_football)).setup().get();
            RecyclerView list = records.findViewById(R.id.rel_betting);
            waitFor(() -> list.getAdapter().getItemCount() > 0);
            AppTestSupport.layOut(list);
            View row = list.findViewHolderForAdapterPosition(0).itemView;
            // A stake of 100 × 2.10 × 1.50 = 315, shown with two decimals and the N suffix.
            assertEquals("315.00N", ((TextView) row.findViewById(R.id.tv_betting_item_money)).getText().toString());
            click(row.findViewById(R.id.lly_betting_item));

            // The Intent returned by started carries the extras that the records row put on it.
            FootBallDetailsActivity details = Robolectric.buildActivity(FootBallDetailsActivity.class, AppTestSupport.started(records, FootBallDetailsActivity.class)).setup().get();
            RecyclerView picks = details.findViewById(R.id.rel_detail);
            // Two rows, one for each leg of the order.
            waitFor(() -> picks.getAdapter() != null && picks.getAdapter().getItemCount() == 2);
            click(details.findViewById(R.id.lly_details_button));

            FootBallCashActivity cash = Robolectric.buildActivity(FootBallCashActivity.class, AppTestSupport.started(details, FootBallCashActivity.class)).setup().get();
            View cashButton = cash.findViewById(R.id.btn_scanner_details_submit);
            assertEquals(View.VISIBLE, cashButton.getVisibility());
            click(cashButton);
            // The button is hidden once the cash request has been answered, so the wait ends
            // there.
            waitFor(() -> cashButton.getVisibility() == View.GONE);
            assertEquals(balance, server.account("10001").get("balance").getAsLong()); // paid out over the counter, owed less at settlement
            // The 315.00 win is stored in hundredths as 31500.
            assertEquals(31500, order.get("cashMoney").getAsLong());
            assertTrue(order.get("cashed").getAsBoolean());
        } finally {
            arsenal.addProperty("day", 0);
            liverpool.addProperty("day", 0);
        }
    }
}
