/*
 * Covers the results tab and the message bell against StandInServer, with the shared cart emptied
 * and HostPrinter paired in setUp. The results test goes from the main screen's results tab to a
 * draw's prize-level detail, then to the list of past draws. Each screen loads asynchronously and
 * is awaited with waitFor. The messages test first buys a 90x5 line so the server has a sale to
 * report, then opens the first message and checks that its last section mentions sales. Each test
 * logs in within its own body.
 */
package com.jc.lottery.activity;

import static com.jc.lottery.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jc.lottery.AppTestSupport;
import com.jc.lottery.R;
import com.jc.lottery.activity.lottery.G36x7LotteryRecordActivity;
import com.jc.lottery.activity.lottery.OpenResultDetailActivity;
import com.jc.lottery.activity.lottery.S90x5BettingTest;
import com.jc.lottery.activity.lottery.s90x5SunmiBettingActivity;
import com.jc.lottery.bean.type.GroupPayment;
import com.jc.lottery.util.DeviceConnFactoryManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.StandInServer;
import host.HostPrinter;

@RunWith(RobolectricTestRunner.class)
public class ResultsAndMessagesTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        // Cart lines live in a process-wide singleton, so lines left over from another test are
        // cleared first.
        GroupPayment.instance().getGroup().clear();
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null) {
            // A port left open on the first connection manager is closed before HostPrinter pairs
            // again.
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].closePort();
        }
        HostPrinter.pair();
    }

    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theResultsTabShowsEachGamesLastDrawAndItsDetails() {
        AppTestSupport.logIn("terminal01");
        MainFragmentTabActivity main = Robolectric.buildActivity(MainFragmentTabActivity.class).setup().get();
        tap(main.findViewById(R.id.rb_main_results));
        LinearLayout row = main.findViewById(R.id.lly_results_90x5);
        // The 90x5 row becomes visible only after the latest draws load.
        waitFor(() -> row.getVisibility() == View.VISIBLE);
        JsonObject last = server.drawGames.latest("90x5");
        assertTrue(((TextView) main.findViewById(R.id.tv_results_90x5_draw)).getText().toString().contains(last.get("drawNumber").getAsString()));
        // One ball view per drawn number: five for 90x5, and six in the power game's row.
        assertEquals(5, ((LinearLayout) main.findViewById(R.id.tv_results_90x5_number)).getChildCount());
        assertEquals(6, ((LinearLayout) main.findViewById(R.id.tv_results_power_number)).getChildCount());

        tap(row);
        Activity detail = Robolectric.buildActivity(OpenResultDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView levels = detail.findViewById(R.id.rv_open_detail);
        // The draw detail lists five prize levels.
        waitFor(() -> levels.getAdapter().getItemCount() == 5);
        levels.measure(0, 0);
        // A 2000-pixel height lets all five rows bind, so the fifth holder can be found.
        levels.layout(0, 0, 480, 2000);
        // The fifth prize level, at position 4, must carry the winlevel_90_5 label.
        assertEquals(detail.getString(R.string.winlevel_90_5), ((TextView) levels.findViewHolderForAdapterPosition(4)
                .itemView.findViewById(R.id.tv_item_open_win_playname)).getText().toString());

        tap(main.findViewById(R.id.tv_results_90x5_more));
        Activity past = Robolectric.buildActivity(G36x7LotteryRecordActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView draws = past.findViewById(R.id.rel_betting);
        // The past-draws list is expected to load ten draws.
        waitFor(() -> draws.getAdapter().getItemCount() == 10);
    }

    @Test
    public void theBellsMessagesOpenTheDaysReport() throws Exception {
        AppTestSupport.logIn("terminal01");
        AppTestSupport.loadRules(RuntimeEnvironment.getApplication(), "90x5");
        // A purchase through the cart gives the day's report a sale to show.
        s90x5SunmiBettingActivity cart = Robolectric.buildActivity(s90x5SunmiBettingActivity.class,
                AppTestSupport.cartIntent(s90x5SunmiBettingActivity.class, "90x5002", "07,45", 1)).setup().get();
        waitFor(() -> ((TextView) cart.findViewById(R.id.addlottery_tv_qihao)).length() > 0);
        S90x5BettingTest.connectPrinter(cart);
        tap(cart.findViewById(R.id.button_add));
        waitFor(cart::isFinishing);

        MessageRecordActivity messages = Robolectric.buildActivity(MessageRecordActivity.class).setup().get();
        RecyclerView list = messages.findViewById(R.id.rel_betting);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // Opens the first message in the list.
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        Intent open = shadowOf(messages).getNextStartedActivity();
        MessageDetailsActivity report = Robolectric.buildActivity(MessageDetailsActivity.class, open).setup().get();
        LinearLayout parts = report.findViewById(R.id.lly_dialog_content);
        waitFor(() -> parts.getChildCount() > 0);
        // The last section added to the report is expected to hold the day's totals.
        TextView total = parts.getChildAt(parts.getChildCount() - 1).findViewById(R.id.tv_dialog_content);
        assertTrue(total.getText().toString().contains("sales"));
    }
}
