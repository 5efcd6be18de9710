/*
 * Keeps stream URL info in a LongSparseArray keyed by stream id and renders one entry as a small
 * JSON-like string.
 */
package app.session2;

import android.util.LongSparseArray;

import r.y_2;

public abstract class WsStreamCache {
    public static long lastStreamId;
    public static final LongSparseArray streams = new LongSparseArray<>();

    public static String getStreamJson(long streamId) {
        StreamUrlInfo info = (StreamUrlInfo) streams.get(streamId, null);
        if (info != null) {
            String json = y_2.h("{ws: [{url:\"", info.streamUrl, "\", bitrate:\"\"}], name:\"", info.streamName, "\"}");
            if (json != null) {
                return json;
            }
        }
        // An absent id, or a null result from building the string, gives an empty string rather
        // than null.
        return "";
    }
}
