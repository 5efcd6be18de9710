package com.google.android.gms.internal.measurement;

/**
 * App-wide holder (kept in this package by the shrinker) of the time in ms when the standard sport
 * lists were last left; -1 means no time is stored. The sport screens treat their state as stale
 * after five minutes, and the standard delta fetch widens its window to cover the gap.
 */
public final class n4_2 {
    public static long f = -1L;

    /** A drawable resource, loaded for the given context (the GetID document-source screen's button backgrounds). */
    public static android.graphics.drawable.Drawable y(int resId, android.content.Context context) {
        return androidx.core.content.ContextCompat.getDrawable(context, resId);
    }
}
