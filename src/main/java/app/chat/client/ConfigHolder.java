package app.chat.client;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import app.chat.config.AppConfigBuilder;

/**
 * Written from its callers, in place of the Oracle Digital Assistant chat SDK's entry point (Bots.init / ConversationActivity
 * .show; the SDK is not served by a registry and its code in src/pending/java/oracle/cloud/bots is
 * partial): start() keeps the configuration and tells the listener, openChat() starts the SDK's
 * conversation screen. No chat server is reached.
 */
public final class ConfigHolder {
    public static Application application;
    public static AppConfigBuilder.ChatConfig config;

    /** Told when the chat setup ends. */
    public interface InitListener {
        void onInitSuccess();

        void onInitFailure(String error);
    }

    public static void start(Application application, AppConfigBuilder.ChatConfig config, InitListener listener) {
        ConfigHolder.application = application;
        ConfigHolder.config = config;
        listener.onInitSuccess();
    }

    /** Clears the chat configuration (login/logout); isReady() is false until start() runs again. */
    public static void reset() {
        config = null;
    }

    public static boolean isReady() {
        return config != null;
    }

    public static void openChat(Activity activity) {
        Intent intent = new Intent();
        intent.setClassName(activity, "oracle.cloud.bots.mobile.ui.ConversationActivity");
        activity.startActivity(intent);
    }
}
