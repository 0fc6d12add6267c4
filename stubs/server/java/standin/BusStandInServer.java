// Stand-in for the app's back end: one HTTP server on 127.0.0.1 that plays the OpenID sign-in
// provider (under /oauth) and the Bus API (under /_ah/api/bus/v1/), answering from the seed in
// stubs/server/seed.json. It runs beside the app (tests, start command), never inside it.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;

public final class BusStandInServer {
    /** One request as received. Header names are case-insensitive; path includes the query. */
    public record Request(String method, String path, Map<String, String> headers, String body) {
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final StandInStore store;
    private final OpenIdProvider openIdProvider;
    private final BusApi busApi;
    private final List<Request> requests = new CopyOnWriteArrayList<>();

    private BusStandInServer(int port) throws IOException {
        store = StandInStore.load(Paths.get("stubs/server/seed.json"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        openIdProvider = new OpenIdProvider(store, "http://127.0.0.1:" + port + "/oauth");
        busApi = new BusApi(store);
        server.createContext("/", this::handle);
    }

    /** Starts a server with a fresh copy of the seed, listening on 127.0.0.1:port. */
    public static BusStandInServer start(int port) throws IOException {
        BusStandInServer standIn = new BusStandInServer(port);
        standIn.server.start();
        return standIn;
    }

    public void stop() {
        server.stop(0);
    }

    /** The seed user the authorization endpoint approves as; the first seed user at start. */
    public void setSignedInUser(String userId) {
        openIdProvider.setSignedInUser(userId);
    }

    /** When true, the token endpoint refuses this client every grant (400 unauthorized_client). */
    public void setRefuseTokens(boolean refuse) {
        openIdProvider.refuseTokens = refuse;
    }

    /** The requests received so far, oldest first. */
    public List<Request> getRequests() {
        return List.copyOf(requests);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String body = readBody(exchange);
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            exchange.getRequestHeaders().forEach((name, values) -> headers.put(name, values.get(0)));
            requests.add(new Request(exchange.getRequestMethod(), exchange.getRequestURI().toString(),
                    Collections.unmodifiableMap(headers), body));
            String path = exchange.getRequestURI().getPath();
            synchronized (store) {
                if (path.startsWith("/oauth/")) {
                    openIdProvider.handle(exchange, path.substring("/oauth".length()), body);
                } else if (path.startsWith(BusApi.ROOT)) {
                    busApi.handle(exchange, path.substring(BusApi.ROOT.length()), body);
                } else {
                    sendError(exchange, 404, "Not found: " + path);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendError(exchange, 500, String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    /** The request body as text; the API client gzips what it posts. */
    private static String readBody(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The decoded parameters of a query string or form body. */
    static Map<String, String> parseForm(String form) {
        Map<String, String> map = new HashMap<>();
        if (form == null || form.isEmpty()) {
            return map;
        }
        for (String pair : form.split("&")) {
            int i = pair.indexOf('=');
            map.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    static void send(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static void sendJson(HttpExchange exchange, int status, JsonElement json) throws IOException {
        send(exchange, status, "application/json; charset=UTF-8", GSON.toJson(json));
    }

    /** A Google JSON error: {"error": {"code": status, "message": message}}. */
    static void sendError(HttpExchange exchange, int status, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("code", status);
        error.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.add("error", error);
        sendJson(exchange, status, body);
    }
}
