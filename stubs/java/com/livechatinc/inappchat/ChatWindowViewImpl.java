// Stand-in for the LiveChat in-app chat SDK (com.livechatinc.inappchat), which no registry here serves: the chat
// window view that activity_main embeds (embedded_chat_window). A plain view that shows nothing and reaches no
// server.
package com.livechatinc.inappchat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The SDK's chat window, a view laid out from XML. */
public class ChatWindowViewImpl extends FrameLayout {

    public ChatWindowViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
