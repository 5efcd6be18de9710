package app.chat.config;

/**
 * Written from its callers, in place of the Oracle Digital Assistant chat SDK's configuration error (the SDK is not served
 * by a registry): thrown when a chat configuration lacks what it needs.
 */
public final class ChatConfigException extends Exception {
    public ChatConfigException(String message) {
        super(message);
    }
}
