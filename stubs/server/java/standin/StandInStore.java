// Stand-in for the back end's data store: the seed in stubs/server/seed.json (users, bus accounts,
// route nodes, services with seats and fares, pass templates) and what the app sends, kept in memory.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Callers hold the store's lock for a whole request (BusStandInServer does), so nothing here
 * synchronizes on its own.
 */
final class StandInStore {
    private static final DateTimeFormatter RFC_3339 =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    final Map<String, JsonObject> users;
    final Map<String, JsonObject> accounts;
    final Map<String, JsonObject> routeNodes;
    final Map<String, JsonObject> services;
    final List<JsonObject> passTemplates = new ArrayList<>();
    final JsonObject seatLayout;
    final String started = now();

    /** Access token to user id. */
    final Map<String, String> accessTokens = new HashMap<>();
    final Map<String, JsonObject> trips = new LinkedHashMap<>();
    final List<JsonObject> passBooks = new ArrayList<>();
    /** Passes by "operatorId/passBookId/passSerialNumber". */
    final Map<String, JsonObject> passes = new LinkedHashMap<>();
    private int sequence = 1000;

    private StandInStore(JsonObject seed) {
        users = byId(seed, "users", "userId");
        accounts = byId(seed, "accounts", "accountId");
        routeNodes = byId(seed, "routeNodes", "nodeId");
        services = byId(seed, "services", "serviceId");
        for (JsonElement template : seed.getAsJsonArray("passTemplates")) {
            passTemplates.add(template.getAsJsonObject());
        }
        seatLayout = seed.getAsJsonObject("seatLayout");
    }

    static StandInStore load(Path seedFile) throws IOException {
        return new StandInStore(JsonParser.parseString(Files.readString(seedFile)).getAsJsonObject());
    }

    int nextNumber() {
        return ++sequence;
    }

    String nextId(String prefix) {
        return prefix + nextNumber();
    }

    JsonObject userOfToken(String accessToken) {
        String userId = accessToken == null ? null : accessTokens.get(accessToken);
        return userId == null ? null : users.get(userId);
    }

    List<JsonObject> accountsOf(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement accountId : array(user, "accounts")) {
            list.add(accounts.get(accountId.getAsString()));
        }
        return list;
    }

    static String now() {
        return RFC_3339.format(Instant.now());
    }

    static String str(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static boolean isTrue(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }

    /** A money field: a Long with 4 implied decimals, sent as a string; 0 when missing. */
    static long money(JsonObject object, String name) {
        String value = str(object, name);
        return value == null ? 0 : Long.parseLong(value);
    }

    static JsonArray array(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? new JsonArray() : value.getAsJsonArray();
    }

    /** A new object with the members of source that are named and present. */
    static JsonObject pick(JsonObject source, String... names) {
        JsonObject copy = new JsonObject();
        for (String name : names) {
            if (source.has(name)) {
                copy.add(name, source.get(name).deepCopy());
            }
        }
        return copy;
    }

    private static Map<String, JsonObject> byId(JsonObject seed, String list, String idName) {
        Map<String, JsonObject> map = new LinkedHashMap<>();
        for (JsonElement item : seed.getAsJsonArray(list)) {
            map.put(str(item.getAsJsonObject(), idName), item.getAsJsonObject());
        }
        return map;
    }
}
