/*
 * Checks the records screens against orders placed through the real 90x5 cart. setUp starts
 * StandInServer, empties the shared GroupPayment cart, closes any open port on the first
 * connection manager, pairs HostPrinter, logs in terminal01 and loads the 90x5 rules. buy drives a
 * cart to a finished purchase and returns the last order the server's drawGames kept. Tests then
 * edit that JsonObject in place, through buyTime, printed and refunded, and expect later screens
 * to reflect the edits. firstRow and details both wait with waitFor for asynchronous loads before
 * reading any view.
 */
package com.jc.lottery.activity;

import static com.jc.lottery.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.jc.lottery.AppTestSupport;
import com.jc.lottery.R;
import com.jc.lottery.activity.lottery.CashSunmiRecordActivity;
import com.jc.lottery.activity.lottery.S90x5BettingTest;
import com.jc.lottery.activity.lottery.s90x5SunmiBettingActivity;
import com.jc.lottery.activity.scanner.LottoScannerDetailsActivity;
import com.jc.lottery.activity.scanner.TicketCashingTest;
import com.jc.lottery.bean.type.GroupPayment;
import com.jc.lottery.util.Config;
import com.jc.lottery.util.DeviceConnFactoryManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.StandInServer;
import host.HostPrinter;

/** The records tab: a draw-game order in its game's bet and prize records, its details and its refund. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
    /**
     * Replaced in setUp before each test.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        // Cart lines live in a process-wide singleton, so lines left by an earlier test would
        // otherwise join this test's order.
        GroupPayment.instance().getGroup().clear();
        // A port left open on the first connection manager by an earlier test is closed before
        // HostPrinter pairs again.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].closePort();
        }
        HostPrinter.pair();
        AppTestSupport.logIn("terminal01");
        AppTestSupport.loadRules(RuntimeEnvironment.getApplication(), "90x5");
    }

    private static void tap(View view) {
        view.performClick();
        // Idling after the click runs the work the handler posted, so assertions see its result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Buys a 90x5 Direct 2 line through the cart and returns the order that the server kept. */
    public static JsonObject buy(String numbers) throws Exception {
        // cartIntent builds the intent a pick screen would send: play 90x5002 (Direct 2), the
        // given numbers and one bet.
        ActivityController<s90x5SunmiBettingActivity> controller = Robolectric.buildActivity(s90x5SunmiBettingActivity.class,
                AppTestSupport.cartIntent(s90x5SunmiBettingActivity.class, "90x5002", numbers, 1)).setup();
        s90x5SunmiBettingActivity cart = controller.get();
        // The draw number field fills only once the open draw has loaded, and the purchase waits
        // for it.
        waitFor(() -> ((TextView) cart.findViewById(R.id.addlottery_tv_qihao)).length() > 0);
        // The printer is connected before the purchase is tapped, using the helper from the
        // betting test.
        S90x5BettingTest.connectPrinter(cart);
        tap(cart.findViewById(R.id.button_add));
        waitFor(cart::isFinishing);
        controller.destroy(); // the finished cart empties its lines
        // The newest entry in the server's order list is taken as the order just bought.
        List<JsonObject> orders = StandInServer.start().drawGames.orders;
        return orders.get(orders.size() - 1);
    }

    /** The first row of a loaded record list, laid out. */
    private static View firstRow(Activity records) {
        RecyclerView list = records.findViewById(R.id.rel_betting);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // RecyclerView binds its rows only during a layout pass. Without measuring and laying out
        // at 480x800, findViewHolderForAdapterPosition would find no holder.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void anOrderShowsInItsGamesRecordsAndIsRefundedInsideTheWindow() throws Exception {
        String[] drawn = server.drawGames.openDrawNumbers("90x5").split(" ");
        JsonObject order = buy(drawn[0] + "," + drawn[1]); // a ticket that its draw will make a winner
        // The draw number is read from the order's data.orderInfo so it can be matched against the
        // row's title.
        String drawNumber = order.getAsJsonObject("data").getAsJsonObject("orderInfo").get("drawNumber").getAsString();
        // Balances are in hundredths of the currency unit, so the one 100 N bet refunded later
        // adds 10000.
        long balance = server.account("10001").get("balance").getAsLong();

        // openRecords gives the intent the records tab starts from the 90x5 bet-records entry.
        Intent open = AppTestSupport.openRecords(R.id.lly_order_bet_90x5);
        Activity records = Robolectric.buildActivity(BettingNewestRecordActivity.class, open).setup().get();
        View row = firstRow(records);
        assertEquals("No. " + drawNumber, ((TextView) row.findViewById(R.id.tv_betting_item_name)).getText().toString());
        assertEquals("100N", ((TextView) row.findViewById(R.id.tv_betting_item_bet)).getText().toString());
        tap(row.findViewById(R.id.lly_betting_item));

        Activity details = Robolectric.buildActivity(BettingRecordsDetailsActivity.class, shadowOf(records).getNextStartedActivity()).setup().get();
        waitFor(() -> text(details, R.id.tv_betting_status).length() > 0);
        assertEquals("Status: Issued", text(details, R.id.tv_betting_status));
        // The first line of the bet layout is expected to hold two children, matching the two
        // numbers of the Direct 2 line.
        assertEquals(2, ((android.widget.LinearLayout) ((android.widget.LinearLayout) details.findViewById(R.id.lly_betting_bet)).getChildAt(0)).getChildCount());
        View refund = details.findViewById(R.id.bt_betting_detail_refund);
        assertEquals(View.VISIBLE, refund.getVisibility());
        tap(refund);
        // The refund has completed once the button hides itself.
        waitFor(() -> refund.getVisibility() == View.GONE);
        assertEquals(balance + 10000, server.account("10001").get("balance").getAsLong());
        // The refunded flag appears on the very object the server kept, the same one buy returned.
        assertTrue(order.get("refunded").getAsBoolean());

        server.drawGames.closeDraw("90x5"); // a refunded ticket neither wins nor is cashed
        // The ticket is looked up by its order code on the cashing screen. That screen must show
        // it as refunded and hide the submit button.
        LottoScannerDetailsActivity cash = TicketCashingTest.lookUp(R.id.lly_scanner_type_one, order.get("orderCode").getAsString(), LottoScannerDetailsActivity.class);
        assertEquals(cash.getString(R.string.refund), text(cash, R.id.tv_scanner_details_win_states));
        assertEquals(View.GONE, cash.findViewById(R.id.btn_scanner_details_submit).getVisibility());
    }

    @Test
    public void aTerminalWithoutTheRightToThePrizeRecordsIsRefusedThem() throws Exception {
        // Dropping this code from the home permission list makes the prize-records entry refused.
        // The finally block restores it.
        server.home.permissions.remove(new JsonPrimitive("yddjkcdj"));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the login's start of the main screen
        try {
            // A null result means the records tab started no screen at all.
            assertNull(AppTestSupport.openRecords(R.id.lly_order_reward_90x5));
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_operation_permission), ShadowToast.getTextOfLatestToast());
        } finally {
            server.home.permissions.add("yddjkcdj");
        }
    }

    @Test
    public void aTicketThatTheDrawMadeAWinnerShowsInThePrizeRecords() throws Exception {
        JsonObject game = server.drawGames.game("90x5");
        // Both epoch and period are in milliseconds: periodMinutes times 60000.
        long epoch = game.get("epoch").getAsLong();
        long period = game.get("periodMinutes").getAsLong() * 60000;
        // The draw on sale opened a minute ago (so it stays open through the purchase), and closes when the epoch moves one period back.
        long open = System.currentTimeMillis() - 60000 - (System.currentTimeMillis() - epoch) / period * period;
        try {
            game.addProperty("epoch", open - period);
            // With the epoch one period back, latest gives the prize numbers the bought ticket
            // wins against. The second and fourth of them are bought as a Direct 2 line.
            String[] prize = server.drawGames.latest("90x5").get("prizeNum").getAsString().split(" ");
            game.addProperty("epoch", open);
            JsonObject order = buy(prize[1] + "," + prize[3]);
            // The epoch is moved back again after the purchase, so the draw just bought counts as
            // drawn when the records load.
            game.addProperty("epoch", open - period);

            Intent records = AppTestSupport.openRecords(R.id.lly_order_reward_90x5);
            assertEquals(CashSunmiRecordActivity.class.getName(), records.getComponent().getClassName());
            Activity prizes = Robolectric.buildActivity(CashSunmiRecordActivity.class, records).setup().get();
            View row = firstRow(prizes);
            // A winning Direct 2 line on one 100 N bet is expected to pay 2400N.
            assertEquals("2400N", ((TextView) row.findViewById(R.id.tv_betting_item_money)).getText().toString());
            tap(row.findViewById(R.id.lly_betting_item));

            Activity details = Robolectric.buildActivity(BettingRecordsDetailsActivity.class, shadowOf(prizes).getNextStartedActivity()).setup().get();
            waitFor(() -> text(details, R.id.tv_betting_status).length() > 0);
            assertEquals("Status: Won/Issued", text(details, R.id.tv_betting_status));
            assertTrue(text(details, R.id.tv_betting_money).contains("2400"));
            // An unrefunded order never carries the refunded property at all.
            assertFalse(order.has("refunded"));
        } finally {
            // Restores the game's epoch even if an assertion failed, so later tests see the normal
            // schedule.
            game.addProperty("epoch", epoch);
        }
    }

    /** The bet details of a 90x5 order, as its record row opens them, once loaded. */
    public static Activity details(JsonObject order) {
        // Type "1" is the value passed to open a bet record rather than a prize record.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BettingRecordsDetailsActivity.class).putExtra("gameAlias", "90x5")
                .putExtra("order", order.get("orderCode").getAsString()).putExtra("type", "1");
        Activity details = Robolectric.buildActivity(BettingRecordsDetailsActivity.class, open).setup().get();
        // The status text fills only after the order loads, so an empty status means still
        // loading.
        waitFor(() -> text(details, R.id.tv_betting_status).length() > 0);
        return details;
    }

    @Test
    public void theRefundWindowClosesTenMinutesAfterThePurchaseAndTheStatusFollowsTheTicket() throws Exception {
        JsonObject order = buy("07,45");
        assertEquals(10, Config.s90x5_R008_NoteRefund_Time_max); // rule R008 of the game
        long balance = server.account("10001").get("balance").getAsLong();
        // Nine minutes after purchase is inside the 10-minute window, so the refund button shows.
        // Eleven minutes, below, is past it.
        order.addProperty("buyTime", System.currentTimeMillis() - 9 * 60000);
        assertEquals(View.VISIBLE, details(order).findViewById(R.id.bt_betting_detail_refund).getVisibility());

        order.addProperty("buyTime", System.currentTimeMillis() - 11 * 60000);
        Activity late = details(order);
        View refund = late.findViewById(R.id.bt_betting_detail_refund);
        assertEquals(View.GONE, refund.getVisibility());
        tap(refund); // a button left showing from before the time passed
        assertEquals(late.getString(R.string.now_is_more_time), ShadowToast.getTextOfLatestToast());
        // The refused refund leaves the balance unchanged and the order unmarked.
        assertEquals(balance, server.account("10001").get("balance").getAsLong());
        assertFalse(order.has("refunded"));

        order.addProperty("printed", false);
        // An order not yet printed reads as waiting to issue.
        assertEquals("Status: Waiting to issue", text(details(order), R.id.tv_betting_status));
        order.addProperty("refunded", true);
        // buyTime is reset to now so the window would be open. The refunded flag alone must
        // therefore hide the button.
        order.addProperty("buyTime", System.currentTimeMillis());
        Activity refunded = details(order);
        assertEquals("Status: Refund", text(refunded, R.id.tv_betting_status));
        assertEquals(View.GONE, refunded.findViewById(R.id.bt_betting_detail_refund).getVisibility());
    }
}
