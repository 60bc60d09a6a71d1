/*
 * The scratch cards of the stand-in server (see StandInServer): the card catalogue and the
 * promotions of stubs/backend/data.json ("scratch"), wallet bets and their print notices. A bet
 * checks the account, the card's choice and its price (a discount promotion lowers it), lowers the
 * balance and draws the card: the player's choice is the winning part, the cells the card shows
 * are drawn at random, and the cells that match the choice make the win.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class ScratchGames {
    private static final String LETTERS = "ABCDEFGH";
    private final StandInServer server;
    private final JsonObject seed;
    public final List<JsonObject> orders = new ArrayList<>();
    private final Random random = new Random();

    ScratchGames(StandInServer server, JsonObject seed) {
        this.server = server;
        this.seed = seed;
        server.handlers.put("/instant/pos/v1/gameScratch/query", this::gameScratchQuery);
        server.handlers.put("/instant/pos/v1/activity/checkActivity", this::checkActivity);
        server.handlers.put("/victory/jkOnline/betting", this::betting);
        server.handlers.put("/victory/jkOnline/printNotice", this::printNotice);
    }

    JsonObject game(String lotteryId) {
        for (JsonElement game : seed.getAsJsonArray("games")) {
            if (game.getAsJsonObject().get("lotteryId").getAsString().equals(lotteryId)) {
                return game.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject gameScratchQuery(JsonObject request) {
        if (server.account(request.get("accountId").getAsString()) == null) {
            return StandInServer.fail("10004", "No such account");
        }
        JsonArray list = new JsonArray();
        for (JsonElement game : seed.getAsJsonArray("games")) {
            JsonObject card = new JsonObject();
            for (String field : new String[]{"gameId", "lotteryId", "lotteryName", "unitPrize"}) {
                card.add(field, game.getAsJsonObject().get(field));
            }
            list.add(card);
        }
        JsonObject answer = StandInServer.ok();
        answer.add("JKGameList", list);
        return answer;
    }

    private JsonObject checkActivity(JsonObject request) {
        JsonObject answer = StandInServer.ok();
        answer.add("activityList", seed.get("activities"));
        return answer;
    }

    /** The promotion of this card that the bet names, or null. */
    private JsonObject promotion(String lotteryId, String promotionIds) {
        for (JsonElement activity : seed.getAsJsonArray("activities")) {
            JsonObject promotion = activity.getAsJsonObject();
            if (promotion.get("lotteryId").getAsString().equals(lotteryId)
                    && Arrays.asList(promotionIds.split(",")).contains(promotion.get("id").getAsString())) {
                return promotion;
            }
        }
        return null;
    }

    private JsonObject betting(JsonObject request) {
        JsonObject account = server.account(request.get("account_name").getAsString(), request.get("account_pass").getAsString());
        JsonObject info = request.getAsJsonObject("data").getAsJsonObject("orderInfo");
        JsonObject game = game(info.get("lottery_id").getAsString());
        if (account == null) {
            return StandInServer.fail("10004", "No such account");
        }
        if (game == null) {
            return StandInServer.fail("30000", "No such game");
        }
        String content = info.has("content") ? info.get("content").getAsString() : "";
        int times = info.has("times") ? Integer.parseInt(info.get("times").getAsString()) : 1;
        String[] choice = content.split("-");
        String card = game.get("card").getAsString();
        if (!validChoice(game, card, choice, content) || times < 1 || times > 10) {
            return StandInServer.fail("30007", "Invalid choice");
        }
        long unitPrize = Long.parseLong(game.get("unitPrize").getAsString());
        long original = unitPrize * (card.equals("box") && game.get("boxes").getAsInt() == 8 ? choice.length : times);
        JsonObject promotion = promotion(game.get("lotteryId").getAsString(), info.get("promotionIds").getAsString());
        long rules = promotion != null && promotion.get("type").getAsString().equals("2") ? promotion.get("rules").getAsLong() : 100;
        long amount = card.equals("oddEven") ? unitPrize * rules / 100 * times : original * rules / 100;
        if (Long.parseLong(info.get("original_amount").getAsString()) != original || Long.parseLong(info.get("amount").getAsString()) != amount) {
            return StandInServer.fail("30003", "The amount does not match the card");
        }
        // Bets are paid from the wallet (pay method 2); OPay is not rebuilt and never reports paid.
        if (!"2".equals(info.get("payMethodId").getAsString())) {
            return StandInServer.fail("30004", "The order has not been paid");
        }
        if (account.get("balance").getAsLong() < amount) {
            return StandInServer.fail("30001", "Insufficient balance");
        }
        account.addProperty("balance", account.get("balance").getAsLong() - amount);

        long[] win = {0};
        String betContent;
        if (card.equals("numbers")) {
            betContent = content + "#" + numberCells(game, new HashSet<>(Arrays.asList(choice)), win);
        } else if (card.equals("box")) {
            betContent = content + "#" + boxCells(game, content, win);
        } else {
            betContent = oddEvenRows(game, content, unitPrize * times, win);
        }
        long now = System.currentTimeMillis();
        JsonObject orderInfo = new JsonObject();
        for (String field : new String[]{"lottery_id", "lottery_name", "device_num", "amount", "content"}) {
            orderInfo.add(field, info.get(field));
        }
        JsonObject data = new JsonObject();
        data.add("orderInfo", orderInfo);
        JsonObject order = StandInServer.ok();
        order.addProperty("orderCode", String.valueOf(700000000001L + orders.size()));
        order.addProperty("safetyCode", String.format("%08d", random.nextInt(100000000)));
        order.addProperty("bet_content", betContent);
        order.addProperty("order_time", String.valueOf(now));
        order.addProperty("deadline", String.valueOf(now + seed.get("validDays").getAsLong() * 24 * 3600000));
        order.add("data", data);
        JsonObject kept = order.deepCopy();
        kept.add("accountId", account.get("userId"));
        kept.addProperty("times", times);
        kept.addProperty("win", win[0]);
        kept.addProperty("printed", false);
        orders.add(kept);
        return order;
    }

    private static boolean validChoice(JsonObject game, String card, String[] choice, String content) {
        Set<String> distinct = new HashSet<>(Arrays.asList(choice));
        if (card.equals("numbers")) {
            if (choice.length != game.get("picks").getAsInt() || distinct.size() != choice.length) {
                return false;
            }
            for (String number : choice) {
                if (!number.matches("\\d\\d") || Integer.parseInt(number) < 1 || Integer.parseInt(number) > game.get("max").getAsInt()) {
                    return false;
                }
            }
            return true;
        }
        if (card.equals("box")) {
            String letters = LETTERS.substring(0, game.get("boxes").getAsInt());
            for (String letter : choice) {
                if (letter.length() != 1 || !letters.contains(letter)) {
                    return false;
                }
            }
            return distinct.size() == choice.length && choice.length <= game.get("most").getAsInt();
        }
        return content.equals("1") || content.equals("2");
    }

    private int draw(JsonArray values) {
        return values.get(random.nextInt(values.size())).getAsInt();
    }

    /** The card's cells "number:prize", each prize in naira; a cell whose number was chosen wins. */
    private String numberCells(JsonObject game, Set<String> choice, long[] win) {
        StringBuilder cells = new StringBuilder();
        for (int i = 0; i < game.get("cells").getAsInt(); i++) {
            String number = String.format("%02d", random.nextInt(game.get("max").getAsInt()) + 1);
            int prize = draw(game.getAsJsonArray("prizes"));
            win[0] += choice.contains(number) ? prize * 100L : 0;
            cells.append(i == 0 ? "" : "-").append(number).append(':').append(prize);
        }
        return cells.toString();
    }

    /** Every box "letter:prize" (the five-box card hides its jackpot in one box); the opened boxes win. */
    private String boxCells(JsonObject game, String content, long[] win) {
        int boxes = game.get("boxes").getAsInt();
        int jackpotBox = game.has("jackpot") ? random.nextInt(boxes) : -1;
        StringBuilder cells = new StringBuilder();
        for (int i = 0; i < boxes; i++) {
            String letter = LETTERS.substring(i, i + 1);
            String prize = i == jackpotBox ? "jackpot" : String.valueOf(draw(game.getAsJsonArray("prizes")));
            if (content.contains(letter)) {
                win[0] += 100 * (i == jackpotBox ? game.get("jackpot").getAsLong() : Long.parseLong(prize));
            }
            cells.append(i == 0 ? "" : "-").append(letter).append(':').append(prize);
        }
        return cells + (jackpotBox < 0 ? "" : "#" + game.get("jackpot").getAsLong());
    }

    /** Rows "n1-n2-multiple"; a row whose two numbers are both odd (choice 1) or both even (2) wins its multiple of the stake. */
    private String oddEvenRows(JsonObject game, String content, long stake, long[] win) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < game.get("rows").getAsInt(); i++) {
            int one = random.nextInt(99) + 1;
            int two = random.nextInt(99) + 1;
            int multiple = draw(game.getAsJsonArray("multiples"));
            int parity = content.equals("1") ? 1 : 0;
            win[0] += one % 2 == parity && two % 2 == parity ? stake * multiple : 0;
            rows.append(i == 0 ? "" : "#").append(one).append('-').append(two).append('-').append(multiple);
        }
        return rows.toString();
    }

    private JsonObject printNotice(JsonObject request) {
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
