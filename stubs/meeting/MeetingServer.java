// Stand-in for the in-house meeting SDK's servers (cn.dalsano.*), which can't be had: the meeting
// HTTP API that the SDK calls before the socket (envelope {code, msg, data}, 200 = success) and the
// signalling server behind the proxy url, a JSON-RPC websocket served over TLS with a certificate
// made at start (the client always opens TLS and verifies it; a test trusts it through the
// javax.net.ssl.trustStore setting, see trustStore()). Rooms live in memory: who is in them, their
// streams, the room flags, custom stats and chat; a study meeting's groups (sub-rooms) come from seed.json. Requests are answered and pushed to the other
// members as the SDK's client (bloud.BloudWebSocketClient) reads them.
package meeting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;

import server.StubServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class MeetingServer {

    static final String PASSWORD = "meeting";

    /** What only the room's host (master) or a manager (permission M) may ask for. */
    static final List<String> HOST_ONLY = java.util.Arrays.asList("updateRoom", "evictUser", "changeMaster", "releaseRoom");

    /** A request the server turns down: answered with {code, message} as the reply's "error". */
    static class Refused extends RuntimeException {
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One member of a room: its join info, its streams (id -> params) and its socket. */
    static class Member {
        String userId;
        JsonObject info;
        final Map<String, JsonObject> streams = new LinkedHashMap<>();
        WebSocket conn;
    }

    /** A room's state. The first member to join is its creator and master. */
    static class Room {
        final String roomId;
        String creator;
        String master;
        boolean audiooff;
        boolean selfopenaudio = true;
        boolean lock;
        boolean waitroom;
        boolean msgoff;
        /** The room's settings (layout, chat, ...); a new room lets everyone chat (chatEnable 1). */
        JsonObject customStats = JsonParser.parseString("{\"chatEnable\":1}").getAsJsonObject();
        final Map<String, Member> members = new LinkedHashMap<>();
        final List<JsonObject> messages = new ArrayList<>();
        int msgSeq;

        Room(String roomId) {
            this.roomId = roomId;
        }
    }

    /**
     * A main room's groups (sub-rooms), seeded with its study meeting (seed.json "studyMeetings" "groups": room,
     * title, user_list), and whether they are on (status 1, since startTime in seconds).
     */
    static class Groups {
        final String parent;
        final JsonArray list;
        int status;
        long startTime;

        Groups(String parent, JsonArray list) {
            this.parent = parent;
            this.list = list;
        }
    }

    private final Map<String, Room> rooms = new HashMap<>();
    /** The groups by the id of their main room and of each sub-room. */
    private final Map<String, Groups> groups = new HashMap<>();
    private final AtomicInteger sessionSeq = new AtomicInteger(1);
    private final HttpServer http;
    private final Signalling signalling;
    private final File trustStore;

    public MeetingServer(int httpPort, int wssPort) throws Exception {
        File dir = Files.createTempDirectory("meeting-stub").toFile();
        File keyStore = new File(dir, "server.p12");
        trustStore = new File(dir, "trust.p12");
        makeCertificate(dir, keyStore, trustStore);

        http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        http.createContext("/", this::handleHttp);
        signalling = new Signalling(new InetSocketAddress("127.0.0.1", wssPort));
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            ks.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        signalling.setWebSocketFactory(new DefaultSSLWebSocketServerFactory(ssl));
        signalling.setReuseAddr(true);
        for (JsonElement meeting : StubServer.readSeed(null).getAsJsonArray("studyMeetings")) {
            if (meeting.getAsJsonObject().has("groups")) {
                Groups seeded = new Groups(str(meeting.getAsJsonObject(), "roomId"), meeting.getAsJsonObject().getAsJsonArray("groups"));
                groups.put(seeded.parent, seeded);
                seeded.list.forEach(group -> groups.put(str(group.getAsJsonObject(), "room"), seeded));
            }
        }
    }

    /** Starts both servers and returns once the signalling socket is bound. */
    public void start() throws InterruptedException {
        http.start();
        signalling.start();
        signalling.started.await();
    }

    public void stop() throws InterruptedException {
        http.stop(0);
        signalling.stop(1000);
    }

    public String httpUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public String wssUrl() {
        return "wss://127.0.0.1:" + signalling.getPort() + "/";
    }

    /** The PKCS12 trust store (password "meeting") that holds this server's certificate. */
    public File trustStore() {
        return trustStore;
    }

    /** The ids of the members in a room, in joining order. */
    public synchronized List<String> members(String roomId) {
        Room room = rooms.get(roomId);
        return room == null ? new ArrayList<>() : new ArrayList<>(room.members.keySet());
    }

    /** A member's streams (stream id -> params), or null when the member is not in the room. */
    public synchronized Map<String, JsonObject> streams(String roomId, String userId) {
        Room room = rooms.get(roomId);
        Member member = room == null ? null : room.members.get(userId);
        return member == null ? null : new LinkedHashMap<>(member.streams);
    }

    /** The self-signed certificate for 127.0.0.1, made with the JDK's keytool. */
    private static void makeCertificate(File dir, File keyStore, File trustStore) throws Exception {
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        File cert = new File(dir, "server.cer");
        run(keytool, "-genkeypair", "-alias", "meeting", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1,dns:localhost", "-storetype", "PKCS12",
                "-keystore", keyStore.getPath(), "-storepass", PASSWORD, "-keypass", PASSWORD);
        run(keytool, "-exportcert", "-alias", "meeting", "-keystore", keyStore.getPath(), "-storepass", PASSWORD,
                "-file", cert.getPath());
        run(keytool, "-importcert", "-noprompt", "-alias", "meeting", "-file", cert.getPath(), "-storetype", "PKCS12",
                "-keystore", trustStore.getPath(), "-storepass", PASSWORD);
    }

    private static void run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) {
            throw new IllegalStateException(out);
        }
    }

    // ---------------------------------------------------------------- HTTP API

    private void handleHttp(HttpExchange exchange) {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> form = parseForm(exchange.getRequestURI().getRawQuery());
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.contains("x-www-form-urlencoded")) {
                form.putAll(parseForm(body));
            }
            if (path.endsWith("/web/record-start")) {
                // the recording service: it records in the name of who asked (his jwt token), else of the host
                String token = exchange.getRequestHeaders().getFirst("Authorization");
                recordStart(JsonParser.parseString(body).getAsJsonObject().get("room").getAsString(),
                        token != null && token.startsWith("jwt-") ? token.substring(4) : null);
            }
            String reply;
            if (path.endsWith("/proxies")) {
                // the SDK's converter lets this reply through only in this compact form
                JsonObject proxy = new JsonObject();
                proxy.addProperty("url", wssUrl());
                JsonArray proxies = new JsonArray();
                proxies.add(proxy);
                JsonObject object = new JsonObject();
                object.add("proxies", proxies);
                reply = object.toString();
            } else {
                reply = envelope(200, "ok", api(path, form));
            }
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } catch (Exception e) {
            e.printStackTrace();
            exchange.close();
        }
    }

    private synchronized JsonElement api(String path, Map<String, String> form) {
        JsonObject data = new JsonObject();
        if (path.endsWith("/v2/web/get-room-token")) {
            String userId = form.get("user_id");
            data.addProperty("user_id", userId);
            data.addProperty("token", "media-" + userId);
            data.addProperty("jwt_token", "jwt-" + userId);
            data.addProperty("api", httpUrl());
            data.addProperty("brtc_host", httpUrl());
            data.addProperty("brtc_standby_host", httpUrl());
            data.addProperty("brtc_appid", "meeting-stub");
        } else if (path.endsWith("/v2/web/check-room-join")) {
            String roomId = form.get("room");
            Room room = rooms.get(roomId);
            data.addProperty("room", roomId);
            data.addProperty("room_name", roomId);
            data.addProperty("nickname", form.get("nickname"));
            data.addProperty("joined", room != null && room.members.containsKey(form.get("user_id")));
            data.addProperty("is_public", true);
            data.addProperty("brtc_sig", "sig-" + form.get("user_id"));
            data.addProperty("is_big", 0);
            data.addProperty("secret", form.get("secret"));
            data.addProperty("mode", form.get("mode"));
        } else if (path.endsWith("/v2/seminar/room-info")) {
            Room room = rooms.get(form.get("room"));
            data.addProperty("roomId", form.get("room"));
            data.addProperty("name", form.get("room"));
            if (room != null && room.members.get(room.master) != null) {
                data.addProperty("nickname", str(room.members.get(room.master).info, "nickname"));
            }
        } else if (path.endsWith("/v2/web/get-users")) {
            // users with a raised hand kept by the server: none here
            return new JsonArray();
        } else if (path.endsWith("/group-room/online-users")) {
            Room room = rooms.get(form.get("room"));
            JsonArray users = new JsonArray();
            if (room != null) {
                int size = Integer.parseInt(form.get("page_size"));
                room.members.values().stream().skip((Integer.parseInt(form.get("page")) - 1L) * size).limit(size).forEach(member -> {
                    JsonObject user = new JsonObject();
                    user.addProperty("user_id", member.userId);
                    user.addProperty("nickname", str(member.info, "nickname"));
                    user.addProperty("avatar", "");
                    users.add(user);
                });
            }
            data.add("users", users);
        } else if (groups.containsKey(form.get("room")) || groups.containsKey(form.get("sub_room"))) {
            return groupApi(path, form);
        }
        // other calls (reports, the record's start and stop, custom messages) are answered empty
        return data;
    }

    /** The calls on a room's groups: their list, start and end, and the join info of a group or of the main room. */
    private JsonElement groupApi(String path, Map<String, String> form) {
        Groups seeded = groups.getOrDefault(form.get("room"), groups.get(form.get("sub_room")));
        String master = rooms.computeIfAbsent(seeded.parent, Room::new).master;
        JsonObject data = new JsonObject();
        if (path.endsWith("/group-room/sub-room-list")) {
            data.addProperty("group_room_status", seeded.status);
            data.addProperty("group_start_time", seeded.startTime);
            data.addProperty("parent_room", seeded.parent);
            JsonArray list = new JsonArray();
            for (JsonElement element : seeded.list) {
                JsonObject group = element.getAsJsonObject().deepCopy();
                group.addProperty("master", master);
                group.addProperty("master_nickname", nickname(seeded, master));
                group.addProperty("group_type", 0);
                list.add(group);
            }
            data.add("sub_meeting_list", list);
        } else if (path.endsWith("/group-room/start") || path.endsWith("/group-room/close")) {
            seeded.status = path.endsWith("/start") ? 1 : 0;
            seeded.startTime = seeded.status == 1 ? System.currentTimeMillis() / 1000 : seeded.startTime;
            tellGroups(seeded, master);
        } else if (path.endsWith("/group-room/get-sub-join-msg")) {
            return joinInfo(seeded, form.get("sub_room"), form.get("user_id"), master);
        } else if (path.endsWith("/group-room/get-parent-join-msg")) {
            return joinInfo(seeded, seeded.parent, form.get("user_id"), master);
        } else if (path.endsWith("/group-room/get-aim-room-join-msg")) {
            // where the user belongs now: his group while they are on, else the main room
            String aim = seeded.parent;
            for (JsonElement group : seeded.list) {
                for (JsonElement user : group.getAsJsonObject().getAsJsonArray("user_list")) {
                    if (seeded.status == 1 && form.get("user_id").equals(str(user.getAsJsonObject(), "user_id"))) {
                        aim = str(group.getAsJsonObject(), "room");
                    }
                }
            }
            return joinInfo(seeded, aim, form.get("user_id"), master);
        }
        return data;
    }

    /**
     * The groups' status goes into the custom stats of the main room and of each sub-room and to their members, as
     * updateCustomStats tells them (key roomGroupMeeting); each sub-room's master is the main room's. At the end
     * each group's members are told that it is over (room-end-sub-meeting).
     */
    private void tellGroups(Groups seeded, String master) {
        List<String> ids = new ArrayList<>();
        ids.add(seeded.parent);
        seeded.list.forEach(group -> ids.add(str(group.getAsJsonObject(), "room")));
        for (String id : ids) {
            Room room = rooms.computeIfAbsent(id, Room::new);
            room.master = room.master == null ? master : room.master;
            JsonObject groupMeeting = new JsonObject();
            groupMeeting.addProperty("isSubRoom", id.equals(seeded.parent) ? 0 : 1);
            groupMeeting.addProperty("status", seeded.status);
            groupMeeting.addProperty("startTime", seeded.startTime);
            room.customStats.add("roomGroupMeeting", groupMeeting);
            pushCustomStats(room, "roomGroupMeeting");
            if (seeded.status == 0 && !id.equals(seeded.parent)) {
                JsonObject end = new JsonObject();
                end.addProperty("roomId", id);
                end.addProperty("userId", master);
                end.addProperty("msg", "{\"domain\":\"user-control\",\"method\":\"room-end-sub-meeting\",\"params\":{}}");
                int seq = ++room.msgSeq;
                new ArrayList<>(room.members.values()).forEach(member -> send(member, "customMessage", end, seq));
            }
        }
    }

    /** A room's join info for a user (the SDK's GroupChatInfo), as check-room-join and the token make it. */
    private JsonObject joinInfo(Groups seeded, String roomId, String userId, String master) {
        JsonObject data = new JsonObject();
        data.addProperty("room_id", roomId);
        data.addProperty("title", roomId);
        for (JsonElement group : seeded.list) {
            if (roomId.equals(str(group.getAsJsonObject(), "room"))) {
                data.addProperty("title", str(group.getAsJsonObject(), "title"));
            }
        }
        data.addProperty("master", master);
        data.addProperty("master_nickname", nickname(seeded, master));
        data.addProperty("is_password", "0");
        data.addProperty("password", "");
        data.addProperty("user_id", userId);
        data.addProperty("nickname", nickname(seeded, userId));
        data.addProperty("avatar", "");
        data.addProperty("user_type", userId.equals(master) ? 1 : 3);
        data.addProperty("saas_signature", "sig-" + userId);
        return data;
    }

    /** A user's name: as he is in a room, else as his group lists him. */
    private String nickname(Groups seeded, String userId) {
        for (Room room : rooms.values()) {
            if (room.members.containsKey(userId)) {
                return str(room.members.get(userId).info, "nickname");
            }
        }
        for (JsonElement group : seeded.list) {
            for (JsonElement user : group.getAsJsonObject().getAsJsonArray("user_list")) {
                if (str(user.getAsJsonObject(), "user_id").equals(userId)) {
                    return str(user.getAsJsonObject(), "nickname");
                }
            }
        }
        return null;
    }

    private static String envelope(int code, String msg, JsonElement data) {
        JsonObject object = new JsonObject();
        object.addProperty("code", code);
        object.addProperty("msg", msg);
        object.add("data", data);
        return object.toString();
    }

    private static Map<String, String> parseForm(String text) throws Exception {
        Map<String, String> form = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return form;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    // ---------------------------------------------------------------- signalling

    private class Signalling extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);

        Signalling(InetSocketAddress address) {
            super(address);
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            disconnected(conn);
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
            JsonObject request = JsonParser.parseString(message).getAsJsonObject();
            JsonObject params = request.has("params") && request.get("params").isJsonObject()
                    ? request.getAsJsonObject("params") : new JsonObject();
            JsonObject reply = new JsonObject();
            reply.addProperty("jsonrpc", "2.0");
            reply.add("id", request.get("id"));
            try {
                JsonElement result = handle(conn, request.get("method").getAsString(), params);
                if (result == null) {
                    return;
                }
                reply.add("result", result);
            } catch (Refused refused) {
                JsonObject error = new JsonObject();
                error.addProperty("code", refused.code);
                error.addProperty("message", refused.getMessage());
                reply.add("error", error);
            }
            if (request.has("id")) {
                conn.send(reply.toString());
            }
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            ex.printStackTrace();
        }

        @Override
        public void onStart() {
            started.countDown();
        }
    }

    /** Answers one request; returns the result, or null when the method expects none. */
    private synchronized JsonElement handle(WebSocket conn, String method, JsonObject params) {
        String roomId = str(params, "roomId");
        Member self = memberOf(conn);
        Room room = roomId != null ? rooms.get(roomId) : (self == null ? null : roomOf(self));
        JsonObject result = new JsonObject();
        switch (method) {
            case "joinRoom":
            case "syncRoom":
                return join(conn, params, "syncRoom".equals(method));
            case "ping":
                return result;
            case "getUsers":
            case "getUserList":
            case "queryUsers":
            case "searchUsers":
                return users(room, params);
            case "getMessages": {
                JsonArray items = new JsonArray();
                if (room != null) {
                    room.messages.forEach(items::add);
                }
                result.add("items", items);
                return result;
            }
            default:
                break;
        }
        if (room == null || self == null) {
            throw new Refused(25, "not in the room");
        }
        if (HOST_ONLY.contains(method) && !self.userId.equals(room.master) && !String.valueOf(str(self.info, "permission")).contains("M")) {
            throw new Refused(23, "only the host or a manager may do that");
        }
        switch (method) {
            case "publishStream": {
                String streamId = str(params, "streamId");
                JsonObject options = params.has("options") ? params.getAsJsonObject("options") : new JsonObject();
                JsonObject streamParams = new JsonObject();
                streamParams.addProperty("audio", bool(options, "audio"));
                streamParams.addProperty("audio_enable", bool(options, "audioEnable"));
                streamParams.addProperty("video", bool(options, "video"));
                streamParams.addProperty("video_enable", bool(options, "videoEnable"));
                self.streams.put(streamId, streamParams);
                JsonObject push = new JsonObject();
                push.addProperty("userId", self.userId);
                push.addProperty("streamId", streamId);
                push.add("params", streamParams);
                pushOthers(room, self, "publishStream", push);
                result.addProperty("streamId", streamId);
                return result;
            }
            case "unpublishStream": {
                String streamId = str(params, "streamId");
                self.streams.remove(streamId);
                JsonObject push = new JsonObject();
                push.addProperty("userId", self.userId);
                JsonArray streams = new JsonArray();
                streams.add(streamId);
                push.add("streams", streams);
                pushOthers(room, self, "unpublishStream", push);
                result.addProperty("streamId", streamId);
                return result;
            }
            case "controlStream": {
                String streamId = str(params, "streamId");
                JsonObject options = params.has("options") ? params.getAsJsonObject("options") : new JsonObject();
                JsonObject streamParams = self.streams.get(streamId);
                JsonObject changed = new JsonObject();
                if (options.has("audioEnable")) {
                    changed.addProperty("audioEnable", bool(options, "audioEnable"));
                    if (streamParams != null) {
                        streamParams.addProperty("audio_enable", bool(options, "audioEnable"));
                    }
                }
                if (options.has("videoEnable")) {
                    changed.addProperty("videoEnable", bool(options, "videoEnable"));
                    if (streamParams != null) {
                        streamParams.addProperty("video_enable", bool(options, "videoEnable"));
                    }
                }
                if (streamParams != null) {
                    JsonObject push = new JsonObject();
                    push.addProperty("userId", self.userId);
                    push.addProperty("streamId", streamId);
                    push.add("params", streamParams);
                    pushOthers(room, self, "streamUpdate", push);
                }
                result.addProperty("userId", self.userId);
                result.addProperty("streamId", streamId);
                result.add("params", changed);
                return result;
            }
            case "updateUser": {
                JsonObject update = params.getAsJsonObject("info");
                Member target = room.members.get(str(update, "target"));
                if (target != null && update.has("info")) {
                    for (Map.Entry<String, JsonElement> entry : update.getAsJsonObject("info").entrySet()) {
                        target.info.add(entry.getKey(), entry.getValue());
                    }
                    // a role change carries the new permission in customInfo
                    JsonObject custom = update.getAsJsonObject("info").getAsJsonObject("customInfo");
                    if (custom != null && custom.has("permission")) {
                        target.info.add("permission", custom.get("permission"));
                    }
                    JsonObject push = new JsonObject();
                    push.addProperty("userId", target.userId);
                    push.add("info", target.info.deepCopy());
                    // the apps act only on the customInfo keys named in updateKeys: the server names those it was sent
                    if (custom != null && !custom.has("updateKeys")) {
                        JsonArray keys = new JsonArray();
                        custom.keySet().forEach(keys::add);
                        push.getAsJsonObject("info").getAsJsonObject("customInfo").add("updateKeys", keys);
                    }
                    pushAll(room, "updateUser", push);
                }
                return result;
            }
            case "changeMaster": {
                room.master = str(params, "master");
                JsonObject push = new JsonObject();
                push.addProperty("master", room.master);
                pushAll(room, "changeMaster", push);
                return result;
            }
            case "updateRoom": {
                JsonObject options = params.has("options") ? params.getAsJsonObject("options") : new JsonObject();
                JsonObject updates = new JsonObject();
                for (Map.Entry<String, JsonElement> entry : options.entrySet()) {
                    updates.add(entry.getKey(), entry.getValue());
                }
                room.audiooff = options.has("audiooff") ? bool(options, "audiooff") : room.audiooff;
                room.msgoff = options.has("msgoff") ? bool(options, "msgoff") : room.msgoff;
                room.lock = options.has("lock") ? bool(options, "lock") : room.lock;
                room.selfopenaudio = options.has("selfopenaudio") ? bool(options, "selfopenaudio") : room.selfopenaudio;
                room.waitroom = options.has("waitroom") ? bool(options, "waitroom") : room.waitroom;
                room.master = options.has("master") ? str(options, "master") : room.master;
                JsonObject stats = roomStats(room);
                stats.add("updates", renameStats(updates));
                JsonObject push = new JsonObject();
                push.addProperty("userId", self.userId);
                push.add("stats", stats);
                pushAll(room, "updateStats", push);
                return result;
            }
            case "updateCustomStats": {
                JsonObject options = params.has("options") ? params.getAsJsonObject("options") : new JsonObject();
                // a report (even with "replace") replaces the keys it carries; the room's other stats stay
                JsonArray keys = new JsonArray();
                for (Map.Entry<String, JsonElement> entry : options.entrySet()) {
                    room.customStats.add(entry.getKey(), entry.getValue());
                    keys.add(entry.getKey());
                }
                JsonObject push = new JsonObject();
                push.addProperty("force", bool(params, "force"));
                push.add("customStats", room.customStats);
                push.add("updateKeys", keys);
                // the sender too: its client keeps no stats of its own from the reply (a notice shows from this push)
                pushAll(room, "updateCustomStats", push);
                return result;
            }
            case "evictUser": {
                Member evicted = room.members.get(str(params, "evictId"));
                if (evicted != null) {
                    // the client acts on "userId" of this push: it is the evicted member
                    JsonObject push = new JsonObject();
                    push.addProperty("userId", evicted.userId);
                    push.addProperty("evictId", evicted.userId);
                    push.addProperty("operator", self.userId);
                    pushAll(room, "evicted", push);
                    room.members.remove(evicted.userId);
                }
                return result;
            }
            case "sendMessage":
            case "customMessage": {
                JsonObject push = new JsonObject();
                push.addProperty("roomId", room.roomId);
                push.addProperty("userId", self.userId);
                push.addProperty("to", str(params, "to"));
                push.addProperty("msg", str(params, "msg"));
                int seq = ++room.msgSeq;
                if ("sendMessage".equals(method)) {
                    push.addProperty("seq", seq);
                    JsonObject item = push.deepCopy();
                    item.addProperty("timestamp", System.currentTimeMillis());
                    item.addProperty("privateMsg", str(params, "to") != null && !str(params, "to").isEmpty());
                    room.messages.add(item);
                }
                Member to = str(params, "to") == null ? null : room.members.get(str(params, "to"));
                if (to != null) {
                    send(to, method, push, seq);
                } else {
                    for (Member member : room.members.values()) {
                        if (member != self) {
                            send(member, method, push, seq);
                        }
                    }
                }
                result.addProperty("seq", seq);
                return result;
            }
            case "moveUserRoom":
                return result;
            case "leaveRoom":
                leave(room, self);
                return null;
            case "releaseRoom":
                pushAll(room, "roomClosed", new JsonObject());
                rooms.remove(room.roomId);
                return null;
            default:
                return result;
        }
    }

    private JsonElement join(WebSocket conn, JsonObject params, boolean sync) {
        String roomId = str(params, "roomId");
        Room room = rooms.computeIfAbsent(roomId, Room::new);
        JsonObject info = params.has("info") ? params.getAsJsonObject("info") : new JsonObject();
        String userId = str(params, "userId");
        Member member = room.members.get(userId);
        boolean known = member != null;
        if (!known && room.lock) {
            throw new Refused(28, "the room is locked");
        }
        if (!known) {
            member = new Member();
            member.userId = userId;
            room.members.put(userId, member);
        }
        member.conn = conn;
        info.addProperty("id", userId);
        if (!info.has("nickname")) {
            info.addProperty("nickname", str(params, "nickname"));
        }
        member.info = info;
        if (room.creator == null) {
            room.creator = userId;
            // a sub-room's master is its main room's
            room.master = room.master == null ? userId : room.master;
            // the room's cloud record, in its creator's name until someone records: not recording (0)
            JsonObject cloudRecord = new JsonObject();
            cloudRecord.addProperty("userId", userId);
            cloudRecord.addProperty("recordStatus", 0);
            room.customStats.add("cloudRecord", cloudRecord);
        }
        JsonObject push = new JsonObject();
        push.addProperty("userId", userId);
        push.add("info", info);
        push.addProperty("mode", 0);
        if (!known || sync) {
            pushOthers(room, member, "joinUser", push);
        }

        JsonObject result = roomStats(room);
        result.addProperty("sessionId", "s" + sessionSeq.getAndIncrement());
        result.addProperty("permission", str(info, "permission"));
        result.addProperty("total", room.members.size());
        result.addProperty("pagesize", 500);
        // index -1 makes the client ask for page 0 of the user list
        result.addProperty("index", -1);
        result.addProperty("msgSeq", room.msgSeq);
        result.addProperty("joinwait", false);
        result.add("customStats", room.customStats);
        JsonObject raw = new JsonObject();
        raw.addProperty("callId", "call-" + roomId);
        result.add("raw", raw);
        return result;
    }

    private JsonObject users(Room room, JsonObject params) {
        JsonArray value = new JsonArray();
        if (room != null) {
            for (Member member : room.members.values()) {
                JsonObject user = new JsonObject();
                user.addProperty("userId", member.userId);
                user.add("info", member.info);
                user.addProperty("mode", 0);
                JsonArray streams = new JsonArray();
                for (Map.Entry<String, JsonObject> entry : member.streams.entrySet()) {
                    JsonObject stream = new JsonObject();
                    stream.addProperty("userId", member.userId);
                    stream.addProperty("streamId", entry.getKey());
                    stream.add("params", entry.getValue());
                    streams.add(stream);
                }
                user.add("streams", streams);
                value.add(user);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("total", value.size());
        result.addProperty("pagesize", params.has("pagesize") ? params.get("pagesize").getAsInt() : 500);
        result.addProperty("index", params.has("index") ? params.get("index").getAsInt() : 0);
        result.add("value", value);
        return result;
    }

    private static JsonObject roomStats(Room room) {
        JsonObject stats = new JsonObject();
        stats.addProperty("creator", room.creator);
        stats.addProperty("master", room.master);
        stats.addProperty("audiooff", room.audiooff);
        stats.addProperty("selfopenaudio", room.selfopenaudio);
        stats.addProperty("lock", room.lock);
        stats.addProperty("waitroom", room.waitroom);
        stats.addProperty("msgoff", room.msgoff);
        stats.addProperty("secret", false);
        return stats;
    }

    /** The updateRoom options as the stats push's "updates" spells them (msgOff there). */
    private static JsonObject renameStats(JsonObject options) {
        JsonObject updates = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : options.entrySet()) {
            updates.add("msgoff".equals(entry.getKey()) ? "msgOff" : entry.getKey(), entry.getValue());
        }
        return updates;
    }

    private void leave(Room room, Member member) {
        room.members.remove(member.userId);
        JsonObject push = new JsonObject();
        push.addProperty("userId", member.userId);
        push.addProperty("mode", 0);
        pushAll(room, "leaveUser", push);
    }

    private synchronized void disconnected(WebSocket conn) {
        Member member = memberOf(conn);
        if (member != null) {
            leave(roomOf(member), member);
        }
    }

    private Member memberOf(WebSocket conn) {
        for (Room room : rooms.values()) {
            for (Member member : room.members.values()) {
                if (member.conn == conn) {
                    return member;
                }
            }
        }
        return null;
    }

    private Room roomOf(Member member) {
        for (Room room : rooms.values()) {
            if (room.members.get(member.userId) == member) {
                return room;
            }
        }
        return null;
    }

    /** A room's recording starts (cloudRecord recordStatus 1), in the user's name or the host's, and its members are told. */
    private synchronized void recordStart(String roomId, String userId) {
        Room room = rooms.get(roomId);
        if (room != null) {
            JsonObject cloudRecord = new JsonObject();
            cloudRecord.addProperty("userId", userId != null ? userId : room.master);
            cloudRecord.addProperty("recordStatus", 1);
            room.customStats.add("cloudRecord", cloudRecord);
            pushCustomStats(room, "cloudRecord");
        }
    }

    /** Tells the room's members its custom stats, as updateCustomStats does, naming the key that changed. */
    private void pushCustomStats(Room room, String key) {
        JsonArray keys = new JsonArray();
        keys.add(key);
        JsonObject push = new JsonObject();
        push.addProperty("force", false);
        push.add("customStats", room.customStats);
        push.add("updateKeys", keys);
        pushAll(room, "updateCustomStats", push);
    }

    private void pushAll(Room room, String method, JsonObject params) {
        for (Member member : new ArrayList<>(room.members.values())) {
            send(member, method, params, 0);
        }
    }

    private void pushOthers(Room room, Member self, String method, JsonObject params) {
        for (Member member : new ArrayList<>(room.members.values())) {
            if (member != self) {
                send(member, method, params, 0);
            }
        }
    }

    private static void send(Member member, String method, JsonObject params, int seq) {
        if (member.conn == null || !member.conn.isOpen()) {
            return;
        }
        JsonObject push = new JsonObject();
        push.addProperty("method", method);
        push.add("params", params);
        if (seq > 0) {
            push.addProperty("seq", seq);
        }
        member.conn.send(push.toString());
    }

    private static String str(JsonObject object, String key) {
        return object != null && object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : null;
    }

    private static boolean bool(JsonObject object, String key) {
        return object != null && object.has(key) && !object.get(key).isJsonNull() && object.get(key).getAsBoolean();
    }

    /** Runs the stand-in on the given ports: java meeting.MeetingServer [httpPort] [wssPort]. */
    public static void main(String[] args) throws Exception {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        int wssPort = args.length > 1 ? Integer.parseInt(args[1]) : 8091;
        MeetingServer server = new MeetingServer(httpPort, wssPort);
        server.start();
        System.out.println("meeting API " + server.httpUrl() + ", signalling " + server.wssUrl()
                + ", trust store " + server.trustStore() + " (password " + PASSWORD + ")");
    }
}
