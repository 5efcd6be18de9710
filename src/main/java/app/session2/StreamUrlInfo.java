/*
 * Mutable pair of a stream URL and a stream name, both null until they are set.
 */
package app.session2;

public final class StreamUrlInfo {
    public String streamUrl;
    public String streamName;
}
