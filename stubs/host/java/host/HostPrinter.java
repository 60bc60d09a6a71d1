/*
 * The Bluetooth ESC/POS ticket printer, played by the host (Robolectric). pair() pairs one printer
 * with the device's Bluetooth; this shadow of BluetoothSocket (registered in
 * src/test/resources/robolectric.properties) keeps every byte that the app writes to a printer
 * socket, and toBitmap() turns the ESC/POS raster images (GS v 0) in them back into a picture.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.Collections;

@Implements(BluetoothSocket.class)
public class HostPrinter extends ShadowBluetoothSocket {
    public static final String ADDRESS = "66:12:34:56:78:9A";
    private static final ByteArrayOutputStream received = new ByteArrayOutputStream();

    @Implementation
    @Override
    protected OutputStream getOutputStream() {
        return received;
    }

    public static BluetoothDevice pair() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice printer = adapter.getRemoteDevice(ADDRESS);
        shadowOf(printer).setName("BT Printer");
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));
        received.reset();
        return printer;
    }

    public static byte[] received() {
        return received.toByteArray();
    }

    /** The raster images printed (GS v 0 m xL xH yL yH data), one under another. */
    public static Bitmap toBitmap(byte[] data) {
        int width = 0;
        int height = 0;
        for (int i = 0; i + 8 <= data.length; i++) {
            if (isRaster(data, i)) {
                width = Math.max(width, 8 * word(data, i + 4));
                height += word(data, i + 6);
                i += 7 + word(data, i + 4) * word(data, i + 6);
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        int top = 0;
        for (int i = 0; i + 8 <= data.length; i++) {
            if (isRaster(data, i)) {
                int widthBytes = word(data, i + 4);
                int rows = word(data, i + 6);
                for (int y = 0; y < rows; y++) {
                    for (int x = 0; x < widthBytes * 8; x++) {
                        if ((data[i + 8 + y * widthBytes + x / 8] & (0x80 >> (x % 8))) != 0) {
                            bitmap.setPixel(x, top + y, Color.BLACK);
                        }
                    }
                }
                top += rows;
                i += 7 + widthBytes * rows;
            }
        }
        return bitmap;
    }

    private static boolean isRaster(byte[] data, int i) {
        return data[i] == 0x1D && data[i + 1] == 0x76 && data[i + 2] == 0x30;
    }

    private static int word(byte[] data, int i) {
        return (data[i] & 0xFF) + (data[i + 1] & 0xFF) * 256;
    }
}
