// Stand-in for the LiveChat in-app chat SDK (com.livechatinc.inappchat), which no registry here serves: the chat
// window view that activity_main embeds (embedded_chat_window). A plain view that shows no page and reaches no
// server: it keeps its configuration and listener, shows itself, and tells the listener of its own close and of
// a message handed to it.
package com.livechatinc.inappchat;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;

import iw.a_2;
import iw.c_2;
import iw.e_2;

/** The SDK's chat window, a view laid out from XML. */
public class ChatWindowViewImpl extends FrameLayout implements e_2 {
    /** The pending file chooser callback of the window's page. */
    public ValueCallback<Uri[]> j;
    /** The window's configuration. */
    public a_2 k;
    /** Set once the window is initialized. */
    public boolean m;
    private c_2 listener;

    public ChatWindowViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setUpWindow(a_2 configuration) {
        k = configuration;
    }

    @Override
    public void setUpListener(c_2 listener) {
        this.listener = listener;
    }

    @Override
    public void initialize() {
        m = true;
        if (listener != null) listener.onWindowInitialized();
    }

    /** Reloads the window. */
    public void e() {
        initialize();
    }

    @Override
    public void showChatWindow() {
        setVisibility(VISIBLE);
        if (listener != null) listener.onChatWindowVisibilityChanged(true);
    }

    /** The window's own close button. */
    public void hideChatWindow() {
        if (listener != null) listener.onChatWindowVisibilityChanged(false);
    }

    /** A message of the chat's agent. */
    public void onNewMessageReceived(jw.b_2 message) {
        if (listener != null) listener.onNewMessage(message, getVisibility() == VISIBLE);
    }
}
