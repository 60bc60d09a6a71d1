/*
 * Stand-in for the app's server, which can't be had: a JDK HTTP server on 127.0.0.1:8888 (the host
 * names that the app posts to point here through stubs/hosts). One handler per path that the app
 * calls, JSON in and out with the field names that the app reads. The state lives in memory,
 * seeded from stubs/backend/data.json, and every answer is computed from the request and that state.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

public class StandInServer {
    private static StandInServer instance;

    public final List<JsonObject> accounts = new ArrayList<>();
    public final DrawGames drawGames;
    public final VictoryGames victoryGames;
    public final ScratchGames scratchGames;
    public final AccountCenter accountCenter;
    public final Sports sports;
    public final Home home;
    final Map<String, Function<JsonObject, JsonObject>> handlers = new HashMap<>();

    public static synchronized StandInServer start() throws IOException {
        if (instance == null) {
            instance = new StandInServer();
        }
        return instance;
    }

    private StandInServer() throws IOException {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement account : seed.getAsJsonArray("accounts")) {
            accounts.add(account.getAsJsonObject());
        }
        handlers.put("/instant/pos/v1/user/loginInWithPassword", this::loginInWithPassword);
        drawGames = new DrawGames(this, seed.getAsJsonArray("games"));
        new Reports(this);
        home = new Home(this, seed);
        victoryGames = new VictoryGames(this, seed.getAsJsonObject("jackpots"));
        scratchGames = new ScratchGames(this, seed.getAsJsonObject("scratch"));
        new Records(this);
        accountCenter = new AccountCenter(this, seed.getAsJsonObject("settlement"));
        sports = new Sports(this, seed.getAsJsonObject("sports"));
        new Cashing(this, seed);

        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8888), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Function<JsonObject, JsonObject> handler = handlers.get(path);
        // A path that carries its values (GET .../{code}) goes to the handler of its leading part.
        for (int cut = path.lastIndexOf('/'); handler == null && cut > 0; cut = path.lastIndexOf('/', cut - 1)) {
            handler = handlers.get(path.substring(0, cut + 1));
        }
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject request = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        request.addProperty("path", path);
        byte[] answer = (handler == null ? fail("404", "No such path") : handler.apply(request)).toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(handler == null ? 404 : 200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    static JsonObject ok() {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "00000");
        answer.addProperty("message", "Success");
        return answer;
    }

    static JsonObject fail(String code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        return answer;
    }

    /** The account with this userId, or null. */
    public JsonObject account(String userId) {
        for (JsonObject account : accounts) {
            if (account.get("userId").getAsString().equals(userId)) {
                return account;
            }
        }
        return null;
    }

    /** The account with this user name and password, or null. */
    JsonObject account(String userName, String password) {
        for (JsonObject account : accounts) {
            if (account.get("userName").getAsString().equals(userName) && account.get("password").getAsString().equals(password)) {
                return account;
            }
        }
        return null;
    }

    private JsonObject loginInWithPassword(JsonObject request) {
        JsonObject userInfo = request.getAsJsonObject("data").getAsJsonObject("userInfo");
        for (JsonObject account : accounts) {
            if (account.get("accountName").getAsString().equals(userInfo.get("accountName").getAsString())
                    && account.get("password").getAsString().equals(userInfo.get("password").getAsString())) {
                account.addProperty("token", UUID.randomUUID().toString());
                JsonObject answer = ok();
                for (String field : new String[]{"token", "userName", "terminalName", "terminalId", "roleAlias",
                        "registrationTime", "instantRecharge", "terminalNum", "userId", "payMethodId"}) {
                    answer.add(field, account.get(field));
                }
                answer.add("passWord", account.get("password"));
                return answer;
            }
        }
        return fail("10003", "Incorrect account name or password");
    }
}
