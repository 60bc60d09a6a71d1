package com.jc.lottery.activity.scanner;

import static com.jc.lottery.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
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

import backend.StandInServer;
import host.HostPrinter;

@RunWith(RobolectricTestRunner.class)
public class TicketCashingTest {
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

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click guard opens again
    }

    private static boolean printerConnected() {
        return DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState();
    }

    /** Buys a Direct 1 ticket of 90x5 with this number in the cart (the first buy of a test connects the printer). */
    private JsonObject buy90x5(String number) throws Exception {
        AppTestSupport.loadRules(RuntimeEnvironment.getApplication(), "90x5");
        s90x5SunmiBettingActivity cart = Robolectric.buildActivity(s90x5SunmiBettingActivity.class,
                AppTestSupport.cartIntent(s90x5SunmiBettingActivity.class, "90x5001", number, 1)).setup().get();
        waitFor(() -> ((TextView) cart.findViewById(R.id.addlottery_tv_qihao)).length() > 0);
        if (!printerConnected()) {
            S90x5BettingTest.connectPrinter(cart);
        }
        cart.findViewById(R.id.button_add).performClick();
        waitFor(cart::isFinishing);
        return server.drawGames.orders.get(server.drawGames.orders.size() - 1);
    }

    /** Buys one-box cards until one wins (most do). */
    private JsonObject buyAWinningBox() throws Exception {
        for (int i = 0; i < 20; i++) {
            ScratchCardCustomBoxActivity card = ScratchCardTest.openCard("Lucky Box", ScratchCardCustomBoxActivity.class);
            click(card.findViewById(R.id.tv_scratch_box_one));
            int orders = server.scratchGames.orders.size();
            if (!printerConnected()) {
                ScratchCardTest.buy(card);
            } else {
                ScratchCardTest.tap(card.findViewById(R.id.tv_scratch_ok));
                waitFor(() -> server.scratchGames.orders.size() > orders && server.scratchGames.orders.get(orders).get("printed").getAsBoolean());
            }
            if (server.scratchGames.orders.get(orders).get("win").getAsLong() > 0) {
                return server.scratchGames.orders.get(orders);
            }
        }
        throw new AssertionError("no winning card in 20");
    }

    /** The manual entry screen with a game row chosen and a code typed in. */
    private static ManualScannerActivity manualEntry(int typeRow, String code) {
        ManualScannerActivity manual = Robolectric.buildActivity(ManualScannerActivity.class).setup().get();
        click(manual.findViewById(typeRow));
        ((EditText) manual.findViewById(R.id.et_manual_scanner_one)).setText(code);
        return manual;
    }

    /** Looks a ticket up by hand and opens the details screen that the lookup started. */
    private static <T extends Activity> T lookUp(int typeRow, String code, Class<T> details) {
        ManualScannerActivity manual = manualEntry(typeRow, code);
        click(manual.findViewById(R.id.btn_manual_scanner_submit));
        return Robolectric.buildActivity(details, ScratchCardTest.started(manual, details)).setup().get();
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
        assertEquals(order.get("orderCode").getAsString(), text(details, R.id.tv_scanner_details_open_time));
        assertEquals("100N", text(details, R.id.tv_scanner_details_hejis));
        assertEquals(order.get("win").getAsLong() / 100 + "N", text(details, R.id.tv_scanner_details_win_money));
        boolean won = order.get("win").getAsLong() > 0;
        assertEquals(won ? View.VISIBLE : View.GONE, details.findViewById(R.id.btn_scanner_details_submit).getVisibility());
        if (!won) {
            assertEquals(details.getString(R.string.weizhongjiang), text(details, R.id.tv_scanner_details_win_states));
        }
    }

    @Test
    public void theCameraReadsATicketsCodeAndTheSameLookupRuns() throws Exception {
        JsonObject order = buy90x5("07");
        ManualScannerActivity manual = manualEntry(R.id.lly_scanner_type_one, "");
        click(manual.findViewById(R.id.img_manual_scanner_qr));
        ShadowActivity.IntentForResult[] scan = new ShadowActivity.IntentForResult[1];
        waitFor(() -> {
            ShadowActivity.IntentForResult next = shadowOf(manual).getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent().getClassName().equals(RewardScannerActivity.class.getName())) {
                scan[0] = next;
            }
            return scan[0] != null;
        });
        RewardScannerActivity camera = Robolectric.buildActivity(RewardScannerActivity.class, scan[0].intent).setup().get();
        ((ScannerView) camera.findViewById(R.id.scanner_view)).scan(HostPrinter.toBitmap(HostPrinter.received())); // the printed ticket
        assertTrue(camera.isFinishing());
        shadowOf(manual).receiveResult(scan[0].intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());

        Intent open = ScratchCardTest.started(manual, LottoScannerDetailsActivity.class);
        assertEquals(order.get("orderCode").getAsString(), open.getStringExtra("orderCode"));
        LottoScannerDetailsActivity details = Robolectric.buildActivity(LottoScannerDetailsActivity.class, open).setup().get();
        assertEquals(details.getString(R.string.daikaijiang), text(details, R.id.tv_scanner_details_win_states));
        assertEquals(View.GONE, details.findViewById(R.id.btn_scanner_details_submit).getVisibility());
    }

    @Test
    public void aWinning90x5TicketIsCashedAfterItsDraw() throws Exception {
        String drawn = server.drawGames.openDrawNumbers("90x5");
        JsonObject order = buy90x5(drawn.split(" ")[2]);
        server.drawGames.closeDraw("90x5");

        LottoScannerDetailsActivity details = lookUp(R.id.lly_scanner_type_one, order.get("orderCode").getAsString(), LottoScannerDetailsActivity.class);
        assertEquals(drawn, text(details, R.id.tv_scanner_details_multidraw));
        assertEquals("240N", text(details, R.id.tv_scanner_details_win_money));
        RecyclerView levels = details.findViewById(R.id.rel_lotto_detail);
        waitFor(() -> levels.getChildCount() == 1);
        assertEquals(details.getString(R.string.winlevel_90_1), ((TextView) levels.getChildAt(0).findViewById(R.id.tv_scanner_item_three)).getText().toString());
        click(details.findViewById(R.id.btn_scanner_details_submit));

        waitFor(() -> order.has("cashed"));
        waitFor(() -> text(details, R.id.btn_scanner_details_submit).equals(details.getString(R.string.yiduijiang)));
    }

    @Test
    public void aWinningScratchCardIsRedeemed() throws Exception {
        JsonObject order = buyAWinningBox();
        ScratchScannerDetailsActivity details = lookUp(R.id.lly_scanner_type_nine, order.get("orderCode").getAsString(), ScratchScannerDetailsActivity.class);
        click(details.findViewById(R.id.btn_scanner_details_submit));

        waitFor(() -> text(details, R.id.btn_scanner_details_submit).equals(details.getString(R.string.yiduijiang)));
        assertTrue(order.get("cashed").getAsBoolean());
    }
}
