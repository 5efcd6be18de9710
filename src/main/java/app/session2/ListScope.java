package app.session2;

/**
 * Which list a preview URL serves: live events or standard (pre-match) events.
 */
public enum ListScope {
    LIVE,
    STANDARD
}
