/*
 * Holds INITIAL_STATE, a shared int constant set to 0.
 */
package app.web.player;

public final class WebPlayerConstants {
    public static final int INITIAL_STATE = 0;
}
