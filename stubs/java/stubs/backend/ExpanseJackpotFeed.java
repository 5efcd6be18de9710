// Stand-in for the casino's Expanse jackpot feed (the configuration's expanseJackpotFeedURL): a plain WebSocket that the
// socket stand-in (SocketStub) serves under PATH. A client's {"type":"JACKPOT_LIST"} is answered with the stand-in's
// Expanse jackpots (CasinoRoutes.expanseJackpots: each one's seed grown by its share of the players' real-money stakes);
// after its {"type":"SUBSCRIBE","template_ids":[...]}, each subscribed jackpot whose amount changes is pushed to it as a
// JACKPOT_UPDATE. Shapes follow the app's JackpotListResponse and JackpotUpdateResponse.
package stubs.backend;

import static stubs.backend.Reply.obj;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.java_websocket.WebSocket;

/** The Expanse jackpot feed's connections: what each was sent and which jackpots it subscribed to. */
public final class ExpanseJackpotFeed {

    public static final String PATH = "/casino/jackpots/expanse";
    private static final Gson GSON = new Gson();

    /** One connection: the amount of each jackpot last sent to it, and the jackpots it subscribed to. */
    private static final class Client {
        final Map<Integer, Double> sent = new ConcurrentHashMap<>();
        final Set<Integer> subscribed = ConcurrentHashMap.newKeySet();
    }

    private final CasinoRoutes casino;
    private final Map<WebSocket, Client> clients = new ConcurrentHashMap<>();

    ExpanseJackpotFeed(CasinoRoutes casino) {
        this.casino = casino;
    }

    /** Takes a new connection whose path is the feed's; false for any other path. */
    boolean open(WebSocket conn, String path) {
        if (path == null || !path.startsWith(PATH)) return false;
        clients.put(conn, new Client());
        return true;
    }

    /** Answers a feed connection's message; false for a connection that is not the feed's. */
    boolean message(WebSocket conn, String text) {
        Client client = clients.get(conn);
        if (client == null) return false;
        JsonObject m = JsonParser.parseString(text).getAsJsonObject();
        String type = m.has("type") ? m.get("type").getAsString() : "";
        if (type.equals("JACKPOT_LIST")) {
            List<Map<String, Object>> jackpots = casino.expanseJackpots();
            for (Map<String, Object> j : jackpots) {
                client.sent.put((Integer) ((Map<?, ?>) j.get("template")).get("template_id"), (Double) j.get("amount"));
            }
            conn.send(GSON.toJson(obj("type", "JACKPOT_LIST", "status", "OK", "data", obj("jackpot_data", jackpots))));
        } else if (type.equals("SUBSCRIBE")) {
            for (JsonElement id : m.getAsJsonArray("template_ids")) client.subscribed.add(id.getAsInt());
        }
        return true;
    }

    /** Pushes each subscribed jackpot whose amount differs from the one last sent to that connection. */
    void push() {
        List<Map<String, Object>> jackpots = casino.expanseJackpots();
        clients.forEach((conn, client) -> {
            if (!conn.isOpen()) return;
            for (Map<String, Object> j : jackpots) {
                Map<?, ?> template = (Map<?, ?>) j.get("template");
                Integer id = (Integer) template.get("template_id");
                Double amount = (Double) j.get("amount");
                if (!client.subscribed.contains(id) || amount.equals(client.sent.get(id))) continue;
                client.sent.put(id, amount);
                conn.send(GSON.toJson(obj("type", "JACKPOT_UPDATE", "status", "OK", "data", obj("jackpot_data",
                        obj("template_id", id, "template_name", template.get("template_name"), "amount", amount)))));
            }
        });
    }

    /** Drops every feed connection without a closing handshake, as a failed network or a crashed feed server does. */
    public void drop() {
        clients.keySet().forEach(conn -> conn.closeConnection(1006, "dropped"));
    }

    void close(WebSocket conn) {
        clients.remove(conn);
    }
}
