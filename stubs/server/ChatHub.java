package server;

import com.corundumstudio.socketio.AuthorizationResult;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.*;

import static server.Db.*;

/**
 * The chat server of the stand-in (Socket.IO, protocol v5 over Engine.IO v4, served by
 * netty-socketio on the HTTP port). Events as the app's ChatSocket codes them:
 * in  getChatInfo, getMessages, "new message", onMessagesSeen, getChatList;
 * out authenticated, setChatInfo, setChatMessages, "new message", setChatList, setNewChatList.
 * The handshake's query "token" is the session token that login returned (User.token).
 * Image messages arrive over REST (POST /v2/chat/message) and are pushed to every participant.
 */
final class ChatHub {
    final Db db;
    Api api;
    SocketIOServer io;
    private final Gson gson = new Gson();
    private final ObjectMapper jackson = new ObjectMapper();

    ChatHub(Db db) { this.db = db; }

    void configure(Configuration c) {
        c.setAuthorizationListener(data -> {
            synchronized (db) { return userOf(data.getSingleUrlParam("token")) != null ? AuthorizationResult.SUCCESSFUL_AUTHORIZATION : AuthorizationResult.FAILED_AUTHORIZATION; }
        });
    }

    void attach(SocketIOServer io) {
        this.io = io;
        // netty-socketio calls connect listeners at the Engine.IO handshake, before the client's Socket.IO
        // CONNECT; socket.io-client 2.1.0 mangles events that arrive in that gap (it passes the event name as
        // args[0]). So nothing is sent, and the user's room is not joined, until ready() sees that CONNECT.
        io.addConnectListener(client -> { if (user(client) == null) client.disconnect(); });
        on("getChatInfo", (client, u, d) -> {
            Db.Chat c = resolve(u, firstId(d), integer(d, "shop_id"), str(d, "mall_id"), str(d, "user2_id"), true);
            if (c == null) { send(client, "error", o("message", "No such chat")); return; }
            send(client, "setChatInfo", summary(c, u.id));
        });
        on("getMessages", (client, u, d) -> {
            Db.Chat c = resolve(u, firstId(d), integer(d, "shop_id"), str(d, "mall_id"), str(d, "user2_id"), false);
            Long before = parseTime(firstNonNull(str(d, "last_message_time"), str(d, "lastMessageTime"), str(d, "lastMessageTimestamp"), str(d, "timestamp")));
            List<JsonObject> page = new ArrayList<>();
            if (c != null)
                for (int i = c.msgs.size() - 1; i >= 0 && page.size() < 20; i--) {
                    Msg m = c.msgs.get(i);
                    if (before == null || m.time < before) page.add(message(m, c));
                }
            send(client, "setChatMessages", o("messages", page));
        });
        on("new message", (client, u, d) -> {
            String text = str(d, "message");
            if (text == null || text.trim().isEmpty()) { send(client, "error", o("message", "Empty message")); return; }
            String chatId = str(d, "chat_id");
            Db.Chat c = resolve(u, chatId, integer(d, "shop_id"), str(d, "mall_id"), str(d, "user2_id"), true);
            if (c == null) { send(client, "error", o("message", "No such chat")); return; }
            deliver(c, db.msg(c, u.id, "text", text, null, System.currentTimeMillis()), u, false);
            if (chatId == null) send(client, "setChatInfo", summary(c, u.id));
        });
        on("onMessagesSeen", (client, u, d) -> {
            Db.Chat c = db.chats.get(firstNonNull(str(d, "chat_id"), str(d, "id")));
            if (c == null || !participants(c).contains(u.id)) return;
            for (Msg m : c.msgs) m.seenBy.add(u.id);
            c.unread.put(u.id, 0);
        });
        on("getChatList", (client, u, d) -> send(client, "setChatList", o("chats", chatList(u))));
    }

    /** Called by the server's pipeline right after netty-socketio has answered the client's Socket.IO CONNECT. */
    void ready(UUID sessionId) {
        SocketIOClient client = io == null ? null : io.getClient(sessionId);
        if (client == null) return;
        synchronized (db) {
            User u = user(client);
            if (u == null || client.getAllRooms().contains("u" + u.id)) return;
            client.joinRoom("u" + u.id);
            send(client, "authenticated", o("user_id", String.valueOf(u.id)));
        }
    }

    interface Handler { void handle(SocketIOClient client, User u, JsonObject data); }

    private void on(String event, Handler h) {
        io.addEventListener(event, Object.class, (client, data, ack) -> {
            synchronized (db) {
                User u = user(client);
                if (u == null) return;
                client.joinRoom("u" + u.id); // a client that speaks is connected: make sure it gets its pushes
                h.handle(client, u, toJson(data));
            }
        });
    }

    // ------------------------------------------------------------------ model
    User userOf(String token) { Session s = token == null ? null : db.sessions.get(token); return s == null ? null : db.users.get(s.userId); }
    User user(SocketIOClient c) { return userOf(c.getHandshakeData().getSingleUrlParam("token")); }

    /** The customer, plus the shop's or building's owner and active members, or the support agent. */
    Set<Integer> participants(Db.Chat c) {
        Set<Integer> p = new LinkedHashSet<>(); p.add(c.customerId);
        if (c.staffId != null) p.add(c.staffId);
        Map<String, String> members = null; Integer owner = null;
        if (c.shopId != null && db.shops.containsKey(c.shopId)) { Shop s = db.shops.get(c.shopId); members = s.members; owner = s.ownerId; }
        if (c.mallId != null && db.malls.containsKey(c.mallId)) { Mall m = db.malls.get(c.mallId); members = m.members; owner = m.ownerId; }
        if (owner != null) p.add(owner);
        if (members != null) for (Map.Entry<String, String> e : members.entrySet()) {
            User m = db.userByEmail(e.getKey());
            if (m != null && "active".equals(e.getValue())) p.add(m.id);
        }
        return p;
    }

    /** Finds a chat by id (the caller must take part), else the caller's chat with a shop, building or user; creates it if asked. */
    Db.Chat resolve(User u, String id, Integer shopId, String mallId, String user2, boolean create) {
        if (id != null && db.chats.containsKey(id)) { Db.Chat c = db.chats.get(id); return participants(c).contains(u.id) ? c : null; }
        Integer mall = mallId == null || !mallId.matches("\\d+") ? null : Integer.valueOf(mallId);
        Integer staff = shopId == null && mall == null && user2 != null && user2.matches("\\d+") ? Integer.valueOf(user2) : null;
        if (shopId != null && !db.shops.containsKey(shopId) || mall != null && !db.malls.containsKey(mall) || staff != null && !db.users.containsKey(staff)) return null;
        if (shopId == null && mall == null && staff == null) return null;
        for (Db.Chat c : db.chats.values())
            if (c.customerId == u.id && Objects.equals(c.shopId, shopId) && Objects.equals(c.mallId, mall) && Objects.equals(c.staffId, staff)) return c;
        if (!create) return null;
        Db.Chat c = new Db.Chat(); c.id = "c" + db.next(); c.customerId = u.id; c.shopId = shopId; c.mallId = mall; c.staffId = staff;
        c.updated = System.currentTimeMillis();
        db.chats.put(c.id, c);
        return c;
    }

    Db.Chat supportChat(User u, User staff) {
        for (Db.Chat c : db.chats.values()) if (c.customerId == u.id && Objects.equals(c.staffId, staff.id)) return c;
        return resolve(u, null, null, null, String.valueOf(staff.id), true);
    }

    List<JsonObject> chatList(User u) {
        List<Db.Chat> cs = new ArrayList<>();
        for (Db.Chat c : db.chats.values()) if (!c.msgs.isEmpty() && participants(c).contains(u.id)) cs.add(c);
        cs.sort((a, b) -> Long.compare(b.updated, a.updated));
        List<JsonObject> out = new ArrayList<>();
        for (Db.Chat c : cs) out.add(summary(c, u.id));
        return out;
    }

    JsonObject summary(Db.Chat c, int viewer) {
        User cu = db.users.get(c.customerId);
        Shop s = c.shopId == null ? null : db.shops.get(c.shopId);
        Mall m = c.mallId == null ? null : db.malls.get(c.mallId);
        User other = c.staffId != null ? db.users.get(c.staffId) : s != null && s.ownerId != null ? db.users.get(s.ownerId) : m != null && m.ownerId != null ? db.users.get(m.ownerId) : null;
        return o("id", c.id, "timestamp", iso(c.updated), "user_id", String.valueOf(cu.id), "user1_uuid", cu.uuid, "user1_firstName", cu.firstName,
                "user1_lastName", cu.lastName, "user_image", cu.image, "user2_uuid", other == null ? null : other.uuid, "user2_id", other == null ? null : String.valueOf(other.id),
                "unreadCount", c.unread.getOrDefault(viewer, 0), "shop_id", c.shopId, "shopName", s == null ? null : s.name,
                "shop_icon", s == null ? null : s.logo, "shop_image", s == null ? null : s.logo,
                "mall_id", c.mallId == null ? null : String.valueOf(c.mallId), "mallName", m != null ? m.name : c.staffId != null ? "Campus Support" : null,
                "mall_guid", m == null ? null : "building-" + m.id, "mall_image", m != null ? m.icon : c.staffId != null ? other.image : null);
    }

    JsonObject message(Msg m, Db.Chat c) {
        boolean image = "image".equals(m.type);
        return o("chat_id", c.id, "id", m.id, "sent", true, "sender", String.valueOf(m.userId), "seen", m.seenBy.size() > 1,
                "user_id", String.valueOf(m.userId), "message", m.text, "timestamp", iso(m.time), "type", m.type,
                "image", m.image, "imageWidth", image ? (Object) m.w : null, "imageHeight", image ? (Object) m.h : null);
    }

    /** Pushes a new message to the other participants (and to the sender too when toSender). */
    void deliver(Db.Chat c, Msg m, User sender, boolean toSender) {
        boolean first = c.msgs.size() == 1;
        for (int p : participants(c)) {
            if (p == sender.id && !toSender) continue;
            if (p != sender.id) {
                c.unread.merge(p, 1, Integer::sum);
                if (first) push(p, "setNewChatList", o("chats", Collections.singletonList(summary(c, p))));
            }
            push(p, "new message", message(m, c));
        }
    }

    /** POST /v2/chat/message: an image message (multipart chat_id, shop_id, mall_id and the picture). */
    Server.Res upload(Server.Req r) {
        String chatId = r.form.get("chat_id"), shop = r.form.get("shop_id"), mall = r.form.get("mall_id");
        Integer shopId = shop == null || !shop.trim().matches("\\d+") ? null : Integer.valueOf(shop.trim());
        String mallId = mall == null || mall.equals("null") ? null : mall.trim();
        if (r.files.isEmpty()) return Api.error("No picture in the request");
        Db.Chat c = resolve(r.user, chatId == null || chatId.equals("null") ? null : chatId.trim(), shopId, mallId, null, true);
        if (c == null) return Api.notFound("Chat");
        Server.Part f = r.files.get(0);
        float w = 1, h = 1;
        try { BufferedImage img = ImageIO.read(new ByteArrayInputStream(f.bytes)); if (img != null) { w = img.getWidth(); h = img.getHeight(); } } catch (Exception ignored) { }
        String path = api.store("/uploads/chat/" + c.id + "-" + db.next(), f);
        Msg m = db.msg(c, r.user.id, "image", null, path, System.currentTimeMillis());
        m.w = w; m.h = h;
        deliver(c, m, r.user, true);
        if (chatId == null) push(r.user.id, "setChatInfo", summary(c, r.user.id));
        Server.Res res = new Server.Res(); res.body = "400".getBytes(StandardCharsets.UTF_8); // the app's ChatViewModel takes "400" as success
        return res;
    }

    // ------------------------------------------------------------------ wire
    void push(int userId, String event, JsonObject data) { if (io != null) io.getRoomOperations("u" + userId).sendEvent(event, plain(data)); }
    void send(SocketIOClient c, String event, JsonObject data) { c.sendEvent(event, plain(data)); }
    /** Gson tree -> plain maps and lists, which netty-socketio's Jackson writes as the JSON object the client expects. */
    private Object plain(JsonElement e) {
        try { return jackson.readValue(e.toString(), Object.class); } catch (Exception x) { throw new IllegalStateException(x); }
    }
    private JsonObject toJson(Object data) {
        if (data == null) return new JsonObject();
        try {
            JsonElement e = data instanceof String ? JsonParser.parseString((String) data) : gson.toJsonTree(data);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (Exception x) { return new JsonObject(); }
    }
    private static String firstId(JsonObject d) { return firstNonNull(str(d, "id"), str(d, "chat_id"), str(d, "chatId")); }
    private static String str(JsonObject o, String k) { return Api.str(o, k); }
    private static Integer integer(JsonObject o, String k) {
        String s = str(o, k); if (s == null || s.equals("null")) return null;
        try { return (int) Double.parseDouble(s); } catch (NumberFormatException e) { return null; }
    }
    @SafeVarargs private static <T> T firstNonNull(T... xs) { for (T x : xs) if (x != null) return x; return null; }
}
