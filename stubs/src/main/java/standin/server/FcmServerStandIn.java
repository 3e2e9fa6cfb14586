// Stand-in replacement: Firebase Cloud Messaging's HTTP v1 send endpoint
// (https://fcm.googleapis.com/v1/projects/{project}/messages:send) cannot be had here. This plain
// server on 127.0.0.1 and an ephemeral port records each message posted to it, delivers nothing,
// and answers as FCM does on success: {"name": "projects/{project}/messages/{id}"}. The app is
// pointed at it by the "fcm_server_url" preference (package-named prefs); the bearer token is not
// checked.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FcmServerStandIn {
    private static final Pattern SEND_PATH = Pattern.compile("^/v1/projects/([^/]+)/messages:send$");

    private final List<String> sent = new ArrayList<>();
    private HttpServer server;

    /** Starts the server; returns the send URL to store as fcm_server_url. */
    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v1/projects/stand-in-project/messages:send";
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The JSON bodies received so far ({"message": {...}}, as FcmMessageBean), oldest first. */
    public synchronized List<String> sentMessages() {
        return new ArrayList<>(sent);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Matcher matcher = SEND_PATH.matcher(exchange.getRequestURI().getPath());
            // FCM also answers 401 to a bad bearer token and 400 to a message with no target; here
            // only the method, the path and the message key count.
            if (!"POST".equals(exchange.getRequestMethod()) || !matcher.matches()) {
                send(exchange, 404, error(404, "Not found", "NOT_FOUND"));
                return;
            }
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            JsonElement parsed;
            try {
                parsed = JsonParser.parseString(body);
            } catch (RuntimeException e) {
                parsed = null;
            }
            if (parsed == null || !parsed.isJsonObject() || !parsed.getAsJsonObject().has("message")) {
                send(exchange, 400, error(400, "Invalid JSON payload received.", "INVALID_ARGUMENT"));
                return;
            }
            int id;
            synchronized (this) {
                sent.add(body);
                id = sent.size();
            }
            JsonObject reply = new JsonObject();
            // Ids count 1, 2, ... per server; FCM's are opaque.
            reply.addProperty("name", "projects/" + matcher.group(1) + "/messages/" + id);
            send(exchange, 200, reply.toString());
        } finally {
            exchange.close();
        }
    }

    private static String error(int code, String message, String status) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        error.addProperty("status", status);
        JsonObject reply = new JsonObject();
        reply.add("error", error);
        return reply.toString();
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
