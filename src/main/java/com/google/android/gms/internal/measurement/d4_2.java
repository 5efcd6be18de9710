package com.google.android.gms.internal.measurement;

import kotlinx.coroutines.Job;

/**
 * App-wide state of the session-duration access limit (kept in this package by the shrinker):
 * the running limit job, whether the limit is applied, the chosen duration key
 * ("UNLIMITED_ACCESS" when none) and the time in ms when the current session window started.
 */
public final class d4_2 {
    public static Job l;
    public static boolean m;
    public static String n;
    public static long o;
}
