package com.google.android.gms.internal.measurement;

import dagger.internal.Preconditions;

import kotlinx.coroutines.Job;

/**
 * App-wide state of the session-duration access limit (kept in this package by the shrinker):
 * the running limit job, whether the limit is applied, the chosen duration key
 * ("UNLIMITED_ACCESS" when none) and the time in ms when the current session window started;
 * also the check that the graph (app.di) runs on each value it provides.
 */
public final class d4_2 {
    public static Job l;
    public static boolean m;
    public static String n;
    public static long o;

    /**
     * Hands back a value that a graph binding provides, failing at once when it is null.
     */
    public static <T> T k(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }
}
