package com.jc.lottery;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jc.lottery.activity.LoginNewestActivity;
import com.jc.lottery.activity.MainFragmentTabActivity;
import com.jc.lottery.bean.req.pos_findRule;
import com.jc.lottery.bean.resp.Resp_ruleInfo;
import com.jc.lottery.bean.type.ListSelectionNumerical;
import com.jc.lottery.inter.vStringCallback;
import com.jc.lottery.util.MainGameUtil;
import com.jc.lottery.util.RuleUtils;
import com.jc.lottery.util.SPUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import java.util.function.BooleanSupplier;

import backend.StandInServer;

/**
 * Runs the main looper until an answer of the stand-in server has been handled on it, and does
 * the steps that come before a screen in the app.
 */
public class AppTestSupport {

    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not met in 10 s");
    }

    /** The next screen this one started of the given class; older starts still queued (such as the login's) are passed over. */
    public static Intent started(Activity from, Class<?> screen) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Logs in on the login screen with a seeded terminal account (password 123456), as a user does. */
    public static void logIn(String accountName) {
        LoginNewestActivity login = Robolectric.buildActivity(LoginNewestActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_name)).setText(accountName);
        ((EditText) login.findViewById(R.id.et_login_password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(login::isFinishing);
    }

    /**
     * Opens the main screen's records tab, once the games on sale are known (the home tab asks for
     * them first), taps a row of it and returns the screen that the row starts.
     */
    public static Intent openRecords(int row) {
        MainGameUtil.showGameList();
        waitFor(() -> !SPUtils.look(RuntimeEnvironment.getApplication(), "gameListMain", "").isEmpty());
        MainFragmentTabActivity main = Robolectric.buildActivity(MainFragmentTabActivity.class).setup().get();
        waitFor(() -> !SPUtils.look(main, "permissionsList", "").isEmpty()); // the terminal's rights, asked for by the home tab
        main.findViewById(R.id.rb_main_records).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    /** Logs in and opens the me tab of the main screen, as the user does, once it shows the balance. */
    public static MainFragmentTabActivity openMe(String accountName) {
        logIn(accountName);
        MainFragmentTabActivity main = Robolectric.buildActivity(MainFragmentTabActivity.class).setup().get();
        main.findViewById(R.id.rb_main_me).performClick();
        waitFor(() -> main.findViewById(R.id.tv_me_balance) != null && ((TextView) main.findViewById(R.id.tv_me_balance)).length() > 0);
        return main;
    }

    /** An order of the account kept by the stand-in server, as a placed and cashed ticket leaves it. */
    public static void keepOrder(String accountId, String alias, String gameName, long money, long cashMoney, long buyTime) throws Exception {
        JsonObject orderInfo = new JsonObject();
        orderInfo.addProperty("gameAlias", alias);
        orderInfo.addProperty("totalMoney", String.valueOf(money));
        JsonObject data = new JsonObject();
        data.add("orderInfo", orderInfo);
        JsonObject order = new JsonObject();
        order.addProperty("accountId", accountId);
        order.addProperty("orderCode", "K" + buyTime + money);
        order.addProperty("gameName", gameName);
        order.addProperty("buyTime", buyTime);
        order.addProperty("cashMoney", cashMoney);
        order.add("data", data);
        StandInServer.start().drawGames.orders.add(order);
    }

    /** Lays a list out at a phone's size, so that its rows exist. */
    public static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
    }

    /** The pick screen's intent to its cart, with one line of numbers ("01,02") that counts these bets. */
    public static Intent cartIntent(Class<?> cart, String gamePlayNum, String numbers, int bets) {
        ListSelectionNumerical line = new ListSelectionNumerical();
        line.setStrHasoMa(numbers);
        line.setZhuShu(bets);
        line.setIsRandomSelection("0");
        ArrayList<ListSelectionNumerical> haoma = new ArrayList<>();
        haoma.add(line);
        return new Intent(RuntimeEnvironment.getApplication(), cart).putParcelableArrayListExtra("haoma", haoma)
                .putExtra("gamePlayNum", gamePlayNum).putExtra("gamePlay", gamePlayNum).putExtra("type", "90x5");
    }

    /**
     * What the home tile does before it opens a draw game whose limits are not loaded: it asks for
     * the game's rules and gives them to RuleUtils (the answer also brings the server's time).
     */
    public static void loadRules(Context context, String alias) {
        final boolean[] loaded = {false};
        OkGo.<String>post("http://api.lottery.example:8888/order/order/findRule")
                .upJson(new Gson().toJson(new pos_findRule(SPUtils.look(context, "username"), alias)))
                .execute(new vStringCallback(context) {
                    @Override
                    protected void vOnSuccess(Response<String> response) {
                        Resp_ruleInfo.RuleBean rule = new Gson().fromJson(response.body(), Resp_ruleInfo.class).getRuleList().get(0);
                        switch (alias) {
                            case "90x5G": RuleUtils.init90x5GRule(rule.getGameList()); break;
                            case "11x5": RuleUtils.init11x5Rule(rule.getGameList()); break;
                            case "k3": RuleUtils.initK3Rule(rule.getGameList()); break;
                            case "powerball": RuleUtils.initPowerballRule(rule.getGameList()); break;
                            default: RuleUtils.init90x5Rule(rule.getGameList());
                        }
                        loaded[0] = true;
                    }

                    @Override
                    protected void vOnError(Response<String> response) {
                    }
                });
        waitFor(() -> loaded[0]);
    }
}
