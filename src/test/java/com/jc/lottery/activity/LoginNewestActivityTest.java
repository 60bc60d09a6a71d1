/*
 * Drives the login screen the way a user does: it types into the name and password fields and
 * clicks the button. A good login is expected to finish the screen and start
 * MainFragmentTabActivity. It should also store the token and account fields in SPUtils and set
 * the token and Accept-Language as OkGo common headers. A bad login is expected to keep the
 * screen, store no token and show the matching toast.
 */
package com.jc.lottery.activity;

import static com.jc.lottery.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.jc.lottery.R;
import com.jc.lottery.util.SPUtils;
import com.lzy.okgo.OkGo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LoginNewestActivityTest {
    private LoginNewestActivity activity;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        activity = Robolectric.buildActivity(LoginNewestActivity.class).setup().get();
    }

    private void logIn(String name, String password) {
        ((EditText) activity.findViewById(R.id.et_login_name)).setText(name);
        ((EditText) activity.findViewById(R.id.et_login_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
        // One idle handles the click's immediate work. A network answer can arrive later, which is
        // why tests that need it call waitFor as well.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loginOpensMainScreenAndSavesTheAccount() {
        logIn("terminal01", "123456");
        // waitFor keeps idling the main looper until the screen finishes, or fails after 10 s.
        waitFor(activity::isFinishing);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainFragmentTabActivity.class.getName(), next.getComponent().getClassName());
        String token = SPUtils.look(activity, "token");
        assertFalse(token.isEmpty());
        assertEquals("terminal01", SPUtils.look(activity, "username"));
        assertEquals("T20190001", SPUtils.look(activity, "user_activation_code"));
        assertEquals("10001", SPUtils.look(activity, "accountId"));
        assertEquals("2", SPUtils.look(activity, "payMethodId"));
        // The header token must equal the saved one, so that later OkGo requests carry the same
        // token.
        assertEquals(token, OkGo.getInstance().getCommonHeaders().headersMap.get("token"));
        assertEquals("en-US", OkGo.getInstance().getCommonHeaders().headersMap.get("Accept-Language"));
    }

    @Test
    public void loginErrorsKeepTheLoginScreen() {
        logIn("terminal01", "wrong");
        // The server's error text must reach the toast. Waiting for it, instead of a fixed delay,
        // allows for however long the answer takes.
        waitFor(() -> "Incorrect account name or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertTrue(SPUtils.look(activity, "token").isEmpty());

        // An empty name, or a password of a single space, is expected to be rejected at once. The
        // string-resource toasts are therefore checked right after one idle, with no waitFor.
        logIn("", "123456");
        assertEquals(activity.getString(R.string.username_tip), ShadowToast.getTextOfLatestToast());
        logIn("terminal01", " ");
        assertEquals(activity.getString(R.string.password_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
