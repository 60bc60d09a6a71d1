/*
 * Ticket cashing of the stand-in server (see StandInServer): a ticket is looked up by its code,
 * and a winning one is cashed (draw games) or redeemed (scratch cards) once, which is marked on
 * its kept order ("cashed"). A draw-game ticket (DrawGames' orders) is decided once its draw has
 * closed: each line wins by DrawGames.winLevel the prize of its level (data.json "levels"). A
 * scratch ticket (ScratchGames' orders) won what its card drew.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class Cashing {
    private final StandInServer server;
    private final JsonArray games;

    Cashing(StandInServer server, JsonObject seed) {
        this.server = server;
        this.games = seed.getAsJsonArray("games");
        server.handlers.put("/order/cashing/query", this::lottoQuery);
        server.handlers.put("/order/cashing/cash", this::lottoCash);
        server.handlers.put("/victory/jkOnlineCash/query", this::scratchQuery);
        server.handlers.put("/victory/jkOnlineCash/redeem", this::redeem);
    }

    private static String orderCode(JsonObject request) {
        return request.getAsJsonObject("data").getAsJsonObject("orderInfo").get("orderCode").getAsString();
    }

    /** The draw-game order with the code that the request names, asked for by a known terminal, or null. */
    private JsonObject lottoOrder(JsonObject request) {
        boolean known = false;
        for (JsonObject account : server.accounts) {
            known |= account.get("userName").getAsString().equals(request.get("accountName").getAsString());
        }
        for (JsonObject order : server.drawGames.orders) {
            if (known && order.get("orderCode").getAsString().equals(orderCode(request))) {
                return order;
            }
        }
        return null;
    }

    /** The order's ticket as the query answers it, with its win state: 00 not won, 01 won, 02 not drawn, 03 cashed. */
    private JsonObject lottoTicket(JsonObject order) {
        JsonObject info = order.getAsJsonObject("data").getAsJsonObject("orderInfo");
        JsonObject game = null;
        for (JsonElement candidate : games) {
            game = candidate.getAsJsonObject().get("alias").equals(info.get("gameAlias")) ? candidate.getAsJsonObject() : game;
        }
        JsonObject draw = new JsonObject();
        draw.add("gameAlias", info.get("gameAlias"));
        draw.add("drawNumber", info.get("drawNumber"));
        JsonObject detail = server.handlers.get("/lottery/draw/drawDetail").apply(draw);
        JsonObject ticket = info.deepCopy();
        ticket.add("orderCode", order.get("orderCode"));
        ticket.add("gameName", order.get("gameName"));
        ticket.add("buyTime", order.get("buyTime"));
        JsonArray winEachList = new JsonArray();
        long winAmount = 0;
        if (detail.has("drawDetails")) {
            String prizeNum = detail.getAsJsonObject("drawDetails").get("prizeNum").getAsString();
            ticket.addProperty("prizeNum", prizeNum);
            for (JsonElement line : info.getAsJsonArray("ticketList")) {
                String number = line.getAsJsonObject().get("ticket").getAsString();
                String won = DrawGames.winLevel(game, info.get("gamePlayNum"), number, prizeNum);
                for (JsonElement level : game.getAsJsonArray("levels")) {
                    if (level.getAsJsonObject().get("winLevel").getAsString().equals(won)) {
                        JsonObject win = level.getAsJsonObject().deepCopy();
                        win.addProperty("winNum", number);
                        winEachList.add(win);
                        winAmount += win.get("winMoney").getAsLong();
                    }
                }
            }
        }
        ticket.addProperty("winstate", !detail.has("drawDetails") ? "02" : order.has("cashed") ? "03" : winAmount > 0 ? "01" : "00");
        ticket.addProperty("winAmount", String.valueOf(winAmount));
        ticket.add("winEachList", winEachList);
        return ticket;
    }

    private JsonObject lottoQuery(JsonObject request) {
        JsonObject order = lottoOrder(request);
        if (order == null) {
            return StandInServer.fail("30006", "No such ticket");
        }
        JsonObject answer = StandInServer.ok();
        answer.add("orderInfo", lottoTicket(order));
        return answer;
    }

    private JsonObject lottoCash(JsonObject request) {
        JsonObject order = lottoOrder(request);
        if (order == null) {
            return StandInServer.fail("30006", "No such ticket");
        }
        switch (lottoTicket(order).get("winstate").getAsString()) {
            case "02":
                return StandInServer.fail("30008", "The draw has not closed yet");
            case "00":
                return StandInServer.fail("30009", "This ticket has not won");
            case "03":
                return StandInServer.fail("30010", "This ticket has already been cashed");
            default:
                order.addProperty("cashed", true);
                return StandInServer.ok();
        }
    }

    /** The account whose login the request gives (account_name, account_password), or null. */
    private JsonObject scratchAccount(JsonObject request) {
        for (JsonObject account : server.accounts) {
            if (account.get("userName").getAsString().equals(request.get("account_name").getAsString())
                    && account.get("password").getAsString().equals(request.get("account_password").getAsString())) {
                return account;
            }
        }
        return null;
    }

    /** The scratch order with the code that the request names, asked for with a terminal's login, or null. */
    private JsonObject scratchOrder(JsonObject request) {
        for (JsonObject order : server.scratchGames.orders) {
            if (scratchAccount(request) != null && order.get("orderCode").getAsString().equals(orderCode(request))) {
                return order;
            }
        }
        return null;
    }

    private JsonObject scratchQuery(JsonObject request) {
        JsonObject order = scratchOrder(request);
        if (order == null) {
            return StandInServer.fail("30006", "No such ticket");
        }
        JsonObject info = order.getAsJsonObject("data").getAsJsonObject("orderInfo");
        JsonObject ticket = new JsonObject();
        ticket.add("device_num", info.get("device_num"));
        ticket.add("order_time", order.get("order_time"));
        ticket.addProperty("win_money", order.get("win").getAsString());
        ticket.add("amount", info.get("amount"));
        ticket.addProperty("win_status", order.get("win").getAsLong() > 0 ? "01" : "00");
        ticket.addProperty("cash_status", order.has("cashed") ? "01" : "00");
        JsonObject answer = StandInServer.ok();
        answer.add("ticket", ticket);
        return answer;
    }

    private JsonObject redeem(JsonObject request) {
        JsonObject order = scratchOrder(request);
        if (order == null) {
            return StandInServer.fail("30006", "No such ticket");
        }
        if (order.get("win").getAsLong() == 0) {
            return StandInServer.fail("30009", "This ticket has not won");
        }
        if (order.has("cashed")) {
            return StandInServer.fail("30010", "This ticket has already been redeemed");
        }
        order.addProperty("cashed", true);
        return StandInServer.ok();
    }
}
