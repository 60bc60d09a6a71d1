package com.jc.lottery.fragment;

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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jc.lottery.AppTestSupport;
import com.jc.lottery.R;
import com.jc.lottery.activity.MainFragmentTabActivity;
import com.jc.lottery.activity.lottery.s90x5SunmiActivity;
import com.jc.lottery.activity.scanner.ManualScannerActivity;
import com.jc.lottery.activity.scratch.ScratchCardActivity;
import com.jc.lottery.activity.sports.SportsActivity;
import com.jc.lottery.activity.sports.SportsGameActivity;
import com.jc.lottery.activity.sports.SportsPackageActivity;
import com.jc.lottery.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;

/** The home tab: the server's catalogs, each tile opening its game, and the booking code panel. */
@RunWith(RobolectricTestRunner.class)
public class MyLotterysFragmentTest {
    /**
     * Built anew in each setUp, once the four catalog rows are on screen.
     */
    private MainFragmentTabActivity main;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        // With the cache blank, the four rows awaited below can only come from the server's
        // answer.
        SPUtils.save(RuntimeEnvironment.getApplication(), "gameListMain", ""); // a new terminal: nothing cached
        AppTestSupport.logIn("terminal01");
        main = Robolectric.buildActivity(MainFragmentTabActivity.class).setup().get();
        LinearLayout catalogs = main.findViewById(R.id.lly_my_lottery);
        // The catalogs arrive asynchronously, so the tests start only once all four rows exist.
        waitFor(() -> catalogs.getChildCount() == 4);
    }

    private static void tap(View view) {
        view.performClick();
        // Posted work such as activity starts and toasts runs only when the looper idles, so
        // assertions right after a tap see its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The tile of this name in the home grid, laid out. */
    private View tile(String name) {
        LinearLayout catalogs = main.findViewById(R.id.lly_my_lottery);
        for (int c = 0; c < catalogs.getChildCount(); c++) {
            RecyclerView grid = catalogs.getChildAt(c).findViewById(R.id.rel_my_lottery_lt);
            // Without a layout pass the grid binds no view holders, and
            // findViewHolderForAdapterPosition below would give null.
            AppTestSupport.layOut(grid);
            for (int t = 0; t < grid.getAdapter().getItemCount(); t++) {
                View tile = grid.findViewHolderForAdapterPosition(t).itemView;
                if (((TextView) tile.findViewById(R.id.tv_lottery_game)).getText().toString().equals(name)) {
                    // The clickable part of the tile, not the whole item view, carries the
                    // listener.
                    return tile.findViewById(R.id.lly_my_lottery_item);
                }
            }
        }
        // Failing loudly here keeps a renamed or missing game from passing unnoticed.
        throw new AssertionError("no tile " + name);
    }
    @Test
    public void theHomeGridShowsTheServersGamesAndEachTileOpensItsGame() {
        LinearLayout catalogs = main.findViewById(R.id.lly_my_lottery);
        assertEquals("LOTTO", ((TextView) catalogs.getChildAt(0).findViewById(R.id.tv_my_lottery_lt)).getText().toString());
        // The fourth catalog shows its more link, which the next steps use to reach the scratch
        // cards.
        assertEquals(View.VISIBLE, catalogs.getChildAt(3).findViewById(R.id.tv_my_lottery_mores).getVisibility());

        tap(tile("90 Pick 5"));
        AppTestSupport.started(main, s90x5SunmiActivity.class);
        tap(catalogs.getChildAt(3).findViewById(R.id.tv_my_lottery_mores));
        AppTestSupport.started(main, ScratchCardActivity.class);
        tap(main.findViewById(R.id.tv_main_cash));
        AppTestSupport.started(main, ManualScannerActivity.class);

        // the football tile opens the sports hub (the user has let the app draw its bet-slip ball over
        // other apps), whose football tile opens the matches
        ShadowSettings.setCanDrawOverlays(true);
        tap(tile("Football"));
        // The intent that started gives back is used to build the hub, so the hub sees the same
        // extras the tile sent.
        SportsGameActivity hub = Robolectric.buildActivity(SportsGameActivity.class, AppTestSupport.started(main, SportsGameActivity.class)).setup().get();
        RecyclerView sports = ((LinearLayout) hub.findViewById(R.id.lly_sport_lottery)).getChildAt(0).findViewById(R.id.rel_my_lottery_lt);
        AppTestSupport.layOut(sports);
        // Position 0 is the football tile of the hub's first sports row.
        tap(sports.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lly_my_lottery_item));
        AppTestSupport.started(hub, SportsActivity.class);
        // The chosen sport is handed to the matches screen through the saved betting_game_id, here
        // 1 for football.
        assertEquals("1", SPUtils.look(hub, "betting_game_id"));
        hub.finish();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aBookingCodeLoadsItsSlipAndAClosedDrawSellsNothing() throws Exception {
        ((EditText) main.findViewById(R.id.et_my_bet_order)).setText("BK1001");
        tap(main.findViewById(R.id.tv_my_bet_order_ok));
        Intent slip = AppTestSupport.started(main, SportsPackageActivity.class);
        // A known booking code opens the package screen with bet mode 05, and the slip's matches
        // are saved under footballBet.
        assertEquals("05", slip.getStringExtra("betMode"));
        assertTrue(SPUtils.look(main, "footballBet").contains("Arsenal"));

        ((EditText) main.findViewById(R.id.et_my_bet_order)).setText("NOSUCH");
        tap(main.findViewById(R.id.tv_my_bet_order_ok));
        // Before any toast the latest toast text is null, so the wait checks for null before
        // checking for an empty string.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && !ShadowToast.getTextOfLatestToast().isEmpty());
        // The records tab reads the cached game list, so its 90x5 panel still showing proves the
        // lookups left that cache alone.
        tap(main.findViewById(R.id.rb_main_records)); // the lookups leave the cached game list as it was
        assertEquals(View.VISIBLE, main.findViewById(R.id.lly_order_bet_90x5).getVisibility());

        // the server answers with a draw whose sales have ended
        StandInServer server = StandInServer.start();
        // While this lag is on, the 90x5 draw is answered as closed to sales; the finally block
        // turns it off so later tests see an open draw.
        server.drawGames.lag("90x5", true);
        try {
            // Drops the activities started earlier, so the null check below sees only what this
            // tap started.
            shadowOf(main).clearNextStartedActivities();
            tap(tile("90 Pick 5"));
            waitFor(() -> main.getString(R.string.now_is_end).equals(ShadowToast.getTextOfLatestToast()));
            assertNull(shadowOf(main).getNextStartedActivity());
        } finally {
            server.drawGames.lag("90x5", false);
        }
    }
}
