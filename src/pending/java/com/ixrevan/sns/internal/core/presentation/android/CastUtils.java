/*
 * Throws ClassCastException for any non-null argument and returns normally for null.
 */
package com.ixrevan.sns.internal.core.presentation.android;

public abstract class CastUtils {
    public static void throwIfNotNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }
}
