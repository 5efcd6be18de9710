package app.chat;

import android.app.Activity;
import android.app.Application;

import app.chat.client.ConfigHolder;
import app.util.OracleChatManager;
import be.evvaria.meridianbet.core.modelui.oracle.OracleChatUserDataUI;

/**
 * Told by the chat SDK when its setup ends. On success with isFull, the chat opens on the activity
 * that asked for it; on failure the manager is marked inactive.
 */
public final class ChatInitListener implements ConfigHolder.InitListener {
    public OracleChatManager manager;
    public boolean isFull;
    public Activity activity;
    public Application application;
    public OracleChatUserDataUI userData;

    @Override
    public void onInitSuccess() {
        if (isFull && activity != null) {
            ConfigHolder.openChat(activity);
        }
    }

    @Override
    public void onInitFailure(String error) {
        if (manager != null) {
            manager.setChatActive(false);
        }
    }
}
