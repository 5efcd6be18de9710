package app.chat.config;

import app.cellular.CellularSession;

/**
 * Written from its callers, in place of the Oracle Digital Assistant chat SDK's configuration builder
 * (BotsConfiguration.BotsConfigurationBuilder; the SDK is not served by a registry): the chat
 * server's host and path, its channel, whether it is reached over TLS, the user and his session.
 */
public final class AppConfigBuilder {
    public final String url;
    public String channelId;
    public boolean secure;
    public String userId;
    public CellularSession chatSession;

    public AppConfigBuilder(String url) {
        this.url = url;
    }

    /** The finished configuration; fails when the server or the channel is missing. */
    public final ChatConfig build() throws ChatConfigException {
        if (url == null || url.isEmpty()) {
            throw new ChatConfigException("Chat server URL is missing");
        }
        if (channelId == null || channelId.isEmpty()) {
            throw new ChatConfigException("Channel id is missing");
        }
        return new ChatConfig((secure ? "wss://" : "ws://") + url, channelId, userId, chatSession);
    }

    public static final class ChatConfig {
        public final String serverUrl;
        public final String channelId;
        public final String userId;
        public final CellularSession chatSession;

        public ChatConfig(String serverUrl, String channelId, String userId, CellularSession chatSession) {
            this.serverUrl = serverUrl;
            this.channelId = channelId;
            this.userId = userId;
            this.chatSession = chatSession;
        }
    }
}
