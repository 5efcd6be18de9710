package app.media.common;

import android.os.Looper;

/** Written from its callers, in place of the media library's session manager: attach() binds it to the player's looper. */
public final class MediaSessionManager {
    public Looper looper;
    public Object owner;

    public final void attach(Looper looper, Object owner) {
        this.looper = looper;
        this.owner = owner;
    }
}
