/*
 * Checks that the Bluetooth screen lists the one device paired through HostPrinter. Tapping that
 * row should finish the screen with RESULT_OK and the device's address. A DeviceConnFactoryManager
 * built with that address, as the caller's result handling does, should then open its port and
 * report itself connected. Opening the port should also send a printer-state query broadcast.
 */
package com.jc.lottery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.jc.lottery.R;
import com.jc.lottery.util.DeviceConnFactoryManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.HostPrinter;

@RunWith(RobolectricTestRunner.class)
public class BluetoothNewActivityTest {

    @Test
    public void pickingThePairedPrinterConnectsIt() {
        // Pairing comes before the activity is built, so the list it shows can contain the
        // printer.
        HostPrinter.pair();
        BluetoothNewActivity activity = Robolectric.buildActivity(BluetoothNewActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_bluetooth_new);
        // Idling runs the work posted to the main looper, so the list has its row before the child
        // count is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getChildCount());
        list.getChildAt(0).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String address = shadowOf(activity).getResultIntent().getStringExtra("address");
        assertEquals(HostPrinter.ADDRESS, address);

        // what the caller's onActivityResult(1) does with the address
        new DeviceConnFactoryManager.Build().setId(0)
                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                .setMacAddress(address).build();
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].openPort();
        assertTrue(DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState());
        // get(0) expects the state query to be the first broadcast the application sent in this
        // test.
        assertEquals(DeviceConnFactoryManager.ACTION_QUERY_PRINTER_STATE,
                shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
    }
}
