package app.casino.config;

/**
 * Marker interface with no members; the activity component implements it.
 */
public interface CasinoCallbackMarker {
}
