package com.jc.lottery.activity.victory;

import static com.jc.lottery.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jc.lottery.AppTestSupport;
import com.jc.lottery.R;
import com.jc.lottery.activity.lottery.S90x5BettingTest;
import com.jc.lottery.util.DeviceConnFactoryManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.StandInServer;
import host.HostPrinter;

@RunWith(RobolectricTestRunner.class)
public class VictoryBettingTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].closePort();
        }
        HostPrinter.pair();
        AppTestSupport.logIn("terminal01");
    }

    /** Opens a game's screen as its home tile does and waits for the matches. */
    public static <T extends Activity> T openGame(Class<T> game, int matches) {
        T activity = Robolectric.buildActivity(game, new Intent(RuntimeEnvironment.getApplication(), game)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rel_victory);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == matches);
        return activity;
    }

    /** Scrolls the match list to a match and taps these options of it. */
    public static void pick(Activity activity, int match, int... options) {
        RecyclerView list = activity.findViewById(R.id.rel_victory);
        list.scrollToPosition(match);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        for (int option : options) {
            list.findViewHolderForAdapterPosition(match).itemView.findViewById(option).performClick();
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
    /** None of the starts still queued (the login's start of the main screen among them) opens this screen. */
    private static void assertNotStarted(Activity from, Class<?> screen) {
        for (Intent next = shadowOf(from).getNextStartedActivity(); next != null; next = shadowOf(from).getNextStartedActivity()) {
            assertNotEquals(screen.getName(), next.getComponent() == null ? null : next.getComponent().getClassName());
        }
    }

    /** Connects the printer, buys, and returns the order the server kept once the success screen opens. */
    public static JsonObject buy(Activity confirm) throws Exception {
        S90x5BettingTest.connectPrinter(confirm);
        confirm.findViewById(R.id.button_add).performClick();
        waitFor(confirm::isFinishing);
        assertEquals(VictoryBettingSuccessActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
        List<JsonObject> orders = StandInServer.start().victoryGames.orders;
        JsonObject order = orders.get(orders.size() - 1);
        assertTrue(order.get("printed").getAsBoolean());
        assertTrue(HostPrinter.toBitmap(HostPrinter.received()).getHeight() > 300);
        return order;
    }

    @Test
    public void buyAMillionaire14Plus1TicketFromTheWallet() throws Exception {
        VictoryDefeatActivity pick = openGame(VictoryDefeatActivity.class, 15);
        pick(pick, 0, R.id.tv_victory_one, R.id.tv_victory_two);
        for (int match = 1; match < 14; match++) {
            pick(pick, match, R.id.tv_victory_three);
        }
        pick(pick, 14, R.id.tv_victory_one, R.id.tv_victory_six, R.id.tv_victory_nine);
        assertEquals("4 bets", text(pick, R.id.tv_sna));
        assertEquals("40 N", text(pick, R.id.tv_money));
        shadowOf(Looper.getMainLooper()).idle();
        pick.findViewById(R.id.button_sure).performClick();

        VictoryConfirmActivity confirm = Robolectric.buildActivity(VictoryConfirmActivity.class, AppTestSupport.started(pick, VictoryConfirmActivity.class)).setup().get();
        assertEquals("4 bets", text(confirm, R.id.tv_sna));
        long balance = server.account("10001").get("balance").getAsLong();
        JsonObject order = buy(confirm);
        JsonArray games = order.getAsJsonArray("gameList");
        assertEquals("1 X", games.get(0).getAsJsonObject().get("bet_content").getAsString());
        assertEquals("2", games.get(13).getAsJsonObject().get("bet_content").getAsString());
        assertEquals("1:2 1:5+", games.get(14).getAsJsonObject().get("bet_content").getAsString());
        assertEquals(balance - 4000, server.account("10001").get("balance").getAsLong());
    }

    @Test
    public void buyAPick4scoreTicketFromTheWallet() throws Exception {
        VictoryDefeatAddActivity pick = openGame(VictoryDefeatAddActivity.class, 4);
        pick(pick, 0, R.id.tv_victory_host_two, R.id.tv_victory_host_three, R.id.tv_victory_away_one);
        for (int match = 1; match < 4; match++) {
            pick(pick, match, R.id.tv_victory_host_five, R.id.tv_victory_away_five);
        }
        assertEquals("2 bets", text(pick, R.id.tv_sna));
        shadowOf(Looper.getMainLooper()).idle();
        pick.findViewById(R.id.button_sure).performClick();

        VictoryConfirmAddActivity confirm = Robolectric.buildActivity(VictoryConfirmAddActivity.class, AppTestSupport.started(pick, VictoryConfirmAddActivity.class)).setup().get();
        assertEquals("20 N", text(confirm, R.id.tv_money));
        long balance = server.account("10001").get("balance").getAsLong();
        JsonObject order = buy(confirm);
        JsonArray games = order.getAsJsonArray("gameList");
        assertEquals("1:0 2:0", games.get(0).getAsJsonObject().get("bet_content").getAsString());
        assertEquals("4+:4+", games.get(3).getAsJsonObject().get("bet_content").getAsString());
        assertEquals(balance - 2000, server.account("10001").get("balance").getAsLong());
    }

    @Test
    public void aPaidMillionaireTicketThatFailsToPrintIsNotOfferedForSaleAgain() throws Exception {
        VictoryDefeatActivity pick = openGame(VictoryDefeatActivity.class, 15);
        for (int match = 0; match < 14; match++) {
            pick(pick, match, R.id.tv_victory_three);
        }
        pick(pick, 14, R.id.tv_victory_one, R.id.tv_victory_six);
        shadowOf(Looper.getMainLooper()).idle();
        pick.findViewById(R.id.button_sure).performClick();
        VictoryConfirmActivity confirm = Robolectric.buildActivity(VictoryConfirmActivity.class, AppTestSupport.started(pick, VictoryConfirmActivity.class)).setup().get();
        S90x5BettingTest.connectPrinter(confirm);
        int orders = server.victoryGames.orders.size();
        confirm.findViewById(R.id.button_add).performClick(); // the order goes out
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].closePort(); // and the printer drops before it is answered
        waitFor(() -> ShadowToast.showedToast(confirm.getString(R.string.print_error)));
        assertEquals(orders + 1, server.victoryGames.orders.size());
        assertFalse(confirm.findViewById(R.id.button_add).isEnabled()); // it is reprinted from the records, not bought twice
    }

    @Test
    public void aMatchWithoutAPickIsRefused() {
        VictoryDefeatActivity millionaire = openGame(VictoryDefeatActivity.class, 15);
        for (int match = 0; match < 15; match++) {
            pick(millionaire, match, R.id.tv_victory_one);
        }
        millionaire.findViewById(R.id.button_sure).performClick(); // the last match has no goals picked
        assertEquals(millionaire.getString(R.string.select_every_match), ShadowToast.getTextOfLatestToast());
        assertNotStarted(millionaire, VictoryConfirmActivity.class);

        VictoryDefeatAddActivity pick4score = openGame(VictoryDefeatAddActivity.class, 4);
        for (int match = 0; match < 3; match++) {
            pick(pick4score, match, R.id.tv_victory_host_one, R.id.tv_victory_away_one);
        }
        pick(pick4score, 3, R.id.tv_victory_host_one);
        shadowOf(Looper.getMainLooper()).idle();
        pick4score.findViewById(R.id.button_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debounce reset
        assertEquals(pick4score.getString(R.string.select_every_match), ShadowToast.getTextOfLatestToast());
        assertNotStarted(pick4score, VictoryConfirmAddActivity.class);
    }

    @Test
    public void aPick4scoreOrderShowsInItsRecordsWithItsPicksAndIsRefunded() throws Exception {
        VictoryDefeatAddActivity pick = openGame(VictoryDefeatAddActivity.class, 4);
        for (int match = 0; match < 4; match++) {
            pick(pick, match, R.id.tv_victory_host_two, R.id.tv_victory_away_one); // 1:0
        }
        shadowOf(Looper.getMainLooper()).idle();
        pick.findViewById(R.id.button_sure).performClick();
        VictoryConfirmAddActivity confirm = Robolectric.buildActivity(VictoryConfirmAddActivity.class, AppTestSupport.started(pick, VictoryConfirmAddActivity.class)).setup().get();
        JsonObject order = buy(confirm);
        long balance = server.account("10001").get("balance").getAsLong();

        Activity records = Robolectric.buildActivity(VictoryBettingRecordActivity.class,
                AppTestSupport.openRecords(R.id.lly_order_bet_jackpot4)).setup().get();
        RecyclerView orders = records.findViewById(R.id.rel_betting);
        waitFor(() -> orders.getAdapter().getItemCount() > 0);
        orders.measure(0, 0);
        orders.layout(0, 0, 480, 800);
        View row = orders.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(order.get("orderCode").getAsString(), ((TextView) row.findViewById(R.id.tv_item_order)).getText().toString());
        row.findViewById(R.id.rel_content).performClick();

        Activity detail = Robolectric.buildActivity(VictoryBettingDetailActivity.class, shadowOf(records).getNextStartedActivity()).setup().get();
        RecyclerView matches = detail.findViewById(R.id.rel_victory);
        waitFor(() -> matches.getAdapter() != null && matches.getAdapter().getItemCount() == 4);
        matches.measure(0, 0);
        matches.layout(0, 0, 480, 2000);
        View match = matches.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, match.findViewById(R.id.tv_item_type_host_two).getVisibility());
        assertEquals(View.GONE, match.findViewById(R.id.tv_item_type_host_one).getVisibility());
        assertEquals(View.VISIBLE, match.findViewById(R.id.tv_item_type_away_one).getVisibility());
        detail.findViewById(R.id.bt_betting_detail_refund).performClick();
        waitFor(() -> detail.findViewById(R.id.lly_details_button).getVisibility() == View.GONE);
        assertEquals(balance + 1000, server.account("10001").get("balance").getAsLong());
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debounce reset
    }
}
