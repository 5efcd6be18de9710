/*
 * Runs when the socket connects. For each channel in its list, it attaches the manager's handler
 * for that channel and emits a "subscriptions" event with a JSON request naming that channel. Both
 * steps read manager.socket at call time, so they act on whatever socket the manager holds at that
 * moment.
 */
package app.socket;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;


import java.util.Iterator;
import java.util.List;


public final class SubscriptionListener implements Emitter.Listener {
    public final List channels;
    public final SocketManager manager;

    public SubscriptionListener(List channels, SocketManager manager) {

        this.channels = channels;
        this.manager = manager;
    }

    @Override
    public final void call(Object[] args) {
        // The guest list is empty, so for guests nothing is attached or emitted.
        Iterator iterator = this.channels.iterator();

        while(iterator.hasNext()) {
            String channelName = (String)iterator.next();
            Emitter emitter = this.manager.socket;
            if (emitter != null) {
                emitter.on(channelName, this.manager.listenerFor(channelName));
            }

            Socket socket = this.manager.socket;
            if (socket != null) {
                String payload;
                // Each known channel gets its own SUBSCRIBE request. The hash cases fall through,
                // so a name that matches no known channel ends with an empty payload, which is
                // still emitted.
                switch(channelName.hashCode()) {
                    case -821000441:

                        if (channelName.equals("account-casino-promotion-progress-update")) {
                            payload = "{\"subscriptionType\":\"ACCOUNT_CASINO_PROMOTION_PROGRESS_UPDATE\",\"action\":\"SUBSCRIBE\",\"selectedGroupIndices\":[0,0,0]}";
                            break;
                        }
                    case -31987590:
                        if (channelName.equals("account-balance-update")) {
                            payload = "{\"subscriptionType\":\"ACCOUNT_BALANCE_UPDATE\",\"action\":\"SUBSCRIBE\",\"selectedGroupIndices\":[0,0,0]}";
                            break;
                        }
                    case 56638941:
                        if (channelName.equals("player-mission-rank-update")) {
                            payload = "{\"subscriptionType\":\"PLAYER_MISSION_RANK_UPDATE\",\"action\":\"SUBSCRIBE\",\"selectedGroupIndices\":[0,0,0]}";
                            break;
                        }
                    default:
                        payload = "";
                }

                socket.emit("subscriptions", payload);
            }
        }

    }
}
