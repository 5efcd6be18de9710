package app.casino.providers;

import app.di.singleton.BufferedSource;

/**
 * Process-wide holder of the shared BufferedSource; null until one is set.
 */
public final class CasinoProvidersSection {
    public static BufferedSource bufferedSource;

    /** Whether the section pollers may refresh the featured and top events (read with d_2.g by EventDataSource). */
    public static boolean isActive;
}
