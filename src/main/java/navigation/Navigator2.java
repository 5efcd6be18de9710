package navigation;

/**
 * Marker type with no members; the application component implements it.
 */
public interface Navigator2 {
}
