/*
 * Cashes tickets end to end under Robolectric: it buys scratch cards and 90x5 draw tickets, looks
 * them up by code, and redeems the winners. Each test starts with the server from
 * StandInServer.start() and with the first printer port closed. A test's first purchase therefore
 * walks through connecting the paired printer, and later purchases in the same test reuse that
 * connection. Lookups go through the manual-entry screen, and the details screen is then built
 * from the intent that lookup started. Settlement and statistics figures are compared in kobo
 * before and after a cash, so the prize and commission show up exactly.
 */
package com.jc.lottery.activity.scanner;

import static com.jc.lottery.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jc.lottery.AppTestSupport;
import com.jc.lottery.R;
import com.jc.lottery.activity.lottery.LotterySettlementTest;
import com.jc.lottery.activity.lottery.LottoStatisticsAmountsActivityTest;
import com.jc.lottery.activity.lottery.S90x5BettingTest;
import com.jc.lottery.activity.lottery.s90x5SunmiBettingActivity;
import com.jc.lottery.activity.scratch.ScratchCardCustomBoxActivity;
import com.jc.lottery.activity.scratch.ScratchCardTest;
import com.jc.lottery.util.DeviceConnFactoryManager;
import com.mylhyl.zxing.scanner.ScannerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;
import host.HostPrinter;

@RunWith(RobolectricTestRunner.class)
public class TicketCashingTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        // The device manager array is static and outlives a test, so a connection left open by an
        // earlier test is closed here.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].closePort();
        }
        HostPrinter.pair();
        AppTestSupport.logIn("terminal01"); // pays from the wallet
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click guard opens again
    }

    private static boolean printerConnected() {
        // Connected means slot 0 holds a manager and that manager reports a live connection state.
        return DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState();
    }

    /** Buys a 90x5 ticket of this play with these numbers in the cart (the first buy of a test connects the printer). */
    private JsonObject buy90x5(String gamePlayNum, String number) throws Exception {
        // Rules are loaded first so the cart can show its draw number.
        AppTestSupport.loadRules(RuntimeEnvironment.getApplication(), "90x5");
        s90x5SunmiBettingActivity cart = Robolectric.buildActivity(s90x5SunmiBettingActivity.class,
                AppTestSupport.cartIntent(s90x5SunmiBettingActivity.class, gamePlayNum, number, 1)).setup().get();
        // An empty draw-number field means the cart is not ready to bet yet.
        waitFor(() -> ((TextView) cart.findViewById(R.id.addlottery_tv_qihao)).length() > 0);
        // Only the first buy of a test connects the printer; later buys find it connected.
        if (!printerConnected()) {
            S90x5BettingTest.connectPrinter(cart);
        }
        cart.findViewById(R.id.button_add).performClick();
        waitFor(cart::isFinishing);
        // The order just placed is the last one the server recorded.
        return server.drawGames.orders.get(server.drawGames.orders.size() - 1);
    }

    /** Buys one-box cards until one wins (most do). */
    private JsonObject buyAWinningBox() throws Exception {
        // Up to 20 boxes are bought, and the test fails if none of them wins.
        for (int i = 0; i < 20; i++) {
            ScratchCardCustomBoxActivity card = ScratchCardTest.openCard("Lucky Box", ScratchCardCustomBoxActivity.class);
            click(card.findViewById(R.id.tv_scratch_box_one));
            // The order count is taken before the tap, so the new order sits at index orders.
            int orders = server.scratchGames.orders.size();
            if (!printerConnected()) {
                // With no printer, buy walks through the connect dialog and returns after the
                // order has printed.
                ScratchCardTest.buy(card);
            } else {
                ScratchCardTest.tap(card.findViewById(R.id.tv_scratch_ok));
                // With the printer already connected, the tap bets at once, so the loop waits
                // until the new order exists and has been marked printed.
                waitFor(() -> server.scratchGames.orders.size() > orders && server.scratchGames.orders.get(orders).get("printed").getAsBoolean());
            }
            // A win above zero kobo makes this card the one to return.
            if (server.scratchGames.orders.get(orders).get("win").getAsLong() > 0) {
                return server.scratchGames.orders.get(orders);
            }
        }
        throw new AssertionError("no winning card in 20");
    }

    /** The manual entry screen with a game row chosen and a code typed in. */
    private static ManualScannerActivity manualEntry(int typeRow, String code) {
        ManualScannerActivity manual = Robolectric.buildActivity(ManualScannerActivity.class).setup().get();
        // The game row has to be chosen before the code is typed, because that choice decides
        // which details screen the lookup opens.
        click(manual.findViewById(typeRow));
        ((EditText) manual.findViewById(R.id.et_manual_scanner_one)).setText(code);
        return manual;
    }

    /** Looks a ticket up by hand and opens the details screen that the lookup started. */
    public static <T extends Activity> T lookUp(int typeRow, String code, Class<T> details) {
        ManualScannerActivity manual = manualEntry(typeRow, code);
        click(manual.findViewById(R.id.btn_manual_scanner_submit));
        // The lookup runs on the server asynchronously; started waits for the intent and the
        // details screen is built from it.
        return Robolectric.buildActivity(details, AppTestSupport.started(manual, details)).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aScratchCardBoughtHereIsFoundByItsCodeWithItsState() throws Exception {
        ScratchCardCustomBoxActivity card = ScratchCardTest.openCard("Lucky Box", ScratchCardCustomBoxActivity.class);
        click(card.findViewById(R.id.tv_scratch_box_one));
        JsonObject order = ScratchCardTest.buy(card);

        ScratchScannerDetailsActivity details = lookUp(R.id.lly_scanner_type_nine, order.get("orderCode").getAsString(), ScratchScannerDetailsActivity.class);
        // The details screen shows the order code in its open-time field, so the code is read back
        // there.
        assertEquals(order.get("orderCode").getAsString(), text(details, R.id.tv_scanner_details_open_time));
        assertEquals("100N", text(details, R.id.tv_scanner_details_hejis));
        // The win is shown in whole N: 5000 kobo shows as "50N", and a loss as "0N".
        assertEquals(order.get("win").getAsLong() / 100 + "N", text(details, R.id.tv_scanner_details_win_money));
        boolean won = order.get("win").getAsLong() > 0;
        // The redeem button appears only for a winning card.
        assertEquals(won ? View.VISIBLE : View.GONE, details.findViewById(R.id.btn_scanner_details_submit).getVisibility());
        if (!won) {
            assertEquals(details.getString(R.string.weizhongjiang), text(details, R.id.tv_scanner_details_win_states));
        }
    }

    @Test
    public void theCameraReadsATicketsCodeAndTheSameLookupRuns() throws Exception {
        JsonObject order = buy90x5("90x5001", "07");
        // An empty code: the code is filled in by the camera instead.
        ManualScannerActivity manual = manualEntry(R.id.lly_scanner_type_one, "");
        click(manual.findViewById(R.id.img_manual_scanner_qr));
        // A one-element array lets the lambda hand the matching intent out, since locals used in
        // lambdas must be effectively final.
        ShadowActivity.IntentForResult[] scan = new ShadowActivity.IntentForResult[1];
        waitFor(() -> {
            // Each poll removes the next started-for-result intent and keeps the first one that
            // opens the camera screen.
            ShadowActivity.IntentForResult next = shadowOf(manual).getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent().getClassName().equals(RewardScannerActivity.class.getName())) {
                scan[0] = next;
            }
            return scan[0] != null;
        });
        RewardScannerActivity camera = Robolectric.buildActivity(RewardScannerActivity.class, scan[0].intent).setup().get();
        ((ScannerView) camera.findViewById(R.id.scanner_view)).scan(HostPrinter.toBitmap(HostPrinter.received())); // the printed ticket
        // A successful read finishes the camera screen with its result already set.
        assertTrue(camera.isFinishing());
        // Hands the camera's result back to the manual screen as the system would, which starts
        // the same lookup as a typed code.
        shadowOf(manual).receiveResult(scan[0].intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());

        Intent open = AppTestSupport.started(manual, LottoScannerDetailsActivity.class);
        assertEquals(order.get("orderCode").getAsString(), open.getStringExtra("orderCode"));
        LottoScannerDetailsActivity details = Robolectric.buildActivity(LottoScannerDetailsActivity.class, open).setup().get();
        // Before the draw closes, the ticket shows as awaiting the draw and offers no redeem.
        assertEquals(details.getString(R.string.daikaijiang), text(details, R.id.tv_scanner_details_win_states));
        assertEquals(View.GONE, details.findViewById(R.id.btn_scanner_details_submit).getVisibility());
    }

    /** Kobo of a figure as the statistics ("240") and settlement screens ("240.5N") show it. */
    private static long kobo(String shown) {
        // Strips N and scales by 100: "240" gives 24000, and "240.5N" gives 24050.
        return Math.round(Double.parseDouble(shown.replace("N", "")) * 100);
    }

    private static long cashes90x5() {
        // The 90x5 statistics row reads "a / b"; the second part is the cashes figure.
        return kobo(LottoStatisticsAmountsActivityTest.row(LottoStatisticsAmountsActivityTest.open("terminal01"), "90x5").split(" / ")[1]);
    }

    @Test
    public void aWinning90x5TicketIsCashedAfterItsDraw() throws Exception {
        String drawn = server.drawGames.openDrawNumbers("90x5");
        // Play 90x5001 with one number, taken as the third drawn number, so the ticket wins one
        // level.
        JsonObject order = buy90x5("90x5001", drawn.split(" ")[2]);
        server.drawGames.closeDraw("90x5");
        long cashes = cashes90x5();
        // The payable amount is read before cashing, so the change can be checked exactly.
        long payable = kobo(text(LotterySettlementTest.preview("terminal01"), R.id.tv_preview_payable));

        LottoScannerDetailsActivity details = lookUp(R.id.lly_scanner_type_one, order.get("orderCode").getAsString(), LottoScannerDetailsActivity.class);
        assertEquals(drawn, text(details, R.id.tv_scanner_details_multidraw));
        assertEquals("240N", text(details, R.id.tv_scanner_details_win_money));
        RecyclerView levels = details.findViewById(R.id.rel_lotto_detail);
        // A single winning level is expected, so the list is awaited until it has exactly one row.
        waitFor(() -> levels.getChildCount() == 1);
        assertEquals(details.getString(R.string.winlevel_90_1), ((TextView) levels.getChildAt(0).findViewById(R.id.tv_scanner_item_three)).getText().toString());
        click(details.findViewById(R.id.btn_scanner_details_submit));

        // The server adds "cashed" to the order when it pays, so this waits for the server rather
        // than the screen.
        waitFor(() -> order.has("cashed"));
        waitFor(() -> text(details, R.id.btn_scanner_details_submit).equals(details.getString(R.string.yiduijiang)));

        // the prize shows under Cashes, and the settlement owes it and its 1% exchange commission less
        assertEquals(cashes + 24000, cashes90x5());
        // Prize 24000 kobo and its 1% commission, 240 kobo, both come off what the terminal owes.
        assertEquals(payable - 24000 - 240, kobo(text(LotterySettlementTest.preview("terminal01"), R.id.tv_preview_payable)));
    }

    @Test
    public void aWinningDirect5TicketShowsItsPrizeLevel() throws Exception {
        String drawn = server.drawGames.openDrawNumbers("90x5");
        // Play 90x5005 with all five drawn numbers joined by commas, in drawn order.
        JsonObject order = buy90x5("90x5005", drawn.replace(" ", ","));
        server.drawGames.closeDraw("90x5");

        LottoScannerDetailsActivity details = lookUp(R.id.lly_scanner_type_one, order.get("orderCode").getAsString(), LottoScannerDetailsActivity.class);
        RecyclerView levels = details.findViewById(R.id.rel_lotto_detail);
        waitFor(() -> levels.getChildCount() == 1);
        assertEquals(details.getString(R.string.winlevel_90_5), ((TextView) levels.getChildAt(0).findViewById(R.id.tv_scanner_item_three)).getText().toString());
    }

    @Test
    public void aWinningScratchCardIsRedeemed() throws Exception {
        JsonObject order = buyAWinningBox();
        ScratchScannerDetailsActivity details = lookUp(R.id.lly_scanner_type_nine, order.get("orderCode").getAsString(), ScratchScannerDetailsActivity.class);
        click(details.findViewById(R.id.btn_scanner_details_submit));

        waitFor(() -> text(details, R.id.btn_scanner_details_submit).equals(details.getString(R.string.yiduijiang)));
        // The flag is set on the server's own order object, which buyAWinningBox returned.
        assertTrue(order.get("cashed").getAsBoolean());
    }

    @Test
    public void aWinningInstantTicketOfAnActivatedBookIsCashed() {
        // Row ten takes a book number, and choosing it shows a second field for the ticket number.
        ManualScannerActivity manual = manualEntry(R.id.lly_scanner_type_ten, "1000001");
        assertEquals(View.VISIBLE, manual.findViewById(R.id.lly_manual_scanner_three).getVisibility());
        ((EditText) manual.findViewById(R.id.et_manual_scanner_two)).setText("007");
        click(manual.findViewById(R.id.btn_manual_scanner_submit));
        ScannerDetailsActivity details = Robolectric.buildActivity(ScannerDetailsActivity.class,
                AppTestSupport.started(manual, ScannerDetailsActivity.class)).setup().get();
        // Details of an activated book show whom it was issued to, its state and the prize.
        assertEquals("POS Terminal 01", text(details, R.id.tv_scanner_details_recipient_name));
        assertEquals(details.getString(R.string.activated), text(details, R.id.tv_scanner_details_active_state));
        assertEquals("5000N", text(details, R.id.tv_scanner_details_money));
        click(details.findViewById(R.id.btn_scanner_details_submit));

        // Both the cash state and the button change to cashed once the server has answered.
        waitFor(() -> text(details, R.id.tv_scanner_details_cash_state).equals(details.getString(R.string.yiduijiang)));
        assertEquals(details.getString(R.string.yiduijiang), text(details, R.id.btn_scanner_details_submit));
    }

    @Test
    public void aSecondRedeemAnUnknownCodeAndALosingTicketAreRefused() throws Exception {
        // a redeemed card: a details screen opened before the redeem is refused by the server
        JsonObject card = buyAWinningBox();
        ManualScannerActivity manual = manualEntry(R.id.lly_scanner_type_nine, card.get("orderCode").getAsString());
        click(manual.findViewById(R.id.btn_manual_scanner_submit));
        Intent open = AppTestSupport.started(manual, ScratchScannerDetailsActivity.class);
        ScratchScannerDetailsActivity first = Robolectric.buildActivity(ScratchScannerDetailsActivity.class, open).setup().get();
        // Both screens are built from the same intent before either redeems, so the second still
        // offers a redeem.
        ScratchScannerDetailsActivity second = Robolectric.buildActivity(ScratchScannerDetailsActivity.class, open).setup().get();
        click(first.findViewById(R.id.btn_scanner_details_submit));
        waitFor(() -> card.has("cashed"));
        click(second.findViewById(R.id.btn_scanner_details_submit));
        waitFor(() -> "This ticket has already been redeemed".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the second screen's button still reads redeem.
        assertEquals(second.getString(R.string.redeem), text(second, R.id.btn_scanner_details_submit));

        // an unknown code opens nothing
        ManualScannerActivity unknown = manualEntry(R.id.lly_scanner_type_nine, "123");
        click(unknown.findViewById(R.id.btn_manual_scanner_submit));
        waitFor(() -> "No such ticket".equals(ShadowToast.getTextOfLatestToast()));
        // Drains every intent the unknown lookup started and checks that none opened a screen in
        // the scanner package.
        for (Intent next = shadowOf(unknown).getNextStartedActivity(); next != null; next = shadowOf(unknown).getNextStartedActivity()) {
            assertFalse(String.valueOf(next.getComponent()).contains(".scanner."));
        }

        // a losing draw ticket, and a winning ticket of a book not yet activated, offer no cashing
        String drawn = server.drawGames.openDrawNumbers("90x5");
        // Takes the first of 01, 02 and 03 that the draw lacks, else 04; with a draw of "01 02 33
        // 45 78" it picks "03".
        String missed = drawn.contains("01") ? (drawn.contains("02") ? (drawn.contains("03") ? "04" : "03") : "02") : "01";
        JsonObject ticket = buy90x5("90x5001", missed);
        server.drawGames.closeDraw("90x5");
        LottoScannerDetailsActivity lost = lookUp(R.id.lly_scanner_type_one, ticket.get("orderCode").getAsString(), LottoScannerDetailsActivity.class);
        assertEquals(lost.getString(R.string.weizhongjiang), text(lost, R.id.tv_scanner_details_win_states));
        assertEquals(View.GONE, lost.findViewById(R.id.btn_scanner_details_submit).getVisibility());

        ManualScannerActivity book = manualEntry(R.id.lly_scanner_type_ten, "1000002");
        ((EditText) book.findViewById(R.id.et_manual_scanner_two)).setText("011");
        click(book.findViewById(R.id.btn_manual_scanner_submit));
        ScannerDetailsActivity inactive = Robolectric.buildActivity(ScannerDetailsActivity.class,
                AppTestSupport.started(book, ScannerDetailsActivity.class)).setup().get();
        // A ticket of a book that is not activated shows not activated and hides redeem.
        assertEquals(inactive.getString(R.string.not_activated), text(inactive, R.id.tv_scanner_details_win_states));
        assertEquals(View.GONE, inactive.findViewById(R.id.btn_scanner_details_submit).getVisibility());
    }
}
