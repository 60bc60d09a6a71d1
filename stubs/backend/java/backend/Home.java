/*
 * The home screen's answers of the stand-in server (see StandInServer): the terminal's permissions,
 * the game catalogs from stubs/backend/data.json (draw games with their open draw's pool and close
 * time, jackpots with their issue's), the winners of closed draws for the marquee, and the
 * terminal's reported location.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class Home {
    private final StandInServer server;
    private final JsonObject seed;
    /** The rights of every terminal, by alias. */
    public final JsonArray permissions;
    public final JsonObject locations = new JsonObject();

    Home(StandInServer server, JsonObject seed) {
        this.server = server;
        this.seed = seed;
        this.permissions = seed.getAsJsonArray("permissions");
        server.handlers.put("/instant/query/terminalPerQuery", this::terminalPerQuery);
        server.handlers.put("/instant/game/queryGameList4Mobile", this::queryGameList);
        server.handlers.put("/lottery/drawNotice/queryWinNotice", this::queryWinNotice);
        server.handlers.put("/instant/pos/v1/other/getLocation", this::getLocation);
    }

    private JsonObject terminalPerQuery(JsonObject request) {
        JsonArray permissionsList = new JsonArray();
        for (JsonElement alias : permissions) {
            JsonObject permission = new JsonObject();
            permission.add("alias", alias);
            permissionsList.add(permission);
        }
        JsonObject answer = StandInServer.ok();
        answer.add("permissionsList", permissionsList);
        return answer;
    }

    private JsonObject queryGameList(JsonObject request) {
        JsonArray gameList = seed.getAsJsonArray("catalogs").deepCopy();
        for (JsonElement catalog : gameList) {
            for (JsonElement entry : catalog.getAsJsonObject().getAsJsonArray("list")) {
                JsonObject game = entry.getAsJsonObject();
                JsonObject draw = server.drawGames.openDraw(game.get("alias").getAsString());
                JsonObject jackpot = server.victoryGames.openIssue(game.get("alias").getAsString());
                if (draw != null) {
                    game.add("poolMoney", draw.get("poolMoney"));
                    game.addProperty("stopNoticeTime", draw.get("endTime").getAsString());
                } else if (jackpot != null) {
                    game.add("poolMoney", jackpot.getAsJsonObject("issueInfo").get("pool_amount"));
                    game.add("stopNoticeTime", jackpot.getAsJsonObject("issueInfo").get("issue_end_time"));
                }
            }
        }
        JsonObject answer = StandInServer.ok();
        answer.add("gameList", gameList);
        return answer;
    }

    /** Every winning line of the kept draw-game orders whose draw has closed. */
    private JsonObject queryWinNotice(JsonObject request) {
        JsonArray drawList = new JsonArray();
        for (JsonObject order : server.drawGames.orders) {
            long win = server.drawGames.winMoney(order);
            if (win > 0) {
                JsonObject winner = new JsonObject();
                winner.add("REALNAME", server.account(order.get("accountId").getAsString()).get("terminalName"));
                winner.addProperty("WIN_AMOUNT", String.valueOf(win));
                winner.add("ALIAS", order.get("gameName"));
                drawList.add(winner);
            }
        }
        JsonObject answer = StandInServer.ok();
        answer.add("drawList", drawList);
        return answer;
    }

    private JsonObject getLocation(JsonObject request) {
        locations.add(request.get("accountId").getAsString(), request.get("locationInfo"));
        return StandInServer.ok();
    }
}
