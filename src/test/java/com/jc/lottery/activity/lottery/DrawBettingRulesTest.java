/*
 * Checks the 90x5 betting rules on the pick screen and in the cart. On the pick screen it checks
 * how many bets a selection makes for each play. In the cart it checks the amount, each limit held
 * in Config, the five-line cap and a closed draw. setUp starts StandInServer, empties the
 * process-wide cart, logs in terminal01 and loads the 90x5 rules. The tests then overwrite static
 * Config limits directly to trigger each refusal toast in turn. cart waits for the draw number
 * before the cart is used.
 */
package com.jc.lottery.activity.lottery;

import static com.jc.lottery.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jc.lottery.AppTestSupport;
import com.jc.lottery.R;
import com.jc.lottery.bean.type.GroupPayment;
import com.jc.lottery.util.Config;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.StandInServer;

/** The betting rules of the 90x5 pick screen and cart (price of one bet: 100 N). */
@RunWith(RobolectricTestRunner.class)
public class DrawBettingRulesTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        GroupPayment.instance().getGroup().clear(); // the cart of an earlier test was never closed
        AppTestSupport.logIn("terminal01");
        AppTestSupport.loadRules(RuntimeEnvironment.getApplication(), "90x5");
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A tap: ButterKnife takes one click per frame, so the main looper runs after it. */
    private static void tap(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pick(GridView grid, int... positions) {
        for (int position : positions) {
            grid.performItemClick(null, position, position);
        }
    }

    @Test
    public void betsAreCombinationsOfThePlayAndTheBankerCounts89() {
        s90x5SunmiActivity screen = Robolectric.buildActivity(s90x5SunmiActivity.class).setup().get();
        LinearLayout plays = screen.findViewById(R.id.lly_90x5_top);
        // The play tabs are added asynchronously, and the test waits for all eight.
        waitFor(() -> plays.getChildCount() == 8);
        GridView grid = screen.findViewById(R.id.sna_gridView1);

        plays.getChildAt(2).performClick(); // Direct 3: exactly 3 numbers, 1 bet
        pick(grid, 0, 1, 2);
        assertEquals("1", text(screen, R.id.tv_sna));
        pick(grid, 3);
        // A fourth pick is refused, because Direct 3 takes at most three numbers.
        assertEquals(String.format(screen.getString(R.string.max_select_x_num), 3), ShadowToast.getTextOfLatestToast());

        plays.getChildAt(6).performClick(); // Perm 2: C(n, 2), at least 3 numbers
        pick(grid, 0, 1);
        tap(screen, R.id.button_sure);
        // Confirming with two numbers is refused, because Perm 2 needs at least three.
        assertEquals(String.format(screen.getString(R.string.min_select_x_num), 3), ShadowToast.getTextOfLatestToast());
        pick(grid, 2, 3);
        // Four numbers give C(4,2) = 6 bets, so 6 × 100 = 600.
        assertEquals("6", text(screen, R.id.tv_sna));
        assertEquals("600" + screen.getString(R.string.price_unit), text(screen, R.id.kl8_tv_money));

        plays.getChildAt(7).performClick(); // Perm 3: C(5, 3)
        pick(grid, 0, 1, 2, 3, 4);
        // Five numbers give C(5,3) = 10 bets.
        assertEquals("10", text(screen, R.id.tv_sna));

        plays.getChildAt(5).performClick(); // Banker: one number, with each of the 89 others
        pick(grid, 10);
        assertEquals("89", text(screen, R.id.tv_sna));
        tap(screen, R.id.button_sure);
        // A valid selection is confirmed by starting the cart screen.
        assertEquals(s90x5SunmiBettingActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    private static s90x5SunmiBettingActivity cart(String gamePlayNum, String numbers, int bets) {
        s90x5SunmiBettingActivity cart = Robolectric.buildActivity(s90x5SunmiBettingActivity.class,
                AppTestSupport.cartIntent(s90x5SunmiBettingActivity.class, gamePlayNum, numbers, bets)).setup().get();
        waitFor(() -> ((TextView) cart.findViewById(R.id.addlottery_tv_qihao)).length() > 0);
        return cart;
    }

    private static void buy(s90x5SunmiBettingActivity cart, String toast) {
        tap(cart, R.id.button_add);
        // A second idle runs work posted while the first idle ran, so the purchase's toast has
        // shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAmountIsBetsTimesPriceTimesMultipleAndEachLimitIsChecked() {
        // Perm 2 with four numbers is 6 bets, so 6 × 100 × multiple 1 = 600.
        s90x5SunmiBettingActivity cart = cart("90x5007", "01,02,03,04", 6);
        assertEquals("600", text(cart, R.id.tv_money));
        tap(cart, R.id.tv_bet_add);
        tap(cart, R.id.tv_bet_add);
        tap(cart, R.id.tv_bet_del);
        assertEquals("2", text(cart, R.id.tv_beishu));
        // Two adds and one remove leave multiple 2, so 6 × 100 × 2 = 1200.
        assertEquals("1200", text(cart, R.id.tv_money));

        // Each limit is set just past the ticket's value to draw its toast, then set back before
        // the next limit. Here 6 bets exceed 5.
        Config.s90x5_R001_NoteNum_max = 5;
        buy(cart, String.format(cart.getString(R.string.max_can_x_zhu), 5));
        Config.s90x5_R001_NoteNum_max = 500;
        Config.s90x5_R002_NoteMultiple_max = 1;
        // Multiple 2 exceeds a cap of 1.
        buy(cart, String.format(cart.getString(R.string.max_can_x_bei), 1));
        Config.s90x5_R002_NoteMultiple_max = 100;
        Config.s90x5_R003_NotePeriod_max = 0;
        // The one period being bought exceeds a cap of 0.
        buy(cart, String.format(cart.getString(R.string.max_can_x_qi), 0));
        Config.s90x5_R003_NotePeriod_max = 1;
        // Money limits are in hundredths: 100000 is 1,000 N, below the ticket's 1200.
        Config.s90x5_R005_NoteMoney_max = 100000;
        buy(cart, cart.getString(R.string.max_money) + "1,000" + cart.getString(R.string.price_unit));
        Config.s90x5_R005_NoteMoney_max = 100000000;
        // A minimum of 200000, which is 2,000 N, is above the ticket's 1200 N.
        Config.s90x5_R007_NoteMoney_min = 200000;
        buy(cart, cart.getString(R.string.min_select));
        Config.s90x5_R007_NoteMoney_min = 155; // a bet of 1.55 N: the amount has cents
        tap(cart, R.id.tv_bet_add);
        // Multiple 3 at 1.55 N a bet: 6 × 1.55 × 3 = 27.9.
        assertEquals("27.9", text(cart, R.id.tv_money));
        Config.s90x5_R005_NoteMoney_max = 2000;
        // A cap of 2000 hundredths is 20 N, below 27.9, and the toast prints it as 20.
        buy(cart, cart.getString(R.string.max_money) + "20" + cart.getString(R.string.price_unit));
    }

    @Test
    public void aTicketHoldsAtMostFiveLinesAndAClosedDrawSellsNothing() {
        s90x5SunmiBettingActivity cart = cart("90x5002", "01,02", 1);
        ListView lines = cart.findViewById(R.id.listview);
        lines.getAdapter().getView(0, null, lines).findViewById(R.id.tv_bet_item_delete).performClick(); // an emptied cart still takes random lines
        // Six random taps is one more than the five-line cap.
        for (int i = 0; i < 6; i++) {
            tap(cart, R.id.lly_betting_random);
        }
        assertEquals(5, ((ListView) cart.findViewById(R.id.listview)).getAdapter().getCount());
        assertEquals(cart.getString(R.string.up_groups_purchased_time), ShadowToast.getTextOfLatestToast());
        // Each random line is one bet, so five lines total 5.
        assertEquals("5", text(cart, R.id.tV_zhushu001));

        ShadowSystemClock.advanceBy(Duration.ofMinutes(31)); // past the draw's end
        buy(cart, cart.getString(R.string.isstop));
    }
}
