/*
 * Click handler for a dialog that reports a session error key to its IMVerificationActivity by
 * calling y with a fixed string. The type chosen at construction picks the key: 0 sends
 * "session_not_found" and every other value sends "session_already_completed". The clicked button
 * index is not consulted.
 */
package im.verification;

import android.content.DialogInterface;

import com.ipification.mobile.sdk.im.ui.IMVerificationActivity;

import session.SessionManager;

public final class SessionErrorListener implements DialogInterface.OnClickListener {

    public final int type;
    public final IMVerificationActivity activity;

    public SessionErrorListener(IMVerificationActivity iMVerificationActivity, int i) {
        this.type = i;
        this.activity = iMVerificationActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int type = this.type;
        IMVerificationActivity activity = this.activity;
        switch (type) {
            case 0: {
                int code = IMVerificationActivity.o;
                SessionManager.Registry.getInstance().getClass();
                activity.y("session_not_found");
                return;
            }
            // Reached for every type except 0, negative values included.
            default: {
                int code = IMVerificationActivity.o;
                SessionManager.Registry.getInstance().getClass();
                activity.y("session_already_completed");
                return;
            }
        }
    }
}
