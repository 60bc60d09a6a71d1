/*
 * The draw games of the stand-in server (see StandInServer): the open draw of each game, its plays
 * and betting rules from stubs/backend/data.json, pre-orders for OPay, wallet orders with their
 * tickets and print notices. Draws follow each other every periodMinutes from epoch, numbered from
 * firstDraw; a closed draw's numbers (count of 1..max, or digits 0..9, and a Powerball of 1..powerMax)
 * come from a generator seeded with the game and the draw.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.TreeSet;

public class DrawGames {
    private final StandInServer server;
    final JsonArray games;
    public final List<JsonObject> orders = new ArrayList<>();
    public final List<JsonObject> preOrders = new ArrayList<>();
    private final Random random = new Random();

    DrawGames(StandInServer server, JsonArray games) {
        this.server = server;
        this.games = games;
        server.handlers.put("/instant/draw/drawNotOpenQuery", this::drawNotOpenQuery);
        server.handlers.put("/order/happiness8/selectGameAdd", this::selectGameAdd);
        server.handlers.put("/order/order/findRule", this::findRule);
        server.handlers.put("/instant/pos/v1/order/preOrder", this::preOrder);
        server.handlers.put("/instant/pos/v1/order/payFailedRecord", this::payFailedRecord);
        server.handlers.put("/order/90Selection5/terminalOrder", this::terminalOrder);
        server.handlers.put("/order/ghana/terminalOrder", this::terminalOrder);
        server.handlers.put("/order/printer/90Selection5Printer", this::printerNotice);
        server.handlers.put("/order/printer/printerNotice", this::printerNotice);
        server.handlers.put("/order/11Select5/terminalOrder", this::terminalOrder);
        server.handlers.put("/order/k3/terminalOrder", this::terminalOrder);
        server.handlers.put("/order/powerball/terminalOrder", this::terminalOrder);
        server.handlers.put("/order/printer/k3Printer", this::printerNotice);
        server.handlers.put("/order/printer/powerballPrinter", this::printerNotice);
        server.handlers.put("/lottery/draw/latestResults", this::latestResults);
        server.handlers.put("/lottery/draw/drawHistory", this::drawHistory);
        server.handlers.put("/lottery/draw/drawDetail", this::drawDetail);
    }

    public JsonObject game(String alias) {
        for (JsonElement game : games) {
            if (game.getAsJsonObject().get("alias").getAsString().equals(alias)) {
                return game.getAsJsonObject();
            }
        }
        return null;
    }

    private static long period(JsonObject game) {
        return game.get("periodMinutes").getAsLong() * 60000;
    }

    /** The index of the draw on sale now: its sales end at epoch + (index + 1) periods. */
    static long openIndex(JsonObject game) {
        long lag = game.has("lag") ? game.get("lag").getAsLong() : 0;
        return (System.currentTimeMillis() - lag - game.get("epoch").getAsLong()) / period(game);
    }

    private static String drawNumber(JsonObject game, long index) {
        return String.valueOf(game.get("firstDraw").getAsLong() + index);
    }

    static String prizeNumbers(JsonObject game, String drawNumber) {
        Random draw = new Random((game.get("alias").getAsString() + drawNumber).hashCode());
        StringBuilder prize = new StringBuilder();
        if (game.has("digits")) {
            for (int i = 0; i < game.get("count").getAsInt(); i++) {
                prize.append(i == 0 ? "" : " ").append(draw.nextInt(10));
            }
            return prize.toString();
        }
        TreeSet<Integer> numbers = new TreeSet<>();
        while (numbers.size() < game.get("count").getAsInt()) {
            numbers.add(draw.nextInt(game.get("max").getAsInt()) + 1);
        }
        for (int number : numbers) {
            prize.append(prize.length() == 0 ? "" : " ").append(String.format("%02d", number));
        }
        if (game.has("powerMax")) {
            prize.append(String.format("-%02d", draw.nextInt(game.get("powerMax").getAsInt()) + 1));
        }
        return prize.toString();
    }

    private JsonObject drawNotOpenQuery(JsonObject request) {
        String alias = request.getAsJsonObject("data").getAsJsonObject("drawListInfo").get("gameAlias").getAsString();
        JsonObject game = game(alias);
        if (game == null) {
            return StandInServer.fail("30000", "No such game");
        }
        JsonObject draw = openDraw(alias);
        JsonArray drawList = new JsonArray();
        drawList.add(draw);
        JsonObject openNumber = new JsonObject();
        String lastDraw = String.valueOf(draw.get("drawNumber").getAsLong() - 1);
        openNumber.addProperty("draw", lastDraw);
        openNumber.addProperty("prizeNum", prizeNumbers(game, lastDraw));
        JsonObject answer = StandInServer.ok();
        answer.add("drawList", drawList);
        answer.add("openNumber", openNumber);
        return answer;
    }

    private JsonObject selectGameAdd(JsonObject request) {
        JsonObject game = game(request.getAsJsonObject("data").getAsJsonObject("gameInfo").get("gameAlias").getAsString());
        if (game == null) {
            return StandInServer.fail("30000", "No such game");
        }
        JsonObject answer = StandInServer.ok();
        answer.add("gameAddList", game.get("plays"));
        return answer;
    }

    private JsonObject findRule(JsonObject request) {
        JsonObject game = game(request.get("gameAlias").getAsString());
        if (game == null) {
            return StandInServer.fail("30000", "No such game");
        }
        JsonArray gameList = new JsonArray();
        for (String code : game.getAsJsonObject("rules").keySet()) {
            JsonObject rule = new JsonObject();
            rule.addProperty("ruleCode", code);
            rule.add("ruleValue", game.getAsJsonObject("rules").get(code));
            gameList.add(rule);
        }
        JsonObject rule = new JsonObject();
        rule.add("gameAlis", game.get("alias"));
        rule.add("gameList", gameList);
        JsonArray ruleList = new JsonArray();
        ruleList.add(rule);
        JsonObject answer = StandInServer.ok();
        answer.add("ruleList", ruleList);
        return answer;
    }

    /** A payment through OPay starts here; OPay's answer decides whether the order is paid. */
    private JsonObject preOrder(JsonObject request) {
        if (server.account(request.get("accountId").getAsString()) == null) {
            return StandInServer.fail("10004", "No such account");
        }
        JsonObject preOrder = request.getAsJsonObject("data").getAsJsonObject("orderInfo").deepCopy();
        preOrder.add("accountId", request.get("accountId"));
        preOrder.addProperty("orderId", "P" + (100000 + preOrders.size()));
        preOrder.addProperty("opayOrderNo", String.valueOf(10000000 + random.nextInt(90000000)));
        preOrder.addProperty("status", "unpaid");
        preOrders.add(preOrder);
        JsonObject answer = StandInServer.ok();
        answer.add("orderId", preOrder.get("orderId"));
        answer.add("opayOrderNo", preOrder.get("opayOrderNo"));
        return answer;
    }

    private JsonObject payFailedRecord(JsonObject request) {
        JsonObject failure = request.getAsJsonObject("data");
        for (JsonObject preOrder : preOrders) {
            if (preOrder.get("orderId").getAsString().equals(failure.get("orderId").getAsString())) {
                preOrder.add("status", failure.get("status"));
                return StandInServer.ok();
            }
        }
        return StandInServer.fail("30005", "No such pre-order");
    }

    private JsonObject terminalOrder(JsonObject request) {
        JsonObject account = server.account(request.get("accountId").getAsString());
        JsonObject info = request.getAsJsonObject("data").getAsJsonObject("orderInfo");
        JsonObject game = game(info.get("gameAlias").getAsString());
        if (account == null || !account.get("userName").getAsString().equals(request.get("accountName").getAsString())) {
            return StandInServer.fail("10004", "No such account");
        }
        if (game == null) {
            return StandInServer.fail("30000", "No such game");
        }
        if (!drawNumber(game, openIndex(game)).equals(info.get("drawNumber").getAsString())) {
            return StandInServer.fail("30002", "Sales for this draw have stopped");
        }
        long total = Long.parseLong(info.get("totalMoney").getAsString());
        long lines = 0;
        for (JsonElement ticket : info.getAsJsonArray("ticketList")) {
            lines += Long.parseLong(ticket.getAsJsonObject().get("money").getAsString());
        }
        if (total <= 0 || total != lines * Long.parseLong(info.get("betDouble").getAsString())
                * Long.parseLong(info.get("multiDraw").getAsString())) {
            return StandInServer.fail("30003", "The amount does not match the tickets");
        }
        // Orders are paid from the wallet (pay method 2); OPay, the other way, is not rebuilt and
        // never reports a pre-order paid.
        if (!"2".equals(info.get("payMethod").getAsString())) {
            return StandInServer.fail("30004", "The order has not been paid");
        }
        if (account.get("balance").getAsLong() < total) {
            return StandInServer.fail("30001", "Insufficient balance");
        }
        account.addProperty("balance", account.get("balance").getAsLong() - total);

        long buyTime = System.currentTimeMillis();
        long prizeTime = game.get("epoch").getAsLong() + (openIndex(game) + 1) * period(game);
        JsonObject orderInfo = new JsonObject();
        orderInfo.add("gameAlias", info.get("gameAlias"));
        orderInfo.add("gamePlayNum", info.get("gamePlayNum"));
        orderInfo.add("drawNumber", info.get("drawNumber"));
        orderInfo.add("terminal", info.get("terminal"));
        orderInfo.add("totalMoney", info.get("totalMoney"));
        orderInfo.add("ticketList", info.get("ticketList"));
        JsonObject data = new JsonObject();
        data.add("orderInfo", orderInfo);
        JsonObject order = StandInServer.ok();
        order.addProperty("orderCode", String.valueOf(900000000001L + orders.size()));
        order.addProperty("safetyCode", String.format("%08d", random.nextInt(100000000)));
        order.add("gameName", game.get("gameName"));
        order.addProperty("buyTime", buyTime);
        order.addProperty("prizeTime", prizeTime);
        order.addProperty("cashingTime", prizeTime + 60L * 24 * 3600000);
        order.add("data", data);
        JsonObject kept = order.deepCopy();
        kept.add("accountId", request.get("accountId"));
        kept.add("betDouble", info.get("betDouble"));
        kept.addProperty("printed", false);
        orders.add(kept);
        return order;
    }

    private JsonObject printerNotice(JsonObject request) {
        String orderCode = request.getAsJsonObject("data").getAsJsonObject("orderInfo").get("orderCode").getAsString();
        for (JsonObject order : orders) {
            if (order.get("orderCode").getAsString().equals(orderCode)) {
                order.addProperty("printed", true);
                return StandInServer.ok();
            }
        }
        return StandInServer.fail("30006", "No such order");
    }

    private JsonObject result(JsonObject game, long index) {
        JsonObject draw = new JsonObject();
        draw.add("gameAlias", game.get("alias"));
        draw.add("gameName", game.get("gameName"));
        draw.addProperty("drawNumber", drawNumber(game, index));
        draw.addProperty("drawTime", game.get("epoch").getAsLong() + (index + 1) * period(game));
        draw.addProperty("prizeNum", prizeNumbers(game, drawNumber(game, index)));
        return draw;
    }

    /** A game's draw on sale now (number, start, end, pool), or null for no such game. */
    public JsonObject openDraw(String alias) {
        JsonObject game = game(alias);
        if (game == null) {
            return null;
        }
        long index = openIndex(game);
        JsonObject draw = new JsonObject();
        draw.addProperty("drawNumber", drawNumber(game, index));
        draw.addProperty("nextDrawNumber", drawNumber(game, index + 1));
        draw.addProperty("startTime", game.get("epoch").getAsLong() + index * period(game));
        draw.addProperty("endTime", game.get("epoch").getAsLong() + (index + 1) * period(game));
        draw.addProperty("poolMoney", game.get("poolMoney").getAsString());
        return draw;
    }

    /** What a kept order won: per winning line the prize of its level times the multiple; 0 until its draw closes. */
    public long winMoney(JsonObject order) {
        JsonObject info = order.getAsJsonObject("data").getAsJsonObject("orderInfo");
        JsonObject game = game(info.get("gameAlias").getAsString());
        if (game == null || !info.has("drawNumber")) {
            return 0;
        }
        long index = Long.parseLong(info.get("drawNumber").getAsString()) - game.get("firstDraw").getAsLong();
        if (index >= openIndex(game)) {
            return 0;
        }
        String prize = prizeNumbers(game, info.get("drawNumber").getAsString());
        long win = 0;
        for (JsonElement ticket : info.getAsJsonArray("ticketList")) {
            String level = winLevel(game, info.get("gamePlayNum"), ticket.getAsJsonObject().get("ticket").getAsString(), prize);
            for (JsonElement row : game.getAsJsonArray("levels")) {
                if (row.getAsJsonObject().get("winLevel").getAsString().equals(level)) {
                    win += row.getAsJsonObject().get("winMoney").getAsLong() * order.get("betDouble").getAsLong();
                }
            }
        }
        return win;
    }

    /** For tests: the numbers that a game's draw on sale now will draw. */
    public String openDrawNumbers(String alias) {
        return prizeNumbers(game(alias), drawNumber(game(alias), openIndex(game(alias))));
    }

    /** For tests: a server that lags one period behind answers with a draw whose sales have ended. */
    public void lag(String alias, boolean lagging) {
        game(alias).addProperty("lag", lagging ? period(game(alias)) : 0);
    }

    /** For tests: ends a game's draw on sale now, as if its period had passed. */
    public void closeDraw(String alias) {
        game(alias).addProperty("epoch", game(alias).get("epoch").getAsLong() - period(game(alias)));
    }

    /** The last closed draw of a game. */
    public JsonObject latest(String alias) {
        return result(game(alias), openIndex(game(alias)) - 1);
    }

    /** The last closed draw of every game. */
    private JsonObject latestResults(JsonObject request) {
        JsonArray drawList = new JsonArray();
        for (JsonElement game : games) {
            drawList.add(result(game.getAsJsonObject(), openIndex(game.getAsJsonObject()) - 1));
        }
        JsonObject answer = StandInServer.ok();
        answer.add("drawList", drawList);
        return answer;
    }

    /** A game's closed draws, newest first, ten a page from pageNo 1. */
    private JsonObject drawHistory(JsonObject request) {
        JsonObject game = game(request.get("gameAlias").getAsString());
        if (game == null) {
            return StandInServer.fail("30000", "No such game");
        }
        long newest = openIndex(game) - 1 - (request.get("pageNo").getAsLong() - 1) * 10;
        JsonArray drawList = new JsonArray();
        for (long index = newest; index > newest - 10 && index >= 0; index--) {
            drawList.add(result(game, index));
        }
        JsonObject answer = StandInServer.ok();
        answer.add("drawList", drawList);
        return answer;
    }

    /** A closed draw with its sales and, per prize level, the prize of a bet and the winning bets. */
    private JsonObject drawDetail(JsonObject request) {
        JsonObject game = game(request.get("gameAlias").getAsString());
        String drawNumber = request.get("drawNumber").getAsString();
        long index = game == null ? -1 : Long.parseLong(drawNumber) - game.get("firstDraw").getAsLong();
        if (index < 0 || index >= openIndex(game)) {
            return StandInServer.fail("30007", "The draw has no result yet");
        }
        JsonObject details = result(game, index);
        long sales = 0;
        JsonArray levelList = new JsonArray();
        for (JsonElement level : game.getAsJsonArray("levels")) {
            JsonObject row = level.getAsJsonObject().deepCopy();
            row.addProperty("betNum", 0);
            levelList.add(row);
        }
        for (JsonObject order : orders) {
            JsonObject info = order.getAsJsonObject("data").getAsJsonObject("orderInfo");
            if (info.get("gameAlias").equals(game.get("alias")) && info.has("drawNumber") && info.get("drawNumber").getAsString().equals(drawNumber)) {
                sales += Long.parseLong(info.get("totalMoney").getAsString());
                for (JsonElement ticket : info.getAsJsonArray("ticketList")) {
                    String won = winLevel(game, info.get("gamePlayNum"), ticket.getAsJsonObject().get("ticket").getAsString(), details.get("prizeNum").getAsString());
                    for (JsonElement row : levelList) {
                        if (row.getAsJsonObject().get("winLevel").getAsString().equals(won)) {
                            row.getAsJsonObject().addProperty("betNum", row.getAsJsonObject().get("betNum").getAsInt() + 1);
                        }
                    }
                }
            }
        }
        details.addProperty("salesMoney", sales);
        details.add("poolMoney", game.get("poolMoney"));
        details.addProperty("multiple", game.has("powerMax") ? 2 : 1);
        details.add("levelList", levelList);
        JsonObject answer = StandInServer.ok();
        answer.add("drawDetails", details);
        return answer;
    }

    /**
     * The prize level a ticket line wins in a draw, or null. K3 wins with the three digits in order;
     * Powerball by the white balls and the Powerball it matches; the other games when every number
     * of the line is drawn, at the level of the line's play.
     */
    static String winLevel(JsonObject game, JsonElement gamePlayNum, String ticket, String prizeNum) {
        if (game.has("digits")) {
            return ticket.trim().equals(prizeNum) ? game.get("alias").getAsString() + "001" : null;
        }
        String[] prize = prizeNum.split("-");
        String[] line = ticket.trim().split("\\|");
        int matched = 0;
        for (String number : line[0].trim().split(" ")) {
            matched += (" " + prize[0] + " ").contains(" " + number + " ") ? 1 : 0;
        }
        if (!game.has("powerMax")) {
            return matched == line[0].trim().split(" ").length && !gamePlayNum.isJsonNull() ? gamePlayNum.getAsString() : null;
        }
        boolean power = line.length > 1 && line[1].trim().equals(prize[1]);
        String[] levels = power ? new String[]{"POWER009", "POWER008", "POWER007", "POWER005", "POWER003", "POWER001"}
                : new String[]{null, null, null, "POWER006", "POWER004", "POWER002"};
        return levels[matched];
    }
}
