/*
 * Buys tickets of the 11x5, K3 and Powerball draw games against StandInServer and HostPrinter and
 * checks what the server kept. Each purchase test picks numbers on the game's pick screen, builds
 * the cart from the intent that its confirm button started, and passes it to buy. buy connects the
 * printer through S90x5BettingTest.connectPrinter, places the order and checks the kept order, the
 * wallet balance and the printed slip. Other tests check that a pre-order the server refuses
 * leaves the cart usable, that an incomplete pick stops on the pick screen with a toast, and that
 * each pick screen's rules link shows that game's rules. setUp resets the shared cart and the
 * static printer connection before each test.
 */
package com.jc.lottery.activity.lottery;

import static com.jc.lottery.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jc.lottery.AppTestSupport;
import com.jc.lottery.R;
import com.jc.lottery.bean.type.GroupPayment;
import com.jc.lottery.util.DeviceConnFactoryManager;
import com.jc.lottery.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;
import host.HostPrinter;

/** The 11x5, K3 and Powerball games: pick, cart, wallet order, printed ticket, print notice. */
@RunWith(RobolectricTestRunner.class)
public class MoreDrawGamesBettingTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        GroupPayment.instance().getGroup().clear();
        // Slot 0 of the static printer connections can still hold an earlier test's connection;
        // its port is closed so the test does not start with that connection.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].closePort();
        }
        HostPrinter.pair();
    }

    /** Connects the printer, buys, and returns the order the server kept. */
    private JsonObject buy(Activity cart, long price) throws Exception {
        // Waits for the draw number field to fill before anything is clicked on the cart.
        waitFor(() -> ((TextView) cart.findViewById(R.id.addlottery_tv_qihao)).length() > 0);
        // connectPrinter may click the add button itself to bring up the connect dialog, so the
        // balance and the order count are read only after it.
        S90x5BettingTest.connectPrinter(cart);
        long balance = server.account("10001").get("balance").getAsLong();
        int orders = server.drawGames.orders.size();
        shadowOf(Looper.getMainLooper()).idle();
        cart.findViewById(R.id.button_add).performClick();
        // A successful sale finishes the cart and starts BettingSuccessActivity.
        waitFor(cart::isFinishing);
        assertEquals(BettingSuccessActivity.class.getName(), shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
        // Exactly one new order must be kept; it sits at the index equal to the old count.
        assertEquals(orders + 1, server.drawGames.orders.size());
        JsonObject order = server.drawGames.orders.get(orders);
        assertTrue(order.get("printed").getAsBoolean());
        // The wallet must drop by exactly price, for instance 10000 for a one-bet 11x5 or K3
        // ticket.
        assertEquals(balance - price, server.account("10001").get("balance").getAsLong());
        // A slip taller than 300 pixels shows the printer received a rendered ticket.
        assertTrue(HostPrinter.toBitmap(HostPrinter.received()).getHeight() > 300);
        return order;
    }

    private static String ticket(JsonObject order) {
        // Reads only the first ticket of the order; each purchase test here buys a single line.
        return order.getAsJsonObject("data").getAsJsonObject("orderInfo").getAsJsonArray("ticketList")
                .get(0).getAsJsonObject().get("ticket").getAsString();
    }

    @Test
    public void buyAn11x5Ticket() throws Exception {
        AppTestSupport.logIn("terminal01");
        AppTestSupport.loadRules(RuntimeEnvironment.getApplication(), "11x5");
        s11x5SunmiActivity pick = Robolectric.buildActivity(s11x5SunmiActivity.class).setup().get();
        LinearLayout plays = pick.findViewById(R.id.lly_90x5_top);
        // The 11x5 screen offers three plays, and its draw number must be loaded before picking.
        waitFor(() -> plays.getChildCount() == 3 && ((TextView) pick.findViewById(R.id.tv_qihao_37x6)).length() > 0);
        plays.getChildAt(0).performClick(); // Any 3
        GridView grid = pick.findViewById(R.id.sna_gridView1);
        // Grid positions 1, 4 and 10 become the numbers 02, 05 and 11, as the ticket check below
        // shows.
        grid.performItemClick(null, 1, 1);
        grid.performItemClick(null, 4, 4);
        grid.performItemClick(null, 10, 10);
        pick.findViewById(R.id.button_sure).performClick();

        s11x5SunmiBettingActivity cart = Robolectric.buildActivity(s11x5SunmiBettingActivity.class,
                shadowOf(pick).getNextStartedActivity()).setup().get();
        JsonObject order = buy(cart, 10000);
        assertEquals("02 05 11", ticket(order));
        assertEquals("11x5001", order.getAsJsonObject("data").getAsJsonObject("orderInfo").get("gamePlayNum").getAsString());
    }

    @Test
    public void buyAK3Ticket() throws Exception {
        AppTestSupport.logIn("terminal01");
        AppTestSupport.loadRules(RuntimeEnvironment.getApplication(), "k3");
        k3SunmiActivity pick = Robolectric.buildActivity(k3SunmiActivity.class).setup().get();
        waitFor(() -> ((TextView) pick.findViewById(R.id.tv_qihao_37x6)).length() > 0);
        int[] digits = {R.id.rel_k3_one, R.id.rel_k3_two, R.id.rel_k3_three};
        int[] picked = {1, 4, 4};
        for (int i = 0; i < 3; i++) {
            RecyclerView group = pick.findViewById(digits[i]);
            // Measuring and laying out make the RecyclerView create view holders; without this
            // findViewHolderForAdapterPosition returns null.
            group.measure(0, 0);
            group.layout(0, 0, 500, 500);
            // Positions 1, 4 and 4 in the three groups give the ticket "1 4 4", so here the
            // position is the digit itself, unlike the 11x5 grid.
            group.findViewHolderForAdapterPosition(picked[i]).itemView.findViewById(R.id.sna_number).performClick();
        }
        // One digit in each of the three positions makes one bet.
        assertEquals("1", ((TextView) pick.findViewById(R.id.tv_sna)).getText().toString());
        pick.findViewById(R.id.button_sure).performClick();

        K3SunmiBettingActivity cart = Robolectric.buildActivity(K3SunmiBettingActivity.class,
                shadowOf(pick).getNextStartedActivity()).setup().get();
        assertEquals("1 4 4", ticket(buy(cart, 10000)));
    }

    @Test
    public void buyAPowerballTicketWithPowerPlay() throws Exception {
        AppTestSupport.logIn("terminal01");
        AppTestSupport.loadRules(RuntimeEnvironment.getApplication(), "powerball");
        BallSelectNumActivity pick = Robolectric.buildActivity(BallSelectNumActivity.class).setup().get();
        waitFor(() -> ((TextView) pick.findViewById(R.id.tv_qihao_37x6)).length() > 0);
        GridView whites = pick.findViewById(R.id.sna_gridView1);
        // Picked out of order, the white balls come back sorted and one higher on the ticket, 4
        // becoming 05 and 68 becoming 69.
        for (int white : new int[]{33, 4, 59, 11, 68}) {
            whites.performItemClick(null, white, white);
        }
        ((GridView) pick.findViewById(R.id.sna_gridView_top)).performItemClick(null, 6, 6);
        pick.findViewById(R.id.button_sure).performClick();

        BallBettingSunmiActivity cart = Robolectric.buildActivity(BallBettingSunmiActivity.class,
                shadowOf(pick).getNextStartedActivity()).setup().get();
        cart.findViewById(R.id.sw_ball).performClick(); // Power Play: half the amount again
        // The expected wallet drop of 30000 includes the Power Play switched on above.
        JsonObject order = buy(cart, 30000);
        assertEquals("05 12 34 60 69|07", ticket(order));
    }

    @Test
    public void anOpayPreOrderThatTheServerRefusesLetsTheSellerTryAgain() {
        AppTestSupport.logIn("terminal02"); // pays with OPay
        SPUtils.save(RuntimeEnvironment.getApplication(), "accountId", "99999"); // an account the server does not know
        AppTestSupport.loadRules(RuntimeEnvironment.getApplication(), "11x5");
        s11x5SunmiBettingActivity cart = Robolectric.buildActivity(s11x5SunmiBettingActivity.class,
                AppTestSupport.cartIntent(s11x5SunmiBettingActivity.class, "11x5001", "02,05,11", 1)).setup().get();
        waitFor(() -> ((TextView) cart.findViewById(R.id.addlottery_tv_qihao)).length() > 0);
        cart.findViewById(R.id.button_add).performClick();
        // The server's refusal text reaches the seller as a toast.
        waitFor(() -> "No such account".equals(ShadowToast.getTextOfLatestToast()));
        // The add button is enabled again, so the sale can be retried.
        assertTrue(cart.findViewById(R.id.button_add).isEnabled());
    }

    @Test
    public void anIncompletePickGoesNoFurther() {
        AppTestSupport.logIn("terminal01");
        // Clears activity starts queued by logIn, so the assertNull checks below see only what the
        // pick screens start.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AppTestSupport.loadRules(RuntimeEnvironment.getApplication(), "11x5");
        s11x5SunmiActivity lotto = Robolectric.buildActivity(s11x5SunmiActivity.class).setup().get();
        LinearLayout plays = lotto.findViewById(R.id.lly_90x5_top);
        waitFor(() -> plays.getChildCount() == 3);
        plays.getChildAt(1).performClick(); // Any 4
        GridView grid = lotto.findViewById(R.id.sna_gridView1);
        // Positions 0 to 2 give three numbers, one short of the four that Any 4 needs.
        for (int number = 0; number < 3; number++) {
            grid.performItemClick(null, number, number);
        }
        lotto.findViewById(R.id.button_sure).performClick();
        assertEquals(String.format(lotto.getString(R.string.min_select_x_num), 4), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(lotto).getNextStartedActivity());

        // K3: a line needs a digit in each of the three positions
        AppTestSupport.loadRules(RuntimeEnvironment.getApplication(), "k3");
        k3SunmiActivity k3 = Robolectric.buildActivity(k3SunmiActivity.class).setup().get();
        RecyclerView first = k3.findViewById(R.id.rel_k3_one);
        first.measure(0, 0);
        first.layout(0, 0, 500, 500);
        // Only the first position gets a digit, so the bet count stays 0 and confirming starts
        // nothing.
        first.findViewHolderForAdapterPosition(7).itemView.findViewById(R.id.sna_number).performClick();
        assertEquals("0", ((TextView) k3.findViewById(R.id.tv_sna)).getText().toString());
        k3.findViewById(R.id.button_sure).performClick();
        assertNull(shadowOf(k3).getNextStartedActivity());

        // Powerball: five white balls at most, and a Powerball, before the cart opens
        AppTestSupport.loadRules(RuntimeEnvironment.getApplication(), "powerball");
        BallSelectNumActivity ball = Robolectric.buildActivity(BallSelectNumActivity.class).setup().get();
        GridView whites = ball.findViewById(R.id.sna_gridView1);
        for (int white = 0; white < 6; white++) {
            // The sixth white ball, at position 5, is refused with the five-ball maximum toast.
            whites.performItemClick(null, white, white);
        }
        assertEquals(String.format(ball.getString(R.string.max_select_x_num), 5), ShadowToast.getTextOfLatestToast());
        ball.findViewById(R.id.button_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click guard opens again
        // Five white balls with no Powerball are still refused, now with the Powerball hint.
        assertEquals(ball.getString(R.string.powerball_hint), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(ball).getNextStartedActivity());
    }

    /**
     * Searches the view tree depth first for a TextView whose text equals text exactly.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        // The loop condition ends at once for a view that is not a ViewGroup, so leaves are
        // checked only by the test above.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void eachPickScreenOpensItsGamesRules() {
        AppTestSupport.logIn("terminal01");
        AppTestSupport.loadRules(RuntimeEnvironment.getApplication(), "k3");
        Class<?>[] picks = {s11x5SunmiActivity.class, k3SunmiActivity.class, BallSelectNumActivity.class};
        int[] rules = {R.string.rules_11x5, R.string.rules_k3, R.string.rules_powerball};
        for (int i = 0; i < picks.length; i++) {
            // asSubclass lets buildActivity take the Class<?> entries of the array.
            Activity pick = (Activity) Robolectric.buildActivity(picks[i].asSubclass(Activity.class)).setup().get();
            pick.findViewById(R.id.lly_victory_laws).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // All three rules links open s90x5AgreementActivity, so the check rests on the text it
            // shows for each game.
            Activity page = Robolectric.buildActivity(s90x5AgreementActivity.class, shadowOf(pick).getNextStartedActivity()).setup().get();
            assertTrue(shows(page.getWindow().getDecorView(), page.getString(rules[i])));
        }
    }
}
