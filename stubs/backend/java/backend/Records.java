/*
 * The records of the stand-in server (see StandInServer): the terminal's bet and prize records of
 * the draw games, scratch cards and win/draw/lose games, an order's details, refunds and the
 * scratch card reprint. Everything is read from the orders that DrawGames,
 * ScratchGames and VictoryGames keep. A draw-game ticket has won once its draw has closed and a
 * line of it wins a prize level of the game (DrawGames.winLevel); it wins the level's prize per
 * bet of the line, times the order's multiple. A refund, inside the game's refund time (rule R008,
 * minutes from the purchase, refund_minutes of a win/draw/lose issue, refundMinutes of football),
 * gives the amount back to the wallet and marks the order refunded. A football match has its seed's
 * score two hours after its kick-off; a pick wins by the score (1X2, double chance, over/under the
 * line), and a ticket wins its stake per bet times the odds of each combination of winning picks.
 * Cashing a won football ticket marks it cashed and keeps its win as the order's cashMoney.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Records {
    private final StandInServer server;

    Records(StandInServer server) {
        this.server = server;
        server.handlers.put("/order/terminal/historyBetList", this::historyBetList);
        server.handlers.put("/order/terminal/historyBetDetail", this::historyBetDetail);
        server.handlers.put("/order/order/refundTicket", this::refundTicket);
        server.handlers.put("/victory/jkOnline/reprint", this::reprint);
        server.handlers.put("/victory/match/bettingRecord", request -> victoryRecord(request, false));
        server.handlers.put("/victory/match/cashRecord", request -> victoryRecord(request, true));
        server.handlers.put("/victory/match/orderDetail", this::victoryDetail);
        server.handlers.put("/victory/match/refund", this::victoryRefund);
        server.handlers.put("/bettingOrder/orderQuery/orderList", this::footballList);
        server.handlers.put("/bettingOrder/orderQuery/orderDetail", this::footballDetail);
        server.handlers.put("/bettingOrder/betting/refund", this::footballRefund);
        server.handlers.put("/bettingOrder/cashing/terminalCash", this::terminalCash);
    }

    private JsonObject accountByName(String userName) {
        for (JsonObject account : server.accounts) {
            if (account.get("userName").getAsString().equals(userName)) {
                return account;
            }
        }
        return null;
    }

    private static JsonObject orderInfo(JsonObject order) {
        return order.getAsJsonObject("data").getAsJsonObject("orderInfo");
    }

    /** What a draw-game order won in kobo, or -1 while its draw is open. */
    private long win(JsonObject order) {
        JsonObject info = orderInfo(order);
        JsonObject game = server.drawGames.game(info.get("gameAlias").getAsString());
        String drawNumber = info.get("drawNumber").getAsString();
        if (Long.parseLong(drawNumber) - game.get("firstDraw").getAsLong() >= DrawGames.openIndex(game)) {
            return -1;
        }
        String prizeNum = DrawGames.prizeNumbers(game, drawNumber);
        long lines = 0;
        for (JsonElement ticket : info.getAsJsonArray("ticketList")) {
            lines += ticket.getAsJsonObject().get("money").getAsLong();
        }
        long multiple = info.get("totalMoney").getAsLong() / lines;
        long betPrice = game.getAsJsonObject("rules").get("R007").getAsLong();
        long won = 0;
        for (JsonElement ticket : info.getAsJsonArray("ticketList")) {
            String level = DrawGames.winLevel(game, info.get("gamePlayNum"), ticket.getAsJsonObject().get("ticket").getAsString(), prizeNum);
            for (JsonElement row : game.getAsJsonArray("levels")) {
                if (row.getAsJsonObject().get("winLevel").getAsString().equals(level)) {
                    won += row.getAsJsonObject().get("winMoney").getAsLong() * ticket.getAsJsonObject().get("money").getAsLong() / betPrice * multiple;
                }
            }
        }
        return won;
    }

    static boolean refunded(JsonObject order) {
        return order.has("refunded") && order.get("refunded").getAsBoolean();
    }

    /** The account's orders of a draw game or of the scratch cards ("scratch"), newest first; prizes only the ones that won. */
    private JsonObject historyBetList(JsonObject request) {
        JsonObject account = accountByName(request.get("accountName").getAsString());
        if (account == null) {
            return StandInServer.fail("10004", "No such account");
        }
        JsonObject query = request.getAsJsonObject("data").getAsJsonObject("bettingInfo");
        String alias = query.get("gameAlias").getAsString();
        boolean prizes = query.get("orderType").getAsString().equals("03");
        JsonArray orderList = new JsonArray();
        List<JsonObject> orders = alias.equals("scratch") ? server.scratchGames.orders : server.drawGames.orders;
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i);
            JsonObject info = orderInfo(order);
            if (!order.get("accountId").equals(account.get("userId"))
                    || !alias.equals("scratch") && !info.get("gameAlias").getAsString().equals(alias)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.add("orderCode", order.get("orderCode"));
            if (alias.equals("scratch")) {
                row.add("drawNumber", info.get("lottery_name"));
                row.add("gameName", info.get("lottery_name"));
                row.add("buyTime", order.get("order_time"));
                row.add("orderMoney", info.get("amount"));
                row.add("winAmount", order.get("win"));
                row.add("noteNumber", order.get("times"));
            } else {
                row.add("drawNumber", info.get("drawNumber"));
                row.add("gameName", order.get("gameName"));
                row.add("buyTime", order.get("buyTime"));
                row.add("orderMoney", info.get("totalMoney"));
                row.addProperty("winAmount", refunded(order) ? 0 : Math.max(win(order), 0));
                row.addProperty("noteNumber", info.getAsJsonArray("ticketList").size());
            }
            if (!prizes || row.get("winAmount").getAsLong() > 0) {
                orderList.add(row);
            }
        }
        JsonObject answer = StandInServer.ok();
        answer.add("orderList", orderList);
        return answer;
    }

    private JsonObject drawOrder(JsonObject account, String orderCode) {
        for (JsonObject order : server.drawGames.orders) {
            if (order.get("orderCode").getAsString().equals(orderCode) && order.get("accountId").equals(account.get("userId"))) {
                return order;
            }
        }
        return null;
    }

    /** A draw-game order: winstate 00 not won, 01 won, 02 not drawn; betStatus 00 issued, 02 not printed, 03 refunded. */
    private JsonObject historyBetDetail(JsonObject request) {
        JsonObject account = accountByName(request.get("accountName").getAsString());
        JsonObject order = account == null ? null
                : drawOrder(account, request.getAsJsonObject("data").getAsJsonObject("bettingInfo").get("orderCode").getAsString());
        if (order == null) {
            return StandInServer.fail("30006", "No such order");
        }
        JsonObject info = orderInfo(order);
        long won = refunded(order) ? 0 : win(order);
        JsonObject orderInfo = new JsonObject();
        orderInfo.add("drawNumber", info.get("drawNumber"));
        orderInfo.add("gameName", order.get("gameName"));
        orderInfo.add("orderMoney", info.get("totalMoney"));
        orderInfo.addProperty("winstate", won < 0 ? "02" : won > 0 ? "01" : "00");
        orderInfo.addProperty("betStatus", refunded(order) ? "03" : order.get("printed").getAsBoolean() ? "00" : "02");
        orderInfo.addProperty("winAmount", Math.max(won, 0));
        orderInfo.addProperty("buyTime", order.get("buyTime").getAsString());
        JsonArray betsList = new JsonArray();
        for (JsonElement ticket : info.getAsJsonArray("ticketList")) {
            JsonObject bet = new JsonObject();
            bet.add("betNum", ticket.getAsJsonObject().get("ticket"));
            betsList.add(bet);
        }
        JsonObject answer = StandInServer.ok();
        answer.add("orderInfo", orderInfo);
        answer.add("betsList", betsList);
        return answer;
    }

    private JsonObject refundTicket(JsonObject request) {
        JsonObject account = accountByName(request.get("accountName").getAsString());
        JsonObject order = account == null ? null
                : drawOrder(account, request.getAsJsonObject("data").getAsJsonObject("orderInfo").get("orderCode").getAsString());
        if (order == null) {
            return StandInServer.fail("30006", "No such order");
        }
        JsonObject game = server.drawGames.game(orderInfo(order).get("gameAlias").getAsString());
        return refund(account, order, order.get("buyTime").getAsLong(), game.getAsJsonObject("rules").get("R008").getAsLong(),
                orderInfo(order).get("totalMoney").getAsLong());
    }

    private static JsonObject refund(JsonObject account, JsonObject order, long buyTime, long minutes, long amount) {
        if (refunded(order)) {
            return StandInServer.fail("30010", "The ticket has already been refunded");
        }
        if (System.currentTimeMillis() - buyTime >= minutes * 60000) {
            return StandInServer.fail("30011", "The refund time has passed");
        }
        account.addProperty("balance", account.get("balance").getAsLong() + amount);
        order.addProperty("refunded", true);
        JsonObject answer = StandInServer.ok();
        answer.addProperty("message", "Refund succeeded");
        return answer;
    }

    /** The account's scratch card again, as its bet answered, with the card's game code. */
    private JsonObject reprint(JsonObject request) {
        JsonObject account = server.account(request.get("account_id").getAsString());
        if (account == null || !account.get("password").getAsString().equals(request.get("account_password").getAsString())) {
            return StandInServer.fail("10004", "No such account");
        }
        for (JsonObject order : server.scratchGames.orders) {
            if (order.get("orderCode").getAsString().equals(request.get("orderCode").getAsString()) && order.get("accountId").equals(account.get("userId"))) {
                order.addProperty("printed", true);
                JsonObject answer = order.deepCopy();
                for (String field : new String[]{"accountId", "times", "win", "printed"}) {
                    answer.remove(field);
                }
                answer.add("gameId", server.scratchGames.game(orderInfo(order).get("lottery_id").getAsString()).get("gameId"));
                return answer;
            }
        }
        return StandInServer.fail("30006", "No such order");
    }

    /** The account's win/draw/lose orders of a game, newest first; no match has a result yet, so none has won. */
    private JsonObject victoryRecord(JsonObject request, boolean prizes) {
        JsonObject account = server.victoryGames.account(request);
        if (account == null) {
            return StandInServer.fail("10004", "No such account");
        }
        JsonArray orderList = new JsonArray();
        for (JsonObject order : victoryOrders(account, request.getAsJsonObject("data").get("game_name").getAsString())) {
            JsonObject row = new JsonObject();
            row.add("orderCode", order.get("orderCode"));
            row.add("order_time", order.get("order_time"));
            row.add("amount", orderInfo(order).get("amount"));
            row.addProperty("betStatus", refunded(order) ? "03" : "00");
            row.addProperty("win_money", 0);
            if (!prizes) {
                orderList.add(row);
            }
        }
        JsonObject answer = StandInServer.ok();
        answer.add("orderList", orderList);
        return answer;
    }

    private List<JsonObject> victoryOrders(JsonObject account, String game) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : server.victoryGames.orders) {
            if (order.get("accountId").equals(account.get("userId")) && order.get("game_name").getAsString().equals(game)) {
                orders.add(0, order);
            }
        }
        return orders;
    }

    private JsonObject victoryOrder(JsonObject request) {
        JsonObject account = server.victoryGames.account(request);
        String orderCode = request.getAsJsonObject("data").getAsJsonObject("orderInfo").get("orderCode").getAsString();
        for (JsonObject order : account == null ? new ArrayList<JsonObject>() : victoryOrders(account, request.get("game_name").getAsString())) {
            if (order.get("orderCode").getAsString().equals(orderCode)) {
                return order;
            }
        }
        return null;
    }

    /** An order with its picks per match; win_status 02 (not drawn) until the matches have results. */
    private JsonObject victoryDetail(JsonObject request) {
        JsonObject order = victoryOrder(request);
        if (order == null) {
            return StandInServer.fail("30006", "No such order");
        }
        JsonObject orderInfo = orderInfo(order).deepCopy();
        orderInfo.add("orderCode", order.get("orderCode"));
        orderInfo.add("order_time", order.get("order_time"));
        orderInfo.addProperty("betStatus", refunded(order) ? "03" : "00");
        orderInfo.addProperty("win_status", "02");
        JsonArray matches = server.victoryGames.jackpots.getAsJsonObject(order.get("game_name").getAsString()).getAsJsonArray("matchList");
        JsonArray betsList = new JsonArray();
        for (int i = 0; i < matches.size(); i++) {
            JsonObject match = matches.get(i).getAsJsonObject();
            JsonObject bet = new JsonObject();
            bet.add("bet_content", order.getAsJsonArray("gameList").get(i).getAsJsonObject().get("bet_content"));
            bet.add("host_name", match.get("host_name"));
            bet.add("away_name", match.get("away_name"));
            bet.add("play_type", match.get("play_type"));
            bet.addProperty("win_status", "02");
            bet.addProperty("result", "");
            betsList.add(bet);
        }
        JsonObject answer = StandInServer.ok();
        answer.add("orderInfo", orderInfo);
        answer.add("betsList", betsList);
        return answer;
    }

    private JsonObject victoryRefund(JsonObject request) {
        JsonObject order = victoryOrder(request);
        if (order == null) {
            return StandInServer.fail("30006", "No such order");
        }
        JsonObject issue = server.victoryGames.jackpots.getAsJsonObject(order.get("game_name").getAsString()).getAsJsonObject("issueInfo");
        return refund(server.victoryGames.account(request), order, order.get("order_time").getAsLong(),
                issue.get("refund_minutes").getAsLong(), orderInfo(order).get("amount").getAsLong());
    }

    private JsonObject footballOrder(JsonObject request, String orderCode) {
        for (JsonObject order : server.sports.orders) {
            if (order.get("orderCode").getAsString().equals(orderCode) && order.get("accountId").equals(request.get("accountId"))) {
                return order;
            }
        }
        return null;
    }

    /** The match's score once it has been played, two hours after its kick-off; else null. */
    private String score(String matchId) {
        JsonObject match = server.sports.match(matchId);
        try {
            long kickOff = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                    .parse(Sports.date(match) + " " + match.get("time").getAsString()).getTime();
            return System.currentTimeMillis() > kickOff + 2 * 3600000L ? match.get("score").getAsString() : null;
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether a pick of this market won with the score: 1X2, double chance, or over/under the line. */
    private static boolean won(JsonObject market, String kind, String score) {
        int home = Integer.parseInt(score.split(":")[0]);
        int away = Integer.parseInt(score.split(":")[1]);
        String result = home > away ? "1" : home == away ? "X" : "2";
        switch (market.get("marketTypeId").getAsString()) {
            case "10":
                return kind.contains(result);
            case "18":
                return kind.equals("Over") == home + away > Double.parseDouble(market.get("handicap").getAsString());
            default:
                return kind.equals(result);
        }
    }

    /** A pick's status: 0 not played yet, 4 won, 3 lost. */
    private String selectionStatus(JsonObject market, JsonObject pick) {
        String score = score(market.get("matchId").getAsString());
        return score == null ? "0" : won(market, pick.get("selectionKind").getAsString(), score) ? "4" : "3";
    }

    /** What a football order won in kobo, or -1 while one of its matches is to be played. */
    private long footballWin(JsonObject order) {
        long won = 0;
        for (JsonElement element : order.getAsJsonObject("orderInfo").getAsJsonArray("ticketList")) {
            JsonObject ticket = element.getAsJsonObject();
            double odds = 1;
            for (JsonElement market : ticket.getAsJsonArray("content")) {
                double winning = 0;
                for (JsonElement pick : market.getAsJsonObject().getAsJsonArray("selections")) {
                    String status = selectionStatus(market.getAsJsonObject(), pick.getAsJsonObject());
                    if (status.equals("0")) {
                        return -1;
                    }
                    winning += status.equals("4") ? pick.getAsJsonObject().get("odds").getAsDouble() : 0;
                }
                odds *= winning;
            }
            won += Math.round(ticket.get("money").getAsLong() * odds);
        }
        return won;
    }

    private static boolean cashed(JsonObject order) {
        return order.has("cashed") && order.get("cashed").getAsBoolean();
    }

    /** betStatus 0 issued, 2 not printed, 3 refunded; winState 0 not won, 1 won, 2 not played, 3 cashed. */
    private JsonObject footballInfo(JsonObject order) {
        JsonObject info = order.getAsJsonObject("orderInfo");
        long won = refunded(order) ? 0 : footballWin(order);
        JsonObject row = new JsonObject();
        row.add("id", order.get("orderCode"));
        row.add("orderCode", order.get("orderCode"));
        row.add("betMode", info.get("betMode"));
        row.add("buyTime", order.get("buyTime"));
        row.add("noteNumber", info.get("noteNumber"));
        row.add("orderMoney", info.get("totalMoney"));
        row.add("expectMoney", order.has("expectMoney") ? order.get("expectMoney") : info.get("expectMoney"));
        row.addProperty("betStatus", refunded(order) ? "3" : order.get("printed").getAsBoolean() ? "0" : "2");
        row.addProperty("winState", cashed(order) ? "3" : won < 0 ? "2" : won > 0 ? "1" : "0");
        row.addProperty("winAmount", Math.max(won, 0));
        row.addProperty("totalWinAmount", Math.max(won, 0));
        return row;
    }

    /** The account's football orders, newest first, twenty a page from pageNo 1: type 01 all, 03 those that won. */
    private JsonObject footballList(JsonObject request) {
        JsonObject data = request.getAsJsonObject("data");
        List<JsonObject> rows = new ArrayList<>();
        for (int i = server.sports.orders.size() - 1; i >= 0; i--) {
            JsonObject order = server.sports.orders.get(i);
            JsonObject row = footballInfo(order);
            if (order.get("accountId").equals(request.get("accountId"))
                    && (data.get("type").getAsString().equals("01") || row.get("winState").getAsString().matches("[13]"))) {
                rows.add(row);
            }
        }
        int page = Integer.parseInt(data.get("pageNo").getAsString());
        JsonArray orderList = new JsonArray();
        rows.subList(Math.min(rows.size(), (page - 1) * 20), Math.min(rows.size(), page * 20)).forEach(orderList::add);
        JsonObject answer = StandInServer.ok();
        answer.add("orderList", orderList);
        return answer;
    }

    /** An order with one line per pick: its match, market, odds, the ticket's stake and the pick's status. */
    private JsonObject footballDetail(JsonObject request) {
        JsonObject order = footballOrder(request, request.getAsJsonObject("data").get("orderId").getAsString());
        if (order == null) {
            return StandInServer.fail("30006", "No such order");
        }
        JsonObject orderInfo = footballInfo(order);
        JsonArray details = new JsonArray();
        for (JsonElement ticket : order.getAsJsonObject("orderInfo").getAsJsonArray("ticketList")) {
            for (JsonElement market : ticket.getAsJsonObject().getAsJsonArray("content")) {
                for (JsonElement pick : market.getAsJsonObject().getAsJsonArray("selections")) {
                    JsonObject line = new JsonObject();
                    line.add("betMode", orderInfo.get("betMode"));
                    for (String field : new String[]{"homeName", "awayName", "marketName", "handicap", "handicapSign", "matchTime"}) {
                        line.add(field, market.getAsJsonObject().get(field));
                    }
                    line.add("selectionKind", pick.getAsJsonObject().get("selectionKind"));
                    line.add("odds", pick.getAsJsonObject().get("odds"));
                    line.add("money", ticket.getAsJsonObject().get("money"));
                    line.addProperty("selectionStatus", selectionStatus(market.getAsJsonObject(), pick.getAsJsonObject()));
                    details.add(line);
                }
            }
        }
        orderInfo.add("details", details);
        JsonObject answer = StandInServer.ok();
        answer.add("orderInfo", orderInfo);
        return answer;
    }

    private JsonObject footballRefund(JsonObject request) {
        JsonObject order = footballOrder(request, request.getAsJsonObject("data").get("orderCode").getAsString());
        if (order == null) {
            return StandInServer.fail("30006", "No such order");
        }
        return refund(server.account(request.get("accountId").getAsString()), order, order.get("buyTime").getAsLong(),
                server.sports.seed.get("refundMinutes").getAsLong(), order.getAsJsonObject("orderInfo").get("totalMoney").getAsLong());
    }

    private JsonObject terminalCash(JsonObject request) {
        JsonObject order = footballOrder(request, request.getAsJsonObject("data").get("orderCode").getAsString());
        if (order == null) {
            return StandInServer.fail("30006", "No such order");
        }
        JsonObject info = footballInfo(order);
        if (!info.get("winState").getAsString().equals("1")) {
            return StandInServer.fail("40005", cashed(order) ? "The ticket has already been cashed" : "The ticket has not won");
        }
        order.addProperty("cashed", true);
        order.add("cashMoney", info.get("totalWinAmount"));
        JsonObject answer = StandInServer.ok();
        answer.addProperty("message", "Cashed");
        return answer;
    }
}
