// Stand-in for the app's own server (hosts in com.syremex.base.core.Environment): a small working
// HTTP server on the JDK's com.sun.net.httpserver. It answers in the app's envelope
// {code, message, data} (code 0 = success), checks the headers and the HmacSHA256 signature that
// RetrofitBuilder.AppInterceptor adds to every request, and keeps its data in memory, seeded from
// seed.json beside this file. Endpoints are small handler methods registered with on(path, handler);
// the start chain's ones are in StartEndpoints, the pay pages' in PayEndpoints, the study-meeting
// check in StudyMeetingEndpoints, listening notes in NoteEndpoints, the live calendar in
// LiveCalendarEndpoints, square posting in SquareEndpoints, the company zone in CompanyEndpoints,
// the app module's meetings page, study groups, group reading and widget in AppEndpoints, the growth
// zones' post pages, topics, ranking, meetings and leader homepage in GrowEndpoints.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class StubServer {

    /** One endpoint: returns the envelope's data (any Gson-serialisable value, null allowed). */
    public interface Handler {
        Object handle(Call call);
    }

    /** Thrown by a handler to answer with a non-zero code; the app shows the message. */
    public static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public final int code;
        public final Object data;

        public Fail(int code, String message, Object data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    /** A reply sent as it is instead of in the envelope (a content type and a body), e.g. server-sent events. */
    public static class Raw {
        final String contentType;
        final byte[] body;

        public Raw(String contentType, String body) {
            this.contentType = contentType;
            this.body = body.getBytes(StandardCharsets.UTF_8);
        }
    }

    // Codes the app reads (com.syremex.base.base.network.response.ResponseCode)
    public static final int TOKEN_IS_NOT_LEGAL = 11011;
    public static final int TOKEN_OUT_OF_DATA = 11012;
    public static final int CODE_NO_PERMISSION = 20002;
    public static final int CODE_422 = 422;
    /** Unknown path, bad signature: codes of this stand-in, not read specially by the app. */
    public static final int NOT_FOUND = 404;
    public static final int BAD_SIGNATURE = 403;

    /** Leading path segments that only select a server version: gray-scale flag ("s1") and "v1". */
    private static final Pattern PREFIX_SEGMENT = Pattern.compile("s\\d+|v\\d+");

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final JsonObject seed;
    private final String signKey;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    /** phone key ("86-13800000000") -> {code, time} of the last SMS code sent. */
    final Map<String, String[]> smsCodes = new HashMap<>();
    /** Tokens given up by logout. */
    final Set<String> revokedTokens = new HashSet<>();

    private HttpServer http;
    private ExecutorService executor;
    private AiSocket aiSocket;
    private int wsPort;

    public StubServer() {
        this(readSeed(null));
    }

    public StubServer(JsonObject seed) {
        this.seed = seed;
        this.signKey = seed.get("signKey").getAsString();
        new StartEndpoints(this).register();
        new PayEndpoints(this).register();
        new StudyMeetingEndpoints(this).register();
        new NoteEndpoints(this).register();
        new LiveCalendarEndpoints(this).register();
        new SquareEndpoints(this).register();
        new CompanyEndpoints(this).register();
        new HomeEndpoints(this).register();
        new CourseEndpoints(this).register();
        new TrtcEndpoints(this).register();
        new PlayerEndpoints(this).register();
        new AudioEndpoints(this).register();
        new AiChatEndpoints(this).register();
        new ClassEndpoints(this).register();
        new AppEndpoints(this).register();
        new GrowEndpoints(this).register();
        new MeEndpoints(this).register();
    }

    /** Thrown by a handler whose data the request is not about; the path's earlier handler gets it, if any. */
    public static class Pass extends Fail {
        private static final long serialVersionUID = 1L;

        public Pass(String message) {
            super(NOT_FOUND, message, null);
        }
    }

    /**
     * Registers a handler for a path relative to the base URL, e.g. "server/security/login"; "{name}" matches one segment.
     * Parts that serve the same path each keep their handler: the latest is asked first, and a Pass hands on.
     */
    public StubServer on(String path, Handler handler) {
        Handler earlier = routes.get(path);
        routes.put(path, earlier == null ? handler : call -> {
            try {
                return handler.handle(call);
            } catch (Pass pass) {
                return earlier.handle(call);
            }
        });
        return this;
    }

    /** Starts listening on 127.0.0.1 (the AI page's websocket on the next port); port 0 picks free ports. Returns the port. */
    public synchronized int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.createContext("/", this::exchange);
        http.start();
        log("listening on http://127.0.0.1:" + http.getAddress().getPort() + "/");
        aiSocket = new AiSocket(this, port == 0 ? 0 : port + 1);
        try {
            wsPort = aiSocket.open();
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        return http.getAddress().getPort();
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
            try {
                aiSocket.stop(0);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The port of the AI page's websocket (the app's test setting wsHost points at it). */
    public int wsPort() {
        return wsPort;
    }

    /** The SMS code last sent to this phone (country code left out or as sent), or null. */
    public synchronized String smsCode(String phone) {
        for (Map.Entry<String, String[]> e : smsCodes.entrySet()) {
            if (e.getKey().endsWith("-" + phone)) {
                return e.getValue()[0];
            }
        }
        return null;
    }

    /** The seed data, kept in memory and changed by the handlers. */
    public JsonObject data() {
        return seed;
    }

    /** A list in the data ("users", "navigation" ...), created empty when absent. */
    public JsonArray table(String name) {
        if (!seed.has(name)) {
            seed.add(name, new JsonArray());
        }
        return seed.getAsJsonArray(name);
    }

    /** The first row of a table whose field equals the value, or null. */
    public JsonObject find(String table, String field, Object value) {
        for (JsonElement e : table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(String.valueOf(value))) {
                return row;
            }
        }
        return null;
    }

    /** Adds a row with the next free "id" and returns it. */
    public JsonObject insert(String table, JsonObject row) {
        int max = 0;
        for (JsonElement e : table(table)) {
            JsonObject r = e.getAsJsonObject();
            if (r.has("id")) {
                max = Math.max(max, r.get("id").getAsInt());
            }
        }
        row.addProperty("id", max + 1);
        table(table).add(row);
        return row;
    }

    // --- session ---

    /** A token "uid.issuedSeconds.hmac" for the user; it stays good across restarts of the server. */
    public String issueToken(JsonObject user) {
        String head = user.get("id").getAsInt() + "." + System.currentTimeMillis() / 1000;
        return head + "." + hmac("token," + head);
    }

    /** The user a token belongs to; 11011 when missing, forged, revoked or of no user, 11012 when older than seed "tokenDays". */
    public JsonObject userOf(String token) {
        String[] parts = token == null ? new String[0] : token.split("\\.");
        if (parts.length != 3 || !parts[2].equals(hmac("token," + parts[0] + "." + parts[1])) || revokedTokens.contains(token)) {
            throw new Fail(TOKEN_IS_NOT_LEGAL, "登录信息无效，请重新登录", null);
        }
        long age = System.currentTimeMillis() / 1000 - Long.parseLong(parts[1]);
        if (age > seed.get("tokenDays").getAsLong() * 24 * 3600) {
            throw new Fail(TOKEN_OUT_OF_DATA, "登录已过期，请重新登录", null);
        }
        JsonObject user = find("users", "id", parts[0]);
        if (user == null) {
            throw new Fail(TOKEN_IS_NOT_LEGAL, "登录信息无效，请重新登录", null);
        }
        return user;
    }

    static void log(String line) {
        System.out.println("[server] " + line);
    }

    // --- request handling ---

    private void exchange(HttpExchange ex) throws IOException {
        int code;
        String message;
        Object data = null;
        String path = ex.getRequestURI().getPath();
        try {
            byte[] raw = ex.getRequestBody().readAllBytes();
            String route = relative(path);
            Map<String, String> params = new HashMap<>();
            Handler handler = match(route, params);
            if (handler == null) {
                throw new Fail(NOT_FOUND, "no such endpoint: " + route, null);
            }
            checkSignature(ex);
            Call call = new Call(this, ex, route, params, new String(raw, StandardCharsets.UTF_8));
            synchronized (this) {
                data = handler.handle(call);
            }
            if (data instanceof Raw) {
                Raw reply = (Raw) data;
                log(ex.getRequestMethod() + " " + path + " -> " + reply.contentType);
                ex.getResponseHeaders().set("Content-Type", reply.contentType);
                ex.sendResponseHeaders(200, reply.body.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(reply.body);
                }
                return;
            }
            code = 0;
            message = "success";
        } catch (Fail f) {
            code = f.code;
            message = f.getMessage();
            data = f.data;
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            message = "server error: " + e;
        }
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("message", message);
        envelope.add("data", GSON.toJsonTree(data));
        byte[] out = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        log(ex.getRequestMethod() + " " + path + " -> " + code + (code == 0 ? "" : " " + message));
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.getResponseHeaders().set("x-client-ip", ex.getRemoteAddress().getAddress().getHostAddress());
        ex.sendResponseHeaders(code == NOT_FOUND ? 404 : 200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** "/s1/v1/server/security/login" -> "server/security/login". */
    static String relative(String path) {
        List<String> segments = new ArrayList<>(List.of(path.replaceAll("^/+|/+$", "").split("/+")));
        while (segments.size() > 1 && PREFIX_SEGMENT.matcher(segments.get(0)).matches()) {
            segments.remove(0);
        }
        return String.join("/", segments);
    }

    private Handler match(String route, Map<String, String> params) {
        Handler exact = routes.get(route);
        if (exact != null) {
            return exact;
        }
        String[] got = route.split("/");
        for (Map.Entry<String, Handler> r : routes.entrySet()) {
            String[] want = r.getKey().split("/");
            if (want.length != got.length || !r.getKey().contains("{")) {
                continue;
            }
            Map<String, String> found = new HashMap<>();
            boolean same = true;
            for (int i = 0; i < want.length && same; i++) {
                if (want[i].startsWith("{") && want[i].endsWith("}")) {
                    found.put(want[i].substring(1, want[i].length() - 1), got[i]);
                } else {
                    same = want[i].equals(got[i]);
                }
            }
            if (same) {
                params.putAll(found);
                return r.getValue();
            }
        }
        return null;
    }

    /**
     * The rule of RetrofitBuilder.AppInterceptor and SignUtil.encryptHMAC: signature =
     * hex(HmacSHA256(key, appOs + "," + appVer + "," + nonceStr + "," + requestId + "," +
     * signatureMethod + "," + timeStamp)), the values being the headers sent with the request.
     */
    private void checkSignature(HttpExchange ex) {
        String[] names = {"appOs", "appVer", "nonceStr", "requestId", "signatureMethod", "timeStamp"};
        StringBuilder signed = new StringBuilder();
        for (String name : names) {
            String value = ex.getRequestHeaders().getFirst(name);
            if (value == null) {
                throw new Fail(BAD_SIGNATURE, "missing header " + name, null);
            }
            signed.append(signed.length() == 0 ? "" : ",").append(value);
        }
        if (!"HmacSHA256".equals(ex.getRequestHeaders().getFirst("signatureMethod"))) {
            throw new Fail(BAD_SIGNATURE, "unsupported signatureMethod", null);
        }
        String signature = ex.getRequestHeaders().getFirst("signature");
        if (signature == null || !signature.equalsIgnoreCase(hmac(signed.toString()))) {
            throw new Fail(BAD_SIGNATURE, "signature invalid", null);
        }
    }

    /** Lower-case hex of HmacSHA256 with the shared key (seed "signKey" = SignUtil.key). */
    String hmac(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // --- seed and start ---

    /** Reads seed.json: the given file, else the class-path resource beside this class, else stubs/server/seed.json. */
    public static JsonObject readSeed(Path file) {
        try {
            if (file == null) {
                InputStream in = StubServer.class.getResourceAsStream("seed.json");
                if (in != null) {
                    try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                        return JsonParser.parseReader(reader).getAsJsonObject();
                    }
                }
                file = Path.of("stubs", "server", "seed.json");
            }
            return JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed " + file, e);
        }
    }

    /** java -cp ... server.StubServer [port] [seed.json] */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        JsonObject seed = readSeed(args.length > 1 ? Path.of(args[1]) : null);
        new StubServer(seed).start(port);
    }
}
