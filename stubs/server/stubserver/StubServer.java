// The stubs/ server: stand-in for the app's backend, which cannot be had here. One HTTP server on
// 127.0.0.1:8765 (the port of the app's service_url) answers the GraphQL requests the app posts
// ({query, operationName, variables} to /rider/graphql/, RegisterClient to /api/), plain or as e3db
// records encrypted by the app's encryption interceptor, and the e3db key-server calls of the
// com.tozny.e3db stand-in under /e3db/. Tests call StubServer.ensureStarted() (idempotent, in this
// process); the start command runs main().
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer {
    public static final int PORT = 8765;
    private static StubServer instance;

    private final HttpServer http;
    private final KeyServer keyServer = new KeyServer();
    private final StubState state = new StubState(keyServer);

    private StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts the server in this process once; later calls return the running one. */
    public static synchronized StubServer ensureStarted() {
        if (instance == null) {
            try {
                instance = new StubServer();
            } catch (IOException e) {
                throw new IllegalStateException("Cannot start the stub server on 127.0.0.1:" + PORT, e);
            }
        }
        return instance;
    }

    /** The running server's state (for tests: the clock, reset links). */
    public static StubState state() {
        return ensureStarted().state;
    }

    public static void main(String[] args) throws InterruptedException {
        ensureStarted();
        System.out.println("Stub server listening on http://127.0.0.1:" + PORT);
        Thread.currentThread().join();
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/e3db")) {
                Object[] answer = keyServer.handle(exchange.getRequestMethod(), path, body,
                    exchange.getRequestHeaders().getFirst("Authorization"));
                send(exchange, (Integer) answer[0], (String) answer[1], "application/json");
                return;
            }
            if (!exchange.getRequestMethod().equals("POST")) {
                send(exchange, 405, "{\"error\":\"POST a GraphQL request\"}", "application/json");
                return;
            }
            Map<String, String> headers = new HashMap<>();
            for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
                headers.put(h.getKey().toLowerCase(Locale.ROOT), h.getValue().get(0));
            }
            graphql(exchange, body.trim(), headers);
        } catch (RuntimeException e) {
            send(exchange, 500, "{\"error\":\"" + e.getClass().getSimpleName() + "\"}", "application/json");
        } finally {
            exchange.close();
        }
    }

    /**
     * A plain body is the request JSON. An encrypted one is an encoded e3db record: the whole
     * body, or the one string value of a JSON object; the answer goes back the same way.
     */
    private void graphql(HttpExchange exchange, String body, Map<String, String> headers) throws IOException {
        JsonObject request = null;
        String wrapperKey = null;
        String sealed = body;
        if (body.startsWith("{")) {
            JsonObject json;
            try {
                json = JsonParser.parseString(body).getAsJsonObject();
            } catch (RuntimeException e) {
                send(exchange, 200, error("invalid-request", "request-not-json"), "application/json");
                return;
            }
            if (json.has("query")) {
                request = json;
            } else if (json.size() == 1) {
                Map.Entry<String, JsonElement> only = json.entrySet().iterator().next();
                wrapperKey = only.getKey();
                sealed = only.getValue().isJsonPrimitive() ? only.getValue().getAsString() : "";
            }
        }
        String type = null;
        if (request == null) {
            KeyServer.Opened opened;
            try {
                opened = keyServer.open(sealed);
            } catch (KeyServer.Unreadable e) {
                send(exchange, 200, error("invalid-request", e.getMessage()), "application/json");
                return;
            }
            if (opened == null) {
                send(exchange, 200, error("invalid-request", "request-not-readable"), "application/json");
                return;
            }
            type = opened.type;
            try {
                request = JsonParser.parseString(opened.body).getAsJsonObject();
            } catch (RuntimeException e) {
                send(exchange, 200, error("invalid-request", "request-not-json"), "application/json");
                return;
            }
        }
        String answer = state.answer(request, headers).toString();
        if (type == null) {
            send(exchange, 200, answer, "application/json");
        } else if (wrapperKey == null) {
            send(exchange, 200, keyServer.seal(answer, type), "text/plain");
        } else {
            JsonObject wrapped = new JsonObject();
            wrapped.addProperty(wrapperKey, keyServer.seal(answer, type));
            send(exchange, 200, wrapped.toString(), "application/json");
        }
    }

    private static String error(String code, String slug) {
        return Gql.execute("{ x }", null, null, new Gql.Resolver() {
            public String typename() {
                return "Root";
            }

            public Object field(String name, JsonObject args) {
                throw new Gql.GqlError(code, slug);
            }
        }).toString();
    }

    private void send(HttpExchange exchange, int status, String text, String contentType) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType + "; charset=utf-8");
        exchange.getResponseHeaders().set("x-mv-timestamp", String.valueOf(state.now().toEpochMilli()));
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
