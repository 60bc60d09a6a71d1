package com.jc.lottery.activity.sports;

import static com.jc.lottery.AppTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jc.lottery.AppTestSupport;
import com.jc.lottery.util.DeviceConnFactoryManager;
import com.jc.lottery.util.FootBallBettingUtil;
import com.jc.lottery.util.SPUtils;
import com.jc.lottery.util.SportsSaveUtil;
import com.jc.lottery.view.FloatBallView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.util.TimeZone;

import backend.StandInServer;
import host.HostPrinter;

/**
 * What comes before the football screens: a logged-in terminal with a paired printer, the overlay
 * permission that the bet-slip ball needs, and the sport that the hub's football tile saves.
 */
public class SportsTestSupport {

    private static final TimeZone ZONE = TimeZone.getDefault();

    /** The football screens run in UTC, whose short name carries no offset. */
    static void restoreTimeZone() {
        TimeZone.setDefault(ZONE);
    }

    static StandInServer logInToFootball() throws Exception {
        return logInToFootball("terminal01");
    }

    static StandInServer logInToFootball(String account) throws Exception {
        StandInServer server = StandInServer.start();
        FootBallBettingUtil.floatView2 = null; // singletons that keep an earlier test's context
        SportsSaveUtil.sportsSaveUtil = null;
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].closePort();
        }
        HostPrinter.pair();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        ShadowSettings.setCanDrawOverlays(true);
        AppTestSupport.logIn(account);
        SPUtils.save(RuntimeEnvironment.getApplication(), "footballBet", "");
        SPUtils.save(RuntimeEnvironment.getApplication(), "betting_game_alias", "football");
        SPUtils.save(RuntimeEnvironment.getApplication(), "betting_game_name", "Football");
        SPUtils.save(RuntimeEnvironment.getApplication(), "betting_game_id", "1");
        FloatBallView.getInstance(RuntimeEnvironment.getApplication()).showText("0");
        return server;
    }

    /** The first view under root that shows this text, or null. */
    static View find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until a view with this text shows under root. */
    static View waitForText(View root, String text) {
        try {
            waitFor(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 4000);
            return find(root, text) != null;
            });
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in " + texts(root, new StringBuilder()));
        }
        return find(root, text);
    }

    private static StringBuilder texts(View root, StringBuilder all) {
        if (root instanceof TextView) {
            all.append('|').append(((TextView) root).getText());
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            texts(((ViewGroup) root).getChildAt(i), all);
        }
        return all;
    }

    /** The row of a list that holds this view. */
    static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a button that takes one tap a second (FastClickUtils), a second after any earlier tap. */
    static void tap(View button) throws InterruptedException {
        Thread.sleep(1000);
        click(button);
    }

    static int ball() {
        return FloatBallView.getInstance(RuntimeEnvironment.getApplication()).getText();
    }

    static String slip() {
        return SPUtils.look(RuntimeEnvironment.getApplication(), "footballBet");
    }
}
