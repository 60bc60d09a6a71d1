package com.jc.lottery.activity.sports;

import static com.jc.lottery.AppTestSupport.waitFor;
import static com.jc.lottery.activity.sports.SportsTestSupport.ball;
import static com.jc.lottery.activity.sports.SportsTestSupport.click;
import static com.jc.lottery.AppTestSupport.started;
import static com.jc.lottery.activity.sports.SportsTestSupport.row;
import static com.jc.lottery.activity.sports.SportsTestSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jc.lottery.R;
import com.jc.lottery.activity.BluetoothNewActivity;
import com.jc.lottery.util.DeviceConnFactoryManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;
import host.HostOpay;
import host.HostPrinter;

/**
 * The bet slip that the ball opens: multiples and singles bought from the wallet, each ticket
 * printed on the paired printer and the print reported.
 */
@RunWith(RobolectricTestRunner.class)
public class SportsSlipTest {
    /**
     * Backend started in setUp; its sports orders, draw-game pre-orders and accounts are what the
     * assertions compare.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Logs in as terminal01, the default of logInToFootball, after pairing the printer and
        // switching the default zone to UTC.
        server = SportsTestSupport.logInToFootball();
    }

    @After
    public void tearDown() {
        // Puts back the zone captured when SportsTestSupport loaded, so later test classes do not
        // run in UTC.
        SportsTestSupport.restoreTimeZone();
    }

    /** Picks the first odd (home win) of each of these matches of today. */
    static void pick(String... matches) {
        // A fresh matches screen is built on every call, and only its decor view is searched;
        // whether a pick registered is read from the floating ball's count.
        View root = Robolectric.buildActivity(SportsActivity.class).setup().get().getWindow().getDecorView();
        for (int i = 0; i < matches.length; i++) {
            // Climbs from the match title to its list row, then taps the selector inside that
            // row's rel_matches block.
            click(row(waitForText(root, matches[i])).findViewById(R.id.rel_matches).findViewById(R.id.tv_matches_select));
            // Copied into an effectively final local so the lambda can read it.
            int picks = i + 1;
            // Waits for the ball to show i + 1 before the next match, so the second match waits
            // for 2 and no click is lost.
            waitFor(() -> ball() == picks);
        }
    }

    /** A buy with no printer connected asks for one; the user connects the paired printer. */
    static void connectPrinter(Activity slip, int buy) throws Exception {
        // With no printer connected, this tap brings up the printer question instead of an order;
        // tap sleeps a second first to pass the one-tap-a-second guard.
        SportsTestSupport.tap(slip.findViewById(buy));
        String ask = slip.getString(R.string.str_cann_printer);
        // Answers only a showing dialog whose message equals the str_cann_printer text, so an
        // unrelated dialog is not confirmed by mistake.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && ask.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        // The positive button starts the printer picker for a result.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // Other starts may be queued ahead of the picker, so starts are taken off in order.
        Intent pickPrinter = shadowOf(slip).getNextStartedActivityForResult().intent;
        while (pickPrinter.getComponent() == null || !pickPrinter.getComponent().getClassName().equals(BluetoothNewActivity.class.getName())) {
            pickPrinter = shadowOf(slip).getNextStartedActivityForResult().intent; // the login's main screen is queued too
        }
        // Replies as if the user chose the paired printer, passing its address under the "address"
        // extra.
        shadowOf(slip).receiveResult(pickPrinter, Activity.RESULT_OK, new Intent().putExtra("address", HostPrinter.ADDRESS));
        // Returns only once the first connection manager reports a connection, so the caller's
        // next buy tap goes to the order.
        waitFor(() -> DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState());
    }

    /**
     * Newest order the server recorded; with none recorded, get(-1) throws
     * IndexOutOfBoundsException.
     */
    private JsonObject lastOrder() {
        return server.sports.orders.get(server.sports.orders.size() - 1);
    }

    @Test
    public void buyAMultiplesSlipCheckedFirstAndPrintIt() throws Exception {
        // Two home-win picks make a two-leg multiple.
        pick("Arsenal - Chelsea", "Liverpool - Everton");
        SportsPackageActivity slip = Robolectric.buildActivity(SportsPackageActivity.class).setup().get();
        ((EditText) slip.findViewById(R.id.et_multiples_tip_content)).setText("100");
        // The total odds are the product of the two legs' odds.
        assertEquals("Total Odds: 3.15", ((TextView) slip.findViewById(R.id.tv_multiples_odds)).getText().toString());
        // The potential win is the stake times the total odds: 100 × 3.15 = 315.00.
        assertEquals("315.00", ((TextView) slip.findViewById(R.id.tv_multiples_potential_num)).getText().toString());
        click(slip.findViewById(R.id.rel_sport_select)); // odds changes not accepted: the slip is checked first
        // Connects through the multiples buy button, so that button's first tap is spent on the
        // printer question.
        connectPrinter(slip, R.id.tv_multiples_ok);
        // Balance and order count are taken after connecting, so the asserted change comes from
        // the next tap alone.
        long balance = server.account("10001").get("balance").getAsLong();
        int orders = server.sports.orders.size();

        SportsTestSupport.tap(slip.findViewById(R.id.tv_multiples_ok));
        // Waits until the slip has started the success screen.
        started(slip, SportsBettingSuccessActivity.class);
        assertEquals(orders + 1, server.sports.orders.size());
        JsonObject info = lastOrder().getAsJsonObject("orderInfo");
        assertEquals("05", info.get("betMode").getAsString());
        assertEquals("10000", info.get("totalMoney").getAsString());
        assertEquals(false, info.get("acceptChange").getAsBoolean());
        // The server recorded that the ticket was printed.
        assertTrue(lastOrder().get("printed").getAsBoolean());
        assertEquals(balance - 10000, server.account("10001").get("balance").getAsLong());
        // The printed image must be taller than 300 pixels, so a blank or near-empty print fails.
        assertTrue(HostPrinter.toBitmap(HostPrinter.received()).getHeight() > 300);
        // The slip closes itself once the purchase succeeds.
        assertTrue(slip.isFinishing());
    }

    @Test
    public void buySinglesWithAStakeEachAndPrintThem() throws Exception {
        pick("Arsenal - Chelsea", "Liverpool - Everton");
        SportsPackageActivity slip = Robolectric.buildActivity(SportsPackageActivity.class).setup().get();
        // Switches the slip to singles, where each match row carries its own stake field.
        click(slip.findViewById(R.id.tv_victory_two));
        View singles = slip.findViewById(R.id.rel_singles);
        ((EditText) row(waitForText(singles, "Arsenal - Chelsea")).findViewById(R.id.tv_singles_item_tip_content)).setText("100");
        ((EditText) row(waitForText(singles, "Liverpool - Everton")).findViewById(R.id.tv_singles_item_tip_content)).setText("200");
        // The stake total is the sum of the rows, 100 + 200 = 300.
        assertEquals("300", ((TextView) slip.findViewById(R.id.tv_singles_stake_num)).getText().toString());
        // The singles potential adds each stake times its own match's odds, not one product of all
        // the odds.
        assertEquals("510.00", ((TextView) slip.findViewById(R.id.tv_singles_potential_num)).getText().toString());
        connectPrinter(slip, R.id.tv_victory_ok);
        long balance = server.account("10001").get("balance").getAsLong();
        server.account("10001").addProperty("balance", 100); // a refused order leaves buy to tap again
        SportsTestSupport.tap(slip.findViewById(R.id.tv_victory_ok));
        // The server refuses the order; the refusal arrives as this toast.
        waitFor(() -> "Insufficient balance".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the buy button is enabled again, so the user can retry.
        assertTrue(slip.findViewById(R.id.tv_victory_ok).isEnabled());
        // Restores the real balance before the retry.
        server.account("10001").addProperty("balance", balance);

        // The retry uses the same connected printer, so this tap places the order.
        SportsTestSupport.tap(slip.findViewById(R.id.tv_victory_ok));
        started(slip, SportsBettingSuccessActivity.class);
        JsonObject info = lastOrder().getAsJsonObject("orderInfo");
        assertEquals("01", info.get("betMode").getAsString());
        // Singles send one ticket per picked match, so two tickets here.
        assertEquals(2, info.getAsJsonArray("ticketList").size());
        assertTrue(lastOrder().get("printed").getAsBoolean());
        // The two stakes, 300 in all, come off the balance as 30000.
        assertEquals(balance - 30000, server.account("10001").get("balance").getAsLong());
        assertTrue(HostPrinter.toBitmap(HostPrinter.received()).getHeight() > 300);
    }

    @Test
    public void payingThroughOpayPlacesNoOrderAndReportsTheFailure() throws Exception {
        SportsTestSupport.logInToFootball("terminal02"); // pays with OPay
        pick("Arsenal - Chelsea", "Liverpool - Everton");
        ActivityController<SportsPackageActivity> controller = Robolectric.buildActivity(SportsPackageActivity.class).setup();
        SportsPackageActivity slip = controller.get();
        ((EditText) slip.findViewById(R.id.et_multiples_tip_content)).setText("100");
        int orders = server.sports.orders.size();
        // For this terminal the buy goes to an OPay cashier instead of charging the wallet.
        SportsTestSupport.tap(slip.findViewById(R.id.tv_multiples_ok));

        Intent[] cashier = new Intent[1]; // the login's start of the main screen may still be queued
        // Polls queued starts until one has an opay-scheme URI; the one-element array lets the
        // lambda keep it.
        waitFor(() -> {
            Intent intent = shadowOf(slip).getNextStartedActivity();
            if (intent != null && intent.getData() != null && "opay".equals(intent.getData().getScheme())) {
                cashier[0] = intent;
            }
            return cashier[0] != null;
        });
        // The newest pre-order the server holds for the payment.
        JsonObject preOrder = server.drawGames.preOrders.get(server.drawGames.preOrders.size() - 1);
        // The cashier link carries the pre-order's id as its reference.
        assertEquals(preOrder.get("orderId").getAsString(), cashier[0].getData().getQueryParameter("reference"));
        assertEquals("wxpos://pay_football", cashier[0].getData().getQueryParameter("callback"));
        // Hands the cashier's answer back to the same slip as a new intent, as the callback link
        // would.
        controller.newIntent(HostOpay.answer(cashier[0]));
        // The same JsonObject is read on each poll, so the server's update of its status ends the
        // wait.
        waitFor(() -> preOrder.get("status").getAsString().equals("205"));
        assertEquals(slip.getString(R.string.payment_failed), ShadowToast.getTextOfLatestToast());
        // A failed payment adds no sports order.
        assertEquals(orders, server.sports.orders.size());
    }

    @Test
    public void theMatchesAndTheSlipKeepWorkingWhenTheirScreensAreRestored() throws Exception {
        pick("Arsenal - Chelsea", "Liverpool - Everton");
        // recreate destroys and rebuilds the screen, testing that the restored matches screen
        // still works.
        SportsActivity matches = Robolectric.buildActivity(SportsActivity.class).setup().recreate().get();
        click(matches.findViewById(R.id.header_type_two)); // refreshes the restored matches tab
        waitForText(matches.getWindow().getDecorView(), "Arsenal - Chelsea");
        // The slip is also recreated before a stake is entered.
        SportsPackageActivity slip = Robolectric.buildActivity(SportsPackageActivity.class).setup().recreate().get();
        ((EditText) slip.findViewById(R.id.et_multiples_tip_content)).setText("100");
        // The restored slip still holds both picks, since the multiple works out to 315.00 as in
        // the first test.
        assertEquals("315.00", ((TextView) slip.findViewById(R.id.tv_multiples_potential_num)).getText().toString());
    }
}
