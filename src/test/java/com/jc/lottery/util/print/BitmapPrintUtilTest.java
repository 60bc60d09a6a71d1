package com.jc.lottery.util.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.jc.lottery.bean.resp.Resp_Order_Success;
import com.jc.lottery.util.DeviceConnFactoryManager;
import com.jc.lottery.util.PrintUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import host.HostPrinter;

@RunWith(RobolectricTestRunner.class)
public class BitmapPrintUtilTest {

    @Test
    public void aDrawnTicketReachesThePairedPrinterWhole() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A sale answer as the server sends it, with two 1000 lines totalling 2000 and times in
        // epoch milliseconds.
        Resp_Order_Success order = new Gson().fromJson("{\"code\":\"00000\",\"message\":\"Success\","
                + "\"orderCode\":\"201912170001\",\"safetyCode\":\"8F3A22C1\",\"gameName\":\"Bonanza 5\","
                + "\"prizeTime\":1767286800000,\"cashingTime\":1769878800000,\"buyTime\":1765990800000,"
                + "\"data\":{\"orderInfo\":{\"gameAlias\":\"90x5\",\"gamePlayNum\":\"90x5001\",\"drawNumber\":\"2019120\","
                + "\"terminal\":\"T20190001\",\"totalMoney\":\"2000\",\"ticketList\":["
                + "{\"ticket\":\"01 12 23 45 67\",\"money\":\"1000\",\"eachBetMode\":\"01\"},"
                + "{\"ticket\":\"05 18 33 60 89\",\"money\":\"1000\",\"eachBetMode\":\"01\"}]}}}", Resp_Order_Success.class);

        // The ticket is drawn as wide as the activity's display.
        Bitmap ticket = BitmapPrintUtil.sendTicketS90x5(activity, order, "action_90x5_query_printer_state", "Any 1");

        assertEquals(activity.getWindowManager().getDefaultDisplay().getWidth(), ticket.getWidth());
        // Two ticket lines plus the header and footer make the ticket taller than 300 pixels.
        assertTrue(ticket.getHeight() > 300);

        HostPrinter.pair();
        new DeviceConnFactoryManager.Build().setId(0).setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                .setMacAddress(HostPrinter.ADDRESS).build().openPort();
        assertTrue(PrintUtils.sendTicket(ticket));
        Bitmap printed = HostPrinter.toBitmap(HostPrinter.received());
        // The printed width is rounded up to whole bytes of 8 dots, e.g. a 481-pixel ticket prints
        // 488 wide.
        assertEquals((ticket.getWidth() + 7) / 8 * 8, printed.getWidth());
        // Every row arrives, so the ticket was not cut short.
        assertEquals(ticket.getHeight(), printed.getHeight());
    }
}
