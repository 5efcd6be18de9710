// Stand-in for the app's backend: the betting REST API that the app reaches through the host URLs
// of its MeridianConfig (res/raw/meridian_config.json). A small HTTP server on localhost that holds
// its own sports, leagues, matches and odds and computes every answer from its data and the
// request (path, query, Accept-Language, time). Routes are grouped in Routes.Group classes:
// ConfigRoutes (start-up configuration, navigation, translations), OfferRoutes (home screen and
// sports offer), AuthRoutes (OAuth token, OTP, logout, the player's account).
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.LongSupplier;

/** The stand-in server: start(port), url(), stop(); or run main with the port (default 18080). */
public final class BackendStub {

    public static final int DEFAULT_PORT = 18080;
    /** The language answered in when the app sends none or one the stand-in does not have. */
    public static final String DEFAULT_LANGUAGE = "es";
    /** The app's authClientId / authBaseSecret (res/raw/meridian_config.json). */
    public static final String CLIENT_ID = "meridian-pe";
    public static final String BASE_SECRET = "stand-in-secret";
    /** Lifetimes of the access and refresh tokens it issues, in seconds. */
    public static final long ACCESS_SECONDS = 3600;
    public static final long REFRESH_SECONDS = 30L * 24 * 3600;

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final LongSupplier clock;
    private HttpServer server;
    private ExecutorService executor;
    private Routes routes;
    private Offer offer;
    private AuthRoutes auth;
    private AccountRoutes account;
    private LimitRoutes limits;
    private ConfigRoutes config;
    private NotificationRoutes notifications;
    private IdentityRoutes identity;
    private GetIdRoutes getId;
    private VirtualGameRoutes virtualGames;
    private TicketRoutes ticketRoutes;
    private PromoRoutes promos;
    private CasinoRoutes casino;
    private SocketStub socket;
    private MissionRoutes missions;
    private String clientId = CLIENT_ID;
    private String baseSecret = BASE_SECRET;
    private long accessSeconds = ACCESS_SECONDS;
    private long refreshSeconds = REFRESH_SECONDS;

    public BackendStub() {
        this(System::currentTimeMillis);
    }

    /** With a clock of its own (ms), e.g. to let a test move time on. */
    public BackendStub(LongSupplier clock) {
        this.clock = clock;
    }

    /** Another OAuth client (id, base secret) than the app's config names; call before start. */
    public synchronized BackendStub client(String clientId, String baseSecret) {
        this.clientId = clientId;
        this.baseSecret = baseSecret;
        return this;
    }

    /** Other token lifetimes (seconds), e.g. short ones to see a refresh; call before start. */
    public synchronized BackendStub tokenLifetimes(long accessSeconds, long refreshSeconds) {
        this.accessSeconds = accessSeconds;
        this.refreshSeconds = refreshSeconds;
        return this;
    }

    /** Starts on 127.0.0.1:port (0 picks a free port) and returns this stand-in. */
    public synchronized BackendStub start(int port) throws IOException {
        if (server != null) throw new IllegalStateException("already started at " + url());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        offer = new Offer(clock.getAsLong());
        routes = new Routes();
        Languages languages = new Languages(DEFAULT_LANGUAGE, List.of("es", "en"));
        int topStandard = 10;
        int topLive = 10;
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        config = new ConfigRoutes(offer, languages, topStandard, topLive, "PEN", base);
        config.register(routes);
        OfferRoutes offerRoutes = new OfferRoutes(offer, languages, topStandard, topLive);
        offerRoutes.statisticsPages = base + "/statistics/";
        offerRoutes.register(routes);
        auth = new AuthRoutes(new Accounts(), languages, clientId, baseSecret, accessSeconds, refreshSeconds,
                System::currentTimeMillis);
        auth.register(routes);
        SportRoutes sport = new SportRoutes(offer, languages, offerRoutes, auth);
        sport.register(routes);
        new StreamRoutes(offer, base).register(routes);
        account = new AccountRoutes(auth.accounts(), auth);
        account.register(routes);
        limits = new LimitRoutes(auth, "PEN");
        limits.register(routes);
        new PaymentRoutes(auth, base, limits).register(routes);
        // the Monri SDK stand-in's setting: the Monri host is PaymentRoutes' monri/ routes
        System.setProperty("com.monri.android.apiUrl", base + "/monri");
        // the LorvaNor tokenization SDK stand-in's setting: its gateway is PaymentRoutes' lorvanor/ routes
        System.setProperty("be.evvaria.meridianbet.core.service.lorvanor.gatewayUrl", base + "/lorvanor");
        TicketRoutes tickets = new TicketRoutes(offer, auth);
        tickets.register(routes);
        ticketRoutes = tickets;
        sport.tickets = tickets;
        missions = new MissionRoutes(auth, languages);
        missions.register(routes);
        notifications = new NotificationRoutes(auth, languages);
        notifications.register(routes);
        new UpdateRoutes().register(routes);
        casino = new CasinoRoutes(auth, base);
        casino.register(routes);
        identity = new IdentityRoutes(CLIENT_ID, BASE_SECRET, auth, base);
        identity.register(routes);
        getId = new GetIdRoutes();
        getId.register(routes);
        virtualGames = new VirtualGameRoutes(auth, tickets);
        virtualGames.register(routes);
        promos = new PromoRoutes(offer, languages, base);
        promos.register(routes);
        server.createContext("/", this::serve);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
        // the real-time socket (socketUrl) on the next port; a free one where the backend took a free one
        socket = new SocketStub(auth, missions, port == 0 ? 0 : port + 1);
        // the casino's Expanse jackpot feed (expanseJackpotFeedURL) on the socket; none where the socket took a free port
        socket.expanse = new ExpanseJackpotFeed(casino);
        if (port != 0) config.expanseJackpotFeedURL = "ws://127.0.0.1:" + (port + 1) + ExpanseJackpotFeed.PATH;
        socket.start();
        return this;
    }

    /** Stops the server; a stopped stand-in can be started again. */
    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        socket.stop();
        server = null;
        executor = null;
    }

    /** "http://127.0.0.1:PORT" (no trailing slash). */
    public synchronized String url() {
        if (server == null) throw new IllegalStateException("not started");
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public synchronized int port() {
        return server.getAddress().getPort();
    }

    /** The data the stand-in holds (for tests that check what the app shows against it). */
    public synchronized Offer offer() {
        return offer;
    }

    /** The auth group: its accounts, the OTP code last sent to a player. */
    public synchronized AuthRoutes auth() {
        return auth;
    }

    /** The account group: the reset code last sent to a player. */
    public synchronized AccountRoutes account() {
        return account;
    }

    /** The identity group: the providers offered, the Sumsub reviewer's decision on an applicant. */
    public synchronized IdentityRoutes identity() {
        return identity;
    }

    /** The check-in's document-verification server (its flows, sessions and applications). */
    public synchronized GetIdRoutes getId() {
        return getId;
    }

    /** The configuration routes, whose operator settings a test may change before the app starts. */
    public synchronized ConfigRoutes config() {
        return config;
    }

    /** The limits group: each player's limits, and the deposit allowance the payment routes check. */
    public synchronized LimitRoutes limits() {
        return limits;
    }

    /** The notifications group: the status of a player's notification. */
    public synchronized NotificationRoutes notifications() {
        return notifications;
    }

    public synchronized VirtualGameRoutes virtualGames() {
        return virtualGames;
    }

    /** The bet slip and tickets, for a test that places a retail ticket at a shop's till. */
    public synchronized TicketRoutes tickets() {
        return ticketRoutes;
    }

    /** The routes, so later groups (auth, account) can be registered by tests or main. */
    public synchronized Routes routes() {
        return routes;
    }

    /** The real-time socket: who is subscribed to which channel. */
    public synchronized SocketStub socket() {
        return socket;
    }

    /** The missions group: each player's tier and mission points (a test may complete a mission). */
    public synchronized MissionRoutes missions() {
        return missions;
    }

    /** The promotions group: the promotions it has configured (a test may end or add one). */
    public synchronized PromoRoutes promos() {
        return promos;
    }

    /** The casino group: each player's stakes (a test may record one at a given time). */
    public synchronized CasinoRoutes casino() {
        return casino;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String method = exchange.getRequestMethod().toUpperCase();
            String path = exchange.getRequestURI().getRawPath();
            Routes.Match match = routes.match(method, decode(path));
            if (match == null) {
                reply = routes.knowsPath(decode(path))
                        ? Reply.error(405, "METHOD_NOT_ALLOWED", method + " not allowed on " + path)
                        : Reply.error(404, "NOT_FOUND", "No route for " + method + " " + path);
            } else {
                byte[] bytes = exchange.getRequestBody().readAllBytes();
                Call call = new Call(method, path, match.params, query(exchange.getRequestURI().getRawQuery()),
                        exchange.getRequestHeaders(), new String(bytes, StandardCharsets.UTF_8), clock.getAsLong(), bytes);
                reply = match.handler.handle(call);
            }
        } catch (Reply.Failure f) {
            reply = f.reply;
        } catch (RuntimeException e) {
            reply = Reply.error(500, "INTERNAL_ERROR", String.valueOf(e));
        }
        byte[] bytes = reply.body instanceof byte[] page ? page : GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        reply.headers.forEach((name, value) -> exchange.getResponseHeaders().set(name, value));
        // 204 No Content (a change that answers nothing, Response<Unit> in the app) has no body.
        exchange.sendResponseHeaders(reply.status, reply.status == 204 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (reply.status != 204) out.write(bytes);
        }
    }

    private static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            out.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return out;
    }

    /** Percent-decoding; a '+' stays '+' (the app sends some phone numbers unencoded). */
    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static String body(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        in.transferTo(buf);
        return buf.toString(StandardCharsets.UTF_8);
    }

    /** Runs the stand-in until the process ends: java stubs.backend.BackendStub [port]. */
    public static void main(String[] args) throws IOException, InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        BackendStub stub = new BackendStub().start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(stub::stop));
        System.out.println("backend stand-in listening on " + stub.url());
        Thread.currentThread().join();
    }
}
