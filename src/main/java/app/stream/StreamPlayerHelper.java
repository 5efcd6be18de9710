package app.stream;

import android.content.Context;

/**
 * Player helper of the stream screen, made with the application context and the kind of player.
 */
public final class StreamPlayerHelper {
    public final Context context;
    public final int kind;

    public StreamPlayerHelper(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
