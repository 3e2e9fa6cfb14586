// Stand-in replacement: the app's friend-locator server (https://api.example/84oldlocator/ in the
// code) cannot be had here. This is a small working server on 127.0.0.1 and an ephemeral port that
// keeps users, invitation codes, friends, remarks, sharing switches and last locations in memory.
// The app is pointed at it by the "locator_server_url" preference (package-named prefs).
//
// Every endpoint is POST {base}<path> with a JSON object body and answers HTTP 200 with
// {code, success, message, time, data} (the app's AccountBean / FriendBean): code 1 is success,
// code 0 a refusal with a message. The request-signing headers (sign, random, randomEncry, userId)
// are accepted as sent and not verified (the app's salt stays hidden). The app has no endpoint
// through which a device reports its location (locations travel as push messages), so a user's
// last location is set through setLocation(..).
package standin.server;

import com.google.gson.JsonArray;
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
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

public final class LocatorServerStandIn {
    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    /** One signed-in user. */
    private static final class User {
        int id;
        String name;
        String code;
        String salt;
        String fcmToken = "";
        String serverToken;
        String createTime;
        String updateTime;
        Double latitude;
        Double longitude;
        /** When the last location was set, in the app's submitTime format. */
        String locationTime;
        /** This user's side of each friendship, by the friend's user id. */
        final Map<Integer, Link> friends = new LinkedHashMap<>();
    }

    /** One user's side of a friendship. */
    private static final class Link {
        String remark = "";
        /** Whether this user shares the location with the friend: 0 on, 1 off. */
        int sharing = 0;
        /** 0 while friends; 1 once the friend deleted this user. */
        int deleted = 0;
        String createTime;
        String updateTime;
    }

    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 10001;
    private HttpServer server;

    /** Starts the server; returns its base URL, e.g. http://127.0.0.1:PORT/ (paths are appended). */
    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Sets the last location the server holds for a user (what friends see in friend/list). */
    public synchronized void setLocation(int userId, double latitude, double longitude) {
        User user = users.get(userId);
        if (user == null) {
            throw new IllegalArgumentException("unknown user " + userId);
        }
        user.latitude = latitude;
        user.longitude = longitude;
        user.updateTime = now();
        // seven fraction digits, in tenths of a microsecond
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'0000Z'", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        user.locationTime = format.format(new Date());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "{}");
                return;
            }
            JsonObject body;
            try (InputStream in = exchange.getRequestBody()) {
                JsonElement parsed = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                body = parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
            } catch (RuntimeException e) {
                body = null;
            }
            JsonObject reply;
            synchronized (this) {
                if (body == null) {
                    reply = refuse("Bad request body");
                } else {
                    switch (path) {
                        case "user/login": reply = login(body); break;
                        case "user/fcmServerToken": reply = fcmServerToken(body); break;
                        case "friend/add": reply = addFriend(body); break;
                        case "friend/list": reply = listFriends(body); break;
                        case "friend/delete": reply = deleteFriend(body); break;
                        case "friend/upRemark": reply = updateRemark(body); break;
                        case "friend/upSharingStatus": reply = updateSharing(body); break;
                        default: reply = null; break;
                    }
                }
            }
            if (reply == null) {
                send(exchange, 404, "{}");
            } else {
                send(exchange, 200, reply.toString());
            }
        } finally {
            exchange.close();
        }
    }

    /** {userName, fcmToken}: signs in under the name, registering a name not seen before. */
    private JsonObject login(JsonObject body) {
        String name = string(body, "userName").trim();
        if (name.isEmpty()) {
            return refuse("userName is empty");
        }
        User user = null;
        for (User u : users.values()) {
            if (u.name.equals(name)) {
                user = u;
                break;
            }
        }
        if (user == null) {
            user = new User();
            user.id = nextUserId++;
            user.name = name;
            user.code = newCode();
            user.salt = UUID.randomUUID().toString().replace("-", "");
            user.createTime = now();
            user.updateTime = user.createTime;
            users.put(user.id, user);
        }
        String token = string(body, "fcmToken");
        if (!token.isEmpty()) {
            user.fcmToken = token;
        }
        JsonObject data = new JsonObject();
        data.addProperty("userId", user.id);
        data.addProperty("userName", user.name);
        data.addProperty("uniqueCode", user.code);
        data.addProperty("salt", user.salt);
        data.addProperty("fcmToken", user.fcmToken);
        data.addProperty("friendCount", friendCount(user));
        data.addProperty("createTime", user.createTime);
        data.addProperty("updateTime", user.updateTime);
        return ok(data);
    }

    /** {userId, fcmToken}: stores the device token; data.fcmToken is the bearer for the FCM endpoint. */
    private JsonObject fcmServerToken(JsonObject body) {
        User user = user(body, "userId");
        if (user == null) {
            return refuse("User does not exist");
        }
        String token = string(body, "fcmToken");
        if (!token.isEmpty()) {
            user.fcmToken = token;
        }
        if (user.serverToken == null) {
            user.serverToken = "stand-in-access-token-" + UUID.randomUUID();
        }
        JsonObject data = new JsonObject();
        data.addProperty("userId", user.id);
        data.addProperty("fcmToken", user.serverToken);
        return ok(data);
    }

    /** {userId, uniqueCode}: makes the code's owner and the user friends, both ways. */
    private JsonObject addFriend(JsonObject body) {
        User user = user(body, "userId");
        if (user == null) {
            return refuse("User does not exist");
        }
        String code = string(body, "uniqueCode").trim().toUpperCase(Locale.ROOT);
        User friend = null;
        for (User u : users.values()) {
            if (u.code.equals(code)) {
                friend = u;
                break;
            }
        }
        if (friend == null) {
            return refuse("Invitation code does not exist");
        }
        if (friend == user) {
            return refuse("You cannot add yourself");
        }
        befriend(user, friend);
        befriend(friend, user);
        return ok(view(user, friend.id, user.friends.get(friend.id)));
    }

    private void befriend(User user, User friend) {
        Link link = user.friends.get(friend.id);
        if (link == null) {
            link = new Link();
            link.createTime = now();
            user.friends.put(friend.id, link);
        }
        link.deleted = 0;
        link.updateTime = now();
    }

    /** {userId}: the user's friends, each with remark, both sharing switches and last location. */
    private JsonObject listFriends(JsonObject body) {
        User user = user(body, "userId");
        if (user == null) {
            return refuse("User does not exist");
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, Link> entry : user.friends.entrySet()) {
            list.add(view(user, entry.getKey(), entry.getValue()));
        }
        return ok(list);
    }

    /** {userId, friendUserId}: removes the friend; the friend's side shows friendDeletionStatus 1. */
    private JsonObject deleteFriend(JsonObject body) {
        User user = user(body, "userId");
        User friend = user(body, "friendUserId");
        if (user == null || friend == null || user.friends.remove(friend.id) == null) {
            return refuse("Friend does not exist");
        }
        Link other = friend.friends.get(user.id);
        if (other != null) {
            other.deleted = 1;
            other.updateTime = now();
        }
        JsonObject data = new JsonObject();
        data.addProperty("userId", user.id);
        data.addProperty("friendUserId", friend.id);
        data.addProperty("friendCount", friendCount(user));
        return ok(data);
    }

    /** {userId, friendUserId, remark}: the user's remark for the friend. */
    private JsonObject updateRemark(JsonObject body) {
        User user = user(body, "userId");
        Integer friendId = integer(body, "friendUserId");
        Link link = user == null || friendId == null ? null : user.friends.get(friendId);
        if (link == null) {
            return refuse("Friend does not exist");
        }
        link.remark = string(body, "remark");
        link.updateTime = now();
        return ok(view(user, friendId, link));
    }

    /** {userId, friendUserId, locationSharingStatus "0" on / "1" off}: the user's switch for the friend. */
    private JsonObject updateSharing(JsonObject body) {
        User user = user(body, "userId");
        Integer friendId = integer(body, "friendUserId");
        Link link = user == null || friendId == null ? null : user.friends.get(friendId);
        if (link == null) {
            return refuse("Friend does not exist");
        }
        Integer status = integer(body, "locationSharingStatus");
        if (status == null || (status != 0 && status != 1)) {
            return refuse("locationSharingStatus must be 0 or 1");
        }
        link.sharing = status;
        link.updateTime = now();
        return ok(view(user, friendId, link));
    }

    /**
     * One friend as the user sees it. The friend's location is given only while they are friends
     * and the friend shares with the user (friendLocationStatus 0).
     */
    private JsonObject view(User user, int friendId, Link link) {
        User friend = users.get(friendId);
        Link back = friend.friends.get(user.id);
        int friendSharing = back == null ? 1 : back.sharing;
        JsonObject item = new JsonObject();
        item.addProperty("userId", user.id);
        item.addProperty("friendUserId", friend.id);
        item.addProperty("friendUserName", friend.name);
        item.addProperty("friendRemark", link.remark);
        item.addProperty("fiendFcmToken", friend.fcmToken);
        item.addProperty("locationSharingStatus", link.sharing);
        item.addProperty("friendLocationStatus", friendSharing);
        item.addProperty("friendDeletionStatus", link.deleted);
        boolean located = link.deleted == 0 && friendSharing == 0 && friend.latitude != null;
        item.addProperty("lastLocationExist", located ? 1 : 0);
        if (located) {
            item.addProperty("latitude", friend.latitude);
            item.addProperty("longitude", friend.longitude);
            item.addProperty("submitTime", friend.locationTime);
        }
        item.addProperty("createTime", link.createTime);
        item.addProperty("updateTime", link.updateTime);
        return item;
    }

    private static int friendCount(User user) {
        int count = 0;
        for (Link link : user.friends.values()) {
            if (link.deleted == 0) {
                count++;
            }
        }
        return count;
    }

    private String newCode() {
        while (true) {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                code.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
            }
            boolean taken = false;
            for (User u : users.values()) {
                taken |= u.code.contentEquals(code);
            }
            if (!taken) {
                return code.toString();
            }
        }
    }

    private User user(JsonObject body, String key) {
        Integer id = integer(body, key);
        return id == null ? null : users.get(id);
    }

    private static Integer integer(JsonObject body, String key) {
        try {
            return Integer.valueOf(string(body, key).trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String string(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() || !value.isJsonPrimitive() ? "" : value.getAsString();
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject reply = wrapper(1, true, "success");
        reply.add("data", data);
        return reply;
    }

    private static JsonObject refuse(String message) {
        return wrapper(0, false, message);
    }

    private static JsonObject wrapper(int code, boolean success, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("success", success);
        reply.addProperty("message", message);
        reply.addProperty("time", now());
        return reply;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
