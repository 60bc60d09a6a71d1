/*
 * Follows an agent settlement from the me tab. settle opens the settlement screen and waits for
 * its end date. preview opens the preview screen and waits for its money figures, and the public
 * preview(String) chains the two for other tests. The main test keeps two orders for account 10002
 * on StandInServer, picks today as the end date, checks the preview figures and submits. It then
 * finds the submission in the settlement list, including after the list activity is recreated.
 * Finally it confirms the submission from its detail screen and reads the settled amount on a
 * freshly opened me tab.
 */
package com.jc.lottery.activity.lottery;

import static com.jc.lottery.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jc.lottery.AppTestSupport;
import com.jc.lottery.R;
import com.jc.lottery.activity.MainFragmentTabActivity;
import com.jc.lottery.view.XListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;

import backend.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LotterySettlementTest {

    @After
    public void tearDown() {
        // Runs whatever is still queued on the main looper, so nothing posted by this test runs in
        // the next one.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The me tab's settlement screen, once it shows the period's end, as the user opens it. */
    private static LotterySettlementNewestActivity settle(MainFragmentTabActivity main) {
        main.findViewById(R.id.lly_me_settlement).performClick();
        LotterySettlementNewestActivity settle = Robolectric.buildActivity(LotterySettlementNewestActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The end field fills once the screen has loaded the period, and callers wait for it
        // before using the screen.
        waitFor(() -> text(settle, R.id.tv_lottery_settlement_ends).length() > 0);
        return settle;
    }

    /** The settlement's preview, once its figures show. */
    private static LotterySettlementPreviewsActivity preview(LotterySettlementNewestActivity settle) {
        // Idling first lets work posted by the date choice land before the preview is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        settle.findViewById(R.id.btn_settlement_preview).performClick();
        LotterySettlementPreviewsActivity preview = Robolectric.buildActivity(LotterySettlementPreviewsActivity.class,
                shadowOf(settle).getNextStartedActivity()).setup().get();
        waitFor(() -> preview.findViewById(R.id.lly_settlement_previews_money).getVisibility() == View.VISIBLE);
        return preview;
    }

    /** The account's settlement previewed up to now, as the user opens it from the me tab. */
    public static LotterySettlementPreviewsActivity preview(String accountName) {
        return preview(settle(AppTestSupport.openMe(accountName)));
    }

    @Test
    public void aSettlementIsPreviewedSubmittedListedAndConfirmed() throws Exception {
        StandInServer server = StandInServer.start();
        // The two orders, one a day old and one from now, give the figures checked below.
        AppTestSupport.keepOrder("10002", "90x5", "90 Pick 5", 100000, 20000, System.currentTimeMillis() - 24 * 3600000L);
        AppTestSupport.keepOrder("10002", "90x5", "90 Pick 5", 10000, 0, System.currentTimeMillis());
        MainFragmentTabActivity main = AppTestSupport.openMe("terminal02");
        LotterySettlementNewestActivity settle = settle(main);
        // The start is expected to show the registration_times text.
        assertEquals(settle.getString(R.string.registration_times), text(settle, R.id.tv_lottery_settlement_starts));

        settle.findViewById(R.id.lly_lottery_settlement_ends).performClick(); // the end: today, the whole day
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog fragment is found by the tag the screen shows it under.
        DialogFragment picker = (DialogFragment) settle.getSupportFragmentManager().findFragmentByTag("DatePickerDialogEndFragment");
        Calendar today = Calendar.getInstance();
        ((DatePicker) shadowOf((AlertDialog) picker.getDialog()).getView()).updateDate(today.get(Calendar.YEAR),
                today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        ((AlertDialog) picker.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Calendar months start at 0, hence the +1. No zero padding is expected in the shown date.
        assertEquals(today.get(Calendar.YEAR) + "-" + (today.get(Calendar.MONTH) + 1) + "-" + today.get(Calendar.DAY_OF_MONTH),
                text(settle, R.id.tv_lottery_settlement_ends));
        LotterySettlementPreviewsActivity preview = preview(settle);
        // Sales of 100000 + 10000 hundredths make 1100N, and the day-old order's 20000 prize makes
        // 200N cashed.
        assertEquals("1100N", text(preview, R.id.tv_preview_sale));
        assertEquals("200N", text(preview, R.id.tv_preview_cash));
        // 55 is 5% of the 1100 sales, and 2 is 1% of the 200 cashed.
        assertEquals("55N", text(preview, R.id.tv_preview_sales_commission));
        assertEquals("2N", text(preview, R.id.tv_preview_exchange_commission));
        // Payable is 1100 − 200 − 55 − 2 = 843.
        assertEquals("843N", text(preview, R.id.tv_preview_payable));
        preview.findViewById(R.id.bt_preview_submit).performClick();
        // A successful submit finishes the preview screen.
        waitFor(preview::isFinishing);

        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.lly_me_settlement_list).performClick();
        ActivityController<SettlementListActivity> screen = Robolectric.buildActivity(SettlementListActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        XListView shown = ((ViewPager) screen.get().findViewById(R.id.view_pager)).getChildAt(0).findViewById(R.id.xlv_settlement);
        // The first page of the view pager is expected to list exactly the one submission.
        waitFor(() -> shown.getAdapter() != null && shown.getAdapter().getCount() == 1);
        screen.recreate(); // turned on its side: the system makes the pages again, each with its status
        SettlementListActivity list = screen.get();
        // After recreation the old views are gone, so the pager and its first page are looked up
        // again.
        XListView pending = ((ViewPager) list.findViewById(R.id.view_pager)).getChildAt(0).findViewById(R.id.xlv_settlement);
        waitFor(() -> pending.getAdapter() != null && pending.getAdapter().getCount() == 1);
        pending.performItemClick(null, 0, 0);
        Intent toDetail = shadowOf(list).getNextStartedActivity();
        // The newest settlement the server kept must be the one the row opens.
        JsonObject submitted = server.accountCenter.settlements.get(server.accountCenter.settlements.size() - 1);
        assertEquals(submitted.get("settlementId").getAsString(), toDetail.getStringExtra("settlementId"));

        LotterySettlementDetailActivity detail = Robolectric.buildActivity(LotterySettlementDetailActivity.class, toDetail).setup().get();
        // A new settlement starts as pending.
        waitFor(() -> text(detail, R.id.tv_preview_total_settlement_status).equals(detail.getString(R.string.settlement_pending)));
        assertEquals("843N", text(detail, R.id.tv_preview_payable));
        detail.findViewById(R.id.bt_settlement_detail_examine).performClick();
        // Confirming from the detail screen moves the status to settlement_done and hides the
        // confirm section.
        waitFor(() -> text(detail, R.id.tv_preview_total_settlement_status).equals(detail.getString(R.string.settlement_done)));
        assertEquals(View.GONE, detail.findViewById(R.id.lly_settlement_detail_examine).getVisibility());

        MainFragmentTabActivity again = AppTestSupport.openMe("terminal02");
        // A fresh me tab shows the confirmed amount as settled.
        assertEquals("Settled: 843N", text(again, R.id.tv_me_settle_money));
    }
}
