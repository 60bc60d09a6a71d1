/*
 * The terminal's own account in the stand-in server (see StandInServer): the me tab's figures, the
 * BD code, password, OPay login and registration, recharges and withdrawals (which move the
 * wallet balance and are kept as its money movements, beside the wallet's bets), per-game sales
 * statistics and settlements. Figures come from the account's draw-game, scratch, football and
 * win/draw/lose orders that are not refunded: their amounts, and the prizes cashed on them
 * (cashMoney, where an order has one).
 * Settlements cover the time from the last one (or the registration) to a chosen end; commissions
 * are the seeded percentages of the sales and of the cashes, and the payable is sales less cashes
 * less commissions.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public class AccountCenter {
    private final StandInServer server;
    private final JsonObject rates;
    /** Recharges (type 5) and withdrawals (type 6), each with accountId, money and createTime. */
    public final List<JsonObject> movements = new ArrayList<>();
    public final List<JsonObject> settlements = new ArrayList<>();

    AccountCenter(StandInServer server, JsonObject rates) {
        this.server = server;
        this.rates = rates;
        server.handlers.put("/instant/pos/v1/user/infoV2", this::info);
        server.handlers.put("/instant/pos/v1/user/updateBdCode", this::updateBdCode);
        server.handlers.put("/instant/pos/v1/user/updatePassword", this::updatePassword);
        server.handlers.put("/instant/pos/v1/user/loginIn", this::loginIn);
        server.handlers.put("/instant/pos/v1/user/register", this::register);
        server.handlers.put("/order/opay/withdrawToOpay", this::withdrawToOpay);
        server.handlers.put("/order/recharge/internalRecharge", this::internalRecharge);
        server.handlers.put("/order/wallet/walletFlow", this::walletFlow);
        server.handlers.put("/instant/pos/v1/order/statistics", this::statistics);
        server.handlers.put("/instant/pos/v1/order/statisticsFilter", this::statisticsFilter);
        server.handlers.put("/order/settle/settleTimeQuery", this::settleTimeQuery);
        server.handlers.put("/order/settle/settlePreview", this::settlePreview);
        server.handlers.put("/order/settle/settleSubmit", this::settleSubmit);
        server.handlers.put("/order/settle/settleList", this::settleList);
        server.handlers.put("/order/settle/settleDetail", this::settleDetail);
        server.handlers.put("/order/settle/settleExamine", this::settleExamine);
    }

    private static String text(JsonObject object, String field, String otherwise) {
        return object.has(field) ? object.get(field).getAsString() : otherwise;
    }

    private static long startOfToday() {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return today.getTimeInMillis();
    }

    /**
     * The account's draw-game, scratch, football and win/draw/lose orders, not refunded, bought from
     * start (inclusive) to end (exclusive), each as its gameAlias, gameName, buyTime, totalMoney and
     * cashMoney.
     */
    private List<JsonObject> orders(String accountId, long start, long end) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject order : server.drawGames.orders) {
            JsonObject info = order.getAsJsonObject("data").getAsJsonObject("orderInfo");
            all.add(sale(order, info.get("gameAlias"), order.get("gameName"), order.get("buyTime"), info.get("totalMoney")));
        }
        for (JsonObject order : server.scratchGames.orders) {
            JsonObject info = order.getAsJsonObject("data").getAsJsonObject("orderInfo");
            all.add(sale(order, info.get("lottery_id"), info.get("lottery_name"), order.get("order_time"), info.get("amount")));
        }
        for (JsonObject order : server.sports.orders) {
            all.add(sale(order, new JsonPrimitive("football"), new JsonPrimitive("Football"), order.get("buyTime"),
                    order.getAsJsonObject("orderInfo").get("totalMoney")));
        }
        for (JsonObject order : server.victoryGames.orders) {
            all.add(sale(order, order.get("game_name"), order.get("game_name"), order.get("order_time"),
                    order.getAsJsonObject("data").getAsJsonObject("orderInfo").get("amount")));
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject sale : all) {
            long buyTime = sale.get("buyTime").getAsLong();
            if (sale.get("accountId").getAsString().equals(accountId) && buyTime >= start && buyTime < end
                    && !Records.refunded(sale)) {
                found.add(sale);
            }
        }
        return found;
    }

    private static JsonObject sale(JsonObject order, JsonElement alias, JsonElement name, JsonElement buyTime, JsonElement money) {
        JsonObject sale = new JsonObject();
        sale.add("accountId", order.get("accountId"));
        sale.add("gameAlias", alias);
        sale.add("gameName", name);
        sale.add("buyTime", buyTime);
        sale.add("totalMoney", money);
        sale.add("cashMoney", order.has("cashMoney") ? order.get("cashMoney") : new JsonPrimitive(0));
        sale.addProperty("refunded", Records.refunded(order));
        return sale;
    }

    private static long money(JsonObject order) {
        return order.get("totalMoney").getAsLong();
    }

    private static long cashes(JsonObject order) {
        return order.get("cashMoney").getAsLong();
    }

    private JsonObject info(JsonObject request) {
        JsonObject account = server.account(request.get("accountId").getAsString());
        if (account == null) {
            return StandInServer.fail("10004", "No such account");
        }
        long today = 0;
        for (JsonObject order : orders(account.get("userId").getAsString(), startOfToday(), Long.MAX_VALUE)) {
            today += money(order);
        }
        JsonObject answer = StandInServer.ok();
        answer.addProperty("currency", "NGN");
        answer.addProperty("settleTotal", text(account, "settleTotal", "0"));
        answer.add("invitationCode", account.get("terminalNum"));
        answer.addProperty("todayIncome", String.valueOf(today));
        answer.addProperty("lottoBalance", account.get("balance").getAsString());
        answer.addProperty("bdCode", text(account, "bdCode", ""));
        answer.add("showName", account.get("terminalName"));
        return answer;
    }

    private JsonObject updateBdCode(JsonObject request) {
        JsonObject account = server.account(request.get("accountId").getAsString());
        String bdCode = request.getAsJsonObject("data").getAsJsonObject("userInfo").get("bdCode").getAsString();
        if (account == null) {
            return StandInServer.fail("10004", "No such account");
        }
        if (!text(account, "bdCode", "").isEmpty()) {
            return StandInServer.fail("10005", "The BD code is already set");
        }
        if (bdCode.isEmpty()) {
            return StandInServer.fail("10006", "Please enter BD Code");
        }
        account.addProperty("bdCode", bdCode);
        JsonObject answer = StandInServer.ok();
        answer.addProperty("message", "BD code saved");
        return answer;
    }

    private JsonObject updatePassword(JsonObject request) {
        JsonObject account = server.account(request.get("accountId").getAsString());
        JsonObject userInfo = request.getAsJsonObject("data").getAsJsonObject("userInfo");
        if (account == null || !account.get("password").getAsString().equals(userInfo.get("oldPassword").getAsString())) {
            return StandInServer.fail("10007", "The old password is wrong");
        }
        account.add("password", userInfo.get("newPassword"));
        JsonObject answer = StandInServer.ok();
        answer.addProperty("message", "Password changed");
        return answer;
    }

    /** OPay sign-in: the phone that OPay vouched for logs in to its account, if it has one. */
    private JsonObject loginIn(JsonObject request) {
        String phone = request.getAsJsonObject("data").getAsJsonObject("userInfo").get("phone").getAsString();
        for (JsonObject account : server.accounts) {
            if (phone.equals(text(account, "phone", null))) {
                account.addProperty("token", UUID.randomUUID().toString());
                JsonObject answer = StandInServer.ok();
                for (String field : new String[]{"token", "userName", "terminalName", "terminalId", "roleAlias",
                        "registrationTime", "instantRecharge", "terminalNum", "userId", "payMethodId"}) {
                    answer.add(field, account.get(field));
                }
                answer.add("passWord", account.get("password"));
                return answer;
            }
        }
        JsonObject answer = StandInServer.fail("50001", "This phone number is not registered");
        answer.addProperty("state", "02");
        return answer;
    }

    private JsonObject register(JsonObject request) {
        JsonObject userInfo = request.getAsJsonObject("data").getAsJsonObject("userInfo");
        String phone = userInfo.get("phone").getAsString();
        for (String field : new String[]{"phone", "idNumber", "firstName", "lastName", "email", "address"}) {
            if (userInfo.get(field).getAsString().isEmpty()) {
                JsonObject answer = StandInServer.fail("50003", "Please complete the information");
                answer.addProperty("state", "01");
                return answer;
            }
        }
        for (JsonObject account : server.accounts) {
            if (phone.equals(text(account, "phone", null))) {
                JsonObject answer = StandInServer.fail("50002", "This phone number is already registered");
                answer.addProperty("state", "01");
                return answer;
            }
        }
        int number = server.accounts.size() + 1;
        JsonObject account = userInfo.deepCopy();
        account.addProperty("userId", String.valueOf(10000 + number));
        account.addProperty("accountName", phone);
        account.addProperty("password", "");
        account.addProperty("userName", phone);
        account.addProperty("terminalName", userInfo.get("firstName").getAsString() + " " + userInfo.get("lastName").getAsString());
        account.addProperty("terminalId", String.valueOf(number));
        account.addProperty("terminalNum", String.format("T2019%04d", number));
        account.addProperty("roleAlias", "fxs");
        account.addProperty("registrationTime", String.valueOf(System.currentTimeMillis()));
        account.addProperty("instantRecharge", "1");
        account.addProperty("payMethodId", "1");
        account.addProperty("balance", 0);
        server.accounts.add(account);
        JsonObject answer = StandInServer.ok();
        answer.addProperty("state", "00");
        return answer;
    }

    /** The account of a wallet request (accountName and accountId must agree), or null. */
    private JsonObject payer(JsonObject request) {
        JsonObject account = server.account(request.get("accountId").getAsString());
        return account != null && account.get("userName").getAsString().equals(request.get("accountName").getAsString()) ? account : null;
    }

    private JsonObject move(JsonObject account, String type, long money) {
        JsonObject movement = new JsonObject();
        movement.add("accountId", account.get("userId"));
        movement.addProperty("orderId", (type.equals("5") ? "R" : "W") + (100001 + movements.size()));
        movement.addProperty("type", type);
        movement.addProperty("money", String.valueOf(money));
        movement.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
        movements.add(movement);
        account.addProperty("balance", account.get("balance").getAsLong() + (type.equals("5") ? money : -money));
        return movement;
    }

    private JsonObject withdrawToOpay(JsonObject request) {
        JsonObject account = payer(request);
        long money = request.getAsJsonObject("data").getAsJsonObject("orderInfo").get("totalMoney").getAsLong();
        if (account == null) {
            return StandInServer.fail("10004", "No such account");
        }
        if (money <= 0 || money > account.get("balance").getAsLong()) {
            return StandInServer.fail("30001", "Insufficient balance");
        }
        move(account, "6", money);
        JsonObject answer = StandInServer.ok();
        answer.addProperty("message", "Withdrawal successful");
        return answer;
    }

    /** A recharge is credited at once; its payUrl is the receipt page that the app shows. */
    private JsonObject internalRecharge(JsonObject request) {
        JsonObject account = payer(request);
        long money = request.getAsJsonObject("data").getAsJsonObject("orderInfo").get("totalMoney").getAsLong();
        if (account == null) {
            return StandInServer.fail("10004", "No such account");
        }
        if (money <= 0) {
            return StandInServer.fail("30007", "Please enter the amount");
        }
        JsonObject movement = move(account, "5", money);
        JsonObject answer = StandInServer.ok();
        answer.addProperty("message", "Recharge successful");
        answer.addProperty("payUrl", "data:text/html,<h3>Recharge " + movement.get("orderId").getAsString() + "</h3><p>"
                + money / 100 + " N paid to " + account.get("terminalName").getAsString() + "</p>");
        return answer;
    }

    /** Type 5: money in (recharges); type 6: money out (withdrawals and the wallet's bets). Newest first. */
    private JsonObject walletFlow(JsonObject request) {
        JsonObject info = request.getAsJsonObject("data").getAsJsonObject("walletFlowInfo");
        String accountId = info.get("userId").getAsString();
        String type = info.get("type").getAsString();
        TreeMap<Long, JsonObject> rows = new TreeMap<>();
        for (JsonObject movement : movements) {
            if (movement.get("accountId").getAsString().equals(accountId) && movement.get("type").getAsString().equals(type)) {
                rows.put(movement.get("createTime").getAsLong() * 1000 + rows.size(), movement);
            }
        }
        if (type.equals("6")) {
            for (JsonObject order : orders(accountId, 0, Long.MAX_VALUE)) {
                JsonObject row = new JsonObject();
                row.addProperty("createTime", order.get("buyTime").getAsString());
                row.addProperty("money", String.valueOf(money(order)));
                rows.put(order.get("buyTime").getAsLong() * 1000 + rows.size(), row);
            }
        }
        JsonArray walletList = new JsonArray();
        for (JsonObject row : rows.descendingMap().values()) {
            JsonObject item = new JsonObject();
            item.add("createTime", row.get("createTime"));
            item.add("money", row.get("money"));
            walletList.add(item);
        }
        JsonObject answer = StandInServer.ok();
        answer.add("walletList", walletList);
        return answer;
    }

    /** Sales and cashes per game of the account's orders from start to end. */
    private JsonObject amounts(String accountId, long start, long end) {
        Map<String, JsonObject> games = new TreeMap<>();
        for (JsonObject order : orders(accountId, start, end)) {
            String alias = order.get("gameAlias").getAsString();
            JsonObject game = games.get(alias);
            if (game == null) {
                game = new JsonObject();
                game.addProperty("gameAlis", alias);
                game.add("showName", order.get("gameName"));
                game.addProperty("sales", 0L);
                game.addProperty("cashes", 0L);
                games.put(alias, game);
            }
            game.addProperty("sales", game.get("sales").getAsLong() + money(order));
            game.addProperty("cashes", game.get("cashes").getAsLong() + cashes(order));
        }
        JsonArray amountList = new JsonArray();
        for (JsonObject game : games.values()) {
            game.addProperty("sales", game.get("sales").getAsString());
            game.addProperty("cashes", game.get("cashes").getAsString());
            amountList.add(game);
        }
        JsonObject answer = StandInServer.ok();
        answer.add("amountList", amountList);
        return answer;
    }

    /** Today's sales per game. */
    private JsonObject statistics(JsonObject request) {
        return amounts(request.get("accountId").getAsString(), startOfToday(), Long.MAX_VALUE);
    }

    private JsonObject statisticsFilter(JsonObject request) {
        JsonObject filterTime = request.getAsJsonObject("data").getAsJsonObject("filterTime");
        long start = filterTime.get("startTime").getAsLong();
        long end = filterTime.get("endTime").getAsLong();
        if (end <= start) {
            return StandInServer.fail("40001", "The end date must be after the start date");
        }
        return amounts(request.get("accountId").getAsString(), start, end + 1);
    }

    private JsonObject lastSettlement(String accountId) {
        JsonObject last = null;
        for (JsonObject settlement : settlements) {
            if (settlement.get("accountId").getAsString().equals(accountId)) {
                last = settlement;
            }
        }
        return last;
    }

    private JsonObject settleTimeQuery(JsonObject request) {
        JsonObject account = server.account(request.get("accountName").getAsString(), request.get("password").getAsString());
        if (account == null) {
            return StandInServer.fail("10004", "No such account");
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        JsonObject last = lastSettlement(account.get("userId").getAsString());
        long now = System.currentTimeMillis();
        JsonObject answer = StandInServer.ok();
        answer.addProperty("settlementTime", last == null ? "0" : day.format(new Date(last.get("endTime").getAsLong())));
        answer.addProperty("settlementTimeStamp", last == null ? account.get("registrationTime").getAsLong() : last.get("endTime").getAsLong());
        answer.addProperty("deadline", day.format(new Date(now)));
        answer.addProperty("deadlineStamp", now);
        return answer;
    }

    /** The figures of a settlement of the account's orders from start to end. */
    private JsonObject settlement(String accountId, long start, long end) {
        long sales = 0;
        long cash = 0;
        StringBuilder games = new StringBuilder();
        for (JsonObject order : orders(accountId, start, end)) {
            sales += money(order);
            cash += cashes(order);
            String alias = order.get("gameAlias").getAsString();
            if (!(" " + games + " ").contains(" " + alias + " ")) {
                games.append(games.length() == 0 ? "" : " ").append(alias);
            }
        }
        long salesRatio = rates.get("salesCommissionRatio").getAsLong();
        long exchangeRatio = rates.get("exchangeCommissionRatio").getAsLong();
        long payable = sales - cash - sales * salesRatio / 100 - cash * exchangeRatio / 100;
        JsonObject settlement = new JsonObject();
        settlement.addProperty("accountId", accountId);
        settlement.addProperty("gameAlias", games.toString());
        settlement.addProperty("startTime", start);
        settlement.addProperty("endTime", end);
        settlement.addProperty("sales", String.valueOf(sales));
        settlement.addProperty("cash", String.valueOf(cash));
        settlement.addProperty("salesCommissionRatio", String.valueOf(salesRatio));
        settlement.addProperty("salesCommission", String.valueOf(sales * salesRatio / 100));
        settlement.addProperty("exchangeCommissionRatio", String.valueOf(exchangeRatio));
        settlement.addProperty("exchangeCommission", String.valueOf(cash * exchangeRatio / 100));
        settlement.addProperty("totalCommission", String.valueOf(sales * salesRatio / 100 + cash * exchangeRatio / 100));
        settlement.addProperty("payable", String.valueOf(payable));
        settlement.addProperty("fixedQuota", rates.get("fixedQuota").getAsString());
        settlement.addProperty("usedQuota", String.valueOf(payable));
        settlement.addProperty("surplusQuota", String.valueOf(rates.get("fixedQuota").getAsLong() - payable));
        settlement.addProperty("settleQuota", String.valueOf(payable));
        return settlement;
    }

    /** The period asked for, checked: it ends after it starts and does not reach back into a settled one. */
    private JsonObject period(JsonObject request) {
        String accountId = request.get("accountId").getAsString();
        JsonObject info = request.getAsJsonObject("data").getAsJsonObject("settlementInfo");
        long start = info.get("startTime").getAsLong();
        long end = info.get("endTime").getAsLong();
        JsonObject last = lastSettlement(accountId);
        if (server.account(accountId) == null) {
            return StandInServer.fail("10004", "No such account");
        }
        if (end <= start) {
            return StandInServer.fail("40001", "The end date must be after the start date");
        }
        if (last != null && start < last.get("endTime").getAsLong()) {
            return StandInServer.fail("40002", "This period is already settled");
        }
        return settlement(accountId, start, end);
    }

    private JsonObject settlePreview(JsonObject request) {
        JsonObject settlement = period(request);
        if (settlement.has("code")) {
            return settlement;
        }
        JsonObject answer = StandInServer.ok();
        for (String field : settlement.keySet()) {
            answer.add(field, settlement.get(field));
        }
        return answer;
    }

    private JsonObject settleSubmit(JsonObject request) {
        JsonObject settlement = period(request);
        if (settlement.has("code")) {
            return settlement;
        }
        settlement.addProperty("settlementId", "S" + (100001 + settlements.size()));
        settlement.addProperty("settlementTime", System.currentTimeMillis());
        settlement.addProperty("status", "0");
        settlements.add(settlement);
        JsonObject answer = StandInServer.ok();
        answer.addProperty("message", "Settlement submitted");
        answer.add("settlementId", settlement.get("settlementId"));
        return answer;
    }

    /** Status 0: submitted, waiting to be confirmed; 1: confirmed. Newest first. */
    private JsonObject settleList(JsonObject request) {
        String status = request.getAsJsonObject("data").getAsJsonObject("settlementInfo").get("status").getAsString();
        JsonArray settleList = new JsonArray();
        for (int i = settlements.size() - 1; i >= 0; i--) {
            JsonObject settlement = settlements.get(i);
            if (settlement.get("accountId").getAsString().equals(request.get("accountId").getAsString())
                    && settlement.get("status").getAsString().equals(status)) {
                settleList.add(settlement);
            }
        }
        JsonObject answer = StandInServer.ok();
        answer.add("settleList", settleList);
        return answer;
    }

    private JsonObject find(JsonObject request) {
        String id = request.getAsJsonObject("data").getAsJsonObject("settlementInfo").get("settlementId").getAsString();
        for (JsonObject settlement : settlements) {
            if (settlement.get("settlementId").getAsString().equals(id)
                    && settlement.get("accountId").getAsString().equals(request.get("accountId").getAsString())) {
                return settlement;
            }
        }
        return null;
    }

    private JsonObject settleDetail(JsonObject request) {
        JsonObject settlement = find(request);
        if (settlement == null) {
            return StandInServer.fail("40003", "No such settlement");
        }
        JsonObject answer = StandInServer.ok();
        answer.add("settlement", settlement);
        return answer;
    }

    /** Confirming a settlement adds its payable to the account's settled total. */
    private JsonObject settleExamine(JsonObject request) {
        JsonObject settlement = find(request);
        if (settlement == null || !settlement.get("status").getAsString().equals("0")) {
            return StandInServer.fail("40004", "This settlement is not waiting to be confirmed");
        }
        settlement.addProperty("status", "1");
        JsonObject account = server.account(settlement.get("accountId").getAsString());
        account.addProperty("settleTotal", String.valueOf(Long.parseLong(text(account, "settleTotal", "0"))
                + settlement.get("payable").getAsLong()));
        JsonObject answer = StandInServer.ok();
        answer.addProperty("message", "Settlement confirmed");
        return answer;
    }
}
