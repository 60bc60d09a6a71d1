/*
 * The daily reports of the stand-in server (see StandInServer): one message a day for each day on
 * which the account sold tickets, newest first, and that day's report computed from its orders.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.TreeMap;

public class Reports {
    private final StandInServer server;

    Reports(StandInServer server) {
        this.server = server;
        server.handlers.put("/instant/pos/v1/user/messageList", this::messageList);
        server.handlers.put("/instant/pos/v1/user/dailyReport", this::dailyReport);
    }

    private static String day(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setTimeZone(TimeZone.getTimeZone("Africa/Lagos"));
        return format.format(new Date(time));
    }

    /** The account's orders by day, oldest day first. */
    private TreeMap<String, List<JsonObject>> days(String accountId) {
        TreeMap<String, List<JsonObject>> days = new TreeMap<>();
        for (JsonObject order : server.drawGames.orders) {
            if (order.get("accountId").getAsString().equals(accountId)) {
                days.computeIfAbsent(day(order.get("buyTime").getAsLong()), key -> new ArrayList<>()).add(order);
            }
        }
        return days;
    }

    private JsonObject messageList(JsonObject request) {
        JsonArray messageList = new JsonArray();
        for (String date : days(request.get("accountId").getAsString()).descendingKeySet()) {
            JsonObject message = new JsonObject();
            message.addProperty("title", "Daily report");
            message.addProperty("date", date);
            messageList.add(message);
        }
        JsonObject answer = StandInServer.ok();
        answer.add("messageList", messageList);
        return answer;
    }

    private JsonObject dailyReport(JsonObject request) {
        List<JsonObject> orders = days(request.get("accountId").getAsString()).get(request.get("date").getAsString());
        if (orders == null) {
            return StandInServer.fail("30008", "No report for this day");
        }
        TreeMap<String, long[]> games = new TreeMap<>();
        for (JsonObject order : orders) {
            long[] sold = games.computeIfAbsent(order.get("gameName").getAsString(), key -> new long[2]);
            sold[0]++;
            sold[1] += Long.parseLong(order.getAsJsonObject("data").getAsJsonObject("orderInfo").get("totalMoney").getAsString());
        }
        JsonArray dailyReport = new JsonArray();
        long total = 0;
        for (String game : games.keySet()) {
            JsonObject part = new JsonObject();
            part.addProperty("title", game);
            part.addProperty("content", String.format("Tickets: %d, sales: %d N", games.get(game)[0], games.get(game)[1] / 100));
            dailyReport.add(part);
            total += games.get(game)[1];
        }
        JsonObject sum = new JsonObject();
        sum.addProperty("title", "Total");
        sum.addProperty("content", String.format("Tickets: %d, sales: %d N", orders.size(), total / 100));
        dailyReport.add(sum);
        JsonObject answer = StandInServer.ok();
        answer.add("dailyReport", dailyReport);
        return answer;
    }
}
