/*
 * Ticket cashing of the stand-in server (see StandInServer): a ticket is looked up by its code,
 * and a winning one is cashed (draw games) or redeemed (scratch cards) once, which is marked on
 * its kept order ("cashed", and the prize paid as "cashMoney"; the wallet is not credited, as the
 * settlement deducts cashes from what the terminal owes). A refunded ticket wins nothing and is
 * not cashed. A draw-game ticket (DrawGames' orders) is decided once its draw has
 * closed: each line wins by DrawGames.winLevel the prize of its level (data.json "levels"). A
 * scratch ticket (ScratchGames' orders) won what its card drew. An instant ticket is a numbered
 * ticket (001 up) of a pre-printed book of data.json ("books"), given to a terminal; it wins what
 * its book lists for it and is cashed once its book has been activated (marked on the book).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public class Cashing {
    private final StandInServer server;
    private final JsonArray games;
    private final JsonArray books;

    Cashing(StandInServer server, JsonObject seed) {
        this.server = server;
        this.games = seed.getAsJsonArray("games");
        this.books = seed.getAsJsonArray("books");
        server.handlers.put("/order/cashing/query", this::lottoQuery);
        server.handlers.put("/order/cashing/cash", this::lottoCash);
        server.handlers.put("/victory/jkOnlineCash/query", this::scratchQuery);
        server.handlers.put("/victory/jkOnlineCash/redeem", this::redeem);
        server.handlers.put("/instant/pos/v1/book/query", this::bookQuery);
        server.handlers.put("/instant/pos/v1/book/cash", this::bookCash);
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

    /** The order's ticket as the query answers it, with its win state (00 not won, 01 won, 02 not drawn, 03 cashed; a refunded ticket wins nothing) and betStatus 03 when refunded. */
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
            for (JsonElement line : Records.refunded(order) ? new JsonArray() : info.getAsJsonArray("ticketList")) {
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
        ticket.addProperty("betStatus", Records.refunded(order) ? "03" : "00");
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
        if (Records.refunded(order)) {
            return StandInServer.fail("30012", "This ticket has been refunded");
        }
        JsonObject ticket = lottoTicket(order);
        switch (ticket.get("winstate").getAsString()) {
            case "02":
                return StandInServer.fail("30008", "The draw has not closed yet");
            case "00":
                return StandInServer.fail("30009", "This ticket has not won");
            case "03":
                return StandInServer.fail("30010", "This ticket has already been cashed");
            default:
                order.addProperty("cashed", true);
                order.addProperty("cashMoney", ticket.get("winAmount").getAsLong());
                return StandInServer.ok();
        }
    }

    /** The account whose login the request gives (account_name, account_password), or null. */
    private JsonObject scratchAccount(JsonObject request) {
        return server.account(request.get("account_name").getAsString(), request.get("account_password").getAsString());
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
        order.add("cashMoney", order.get("win"));
        return StandInServer.ok();
    }

    /** The book that the request names (its issue_no), asked for with a terminal's login, if the ticket number is one of it; or null. */
    private JsonObject book(JsonObject request) {
        String ticket = orderCode(request);
        for (JsonElement candidate : books) {
            JsonObject book = candidate.getAsJsonObject();
            if (scratchAccount(request) != null && book.get("bookNumber").getAsString().equals(
                    request.getAsJsonObject("data").getAsJsonObject("orderInfo").get("issue_no").getAsString())
                    && ticket.matches("\\d{3}") && Integer.parseInt(ticket) >= 1 && Integer.parseInt(ticket) <= book.get("tickets").getAsInt()) {
                return book;
            }
        }
        return null;
    }

    private static String win(JsonObject book, String ticket) {
        JsonObject wins = book.getAsJsonObject("wins");
        return wins.has(ticket) ? wins.get(ticket).getAsString() : "0";
    }

    private static boolean cashed(JsonObject book, String ticket) {
        return book.has("cashed") && book.getAsJsonArray("cashed").contains(new JsonPrimitive(ticket));
    }

    private JsonObject bookQuery(JsonObject request) {
        JsonObject book = book(request);
        if (book == null) {
            return StandInServer.fail("30006", "No such ticket");
        }
        String number = orderCode(request);
        JsonObject recipient = server.account(book.get("recipient").getAsString());
        JsonObject ticket = new JsonObject();
        for (String field : new String[]{"gameName", "batch", "bookNumber", "activeMoney"}) {
            ticket.add(field, book.get(field));
        }
        ticket.addProperty("ticketNumber", number);
        ticket.add("recipient", recipient.get("terminalNum"));
        ticket.add("recipientName", recipient.get("terminalName"));
        ticket.addProperty("activeState", book.get("activated").getAsBoolean() ? "01" : "00");
        ticket.addProperty("winMoney", win(book, number));
        ticket.addProperty("winStatus", win(book, number).equals("0") ? "00" : "01");
        ticket.addProperty("cashStatus", cashed(book, number) ? "01" : "00");
        JsonObject answer = StandInServer.ok();
        answer.add("ticket", ticket);
        return answer;
    }

    private JsonObject bookCash(JsonObject request) {
        JsonObject book = book(request);
        String number = orderCode(request);
        if (book == null) {
            return StandInServer.fail("30006", "No such ticket");
        }
        if (!book.get("activated").getAsBoolean()) {
            return StandInServer.fail("30011", "The book has not been activated");
        }
        if (win(book, number).equals("0")) {
            return StandInServer.fail("30009", "This ticket has not won");
        }
        if (cashed(book, number)) {
            return StandInServer.fail("30010", "This ticket has already been cashed");
        }
        if (!book.has("cashed")) {
            book.add("cashed", new JsonArray());
        }
        book.getAsJsonArray("cashed").add(number);
        return StandInServer.ok();
    }
}
