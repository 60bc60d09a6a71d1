package com.jc.lottery.activity;

import static com.jc.lottery.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jc.lottery.R;
import com.jc.lottery.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;
import host.HostOpay;

@RunWith(RobolectricTestRunner.class)
public class LoginOpayActivityTest {
    private static final String PHONE = "08031234567";

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the OPay button; OPay signs the phone in and calls the app back. */
    private static void signIn(ActivityController<LoginOpayActivity> controller) {
        controller.get().findViewById(R.id.lly_login_opay).performClick();
        Intent link = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("opaypos", link.getData().getScheme());
        controller.newIntent(HostOpay.signIn(link, PHONE));
    }

    private static void type(PersonalInformationActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void aNewPhoneRegistersThenLogsInWithOpay() throws Exception {
        StandInServer server = StandInServer.start();
        HostOpay.install();
        LoginNewestActivity login = Robolectric.buildActivity(LoginNewestActivity.class).setup().get();
        login.findViewById(R.id.tx_login_register_phone).performClick();
        ActivityController<LoginOpayActivity> opay = Robolectric.buildActivity(LoginOpayActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        signIn(opay);

        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(opay.get()).getNextStartedActivity()) != null);
        assertEquals(PersonalInformationActivity.class.getName(), started[0].getComponent().getClassName());
        PersonalInformationActivity register = Robolectric.buildActivity(PersonalInformationActivity.class, started[0]).setup().get();
        assertEquals(PHONE, ((TextView) register.findViewById(R.id.et_information_phone)).getText().toString());
        assertEquals("file:///android_asset/personal.html", shadowOf((WebView) register.findViewById(R.id.img_personal)).getLastLoadedUrl());
        register.findViewById(R.id.tv_information_easy).performClick();
        assertEquals(View.VISIBLE, register.findViewById(R.id.sll_img).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        type(register, R.id.et_information_id, "A1234567");
        type(register, R.id.et_information_first, "Ada");
        type(register, R.id.et_information_last, "Obi");
        type(register, R.id.et_information_email, "ada@mail.example");
        type(register, R.id.et_information_address, "12 Marina Road, Lagos");
        type(register, R.id.et_information_code, "BD100");
        register.findViewById(R.id.bt_information_submit).performClick();
        assertEquals(register.getString(R.string.please_confirm_the_information), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        register.findViewById(R.id.lly_information_select).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        register.findViewById(R.id.bt_information_submit).performClick();
        waitFor(register::isFinishing);
        JsonObject account = server.accounts.get(server.accounts.size() - 1);
        assertEquals(PHONE, account.get("phone").getAsString());
        assertEquals("Ada Obi", account.get("terminalName").getAsString());

        shadowOf(Looper.getMainLooper()).idle();
        signIn(opay);
        waitFor(opay.get()::isFinishing);
        assertEquals(MainFragmentTabActivity.class.getName(), shadowOf(opay.get()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(account.get("userId").getAsString(), SPUtils.look(opay.get(), "accountId"));
        assertEquals(PHONE, SPUtils.look(opay.get(), "phoneNum"));
        assertTrue(SPUtils.look(opay.get(), "token").length() > 0);
    }
}
