/*
 * Buys one 90x5G ticket from the wallet, from the pick screen's default play through the cart to
 * the kept order, the balance and the printed slip. Setup is done inline and matches
 * S90x5BettingTest: an empty cart, the printer port closed and paired again, and the printer
 * connected through S90x5BettingTest.connectPrinter before the sale.
 */
package com.jc.lottery.activity.lottery;

import static com.jc.lottery.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jc.lottery.AppTestSupport;
import com.jc.lottery.R;
import com.jc.lottery.bean.type.GroupPayment;
import com.jc.lottery.util.DeviceConnFactoryManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.StandInServer;
import host.HostPrinter;

@RunWith(RobolectricTestRunner.class)
public class S90x5GBettingTest {

    @Test
    public void buyA90x5GTicketFromTheWallet() throws Exception {
        StandInServer server = StandInServer.start();
        GroupPayment.instance().getGroup().clear(); // the cart of an earlier test was never closed
        // Slot 0 of the static printer connections can still hold an earlier test's connection;
        // its port is closed first.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].closePort();
        }
        HostPrinter.pair();
        AppTestSupport.logIn("terminal01");
        AppTestSupport.loadRules(RuntimeEnvironment.getApplication(), "90x5G");

        s90x5GSunmiActivity pick = Robolectric.buildActivity(s90x5GSunmiActivity.class).setup().get();
        TextView play = pick.findViewById(R.id.tv_s90x5_select);
        // The play label and the draw number both fill only after the screen loads.
        waitFor(() -> play.length() > 0 && ((TextView) pick.findViewById(R.id.tv_qihao_37x6)).length() > 0);
        assertEquals("Direct 1", play.getText().toString());
        ((GridView) pick.findViewById(R.id.sna_gridView1)).performItemClick(null, 9, 9);
        pick.findViewById(R.id.button_sure).performClick();

        Intent toCart = shadowOf(pick).getNextStartedActivity();
        s90x5GSunmiBettingActivity cart = Robolectric.buildActivity(s90x5GSunmiBettingActivity.class, toCart).setup().get();
        waitFor(() -> ((TextView) cart.findViewById(R.id.addlottery_tv_qihao)).length() > 0);
        S90x5BettingTest.connectPrinter(cart);
        // The balance is read after connectPrinter, whose own click places no order.
        long balance = server.account("10001").get("balance").getAsLong();
        cart.findViewById(R.id.button_add).performClick();

        waitFor(cart::isFinishing);
        assertEquals(BettingSuccessActivity.class.getName(), shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
        JsonObject order = server.drawGames.orders.get(server.drawGames.orders.size() - 1);
        JsonObject orderInfo = order.getAsJsonObject("data").getAsJsonObject("orderInfo");
        // The kept order must name the 90x5G game, not 90x5.
        assertEquals("90x5G", orderInfo.get("gameAlias").getAsString());
        assertEquals("10", orderInfo.getAsJsonArray("ticketList").get(0).getAsJsonObject().get("ticket").getAsString());
        assertTrue(order.get("printed").getAsBoolean());
        // The wallet drops by 10000 for this one-bet ticket.
        assertEquals(balance - 10000, server.account("10001").get("balance").getAsLong());
        assertTrue(HostPrinter.toBitmap(HostPrinter.received()).getHeight() > 300);
    }
}
