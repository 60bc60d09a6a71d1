package com.jc.lottery.fragment;

import static com.jc.lottery.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jc.lottery.AppTestSupport;
import com.jc.lottery.R;
import com.jc.lottery.BuildConfig;
import com.jc.lottery.activity.BluetoothNewActivity;
import com.jc.lottery.activity.LoginNewestActivity;
import com.jc.lottery.activity.MainFragmentTabActivity;
import com.jc.lottery.activity.my.AboutCaisoActivity;
import com.jc.lottery.activity.my.UpdatePasswordActivity;
import com.jc.lottery.util.AesOrMd5;
import com.jc.lottery.util.DeviceConnFactoryManager;
import com.jc.lottery.util.SPUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import backend.StandInServer;
import host.HostPrinter;

@RunWith(RobolectricTestRunner.class)
public class PersonalCentersFragmentTest {
    /**
     * Started afresh before each test; tests read accounts 10001 (terminal01) and 10002
     * (terminal02) from it.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debounce reset after the last click
    }

    private static String text(MainFragmentTabActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void theMeTabShowsTheAccount() {
        MainFragmentTabActivity main = AppTestSupport.openMe("terminal01");
        JsonObject account = server.account("10001");
        // The server keeps balances in hundredths, and the tab shows whole units with an N, so a
        // balance of 150000 shows as 1500N.
        assertEquals(account.get("balance").getAsLong() / 100 + "N", text(main, R.id.tv_me_balance));
        assertEquals("POS Terminal 01", text(main, R.id.tv_me_name));
        assertEquals("Distributor: terminal01", text(main, R.id.tv_me_user));
        assertEquals("T20190001", text(main, R.id.tv_me_invitation));
        assertTrue(text(main, R.id.tv_me_settle_money).startsWith("Settled: "));
        assertTrue(text(main, R.id.tv_me_ugx).length() > 0);
    }

    /** Taps a view three times fast, as the user does to show a QR code. */
    private static void tapThrice(View view) {
        for (int i = 0; i < 3; i++) {
            view.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The text of the QR code that the image shows (its unset pixels are the white background). */
    private static String qrText(ImageView image) throws Exception {
        // Reads every pixel row by row into one array, with the bitmap's width as the stride.
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (int i = 0; i < pixels.length; i++) {
            // Pixels left at 0 are fully transparent, which the decoder would read as black;
            // turning them white leaves dark modules on a light ground.
            pixels[i] = pixels[i] == 0 ? 0xffffffff : pixels[i];
        }
        // PURE_BARCODE tells ZXing the image holds only the code, unrotated, so it need not search
        // the image for finder patterns.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    @Test
    public void theBdCodeIsSentOnceAndThenLocked() {
        MainFragmentTabActivity main = AppTestSupport.openMe("terminal02");
        EditText bd = main.findViewById(R.id.et_me_bd);
        View confirm = main.findViewById(R.id.tv_me_bd_confirm);
        // Before a BD code is set, the confirm button is shown.
        assertEquals(View.VISIBLE, confirm.getVisibility());
        confirm.performClick();
        // The empty-code toast is checked before any idling, so the app must refuse an empty code
        // without waiting on the server.
        assertEquals("Please enter BD Code", ShadowToast.getTextOfLatestToast());
        // Idling here lets the click debounce reset, otherwise the next click would be dropped.
        shadowOf(Looper.getMainLooper()).idle();

        bd.setText("BD7788");
        confirm.performClick();
        // The save is answered asynchronously, and the button hides only once the server accepts,
        // so the test waits for that.
        waitFor(() -> confirm.getVisibility() == View.GONE);
        assertFalse(bd.isFocusable());
        assertEquals("BD code saved", ShadowToast.getTextOfLatestToast());
        // The server kept the code; its updateBdCode refuses a second one for the same account.
        assertEquals("BD7788", server.account("10002").get("bdCode").getAsString());

        // A fresh me tab for the same terminal must show the saved code, with the field locked and
        // no confirm button.
        MainFragmentTabActivity again = AppTestSupport.openMe("terminal02");
        assertEquals("BD7788", ((EditText) again.findViewById(R.id.et_me_bd)).getText().toString());
        assertEquals(View.GONE, again.findViewById(R.id.tv_me_bd_confirm).getVisibility());
        assertFalse(again.findViewById(R.id.et_me_bd).isFocusable());
    }

    @Test
    public void aWithdrawalToOpayLowersTheBalance() {
        MainFragmentTabActivity main = AppTestSupport.openMe("terminal01");
        // Read before the withdrawal, in hundredths.
        long balance = server.account("10001").get("balance").getAsLong();
        main.findViewById(R.id.tv_me_withdrawal).performClick();
        View panel = main.findViewById(R.id.rel_me_withdrawal);
        // The first click only opens the withdrawal panel; the idle after it lets the debounce
        // reset before the OK click.
        assertEquals(View.VISIBLE, panel.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) main.findViewById(R.id.et_recharge_five)).setText("100");
        main.findViewById(R.id.tv_recharge_ok).performClick();

        // Entering 100 withdraws 10000 hundredths, so a balance of 150000 must show as 1400N once
        // the answer has refreshed the tab.
        waitFor(() -> text(main, R.id.tv_me_balance).equals((balance - 10000) / 100 + "N"));
        // A successful withdrawal closes the panel.
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(balance - 10000, server.account("10001").get("balance").getAsLong());
        assertEquals("Withdrawal successful", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWithdrawalAboveTheBalanceIsRefused() {
        MainFragmentTabActivity main = AppTestSupport.openMe("terminal01");
        long balance = server.account("10001").get("balance").getAsLong();
        // Counted before the attempt, so the last checks can prove no movement was recorded.
        int movements = server.accountCenter.movements.size();
        main.findViewById(R.id.tv_me_withdrawal).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) main.findViewById(R.id.et_recharge_five)).setText(String.valueOf(balance / 100 + 1));
        main.findViewById(R.id.tv_recharge_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The refusal comes as a toast, and the panel stays open for a new amount.
        assertEquals(main.getString(R.string.sorry_running_low), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rel_me_withdrawal).getVisibility());
        // Neither a movement nor a balance change was recorded on the server.
        assertEquals(movements, server.accountCenter.movements.size());
        assertEquals(balance, server.account("10001").get("balance").getAsLong());
    }

    @Test
    public void tappingThriceShowsTheTerminalAndLoginQrCodes() throws Exception {
        MainFragmentTabActivity main = AppTestSupport.openMe("terminal01");
        ImageView qr = main.findViewById(R.id.img_me_scan);
        // Three quick taps on the scan row reveal the terminal QR code.
        tapThrice(main.findViewById(R.id.lly_me_scan));
        assertEquals(View.VISIBLE, qr.getVisibility());
        // The key is read from AesOrMd5 by reflection, so the test decrypts the code with exactly
        // the key the app encrypts with.
        Field key = AesOrMd5.class.getDeclaredField("KEY");
        key.setAccessible(true);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(((String) key.get(null)).getBytes(StandardCharsets.UTF_8), "AES"));
        // The QR text is Base64 of an AES/ECB ciphertext, decoded and then decrypted into UTF-8
        // text.
        String plain = new String(cipher.doFinal(Base64.getDecoder().decode(qrText(qr))), StandardCharsets.UTF_8);
        // The plain text is the saved phone number, a slash and a timestamp such as 2019-12-17
        // 09:30:00; the text is passed as the message so a mismatch shows it.
        assertTrue(plain, plain.matches(SPUtils.look(main, "phoneNum") + "/\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        // A tap on the shown code hides it again.
        qr.performClick();
        assertEquals(View.GONE, qr.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();

        // The login code reuses the same image view, but its text is not encrypted.
        tapThrice(main.findViewById(R.id.img_me_scan_login));
        // The login code joins token, user name, password, terminal number and user id with
        // slashes.
        assertEquals(String.join("/", SPUtils.look(main, "token"), "terminal01", "123456", "T20190001", "10001"), qrText(qr));
    }

    @Test
    public void changingThePasswordAndAbout() {
        MainFragmentTabActivity main = AppTestSupport.openMe("terminal02");
        main.findViewById(R.id.lly_me_update).performClick();
        Intent toUpdate = shadowOf(main).getNextStartedActivity();
        assertEquals(UpdatePasswordActivity.class.getName(), toUpdate.getComponent().getClassName());
        UpdatePasswordActivity update = Robolectric.buildActivity(UpdatePasswordActivity.class, toUpdate).setup().get();
        ((EditText) update.findViewById(R.id.et_update_old)).setText("123456");
        ((EditText) update.findViewById(R.id.et_update_new)).setText("654321");
        ((EditText) update.findViewById(R.id.et_update_repeat)).setText("654322");
        update.findViewById(R.id.bt_update_submit).performClick();
        assertEquals(update.getString(R.string.passwords_differ), ShadowToast.getTextOfLatestToast());
        ((EditText) update.findViewById(R.id.et_update_repeat)).setText("654321");
        update.findViewById(R.id.bt_update_submit).performClick();
        try {
            // The screen finishes only after the server accepts the change, so the test waits for
            // that.
            waitFor(update::isFinishing);
            assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
            assertEquals("654321", server.account("10002").get("password").getAsString());
        } finally {
            // Runs even when an assertion fails, since the other tests log in as terminal02 with
            // 123456.
            server.account("10002").addProperty("password", "123456"); // the other tests log in with it
        }

        // Lets the click debounce reset before the about row is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.lly_me_we).performClick();
        AboutCaisoActivity about = Robolectric.buildActivity(AboutCaisoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The about screen shows the app's own build version.
        assertEquals("Version " + BuildConfig.VERSION_NAME, ((TextView) about.findViewById(R.id.tv_about_version)).getText().toString());
    }

    @Test
    public void thePrinterRowConnectsThePairedPrinter() {
        // Closes any port left open in slot 0, so the connection below is opened fresh by the app.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].closePort();
        }
        // Makes the host printer appear as a paired Bluetooth device before the tab opens.
        HostPrinter.pair();
        MainFragmentTabActivity main = AppTestSupport.openMe("terminal01");
        main.findViewById(R.id.lly_me_blue).performClick();
        // The printer row starts the device picker for a result.
        Intent pickPrinter = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothNewActivity.class.getName(), pickPrinter.getComponent().getClassName());
        // Stands in for the picker returning the paired printer's address, which the tab then
        // connects to.
        shadowOf(main).receiveResult(pickPrinter, Activity.RESULT_OK, new Intent().putExtra("address", HostPrinter.ADDRESS));
        waitFor(() -> main.getString(R.string.connectedscusses).equals(ShadowToast.getTextOfLatestToast()));
        // Slot 0 is the connection the app opened for that address.
        assertTrue(DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState());
    }

    @Test
    public void loggingOutReturnsToTheLoginScreen() {
        MainFragmentTabActivity main = AppTestSupport.openMe("terminal01");
        main.findViewById(R.id.bt_me_exit).performClick();
        // Logging out finishes the main activity, so Back cannot return to it.
        assertTrue(main.isFinishing());
        assertEquals(LoginNewestActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
