package app.media;

/** Written from its callers, in place of the media library's frame parser that a frame header is read for. */
public final class FrameParser {
}
