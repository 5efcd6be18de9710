// Stand-in for the app's backend (the betting REST API): the route table. Each group of
// endpoints (configuration, offer, and later auth/account) registers its routes here.
package stubs.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Method + path pattern ("mobile/v1/standard/sport/{sportId}") to handler. */
public final class Routes {

    /** Computes the answer to one call. */
    @FunctionalInterface
    public interface Handler {
        Reply handle(Call call);
    }

    /** A group of routes, e.g. ConfigRoutes or OfferRoutes. */
    public interface Group {
        void register(Routes routes);
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = split(pattern);
            this.handler = handler;
        }
    }

    /** A matched route with the values of its {placeholders}. */
    public static final class Match {
        public final Handler handler;
        public final Map<String, String> params;

        Match(Handler handler, Map<String, String> params) {
            this.handler = handler;
            this.params = params;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    public Routes get(String pattern, Handler handler) {
        return add("GET", pattern, handler);
    }

    public Routes post(String pattern, Handler handler) {
        return add("POST", pattern, handler);
    }

    public Routes put(String pattern, Handler handler) {
        return add("PUT", pattern, handler);
    }

    public Routes delete(String pattern, Handler handler) {
        return add("DELETE", pattern, handler);
    }

    public Routes add(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
        return this;
    }

    /** Adds a route ahead of the others, so it answers in place of one of the same pattern (a test's own answer). */
    public Routes addFirst(String method, String pattern, Handler handler) {
        routes.add(0, new Route(method, pattern, handler));
        return this;
    }

    /** The route for this method and path, or null. Literal segments win over placeholders. */
    public Match match(String method, String path) {
        String[] parts = split(path);
        Match best = null;
        int bestLiterals = -1;
        for (Route route : routes) {
            if (!route.method.equals(method) || route.segments.length != parts.length) continue;
            Map<String, String> params = new HashMap<>();
            int literals = 0;
            boolean ok = true;
            for (int i = 0; i < parts.length && ok; i++) {
                String seg = route.segments[i];
                if (seg.startsWith("{") && seg.endsWith("}")) {
                    params.put(seg.substring(1, seg.length() - 1), parts[i]);
                } else if (seg.equals(parts[i])) {
                    literals++;
                } else {
                    ok = false;
                }
            }
            if (ok && literals > bestLiterals) {
                best = new Match(route.handler, params);
                bestLiterals = literals;
            }
        }
        return best;
    }

    /** Whether some route has this path under another method (answers 405 rather than 404). */
    public boolean knowsPath(String path) {
        String[] parts = split(path);
        for (Route route : routes) {
            if (route.segments.length != parts.length) continue;
            boolean ok = true;
            for (int i = 0; i < parts.length && ok; i++) {
                String seg = route.segments[i];
                ok = (seg.startsWith("{") && seg.endsWith("}")) || seg.equals(parts[i]);
            }
            if (ok) return true;
        }
        return false;
    }

    /** Path segments without empty ones, so "/a//b/" and "a/b" are the same path. */
    static String[] split(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) out.add(s);
        }
        return out.toArray(new String[0]);
    }
}
