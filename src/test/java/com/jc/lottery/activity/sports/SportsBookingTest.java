package com.jc.lottery.activity.sports;

import static com.jc.lottery.AppTestSupport.waitFor;
import static com.jc.lottery.activity.sports.SportsTestSupport.click;
import static com.jc.lottery.activity.sports.SportsTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jc.lottery.R;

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
 * The home "bet" tile's screen: a booking code loads the booked slip, which is bought from the
 * wallet and printed on the terminal's printer.
 */
@RunWith(RobolectricTestRunner.class)
public class SportsBookingTest {
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private final PrintStream out = System.out;
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = SportsTestSupport.logInToFootball();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
    }

    @After
    public void tearDown() {
        System.setOut(out);
    }

    @Test
    public void loadABookedMultiplesSlipAndBuyIt() {
        Intent fromHome = new Intent(RuntimeEnvironment.getApplication(), SportsOrderPackageActivity.class).putExtra("type", "1");
        SportsOrderPackageActivity slip = Robolectric.buildActivity(SportsOrderPackageActivity.class, fromHome).setup().get();
        ((EditText) slip.findViewById(R.id.et_sports_package_select)).setText("BK1001");
        click(slip.findViewById(R.id.tv_sports_package_select));
        TextView odds = slip.findViewById(R.id.tv_multiples_odds);
        waitFor(() -> odds.getText().toString().equals("Total Odds: 11.97")); // 2.10 × 1.50 × 3.80
        assertEquals("200", ((TextView) slip.findViewById(R.id.et_multiples_tip_content)).getText().toString());
        long balance = server.account("10001").get("balance").getAsLong();

        click(slip.findViewById(R.id.tv_multiples_ok));
        next(slip, SportsBettingSuccessActivity.class);
        JsonObject order = server.sports.orders.get(server.sports.orders.size() - 1);
        assertEquals("05", order.getAsJsonObject("orderInfo").get("betMode").getAsString());
        assertEquals(3, order.getAsJsonObject("orderInfo").getAsJsonArray("ticketList").get(0).getAsJsonObject()
                .getAsJsonArray("content").size());
        assertTrue(order.get("printed").getAsBoolean());
        assertEquals(balance - 20000, server.account("10001").get("balance").getAsLong());
        assertTrue(printed.toString(), printed.toString().contains("PRINTER bitmap "));
    }
}
