// Stand-in for the backend's real-time socket (socketUrl of res/raw/meridian_config.json): a socket.io endpoint
// (Engine.IO 4 over WebSocket, path /betshop-online/) on localhost. A connection's access_token names its player
// (a guest or unknown token gets nothing); its "subscriptions" messages choose the channels. Whenever a subscribed
// player's balance in the stand-in's accounts changes (a ticket, a payment, a win), it pushes the new balances on
// account-balance-update, computed from that account; whenever its tier or points in the missions' state change (a
// bought award, a completed mission) it pushes the new rank on player-mission-rank-update. The stand-in holds no casino
// promotion progress, so account-casino-promotion-progress-update carries nothing.
package stubs.backend;

import java.net.InetSocketAddress;
import java.net.URI;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

/** The socket.io endpoint: start(port), stop(), and who is subscribed to what. */
public final class SocketStub extends WebSocketServer {

    public static final String PATH = "/betshop-online/";

    /** One connection: its player (null for a guest), its channels, the balance and rank last pushed. */
    private static final class Client {
        final Accounts.Account player;
        final Set<String> channels = ConcurrentHashMap.newKeySet();
        volatile double pushedBalance;
        volatile String[] pushedRank;

        Client(Accounts.Account player) {
            this.player = player;
        }
    }

    private final AuthRoutes auth;
    private final MissionRoutes missions;
    private final Map<WebSocket, Client> clients = new ConcurrentHashMap<>();
    /** The casino's Expanse jackpot feed, served on this endpoint under its own path (set before start). */
    public volatile ExpanseJackpotFeed expanse;
    private final ScheduledExecutorService watcher = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "socket-stub-watcher");
        t.setDaemon(true);
        return t;
    });

    SocketStub(AuthRoutes auth, MissionRoutes missions, int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        this.auth = auth;
        this.missions = missions;
        setReuseAddr(true);
        setDaemon(true);
    }

    @Override
    public void start() {
        super.start();
        watcher.scheduleWithFixedDelay(() -> {
            pushBalances();
            pushRanks();
            if (expanse != null) expanse.push();
        }, 200, 200, TimeUnit.MILLISECONDS);
    }

    /** Stops the endpoint and its watcher. */
    public void stop() {
        watcher.shutdownNow();
        try {
            super.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Whether a connection of [username] is subscribed to [channel] (e.g. "account-balance-update"). */
    public boolean subscribed(String username, String channel) {
        return clients.values().stream().anyMatch(c -> c.player != null && c.player.username.equals(username)
                && c.channels.contains(channel));
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        URI uri = URI.create(handshake.getResourceDescriptor());
        if (expanse != null && expanse.open(conn, uri.getPath())) return;
        if (uri.getPath() == null || !uri.getPath().startsWith(PATH)) {
            conn.close(1008, "unknown path");
            return;
        }
        String token = null;
        for (String pair : uri.getRawQuery() == null ? new String[0] : uri.getRawQuery().split("&")) {
            if (pair.startsWith("access_token=")) token = pair.substring("access_token=".length());
        }
        clients.put(conn, new Client(auth.playerOfToken(token)));
        // Engine.IO open packet: websocket only, no upgrades
        conn.send("0{\"sid\":\"" + UUID.randomUUID() + "\",\"upgrades\":[],\"pingInterval\":25000,\"pingTimeout\":60000,"
                + "\"maxPayload\":1000000}");
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        if (expanse != null && expanse.message(conn, message)) return;
        Client client = clients.get(conn);
        if (client == null) return;
        if (message.startsWith("40")) {
            // socket.io CONNECT to the main namespace
            conn.send("40{\"sid\":\"" + UUID.randomUUID() + "\"}");
        } else if (message.startsWith("42")) {
            // EVENT ["subscriptions", "{\"subscriptionType\":\"ACCOUNT_BALANCE_UPDATE\",\"action\":\"SUBSCRIBE\",...}"]
            String event = message.substring(2);
            if (!event.startsWith("[\"subscriptions\"")) return;
            java.util.regex.Matcher m = java.util.regex.Pattern
                    .compile("subscriptionType\\\\?\"\\s*:\\s*\\\\?\"([A-Z_]+)\\\\?\".*action\\\\?\"\\s*:\\s*\\\\?\"([A-Z]+)")
                    .matcher(event);
            if (!m.find()) return;
            String channel = m.group(1).toLowerCase().replace('_', '-');
            if ("SUBSCRIBE".equals(m.group(2))) {
                // the balance at the subscription is what the app read with its login
                if (client.player != null) client.pushedBalance = client.player.standardBalance;
                // likewise the rank, which the app reads from the point balance
                if (client.player != null && channel.equals("player-mission-rank-update")) client.pushedRank = missions.rank(client.player);
                client.channels.add(channel);
            } else {
                client.channels.remove(channel);
            }
        } else if (message.equals("2")) {
            conn.send("3");
        }
    }

    /** Each subscribed player's balances, pushed when they differ from the ones last pushed to that connection. */
    private void pushBalances() {
        clients.forEach((conn, client) -> {
            if (client.player == null || !client.channels.contains("account-balance-update") || !conn.isOpen()) return;
            Accounts.Account a = client.player;
            double standard = a.standardBalance;
            if (standard == client.pushedBalance) return;
            client.pushedBalance = standard;
            String currency = "{\\\"numericCode\\\":" + a.currency.numericCode + ",\\\"alphabeticCode\\\":\\\""
                    + a.currency.alphabeticCode + "\\\"}";
            conn.send("42[\"account-balance-update\",{\"standard\":" + standard + ",\"bonus\":" + a.bonusBalance
                    + ",\"casinoPromo\":" + auth.casinoPromoBalance.applyAsDouble(a) + ",\"reservation\":" + a.reservedMoney + ",\"currency\":\"" + currency + "\"}]");
        });
    }

    /** Each subscribed player's tier and points, pushed when they differ from the ones last pushed to that connection. */
    private void pushRanks() {
        clients.forEach((conn, client) -> {
            if (client.player == null || !client.channels.contains("player-mission-rank-update") || !conn.isOpen()) return;
            String[] before = client.pushedRank;
            String[] now = missions.rank(client.player);
            if (java.util.Arrays.equals(now, before)) return;
            client.pushedRank = now;
            String direction = before == null || now[0].equals(before[0]) ? "SAME"
                    : MissionRoutes.tierIndex(Long.parseLong(now[1])) > MissionRoutes.tierIndex(Long.parseLong(before[1])) ? "UP" : "DOWN";
            conn.send("42[\"player-mission-rank-update\",{\"tierChangeDirection\":\"" + direction + "\",\"tierBefore\":\""
                    + (before == null ? now[0] : before[0]) + "\",\"tierAfter\":\"" + now[0] + "\",\"tierPoints\":\"" + now[1]
                    + "\",\"missionPoints\":\"" + now[2] + "\"}]");
        });
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        clients.remove(conn);
        if (expanse != null) expanse.close(conn);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn != null) clients.remove(conn);
    }

    @Override
    public void onStart() {
    }
}
