package app.stream.ticket;

import be.evvaria.meridianbet.core.modelui.EventPreviewUI;

/**
 * The stream shown last (event, page, server, token and source), shared so the full-screen stream
 * screen can pick it up; StreamPreviewController sets all fields together.
 */
public final class ActiveStreamHolder {
    public static EventPreviewUI event;
    public static String pageUrl;
    public static String serverUrl;
    public static String streamToken;
    public static StreamType streamType = StreamType.UNKNOWN;

    private ActiveStreamHolder() {
    }
}
