/*
 * The win/draw/lose games of the stand-in server (see StandInServer): Millionaire 14+1 and pick4score.
 * Each game's issues and matches come from the "jackpots" part of stubs/backend/data.json: issues
 * follow each other every periodMinutes, the seed's being the first, each one ending, and its
 * matches kicking off, a period after the one before; the one on sale ends after now. A bet
 * names a pick set for every match; its bets are the product of the matches' pick counts, checked
 * against the options of each match's play type, the bet count and the amount sent. Wallet orders
 * lower the balance and are kept; print notices mark them printed.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class VictoryGames {
    private final StandInServer server;
    final JsonObject jackpots;
    public final List<JsonObject> orders = new ArrayList<>();
    private final Map<String, Set<String>> options = new HashMap<>();
    private final Random random = new Random();

    VictoryGames(StandInServer server, JsonObject jackpots) {
        this.server = server;
        this.jackpots = jackpots;
        List<String> results = Arrays.asList("1", "X", "2");
        List<String> scores = Arrays.asList("0", "1", "2", "3", "4+");
        options.put("1x2", new HashSet<>(results));
        options.put("1x2+goals", pairs(results, Arrays.asList("0", "1", "2", "3", "4", "5+")));
        options.put("score", pairs(scores, scores));
        server.handlers.put("/victory/match/matchQuery", this::matchQuery);
        server.handlers.put("/victory/match/betting", this::betting);
        server.handlers.put("/victory/match/printNotice", this::printNotice);
    }

    private static Set<String> pairs(List<String> first, List<String> second) {
        Set<String> pairs = new HashSet<>();
        for (String a : first) {
            for (String b : second) {
                pairs.add(a + ":" + b);
            }
        }
        return pairs;
    }

    JsonObject account(JsonObject request) {
        return server.account(request.get("account_name").getAsString(), request.get("account_password").getAsString());
    }

    /** The game's issue on sale now, with its matches, or null when there is no such game. */
    JsonObject openIssue(String gameName) {
        if (!jackpots.has(gameName)) {
            return null;
        }
        JsonObject jackpot = jackpots.getAsJsonObject(gameName).deepCopy();
        JsonObject issue = jackpot.getAsJsonObject("issueInfo");
        long period = jackpot.get("periodMinutes").getAsLong() * 60000;
        long passed = Math.max(0, Math.floorDiv(System.currentTimeMillis() - issue.get("issue_end_time").getAsLong(), period) + 1);
        issue.addProperty("issue_no", String.valueOf(issue.get("issue_no").getAsLong() + passed));
        issue.addProperty("issue_end_time", String.valueOf(issue.get("issue_end_time").getAsLong() + passed * period));
        for (JsonElement match : jackpot.getAsJsonArray("matchList")) {
            JsonObject kickOff = match.getAsJsonObject();
            kickOff.addProperty("game_time", String.valueOf(kickOff.get("game_time").getAsLong() + passed * period));
        }
        return jackpot;
    }

    private JsonObject matchQuery(JsonObject request) {
        JsonObject jackpot = openIssue(request.getAsJsonObject("data").get("game_name").getAsString());
        if (jackpot == null) {
            return StandInServer.fail("20001", "No such jackpot game");
        }
        JsonObject answer = StandInServer.ok();
        answer.add("issueInfo", jackpot.get("issueInfo"));
        answer.add("matchList", jackpot.get("matchList"));
        return answer;
    }

    private JsonObject betting(JsonObject request) {
        JsonObject account = account(request);
        if (account == null) {
            return StandInServer.fail("10004", "No such account");
        }
        JsonObject jackpot = openIssue(request.get("game_name").getAsString());
        if (jackpot == null) {
            return StandInServer.fail("20001", "No such jackpot game");
        }
        JsonObject issue = jackpot.getAsJsonObject("issueInfo");
        JsonObject info = request.getAsJsonObject("data").getAsJsonObject("orderInfo");
        if (!issue.get("issue_no").getAsString().equals(info.get("issue_no").getAsString())) {
            return StandInServer.fail("20002", "Sales for this issue have stopped");
        }
        JsonArray matches = jackpot.getAsJsonArray("matchList");
        JsonArray gameList = info.getAsJsonArray("gameList");
        if (gameList.size() != matches.size()) {
            return StandInServer.fail("20003", "Every match needs a pick");
        }
        long bets = 1;
        for (int i = 0; i < matches.size(); i++) {
            JsonObject match = matches.get(i).getAsJsonObject();
            JsonObject game = gameList.get(i).getAsJsonObject();
            List<String> picks = Arrays.asList(game.get("bet_content").getAsString().split(" "));
            if (!match.get("id").getAsString().equals(game.get("game_key_id").getAsString())
                    || !options.get(match.get("play_type").getAsString()).containsAll(picks)
                    || new HashSet<>(picks).size() != picks.size()) {
                return StandInServer.fail("20003", "Invalid picks for match " + match.get("game_no").getAsString());
            }
            bets *= picks.size();
        }
        if (bets != Long.parseLong(info.get("bet_num").getAsString())) {
            return StandInServer.fail("20004", "The bet count does not match the picks");
        }
        long total = bets * Long.parseLong(info.get("bet_multiple").getAsString()) * issue.get("unit_price").getAsLong();
        if (total != Long.parseLong(info.get("amount").getAsString())) {
            return StandInServer.fail("20005", "The amount does not match the bets");
        }
        // Paid from the wallet (pay method 2) only: OPay, the other way, is not rebuilt.
        if (!"2".equals(info.get("payMethod").getAsString())) {
            return StandInServer.fail("30004", "The order has not been paid");
        }
        if (account.get("balance").getAsLong() < total) {
            return StandInServer.fail("30001", "Insufficient balance");
        }
        account.addProperty("balance", account.get("balance").getAsLong() - total);

        JsonObject orderInfo = new JsonObject();
        orderInfo.add("issue_no", info.get("issue_no"));
        orderInfo.add("device_num", info.get("device_num"));
        orderInfo.add("amount", info.get("amount"));
        JsonObject data = new JsonObject();
        data.add("orderInfo", orderInfo);
        JsonObject order = StandInServer.ok();
        order.addProperty("orderCode", String.valueOf(600000000001L + orders.size()));
        order.addProperty("safetyCode", String.format("%08d", random.nextInt(100000000)));
        order.addProperty("order_time", System.currentTimeMillis());
        order.addProperty("end_time", issue.get("issue_end_time").getAsLong());
        order.add("data", data);
        JsonObject kept = order.deepCopy();
        kept.add("accountId", account.get("userId"));
        kept.add("game_name", request.get("game_name"));
        kept.add("gameList", gameList);
        kept.addProperty("printed", false);
        orders.add(kept);
        return order;
    }

    private JsonObject printNotice(JsonObject request) {
        if (account(request) == null) {
            return StandInServer.fail("10004", "No such account");
        }
        String orderCode = request.getAsJsonObject("data").getAsJsonObject("orderInfo").get("orderCode").getAsString();
        for (JsonObject order : orders) {
            if (order.get("orderCode").getAsString().equals(orderCode)) {
                order.addProperty("printed", true);
                return StandInServer.ok();
            }
        }
        return StandInServer.fail("30006", "No such order");
    }
}
