package com.bumptech.glide;

/**
 * Shared state of the my-bets auto cash-out panels (an R8-merged static holder of the app): j is
 * the id of the ticket whose panel is open, "" when none; k is cleared together with it whenever
 * the panels or the bets list are reset; e is the fetchUuid of the last recently-played fetch
 * (CasinoRecentlyPlayedUseCase skips a repeat of it).
 */
public final class c_2 {
    public static String j = "";
    public static String k = "";
    public static String e = "";
}
