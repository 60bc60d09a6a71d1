/*
 * Buys a 90x5 ticket from the wallet and pays for one through OPay against StandInServer,
 * HostPrinter and HostOpay. connectPrinter, public and static so the other betting tests share it,
 * handles the connect dialog the cart shows when no printer is connected. The wallet test goes
 * from the pick screen through the cart to the kept order, the balance and the printed slip. The
 * OPay test follows the cart to the cashier intent, answers it through HostOpay, and checks that a
 * failed payment places no order and leaves the cart usable.
 */
package com.jc.lottery.activity.lottery;

import static com.jc.lottery.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jc.lottery.AppTestSupport;
import com.jc.lottery.R;
import com.jc.lottery.bean.type.GroupPayment;
import com.jc.lottery.activity.BluetoothNewActivity;
import com.jc.lottery.util.DeviceConnFactoryManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;
import host.HostOpay;
import host.HostPrinter;

@RunWith(RobolectricTestRunner.class)
public class S90x5BettingTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        GroupPayment.instance().getGroup().clear(); // the cart of an earlier test was never closed
        // Slot 0 of the static printer connections can still hold an earlier test's connection;
        // its port is closed before each test.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].closePort();
        }
        HostPrinter.pair();
    }

    /**
     * Buying with no printer connected opens the connect dialog; the user connects the paired printer.
     * A printer still connected from an earlier purchase is kept, as the app keeps it.
     */
    public static void connectPrinter(Activity cart) throws Exception {
        DeviceConnFactoryManager printer = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0];
        // A printer that is still connected means the add button would place the order, so no
        // dialog is driven.
        if (printer != null && printer.getConnState()) {
            return;
        }
        // The order count is read before the first click, so the check below shows that the click
        // opened the dialog instead of selling.
        int orders = StandInServer.start().drawGames.orders.size();
        cart.findViewById(R.id.button_add).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(orders, StandInServer.start().drawGames.orders.size());
        // Accepting the dialog starts BluetoothNewActivity for a result.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pickPrinter = shadowOf(cart).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothNewActivity.class.getName(), pickPrinter.getComponent().getClassName());
        // Hands the cart the paired printer's address as the picked device, the result the
        // Bluetooth screen would return.
        shadowOf(cart).receiveResult(pickPrinter, Activity.RESULT_OK, new Intent().putExtra("address", HostPrinter.ADDRESS));
        // The connection comes up asynchronously, so this waits for slot 0 to report it.
        waitFor(() -> DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState());
    }

    @Test
    public void buyA90x5TicketFromTheWallet() throws Exception {
        AppTestSupport.logIn("terminal01");
        AppTestSupport.loadRules(RuntimeEnvironment.getApplication(), "90x5");
        s90x5SunmiActivity pick = Robolectric.buildActivity(s90x5SunmiActivity.class).setup().get();
        LinearLayout plays = pick.findViewById(R.id.lly_90x5_top);
        // The 90x5 screen offers eight plays, and its draw number must be loaded before picking.
        waitFor(() -> plays.getChildCount() == 8 && ((TextView) pick.findViewById(R.id.tv_qihao_37x6)).length() > 0);
        plays.getChildAt(1).performClick(); // Direct 2
        GridView grid = pick.findViewById(R.id.sna_gridView1);
        // Grid positions 6 and 44 become the numbers 07 and 45 on the ticket, one bet as tv_sna
        // shows.
        grid.performItemClick(null, 6, 6);
        grid.performItemClick(null, 44, 44);
        assertEquals("1", ((TextView) pick.findViewById(R.id.tv_sna)).getText().toString());
        pick.findViewById(R.id.button_sure).performClick();

        Intent toCart = shadowOf(pick).getNextStartedActivity();
        s90x5SunmiBettingActivity cart = Robolectric.buildActivity(s90x5SunmiBettingActivity.class, toCart).setup().get();
        waitFor(() -> ((TextView) cart.findViewById(R.id.addlottery_tv_qihao)).length() > 0);
        connectPrinter(cart);
        // The balance is read after connectPrinter, whose own click places no order.
        long balance = server.account("10001").get("balance").getAsLong();
        cart.findViewById(R.id.button_add).performClick();

        waitFor(cart::isFinishing);
        assertEquals(BettingSuccessActivity.class.getName(), shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
        // The newest kept order is the one this click placed.
        JsonObject order = server.drawGames.orders.get(server.drawGames.orders.size() - 1);
        assertEquals("07 45", order.getAsJsonObject("data").getAsJsonObject("orderInfo").getAsJsonArray("ticketList")
                .get(0).getAsJsonObject().get("ticket").getAsString());
        assertTrue(order.get("printed").getAsBoolean());
        assertEquals(balance - 10000, server.account("10001").get("balance").getAsLong());
        assertTrue(HostPrinter.toBitmap(HostPrinter.received()).getHeight() > 300);
    }

    @Test
    public void payingThroughOpayPlacesNoOrderAndReportsTheFailure() {
        AppTestSupport.logIn("terminal02"); // pays with OPay
        AppTestSupport.loadRules(RuntimeEnvironment.getApplication(), "90x5");
        ActivityController<s90x5SunmiBettingActivity> controller = Robolectric.buildActivity(s90x5SunmiBettingActivity.class,
                AppTestSupport.cartIntent(s90x5SunmiBettingActivity.class, "90x5001", "01", 1)).setup();
        s90x5SunmiBettingActivity cart = controller.get();
        waitFor(() -> ((TextView) cart.findViewById(R.id.addlottery_tv_qihao)).length() > 0);
        int orders = server.drawGames.orders.size();
        cart.findViewById(R.id.button_add).performClick();

        Intent[] started = new Intent[1]; // the login's start of the main screen may still be queued
        // Takes started intents one by one until one has the opay scheme, skipping any other
        // start.
        waitFor(() -> {
            Intent next = shadowOf(cart).getNextStartedActivity();
            if (next != null && next.getData() != null && "opay".equals(next.getData().getScheme())) {
                started[0] = next;
            }
            return started[0] != null;
        });
        Intent cashier = started[0];
        JsonObject preOrder = server.drawGames.preOrders.get(server.drawGames.preOrders.size() - 1);
        // The cashier request must carry the server's pre-order id as its reference.
        assertEquals(preOrder.get("orderId").getAsString(), cashier.getData().getQueryParameter("reference"));
        // newIntent hands the HostOpay reply to the running cart, as a return from OPay would
        // arrive.
        controller.newIntent(HostOpay.answer(cashier));
        // The cart reports the payment result, which the server records as status 205 on the
        // pre-order.
        waitFor(() -> preOrder.get("status").getAsString().equals("205"));
        assertEquals(cart.getString(R.string.payment_failed), ShadowToast.getTextOfLatestToast());
        // No order is kept for the failed payment, and the add button is usable again.
        assertEquals(orders, server.drawGames.orders.size());
        assertTrue(cart.findViewById(R.id.button_add).isEnabled());
    }
}
