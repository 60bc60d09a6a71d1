/*
 * Checks what PrintUtils.sendTicket sends to a printer over the Bluetooth connection in slot 0,
 * and that PrintDeviceUtil.connDevice offers to open the device picker. connect opens slot 0 to a
 * given address; the host printer records the bytes it receives.
 */
package com.jc.lottery.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.jc.lottery.activity.BluetoothNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import host.HostPrinter;

@RunWith(RobolectricTestRunner.class)
public class PrintUtilsTest {

    /**
     * Always uses slot 0, which is the slot sendTicket and the tests read the connection state
     * from.
     */
    private static void connect(String address) {
        new DeviceConnFactoryManager.Build().setId(0)
                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                .setMacAddress(address).build().openPort();
    }

    @Test
    public void aBitmapReachesThePrinterAsEscPosRaster() {
        HostPrinter.pair();
        connect(HostPrinter.ADDRESS);
        // 10 x 2: row 0 has black at x=0 and x=9, row 1 is dark grey at x=1 and transparent elsewhere
        Bitmap bitmap = Bitmap.createBitmap(10, 2, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        bitmap.setPixel(0, 0, Color.BLACK);
        bitmap.setPixel(9, 0, Color.BLACK);
        bitmap.setPixel(1, 1, Color.DKGRAY);
        bitmap.setPixel(2, 1, Color.TRANSPARENT);

        assertTrue(PrintUtils.sendTicket(bitmap));
        // Each 10-pixel row packs into 2 bytes, leftmost pixel in the high bit, and the 2,0,2,0
        // give that width in bytes and the 2 rows. So row 0 gives 0x80 0x40 (x=0 and x=9) and row
        // 1 gives 0x40 0x00: dark grey prints as a dot, transparent as blank.
        assertArrayEquals(new byte[]{0x1B, 0x40, 0x1D, 0x76, 0x30, 0x00, 2, 0, 2, 0,
                (byte) 0x80, 0x40, 0x40, 0x00, 0x1B, 0x64, 0x04}, HostPrinter.received());
    }

    @Test
    public void withoutAConnectedPrinterTheConnectDialogOpens() {
        // The open fails, so slot 0 stays disconnected and sendTicket returns false.
        connect("no printer"); // not a Bluetooth address: the connection fails
        assertFalse(DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState());
        assertFalse(PrintUtils.sendTicket(Bitmap.createBitmap(8, 1, Bitmap.Config.ARGB_8888)));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PrintDeviceUtil.connDevice(activity);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's positive button starts the device picker for a result.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(BluetoothNewActivity.class.getName(), started.intent.getComponent().getClassName());
        // The picker is started with request code 1, which the caller's onActivityResult must
        // match.
        assertEquals(1, started.requestCode);
    }
}
