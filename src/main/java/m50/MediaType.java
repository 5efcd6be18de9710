/*
 * Names the three media kinds a MediaField can carry.
 */
package m50;

public enum MediaType {
    VIDEO,
    AUDIO,
    IMAGE;
}
