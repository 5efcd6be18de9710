// Stand-in for the LiveChat in-app chat SDK (com.livechatinc.inappchat, scrambled here as iw/jw), which no registry
// here serves: the chat window's events listener, as LiveChatImpl implements it.
package iw;

import android.content.Intent;
import android.net.Uri;

public interface c_2 {
    void onWindowInitialized();

    void onChatWindowVisibilityChanged(boolean visible);

    void onNewMessage(jw.b_2 message, boolean windowVisible);

    void onStartFilePickerActivity(Intent intent, int requestCode);

    void onRequestAudioPermissions(String[] permissions, int requestCode);

    boolean onError(b_2 errorType, int errorCode, String errorDescription);

    boolean handleUri(Uri uri);
}
