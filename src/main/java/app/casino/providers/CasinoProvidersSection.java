package app.casino.providers;

import app.di.singleton.BufferedSource;

/**
 * Process-wide holder of the shared BufferedSource; null until one is set.
 */
public final class CasinoProvidersSection {
    public static BufferedSource bufferedSource;
}
