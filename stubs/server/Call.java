// Stand-in for the app's own server: one request as a handler sees it (headers, JSON, form or multipart body,
// query and path parameters, the logged-in user from the Bearer token, paging).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Call {

    public final StubServer server;
    public final String method;
    /** Path relative to the base URL, without gray-scale/version segments: "server/security/login". */
    public final String path;
    private final HttpExchange exchange;
    private final Map<String, String> pathParams;
    private final Map<String, String> query = new HashMap<>();
    private final JsonObject body;

    Call(StubServer server, HttpExchange exchange, String path, Map<String, String> pathParams, String rawBody) {
        this.server = server;
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        this.path = path;
        this.pathParams = pathParams;
        parseForm(exchange.getRequestURI().getRawQuery(), query);
        this.body = parseBody(rawBody);
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** Every value of a request header sent more than once, in order (none when it is not sent). */
    public java.util.List<String> headers(String name) {
        java.util.List<String> values = exchange.getRequestHeaders().get(name);
        return values == null ? java.util.Collections.emptyList() : values;
    }

    /** The JSON body (a form body is read into the same object); empty when there is none. */
    public JsonObject body() {
        return body;
    }

    /** A body field, else a query parameter, as text; null when absent. */
    public String str(String key) {
        JsonElement e = body.get(key);
        if (e != null && !e.isJsonNull()) {
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return query.get(key);
    }

    public int num(String key, int def) {
        String s = str(key);
        try {
            return s == null || s.isEmpty() ? def : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A "{name}" segment of the registered path. */
    public String pathParam(String name) {
        return pathParams.get(name);
    }

    /** The token of "Authorization: Bearer <token>", or null. */
    public String token() {
        String auth = header("Authorization");
        if (auth == null || !auth.startsWith("Bearer ") || auth.length() <= 7) {
            return null;
        }
        return auth.substring(7).trim();
    }

    /** The logged-in user's row; refuses with 11011 (no or bad token) or 11012 (expired). */
    public JsonObject user() {
        return server.userOf(token());
    }

    /** The logged-in user's row, or null for a visitor. */
    public JsonObject userOrNull() {
        try {
            return token() == null ? null : user();
        } catch (StubServer.Fail f) {
            return null;
        }
    }

    /** One page of rows as the app's list models read it (records, total, current, size, pages); pageNum from 1. */
    public JsonObject page(JsonArray rows) {
        int pageNum = Math.max(1, num("pageNum", 1));
        int pageSize = Math.max(1, num("pageSize", 10));
        JsonArray records = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(rows.size(), pageNum * pageSize); i++) {
            records.add(rows.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("total", rows.size());
        page.addProperty("current", pageNum);
        page.addProperty("size", pageSize);
        page.addProperty("pages", (rows.size() + pageSize - 1) / pageSize);
        return page;
    }

    /** Refuses the request with a code and message the app shows. */
    public static StubServer.Fail fail(int code, String message) {
        return new StubServer.Fail(code, message, null);
    }

    private JsonObject parseBody(String raw) {
        String type = header("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            Map<String, String> form = new HashMap<>();
            parseForm(raw, form);
            JsonObject o = new JsonObject();
            form.forEach(o::addProperty);
            return o;
        }
        if (type != null && type.startsWith("multipart/form-data")) {
            // an upload: the file parts' names under their field names, the contents are not kept
            JsonObject o = new JsonObject();
            java.util.regex.Matcher part = java.util.regex.Pattern.compile("name=\"([^\"]*)\"; filename=\"([^\"]*)\"").matcher(raw);
            while (part.find()) {
                o.addProperty(part.group(1), part.group(2));
            }
            return o;
        }
        if (raw == null || raw.isBlank()) {
            return new JsonObject();
        }
        try {
            JsonElement e = JsonParser.parseString(raw);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            throw fail(400, "body is not JSON");
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }
}
