/*
 * Football betting of the stand-in server (see StandInServer): the regions, competitions and
 * matches of stubs/backend/data.json ("sports"), each match given every market of the seed (the
 * 1X2 prices are the match's own); the match lists by date and by league, the leagues, all markets
 * of a match, the check of a slip's odds, wallet orders with their print notices, and booking
 * codes (the server's record of a slip). A match's date is today plus its "day".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class Sports {
    private final StandInServer server;
    final JsonObject seed;
    /** Every selection by its id: its price can change, and then a slip's odds are stale. */
    public final Map<String, JsonObject> selections = new LinkedHashMap<>();
    /** The bet id and the selection's match, market and names, by selection id. */
    private final Map<String, JsonObject> picks = new LinkedHashMap<>();
    public final List<JsonObject> orders = new ArrayList<>();
    private final Random random = new Random();

    Sports(StandInServer server, JsonObject seed) {
        this.server = server;
        this.seed = seed;
        for (JsonObject match : matches()) {
            for (JsonObject market : markets(match)) {
                for (JsonElement selection : market.getAsJsonArray("selectionsList")) {
                    String id = selection.getAsJsonObject().get("id").getAsString();
                    selections.put(id, selection.getAsJsonObject());
                    JsonObject pick = new JsonObject();
                    pick.add("match", match);
                    pick.add("market", market);
                    picks.put(id, pick);
                }
            }
        }
        server.handlers.put("/betting/match/pos/preMatchByDate", this::preMatchByDate);
        server.handlers.put("/betting/match/pos/preMatchByLeague", this::preMatchByLeague);
        server.handlers.put("/betting/match/pos/leagues/", this::leagues);
        server.handlers.put("/betting/match/pos/marketInfov2", this::marketInfo);
        server.handlers.put("/betting/book/pos/verifyBetSlip", this::verifyBetSlip);
        server.handlers.put("/bettingOrder/betting/order", this::order);
        server.handlers.put("/bettingOrder/betting/bettingPrinter", this::bettingPrinter);
        server.handlers.put("/bettingOrder/booking/query/", this::bookingQuery);
    }

    private List<JsonObject> matches() {
        List<JsonObject> matches = new ArrayList<>();
        for (JsonElement region : seed.getAsJsonArray("regions")) {
            for (JsonElement competition : region.getAsJsonObject().getAsJsonArray("competitions")) {
                for (JsonElement match : competition.getAsJsonObject().getAsJsonArray("matches")) {
                    JsonObject m = match.getAsJsonObject();
                    for (String field : new String[]{"region_id", "region_name"}) {
                        m.add(field, region.getAsJsonObject().get(field));
                    }
                    for (String field : new String[]{"competition_id", "competition_name"}) {
                        m.add(field, competition.getAsJsonObject().get(field));
                    }
                    matches.add(m);
                }
            }
        }
        return matches;
    }

    /** A match of the seed by its id, or null. */
    public JsonObject match(String matchId) {
        for (JsonObject match : matches()) {
            if (match.get("match_id").getAsString().equals(matchId)) {
                return match;
            }
        }
        return null;
    }

    static String date(JsonObject match) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, match.get("day").getAsInt());
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(day.getTime());
    }

    /** The match's markets, one per line of a market with lines, built once and kept on the match. */
    private List<JsonObject> markets(JsonObject match) {
        if (match.has("markets")) {
            List<JsonObject> kept = new ArrayList<>();
            match.getAsJsonArray("markets").forEach(market -> kept.add(market.getAsJsonObject()));
            return kept;
        }
        JsonArray markets = new JsonArray();
        for (JsonElement template : seed.getAsJsonArray("markets")) {
            JsonObject type = template.getAsJsonObject();
            JsonArray lines = type.has("lines") ? type.getAsJsonArray("lines") : null;
            for (int line = 0; line < (lines == null ? 1 : lines.size()); line++) {
                String betId = match.get("match_id").getAsString() + "-" + type.get("market_type_id").getAsString()
                        + (lines == null ? "" : "-" + lines.get(line).getAsString());
                JsonArray prices = type.has("prices") ? type.getAsJsonArray("prices").get(line).getAsJsonArray()
                        : match.getAsJsonArray("odds");
                JsonObject market = new JsonObject();
                market.addProperty("id", betId);
                market.add("market_type_id", type.get("market_type_id"));
                market.add("name", type.get("name"));
                market.add("group_name", type.get("group"));
                market.addProperty("isHandicap", lines == null ? "0" : "1");
                market.addProperty("handicap", lines == null ? "" : lines.get(line).getAsString());
                JsonArray selectionsList = new JsonArray();
                for (int i = 0; i < prices.size(); i++) {
                    JsonObject selection = new JsonObject();
                    selection.addProperty("id", betId + "-" + (i + 1));
                    selection.add("name", type.getAsJsonArray("selectName").get(i));
                    selection.add("price", prices.get(i));
                    selection.addProperty("suspended", false);
                    selectionsList.add(selection);
                }
                market.add("selectionsList", selectionsList);
                markets.add(market);
            }
        }
        match.add("markets", markets);
        return markets(match);
    }

    private JsonObject matchData(JsonObject match) {
        JsonObject data = new JsonObject();
        data.add("match_id", match.get("match_id"));
        data.add("home_team_name", match.get("home"));
        data.add("away_team_name", match.get("away"));
        data.addProperty("match_date", date(match) + " " + match.get("time").getAsString());
        data.addProperty("match_date_view", date(match).substring(5) + " " + match.get("time").getAsString().substring(0, 5));
        data.add("competition_name", match.get("competition_name"));
        JsonArray markets = new JsonArray();
        for (JsonObject market : markets(match)) {
            markets.add(market.deepCopy());
        }
        data.add("marketTypeList", markets);
        data.add("markets", markets);
        return data;
    }

    /** The competitions of the sport, each with those of its matches that the filter keeps. */
    private JsonObject competitionList(String alias, java.util.function.Predicate<JsonObject> keep) {
        Map<String, JsonObject> competitions = new LinkedHashMap<>();
        for (JsonObject match : matches()) {
            if (!match.get("sport").getAsString().equals(alias) || !keep.test(match)) {
                continue;
            }
            JsonObject entry = competitions.get(match.get("competition_id").getAsString());
            if (entry == null) {
                entry = new JsonObject();
                for (String field : new String[]{"competition_id", "competition_name", "region_id", "region_name"}) {
                    entry.add(field, match.get(field));
                }
                entry.add("matchList", new JsonArray());
                competitions.put(match.get("competition_id").getAsString(), entry);
            }
            entry.getAsJsonArray("matchList").add(matchData(match));
        }
        JsonArray list = new JsonArray();
        competitions.values().forEach(list::add);
        JsonObject answer = StandInServer.ok();
        answer.add("competitionList", list);
        return answer;
    }

    private JsonObject preMatchByDate(JsonObject request) {
        JsonObject data = request.getAsJsonObject("data");
        String matchDate = data.get("matchDate").getAsString();
        return competitionList(data.get("gameAlias").getAsString(), match -> date(match).equals(matchDate));
    }

    private JsonObject preMatchByLeague(JsonObject request) {
        JsonObject data = request.getAsJsonObject("data");
        String league = data.get("league").getAsString();
        return competitionList(data.get("gameAlias").getAsString(),
                match -> match.get("competition_id").getAsString().equals(league));
    }

    /** GET .../leagues/{gameAlias}: the regions with their competitions and how many matches each has. */
    private JsonObject leagues(JsonObject request) {
        String alias = request.get("path").getAsString().substring("/betting/match/pos/leagues/".length());
        JsonArray regionList = new JsonArray();
        for (JsonElement region : seed.getAsJsonArray("regions")) {
            JsonArray competitionList = new JsonArray();
            for (JsonElement competition : region.getAsJsonObject().getAsJsonArray("competitions")) {
                int count = 0;
                for (JsonElement match : competition.getAsJsonObject().getAsJsonArray("matches")) {
                    count += match.getAsJsonObject().get("sport").getAsString().equals(alias) ? 1 : 0;
                }
                if (count > 0) {
                    JsonObject entry = new JsonObject();
                    entry.add("competition_id", competition.getAsJsonObject().get("competition_id"));
                    entry.add("competition_name", competition.getAsJsonObject().get("competition_name"));
                    entry.addProperty("matchCount", String.valueOf(count));
                    competitionList.add(entry);
                }
            }
            if (competitionList.size() > 0) {
                JsonObject entry = new JsonObject();
                entry.add("region_id", region.getAsJsonObject().get("region_id"));
                entry.add("region_name", region.getAsJsonObject().get("region_name"));
                entry.add("competitionList", competitionList);
                regionList.add(entry);
            }
        }
        JsonObject answer = StandInServer.ok();
        answer.add("regionList", regionList);
        return answer;
    }

    /** All markets of a match: the group names ("All" first) and one card per market type with its lines. */
    private JsonObject marketInfo(JsonObject request) {
        String matchId = request.getAsJsonObject("data").get("matchId").getAsString();
        JsonObject match = null;
        for (JsonObject m : matches()) {
            match = m.get("match_id").getAsString().equals(matchId) ? m : match;
        }
        if (match == null) {
            return StandInServer.fail("40001", "No such match");
        }
        JsonArray groupList = new JsonArray();
        groupList.add("All");
        Map<String, JsonObject> cards = new LinkedHashMap<>();
        for (JsonObject market : markets(match)) {
            if (!groupList.contains(market.get("group_name"))) {
                groupList.add(market.get("group_name"));
            }
            JsonObject card = cards.get(market.get("name").getAsString());
            if (card == null) {
                card = new JsonObject();
                card.add("group_id", market.get("group_name"));
                card.add("group_name", market.get("group_name"));
                card.add("name_id", market.get("market_type_id"));
                card.add("name", market.get("name"));
                card.add("isHandicap", market.get("isHandicap"));
                card.add("handicap", market.get("handicap"));
                JsonArray selectName = new JsonArray();
                for (JsonElement selection : market.getAsJsonArray("selectionsList")) {
                    selectName.add(selection.getAsJsonObject().get("name"));
                }
                card.add("selectName", selectName);
                card.add("groupList", new JsonArray());
                cards.put(market.get("name").getAsString(), card);
            }
            JsonObject line = new JsonObject();
            line.add("id", market.get("id"));
            line.add("market_type_id", market.get("market_type_id"));
            line.add("isHandicap", market.get("isHandicap"));
            line.add("handicap", market.get("handicap"));
            line.addProperty("visible", "1");
            line.add("selectionsList", market.get("selectionsList").deepCopy());
            card.getAsJsonArray("groupList").add(line);
        }
        JsonArray marketList = new JsonArray();
        cards.values().forEach(marketList::add);
        JsonObject answer = StandInServer.ok();
        answer.add("groupList", groupList);
        answer.add("marketList", marketList);
        return answer;
    }

    private static JsonObject change(String matchId, String betId, String selectionId, String odds,
                                     String matchKey, String betKey, String selectionKey, String oddsKey) {
        JsonObject change = new JsonObject();
        change.addProperty(matchKey, matchId);
        change.addProperty(betKey, betId);
        change.addProperty(selectionKey, selectionId);
        change.addProperty(oddsKey, odds);
        return change;
    }

    /** Each pick whose odds are no longer the server's comes back with the new odds. */
    private JsonObject verifyBetSlip(JsonObject request) {
        JsonArray changeList = new JsonArray();
        for (JsonElement element : request.getAsJsonArray("data")) {
            JsonObject pick = element.getAsJsonObject();
            JsonObject selection = selections.get(pick.get("selectionId").getAsString());
            if (selection == null) {
                return StandInServer.fail("40001", "No such selection");
            }
            String price = selection.get("price").getAsString();
            if (Double.parseDouble(price) != Double.parseDouble(pick.get("odds").getAsString())) {
                changeList.add(change(pick.get("matchId").getAsString(),
                        picks.get(pick.get("selectionId").getAsString()).getAsJsonObject("market").get("id").getAsString(),
                        pick.get("selectionId").getAsString(), price, "matchid", "marketid", "selectionid", "newOdds"));
            }
        }
        JsonObject answer = StandInServer.ok();
        answer.add("changeList", changeList);
        return answer;
    }

    /**
     * A wallet order: the amount must be the sum of the tickets (stake × bets each), every pick must
     * be on sale; picks whose odds moved are refused unless the order accepts changes, and then come
     * back in changeOddList at the new odds.
     */
    private JsonObject order(JsonObject request) {
        JsonObject account = server.account(request.get("accountId").getAsString());
        JsonObject info = request.getAsJsonObject("orderInfo");
        if (account == null || !account.get("userName").getAsString().equals(request.get("accountName").getAsString())) {
            return StandInServer.fail("10004", "No such account");
        }
        long total = Long.parseLong(info.get("totalMoney").getAsString());
        long tickets = 0;
        JsonArray changeOddList = new JsonArray();
        for (JsonElement ticket : info.getAsJsonArray("ticketList")) {
            JsonObject t = ticket.getAsJsonObject();
            tickets += Long.parseLong(t.get("money").getAsString()) * Long.parseLong(t.get("eachNoteNumber").getAsString());
            for (JsonElement content : t.getAsJsonArray("content")) {
                for (JsonElement element : content.getAsJsonObject().getAsJsonArray("selections")) {
                    JsonObject pick = element.getAsJsonObject();
                    JsonObject selection = selections.get(pick.get("selectionId").getAsString());
                    if (selection == null || selection.get("suspended").getAsBoolean()) {
                        return StandInServer.fail("40003", "A selection is not on sale");
                    }
                    String price = selection.get("price").getAsString();
                    if (Double.parseDouble(price) != Double.parseDouble(pick.get("odds").getAsString())) {
                        changeOddList.add(change(content.getAsJsonObject().get("matchId").getAsString(),
                                content.getAsJsonObject().get("betId").getAsString(), pick.get("selectionId").getAsString(),
                                price, "matchId", "betId", "selectionId", "odds"));
                    }
                }
            }
        }
        if (total <= 0 || total != tickets) {
            return StandInServer.fail("30003", "The amount does not match the tickets");
        }
        if (changeOddList.size() > 0 && !info.get("acceptChange").getAsBoolean()) {
            return StandInServer.fail("40002", "The odds have changed");
        }
        // Paid from the wallet (pay method 2); OPay, the other way, never reports a pre-order paid.
        if (!"2".equals(info.get("payMethod").getAsString())) {
            return StandInServer.fail("30004", "The order has not been paid");
        }
        if (account.get("balance").getAsLong() < total) {
            return StandInServer.fail("30001", "Insufficient balance");
        }
        account.addProperty("balance", account.get("balance").getAsLong() - total);
        long buyTime = System.currentTimeMillis();
        JsonObject order = StandInServer.ok();
        order.addProperty("orderCode", String.valueOf(800000000001L + orders.size()));
        order.addProperty("safetyCode", String.format("%08d", random.nextInt(100000000)));
        order.addProperty("buyTime", String.valueOf(buyTime));
        order.addProperty("deadline", String.valueOf(buyTime + 60L * 24 * 3600000));
        order.add("changeOddList", changeOddList);
        JsonObject kept = order.deepCopy();
        kept.add("accountId", request.get("accountId"));
        kept.add("orderInfo", info);
        kept.addProperty("printed", false);
        orders.add(kept);
        return order;
    }

    private JsonObject bettingPrinter(JsonObject request) {
        JsonObject data = request.getAsJsonObject("data");
        for (JsonObject order : orders) {
            if (order.get("orderCode").getAsString().equals(data.get("orderCode").getAsString())) {
                order.addProperty("printed", true);
                if (data.has("expectMoney") && !data.get("expectMoney").isJsonNull()) {
                    order.add("expectMoney", data.get("expectMoney"));
                }
                return StandInServer.ok();
            }
        }
        return StandInServer.fail("30006", "No such order");
    }

    /** GET .../query/{code}[/{zone}]: the booked slip with the matches' current odds. */
    private JsonObject bookingQuery(JsonObject request) {
        String code = request.get("path").getAsString().substring("/bettingOrder/booking/query/".length()).split("/")[0];
        for (JsonElement element : seed.getAsJsonArray("bookings")) {
            JsonObject booking = element.getAsJsonObject();
            if (!booking.get("bookingCode").getAsString().equals(code)) {
                continue;
            }
            Map<String, JsonObject> content = new LinkedHashMap<>();
            for (JsonElement id : booking.getAsJsonArray("selections")) {
                JsonObject pick = picks.get(id.getAsString());
                JsonObject match = pick.getAsJsonObject("match");
                JsonObject market = pick.getAsJsonObject("market");
                JsonObject entry = content.get(match.get("match_id").getAsString());
                if (entry == null) {
                    entry = new JsonObject();
                    entry.add("matchId", match.get("match_id"));
                    entry.add("homeName", match.get("home"));
                    entry.add("awayName", match.get("away"));
                    entry.addProperty("sportId", "1");
                    entry.add("sportName", match.get("sport"));
                    entry.add("selectionList", new JsonArray());
                    content.put(match.get("match_id").getAsString(), entry);
                }
                JsonObject selection = new JsonObject();
                selection.add("selectionId", id);
                selection.add("selectionKind", selections.get(id.getAsString()).get("name"));
                selection.add("odds", selections.get(id.getAsString()).get("price"));
                selection.add("betId", market.get("id"));
                selection.add("marketTypeId", market.get("market_type_id"));
                selection.add("marketName", market.get("name"));
                selection.add("handicap", market.get("handicap"));
                selection.add("handicapSign", market.get("isHandicap"));
                selection.addProperty("matchTime", date(match) + " " + match.get("time").getAsString());
                selection.add("competitionId", match.get("competition_id"));
                selection.add("competitionName", match.get("competition_name"));
                selection.add("regionId", match.get("region_id"));
                selection.add("regionName", match.get("region_name"));
                selection.add("betMoney", booking.get("betMoney"));
                entry.getAsJsonArray("selectionList").add(selection);
            }
            JsonObject bookingInfo = new JsonObject();
            bookingInfo.add("bookingCode", booking.get("bookingCode"));
            bookingInfo.add("betMode", booking.get("betMode"));
            bookingInfo.add("betMoney", booking.get("betMoney"));
            JsonArray list = new JsonArray();
            content.values().forEach(list::add);
            bookingInfo.add("content", list);
            JsonObject answer = StandInServer.ok();
            answer.add("bookingInfo", bookingInfo);
            return answer;
        }
        return StandInServer.fail("40004", "No such booking code");
    }
}
