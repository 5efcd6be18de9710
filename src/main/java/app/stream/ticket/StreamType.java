package app.stream.ticket;

/**
 * Source of the stream that is currently shown (see ActiveStreamHolder).
 */
public enum StreamType {
    UNKNOWN,
    LORDENIA,
    ARENA,
    MERIDIAN
}
