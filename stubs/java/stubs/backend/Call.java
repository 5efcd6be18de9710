// Stand-in for the app's backend (the betting REST API): one incoming request as the handlers of
// the stand-in see it.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** One request: method, path, path parameters of the matched route, query, headers and body. */
public final class Call {
    public final String method;
    public final String path;
    public final Map<String, String> pathParams;
    private final Map<String, List<String>> query;
    private final Map<String, List<String>> headers;
    public final String body;
    private final byte[] bodyBytes;
    /** Server time of the request in ms; every time-dependent answer is computed from it. */
    public final long now;

    Call(String method, String path, Map<String, String> pathParams, Map<String, List<String>> query,
         Map<String, List<String>> headers, String body, long now) {
        this(method, path, pathParams, query, headers, body, now, body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8));
    }

    /** The same request, with the body's bytes as they came (a multipart upload's files are not text). */
    Call(String method, String path, Map<String, String> pathParams, Map<String, List<String>> query,
         Map<String, List<String>> headers, String body, long now, byte[] bodyBytes) {
        this.bodyBytes = bodyBytes;
        this.method = method;
        this.path = path;
        this.pathParams = pathParams;
        this.query = query;
        this.headers = headers;
        this.body = body;
        this.now = now;
    }

    /**
     * The body as a JSON object, or null when it is none (malformed, an array, a value); an empty body is
     * {} where [emptyIsObject], else it is none. Each route answers a null with its own error.
     */
    public JsonObject jsonObject(boolean emptyIsObject) {
        String text = body == null || body.isEmpty() ? (emptyIsObject ? "{}" : "") : body;
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The body's bytes as they came. */
    public byte[] bodyBytes() {
        return bodyBytes;
    }

    /** First value of a query parameter, or null. */
    public String query(String name) {
        List<String> values = query.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** All values of a repeated query parameter (eventIds=1&eventIds=2, or eventIds=1,2). */
    public List<String> queryAll(String name) {
        List<String> out = new ArrayList<>();
        for (String value : query.getOrDefault(name, Collections.emptyList())) {
            for (String part : value.split(",")) {
                if (!part.isBlank()) out.add(part.trim());
            }
        }
        return out;
    }

    /** Header value, looked up case-insensitively, or null. */
    public String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                return e.getValue().get(0);
            }
        }
        return null;
    }

    /** A field of an application/x-www-form-urlencoded body (the OAuth token calls), or null. */
    public String form(String name) {
        if (body == null || body.isEmpty()) return null;
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            if (key.equals(name)) {
                return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    public String pathParam(String name) {
        return pathParams.get(name);
    }

    /** A path parameter read as a number; a value that is no number answers 400. */
    public long pathLong(String name) {
        try {
            return Long.parseLong(pathParams.get(name));
        } catch (NumberFormatException e) {
            throw new Reply.Failure(Reply.error(400, "INVALID_PARAMETER", name + " is not a number"));
        }
    }

    /** A query parameter read as a number, or the fallback when it is absent. */
    public long queryLong(String name, long fallback) {
        String value = query(name);
        if (value == null || value.isBlank()) return fallback;
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw new Reply.Failure(Reply.error(400, "INVALID_PARAMETER", name + " is not a number"));
        }
    }

    /**
     * The language the app asked for: the Accept-Language header (the app's interceptor sends the
     * bare code, e.g. "es"); only its first tag is read. Null when the header is missing.
     */
    public String requestedLanguage() {
        String value = header("Accept-Language");
        if (value == null || value.isBlank()) return null;
        String tag = value.split(",")[0].split(";")[0].trim();
        return tag.toLowerCase();
    }

    /** The bearer token of the Authorization header, or null. */
    public String bearerToken() {
        String value = header("Authorization");
        if (value == null || !value.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        String token = value.substring(7).trim();
        return token.isEmpty() || token.equals("null") ? null : token;
    }
}
