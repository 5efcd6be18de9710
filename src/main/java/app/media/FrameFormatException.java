package app.media;

/** Written from its callers, in place of the media library's parser error: a frame whose header is malformed. */
public final class FrameFormatException extends Exception {
}
