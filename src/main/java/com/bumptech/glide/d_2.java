package com.bumptech.glide;

/**
 * Number of the screen shown in the main content; MainNavigator.showHome sets 9, and the home
 * screen's pollers run only while it is 9.
 */
public final class d_2 {
    public static int g;

    /** Whether the paged standard-event loaders (sport, league, region) may fetch another page. */
    public static boolean h;
}
