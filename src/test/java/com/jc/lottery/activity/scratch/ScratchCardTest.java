/*
 * Buys scratch cards under Robolectric, from the lobby or the list fragment to the printed ticket,
 * and checks prices, discounts, refusals and reprints. Helpers here are also used by the cashing
 * tests. openCard goes through the lobby, chooseCard and tap to build a card screen from its
 * intent, and buy then walks the printer connection and the bet. Each test begins with the first
 * printer port closed and terminal01 logged in. This ensures the first buy always meets the
 * connect dialog, and checks compare the server's orders and account 10001's balance before and
 * after.
 */
package com.jc.lottery.activity.scratch;

import static com.jc.lottery.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jc.lottery.AppTestSupport;
import com.jc.lottery.R;
import com.jc.lottery.activity.BettingNewestRecordActivity;
import com.jc.lottery.activity.BluetoothNewActivity;
import com.jc.lottery.activity.victory.VictoryBettingSuccessActivity;
import com.jc.lottery.fragment.ScratchCardFragment;
import com.jc.lottery.util.DeviceConnFactoryManager;
import com.jc.lottery.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;
import host.HostPrinter;

@RunWith(RobolectricTestRunner.class)
public class ScratchCardTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].closePort();
        }
        HostPrinter.pair();
        AppTestSupport.logIn("terminal01"); // pays from the wallet
    }

    /** A tap on a view that FastClickUtils guards: it takes taps at least a second apart. */
    public static void tap(View view) throws InterruptedException {
        Thread.sleep(1001);
        view.performClick();
        // Idle runs what the click posted before the caller reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }
    /** Taps the card with this name in a loaded card grid. */
    static void chooseCard(RecyclerView grid, String name) {
        // Waits for the grid to have at least one card before walking it.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            // Scrolling brings the position on screen so a view holder is created for it.
            grid.scrollToPosition(i);
            // A final copy of i for the lambda.
            int position = i;
            waitFor(() -> grid.findViewHolderForAdapterPosition(position) != null);
            View card = grid.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) card.findViewById(R.id.tv_scratch_game)).getText().toString().equals(name)) {
                card.findViewById(R.id.rel_scratch).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached when no card in the grid has this name.
        throw new AssertionError("no card " + name);
    }

    /** The lobby as the home grid opens it, with the card chosen and "pick" tapped: the card's screen is built from its intent. */
    public static <T extends Activity> T openCard(String name, Class<T> screen) throws InterruptedException {
        ScratchCardActivity lobby = Robolectric.buildActivity(ScratchCardActivity.class).setup().get();
        waitFor(() -> !SPUtils.look(lobby, "activityInfo", "").isEmpty()); // the promotions, asked for by the first card shown
        chooseCard(lobby.findViewById(R.id.rel_scratch), name);
        tap(lobby.findViewById(R.id.tv_scratch_pick));
        // The card's screen is built from the intent the lobby started, so it carries the chosen
        // card's extras.
        return Robolectric.buildActivity(screen, AppTestSupport.started(lobby, screen)).setup().get();
    }

    /**
     * Buys on a card screen: with no printer connected the first tap offers to connect one, the
     * user connects the paired printer and taps again; the card is bet, printed and noticed.
     */
    public static JsonObject buy(Activity card) throws Exception {
        StandInServer server = StandInServer.start();
        // Counted before the first tap, so the new order is at index orders.
        int orders = server.scratchGames.orders.size();
        tap(card.findViewById(R.id.tv_scratch_ok));
        // The first tap with no printer shows the connect dialog, the latest dialog on screen.
        AlertDialog connect = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(connect.isShowing());
        connect.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pickPrinter = shadowOf(card).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothNewActivity.class.getName(), pickPrinter.getComponent().getClassName());
        // Answers the printer picker as if the paired printer's address had been chosen.
        shadowOf(card).receiveResult(pickPrinter, Activity.RESULT_OK, new Intent().putExtra("address", HostPrinter.ADDRESS));
        waitFor(() -> DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState());
        // Connecting places no order; only the second tap bets.
        assertEquals(orders, server.scratchGames.orders.size());

        tap(card.findViewById(R.id.tv_scratch_ok));
        AppTestSupport.started(card, VictoryBettingSuccessActivity.class);
        assertEquals(orders + 1, server.scratchGames.orders.size());
        JsonObject order = server.scratchGames.orders.get(orders);
        assertTrue(order.get("printed").getAsBoolean());
        // A ticket image taller than 300 pixels shows that the whole ticket was printed.
        assertTrue(HostPrinter.toBitmap(HostPrinter.received()).getHeight() > 300);
        return order;
    }

    static String content(JsonObject order, String field) {
        // Reads a field of the order's data.orderInfo object as a string.
        return order.getAsJsonObject("data").getAsJsonObject("orderInfo").get(field).getAsString();
    }

    /** Picks numbers in the number picker that a number cell opened, and confirms them. */
    static void pickNumbers(View cell, int... positions) {
        cell.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        GridView grid = picker.findViewById(R.id.sna_gridView1);
        for (int position : positions) {
            // Positions are zero-based: position 2 is number 03 and 16 is 17.
            grid.performItemClick(null, position, position);
        }
        picker.findViewById(R.id.tv_scratch_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theLobbyShowsTheCardsWithTheirPromotionsAndOpensEachKindByItsCode() throws Exception {
        ScratchCardActivity lobby = Robolectric.buildActivity(ScratchCardActivity.class).setup().get();
        RecyclerView grid = lobby.findViewById(R.id.rel_scratch);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 10
                && !SPUtils.look(lobby, "activityInfo", "").isEmpty()); // the promotions come from the server
        chooseCard(grid, "Magic 100"); // a 20% discount
        // Position 1 in the grid holds Magic 100.
        View card = grid.findViewHolderForAdapterPosition(1).itemView;
        // The card face shows the full price and its -20% badge; the lobby total applies it, so
        // 100 less 20% is 80.
        assertEquals("N100", ((TextView) card.findViewById(R.id.tv_scratch_money)).getText().toString());
        assertEquals("-20%", ((TextView) card.findViewById(R.id.tv_item_two)).getText().toString());
        assertEquals(View.VISIBLE, card.findViewById(R.id.rel_item_two).getVisibility());
        assertEquals("80N", lobby.tvScratchMoney.getText().toString()); // the lobby's own, not a card's
        assertEquals("+10%", ((TextView) grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_item_one)).getText().toString());

        // Each card name is paired with the screen its kind must open, and the started intent must
        // carry the same name.
        String[][] routes = {{"Magic 100", ScratchCardCustomActivity.class.getName()}, {"Treasure Box", ScratchCardCustomBoxActivity.class.getName()},
                {"Chance", ScratchCardSelectActivity.class.getName()}};
        for (String[] route : routes) {
            chooseCard(grid, route[0]);
            tap(lobby.findViewById(R.id.tv_scratch_pick));
            Intent open = AppTestSupport.started(lobby, Class.forName(route[1]));
            assertEquals(route[0], open.getStringExtra("gameName"));
        }
    }

    @Test
    public void buyANumberCardAtItsDiscountedPrice() throws Exception {
        long balance = server.account("10001").get("balance").getAsLong();
        ScratchCardCustomActivity card = openCard("Magic 100", ScratchCardCustomActivity.class);
        assertEquals("80 NGN", ((TextView) card.findViewById(R.id.tv_scratch_money)).getText().toString());
        pickNumbers(card.findViewById(R.id.tv_scratch_m100_one), 2, 16); // 03 and 17

        JsonObject order = buy(card);
        assertEquals("03-17", content(order, "content"));
        // 80 N at the discount, sent as 8000 kobo.
        assertEquals("8000", content(order, "amount"));
        assertTrue(order.get("bet_content").getAsString().startsWith("03-17#"));
        // The wallet pays, so account 10001 drops by the same 8000 kobo.
        assertEquals(balance - 8000, server.account("10001").get("balance").getAsLong());
    }

    @Test
    public void buyAnEightBoxCardAtItsPricePerBox() throws Exception {
        long balance = server.account("10001").get("balance").getAsLong();
        ScratchCardCustomBoxActivity card = openCard("Treasure Box", ScratchCardCustomBoxActivity.class);
        card.findViewById(R.id.tv_scratch_box_two).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        card.findViewById(R.id.tv_scratch_box_five).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Two boxes at 100 N each give 200 NGN.
        assertEquals("200 NGN", ((TextView) card.findViewById(R.id.tv_scratch_money)).getText().toString());

        JsonObject order = buy(card);
        // Boxes two and five are sent as letters B and E.
        assertEquals("B-E", content(order, "content"));
        assertEquals("20000", content(order, "amount"));
        assertEquals(balance - 20000, server.account("10001").get("balance").getAsLong());
    }

    @Test
    public void buyAnOddEvenCardAtThreeTimesItsPrice() throws Exception {
        ScratchCardSelectActivity card = openCard("Chance", ScratchCardSelectActivity.class);
        card.findViewById(R.id.lly_select_even).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) card.findViewById(R.id.sp_90x5_type)).setSelection(2); // x3
        waitFor(() -> ((TextView) card.findViewById(R.id.tv_scratch_money)).getText().toString().equals("150"));

        JsonObject order = buy(card);
        assertEquals("2", content(order, "content"));
        // Three times 50 N, so 15000 kobo with times 3.
        assertEquals("15000", content(order, "amount"));
        assertEquals(3, order.get("times").getAsInt());
    }

    @Test
    public void anOpayPaymentAsksForTheCardsDiscountedPriceTimesItsMultiple() throws Exception {
        AppTestSupport.logIn("terminal02"); // pays with OPay
        ScratchCardCustomActivity numbers = openCard("Magic 100", ScratchCardCustomActivity.class);
        pickNumbers(numbers.findViewById(R.id.tv_scratch_m100_one), 2, 16);
        // With OPay the server records a pre-order instead of a wallet order, and its total is
        // checked.
        int preOrders = server.drawGames.preOrders.size();
        tap(numbers.findViewById(R.id.tv_scratch_ok));
        waitFor(() -> server.drawGames.preOrders.size() > preOrders);
        // One Magic 100 at the 20% discount: 8000 kobo.
        assertEquals("8000", server.drawGames.preOrders.get(preOrders).get("totalMoney").getAsString());

        ScratchCardSelectActivity chance = openCard("Chance", ScratchCardSelectActivity.class);
        chance.findViewById(R.id.lly_select_even).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) chance.findViewById(R.id.sp_90x5_type)).setSelection(2); // x3
        waitFor(() -> ((TextView) chance.findViewById(R.id.tv_scratch_money)).getText().toString().equals("150"));
        tap(chance.findViewById(R.id.tv_scratch_ok));
        waitFor(() -> server.drawGames.preOrders.size() > preOrders + 1);
        // The second pre-order is the Chance card: 50 N × 3 = 15000 kobo.
        assertEquals("15000", server.drawGames.preOrders.get(preOrders + 1).get("totalMoney").getAsString());
    }

    @Test
    public void aCardWithNothingChosenOrAFourthBoxIsRefused() throws Exception {
        int orders = server.scratchGames.orders.size();
        // Built by hand so the screen opens with no number chosen.
        Intent numbers = new Intent(RuntimeEnvironment.getApplication(), ScratchCardCustomActivity.class).putExtra("id", "40018")
                .putExtra("gameId", "40018").putExtra("gameName", "Magic 50").putExtra("prize", "5000");
        tap(Robolectric.buildActivity(ScratchCardCustomActivity.class, numbers).setup().get().findViewById(R.id.tv_scratch_ok));
        assertEquals("Please select the number", ShadowToast.getTextOfLatestToast());

        // Copying the intent keeps gameName and prize, and only the ids change.
        Intent chance = new Intent(numbers).setClass(RuntimeEnvironment.getApplication(), ScratchCardSelectActivity.class).putExtra("id", "40047").putExtra("gameId", "40047");
        tap(Robolectric.buildActivity(ScratchCardSelectActivity.class, chance).setup().get().findViewById(R.id.tv_scratch_ok));
        assertEquals("Please select the number", ShadowToast.getTextOfLatestToast());

        Intent boxes = new Intent(numbers).setClass(RuntimeEnvironment.getApplication(), ScratchCardCustomBoxActivity.class).putExtra("id", "40026").putExtra("gameId", "40026");
        ScratchCardCustomBoxActivity box = Robolectric.buildActivity(ScratchCardCustomBoxActivity.class, boxes).setup().get();
        tap(box.findViewById(R.id.tv_scratch_ok));
        assertEquals(box.getString(R.string.select_box_open), ShadowToast.getTextOfLatestToast());
        // Four boxes are clicked: the fourth is refused, so the total stays at three boxes.
        for (int id : new int[]{R.id.tv_scratch_box_one, R.id.tv_scratch_box_two, R.id.tv_scratch_box_three, R.id.tv_scratch_box_four}) {
            box.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(box.getString(R.string.you_three_boxes), ShadowToast.getTextOfLatestToast());
        assertEquals("300 NGN", ((TextView) box.findViewById(R.id.tv_scratch_money)).getText().toString());
        // None of the refused taps placed an order.
        assertEquals(orders, server.scratchGames.orders.size());

        Intent fiveBoxes = new Intent(boxes).putExtra("id", "125").putExtra("gameId", "40025"); // its game id apart from its lottery id
        ScratchCardCustomBoxActivity five = Robolectric.buildActivity(ScratchCardCustomBoxActivity.class, fiveBoxes).setup().get();
        assertEquals(View.VISIBLE, five.findViewById(R.id.lly_custom_two).getVisibility());
    }

    @Test
    public void theScratchListFragmentOpensTheScreenOfEachCard() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment at once, so its grid exists before chooseCard looks for it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ScratchCardFragment()).commitNow();
        chooseCard(host.findViewById(R.id.rel_scratch), "Lucky Box");
        Intent open = AppTestSupport.started(host, ScratchCardCustomBoxActivity.class);
        // Lucky Box opens the box screen with game id 40025.
        assertEquals("40025", open.getStringExtra("gameId"));
        chooseCard(host.findViewById(R.id.rel_scratch), "Soccer Star");
        assertEquals("40058", AppTestSupport.started(host, ScratchCardCustomActivity.class).getStringExtra("id"));
    }

    @Test
    public void theNewestCardIsReprintedFromTheBetRecords() throws Exception {
        ScratchCardCustomActivity card = openCard("Magic 100", ScratchCardCustomActivity.class);
        pickNumbers(card.findViewById(R.id.tv_scratch_m100_one), 2, 16);
        buy(card);
        // Bytes printed so far, so only the reprint is looked at later.
        int printed = HostPrinter.received().length;

        BettingNewestRecordActivity records = Robolectric.buildActivity(BettingNewestRecordActivity.class,
                AppTestSupport.openRecords(R.id.lly_order_bet_scratch)).setup().get();
        RecyclerView list = records.findViewById(R.id.rel_betting);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        // A fixed layout creates the row views, so position 0 has a holder.
        list.layout(0, 0, 480, 800);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Magic 100", ((TextView) row.findViewById(R.id.tv_betting_item_name)).getText().toString());
        View reprint = row.findViewById(R.id.tv_scratch_pick);
        // The reprint action shows on the newest scratch row.
        assertEquals(View.VISIBLE, reprint.getVisibility());
        reprint.performClick();

        AppTestSupport.started(records, VictoryBettingSuccessActivity.class);
        // Only the bytes after the first print, which is the reprinted ticket.
        byte[] again = java.util.Arrays.copyOfRange(HostPrinter.received(), printed, HostPrinter.received().length);
        assertTrue(HostPrinter.toBitmap(again).getHeight() > 300);
        assertEquals("false", SPUtils.look(records, "cardTicket"));
    }
}
