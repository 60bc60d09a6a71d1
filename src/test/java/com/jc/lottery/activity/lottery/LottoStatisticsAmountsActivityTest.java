/*
 * Drives the sales statistics screen end to end: orders are kept for account 10001 through
 * AppTestSupport, the screen is opened from the Me tab, and each game's row is read back as "sales
 * / cashes" text. row lays out the list and matches rows by game alias, and sales parses the first
 * half of that text. pull imitates a downward drag that reloads the list, and pick drives the date
 * dialog. The tests combine these to check today's totals, a picked day range, the checks on that
 * range, and how a refund and a multi-bet ticket change the totals.
 */
package com.jc.lottery.activity.lottery;

import static com.jc.lottery.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.jc.lottery.AppTestSupport;
import com.jc.lottery.R;
import com.jc.lottery.activity.MainFragmentTabActivity;
import com.jc.lottery.activity.RecordsTest;
import com.jc.lottery.activity.victory.VictoryBettingTest;
import com.jc.lottery.activity.victory.VictoryConfirmActivity;
import com.jc.lottery.activity.victory.VictoryDefeatActivity;
import com.jc.lottery.bean.type.GroupPayment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import host.HostPrinter;

@RunWith(RobolectricTestRunner.class)
public class LottoStatisticsAmountsActivityTest {
    /**
     * Milliseconds in one day; the tests subtract multiples of it from the current time to date
     * orders and range ends on earlier days.
     */
    private static final long DAY = 24 * 3600000L;

    @After
    public void tearDown() {
        // Runs any tasks still queued on the main looper once a test has finished.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The game's sales and cashes as its row shows them ("" when it has no row). */
    public static String row(LottoStatisticsAmountsActivity screen, String alias) {
        RecyclerView list = screen.findViewById(R.id.rel_payment_record);
        // A RecyclerView attaches its child rows only after layout, so without this the loop would
        // see no children; only rows attached by this layout are searched.
        AppTestSupport.layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tv_statistics_game)).getText().toString().equals(alias)) {
                return ((TextView) row.findViewById(R.id.tv_statistics_sales)).getText() + " / "
                        + ((TextView) row.findViewById(R.id.tv_statistics_cashes)).getText();
            }
        }
        // No attached row carries the alias, as for a game with no orders in the shown period.
        return "";
    }

    /** The game's sales as its row shows them (0 when it has no row). */
    private static double sales(LottoStatisticsAmountsActivity screen, String alias) {
        String row = row(screen, alias);
        // Splits on the same " / " that row joins with, so "300 / 50" gives 300.0.
        return row.isEmpty() ? 0 : Double.parseDouble(row.split(" / ")[0]);
    }

    public static LottoStatisticsAmountsActivity open(String accountName) {
        // Opens the screen the way a user does: the Me tab for the account, then a click on its
        // statistics entry, then the activity is built from the intent that click started.
        MainFragmentTabActivity main = AppTestSupport.openMe(accountName);
        main.findViewById(R.id.rel_me_statistics).performClick();
        LottoStatisticsAmountsActivity screen = Robolectric.buildActivity(LottoStatisticsAmountsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Returns only after the list has an adapter, so a caller's first row call has rows to lay
        // out.
        waitFor(() -> ((RecyclerView) screen.findViewById(R.id.rel_payment_record)).getAdapter() != null);
        return screen;
    }

    /** Picks a day in the date dialog that the field opens. */
    private static void pick(LottoStatisticsAmountsActivity screen, int field, long day) {
        screen.findViewById(field).performClick();
        // Idling lets the date dialog show before getLatestDialog fetches it.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(day);
        ((DatePicker) shadowOf(dialog).getView()).updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The idle after confirming lets the chosen date reach the field before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pull(View layout) {
        long now = SystemClock.uptimeMillis();
        // Down, move and up share one timestamp and drag from y 10 to y 400 at x 100; the tests
        // wait for new totals after this drag, so the layout takes it as a pull to reload.
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, 200, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 400, 0));
    }

    @Test
    public void salesPerGameForTodayAndForAPickedRange() throws Exception {
        long now = System.currentTimeMillis();
        // Dated two days back, this order lies outside today, so the first view shows no 49x6 row.
        AppTestSupport.keepOrder("10001", "49x6", "49 Pick 6", 30000, 10000, now - 2 * DAY);
        AppTestSupport.keepOrder("10001", "37x6", "37 Pick 6", 20000, 0, now);
        AppTestSupport.keepOrder("10001", "37x6", "37 Pick 6", 10000, 5000, now);
        LottoStatisticsAmountsActivity screen = open("terminal01");
        // The two 37x6 orders of today sum to 30000 sales and 5000 cashes, shown as 300 and 50, so
        // the row shows kept amounts divided by 100.
        assertEquals("300 / 50", row(screen, "37x6"));
        assertEquals("", row(screen, "49x6"));

        // This 10000 sale is kept after the screen has loaded, so it shows only after the pull
        // below reloads, raising sales from 300 to 400.
        AppTestSupport.keepOrder("10001", "37x6", "37 Pick 6", 10000, 0, System.currentTimeMillis());
        pull(screen.findViewById(R.id.srl_receiving));
        waitFor(() -> row(screen, "37x6").equals("400 / 50"));

        // Opens the range panel; idling lets it show before the date fields are clicked.
        screen.findViewById(R.id.lly_manual_scanner_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Three days back to two days back holds only the 49x6 order, whose 30000 and 10000 show
        // as 300 / 100, while today's 37x6 orders fall outside it.
        pick(screen, R.id.tv_select_start_time, now - 3 * DAY);
        pick(screen, R.id.tv_select_end_time, now - 2 * DAY);
        screen.findViewById(R.id.tv_select_true).performClick();
        // The picked-range bar becomes visible once the range has been applied.
        waitFor(() -> screen.findViewById(R.id.lly_select_time).getVisibility() == View.VISIBLE);
        assertEquals("300 / 100", row(screen, "49x6"));
        assertEquals("", row(screen, "37x6"));
    }

    @Test
    public void theRangeNeedsBothDaysAndAnEndThatIsNotBeforeTheStart() {
        long now = System.currentTimeMillis();
        LottoStatisticsAmountsActivity screen = open("terminal01");
        screen.findViewById(R.id.lly_manual_scanner_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming before any day is picked is refused with the starting-time toast.
        screen.findViewById(R.id.tv_select_true).performClick();
        assertEquals(screen.getString(R.string.Please_starting_time), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();

        pick(screen, R.id.tv_select_start_time, now - DAY);
        // An end two days before the start is refused, and the panel stays open for another try.
        pick(screen, R.id.tv_select_end_time, now - 3 * DAY);
        screen.findViewById(R.id.tv_select_true).performClick();
        assertEquals(screen.getString(R.string.should_be_greater), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lly_statistics_select).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();

        pick(screen, R.id.tv_select_end_time, now - DAY); // one day, the start's own
        screen.findViewById(R.id.tv_select_true).performClick();
        waitFor(() -> screen.findViewById(R.id.lly_select_time).getVisibility() == View.VISIBLE);
        // With start and end on the same day the range is accepted: the panel closes and the
        // picked-range bar shows.
        assertFalse(screen.findViewById(R.id.lly_statistics_select).isShown());
    }

    @Test
    public void aRefundedTicketIsNoSaleAndA14Plus1TicketIsOne() throws Exception {
        HostPrinter.pair();
        // The cart is shared state and may still hold lines from an earlier test.
        GroupPayment.instance().getGroup().clear();
        LottoStatisticsAmountsActivity screen = open("terminal01");
        // Totals are read before buying because rows may already hold sales from earlier tests;
        // the final checks compare against these baselines.
        double drawGame = sales(screen, "90x5");
        double millionaire = sales(screen, "Millionaire 14+1");
        AppTestSupport.loadRules(screen, "90x5");
        // Two 90x5 tickets are bought and the second is refunded, so 90x5 sales should rise by one
        // 10000 ticket, which the row shows as 100.
        RecordsTest.buy("07,45");
        View refund = RecordsTest.details(RecordsTest.buy("07,45")).findViewById(R.id.bt_betting_detail_refund);
        refund.performClick();
        // The refund button hides once the refund has gone through.
        waitFor(() -> refund.getVisibility() == View.GONE);

        VictoryDefeatActivity pick = VictoryBettingTest.openGame(VictoryDefeatActivity.class, 15);
        // Each of the first 14 matches gets a single pick.
        for (int match = 0; match < 14; match++) {
            VictoryBettingTest.pick(pick, match, R.id.tv_victory_three);
        }
        VictoryBettingTest.pick(pick, 14, R.id.tv_victory_one, R.id.tv_victory_six, R.id.tv_victory_nine); // 2 bets, 20 N
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming starts the confirm screen, which is built from that intent and used to buy.
        pick.findViewById(R.id.button_sure).performClick();
        VictoryBettingTest.buy(Robolectric.buildActivity(VictoryConfirmActivity.class,
                AppTestSupport.started(pick, VictoryConfirmActivity.class)).setup().get());

        pull(screen.findViewById(R.id.srl_receiving));
        // Waits through the reload for the Millionaire 14+1 total to rise by exactly 20.
        waitFor(() -> sales(screen, "Millionaire 14+1") == millionaire + 20);
        // The 90x5 total must match exactly, with a delta of 0, so the refunded ticket adds
        // nothing.
        assertEquals(drawGame + 100, sales(screen, "90x5"), 0);
    }
}
