// A small working replacement for the SDK's backend, which can't be had here. It serves, on 127.0.0.1, the
// calls the SDK makes and does their work:
//   GET  api/v1/testing-app/play-integrity/info      answers its configured gcp number
//   POST api/v1/testing-app/play-integrity/validate  {gcp_number, token}: checks the token against that
//        number (the token format of the Play Integrity stand-in: base64url of "<cloudProjectNumber>.<nonce>")
//        and answers is_integrity_valid
//   POST api/v1/bbone/log-mobile-observe             keeps the error report it receives
//   GET  bm.check                                    the permission check: answers as a reachable server does
// A request without the right X-Api-Key is refused with 401 and an error body. useForSdk() points the SDK
// at it through CoreSDKEnv's settings (Java system properties).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BackendStandIn implements AutoCloseable {

    /** One request as it reached the backend. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String sessionId;
        public final String body;

        Request(String method, String path, String sessionId, String body) {
            this.method = method;
            this.path = path;
            this.sessionId = sessionId;
            this.body = body;
        }
    }

    private final HttpServer server;
    private final String apiKey;
    /** What info answers. */
    public volatile String gcpNumber;
    /** The cloud project whose tokens validate accepts; the gcp number unless set otherwise. */
    public volatile String acceptedProject;
    /** Every request received, in order. */
    public final List<Request> requests = new CopyOnWriteArrayList<>();
    /** The bodies of the error reports received (log-mobile-observe). */
    public final List<JsonObject> reports = new CopyOnWriteArrayList<>();

    public BackendStandIn(String apiKey, String gcpNumber) throws IOException {
        this.apiKey = apiKey;
        this.gcpNumber = gcpNumber;
        this.acceptedProject = gcpNumber;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Points the SDK (CoreSDKEnv, read when the SDK is set up) at this backend, with this API key. */
    public BackendStandIn useForSdk(String keyTheSdkSends) {
        System.setProperty("coresdk.baseUrl", url());
        System.setProperty("coresdk.baseBboneUrl", url());
        System.setProperty("coresdk.bboneApiKey", keyTheSdkSends);
        return this;
    }

    public BackendStandIn useForSdk() {
        return useForSdk(apiKey);
    }

    @Override
    public void close() {
        server.stop(0);
        System.clearProperty("coresdk.baseUrl");
        System.clearProperty("coresdk.baseBboneUrl");
        System.clearProperty("coresdk.bboneApiKey");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        requests.add(new Request(method, path, exchange.getRequestHeaders().getFirst("x-session-id"), body));
        if (!apiKey.equals(exchange.getRequestHeaders().getFirst("X-Api-Key"))) {
            answer(exchange, 401, error("401", "Invalid API key", "ERROR_1201"));
            return;
        }
        if ("GET".equals(method) && path.endsWith("/api/v1/testing-app/play-integrity/info")) {
            answer(exchange, 200, ok(Map.of("gcp_number", gcpNumber)));
        } else if ("POST".equals(method) && path.endsWith("/api/v1/testing-app/play-integrity/validate")) {
            JsonObject request = JsonParser.parseString(body).getAsJsonObject();
            String sentNumber = request.has("gcp_number") ? request.get("gcp_number").getAsString() : "";
            String token = request.has("token") ? request.get("token").getAsString() : "";
            answer(exchange, 200, ok(Map.of("is_integrity_valid", holds(token, sentNumber))));
        } else if ("POST".equals(method) && path.endsWith("/api/v1/bbone/log-mobile-observe")) {
            reports.add(JsonParser.parseString(body).getAsJsonObject());
            answer(exchange, 200, ok(Map.of()));
        } else if ("GET".equals(method) && path.endsWith("/bm.check")) {
            answer(exchange, 200, ok(Map.of()));
        } else {
            answer(exchange, 404, error("404", "Not found: " + method + " " + path, "UNSPECIFIED"));
        }
    }

    /** Whether the token was made for the accepted cloud project, as the request says, with a nonce. */
    private boolean holds(String token, String sentNumber) {
        String decoded;
        try {
            decoded = new String(Base64.getUrlDecoder().decode(token), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException notBase64) {
            return false;
        }
        int dot = decoded.indexOf('.');
        if (dot < 0) {
            return false;
        }
        String project = decoded.substring(0, dot);
        String nonce = decoded.substring(dot + 1);
        return project.equals(acceptedProject) && project.equals(sentNumber) && !nonce.isEmpty();
    }

    private static String ok(Map<String, ?> data) {
        return new Gson().toJson(Map.of("success", true, "status", "200", "message", "OK", "data", data));
    }

    private static String error(String status, String message, String code) {
        return new Gson().toJson(Map.of("success", false, "status", status, "message", message,
                "error_code", code, "error_response", Map.of("status", code)));
    }

    private static void answer(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
