/*
 * Keeps one map: from an i it stores an unmodifiable copy of that HashMap, and from a MapSource it
 * stores a mutable map of the entries.
 */
package com.bumptech.glide;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

import models.MapSource;

public final class j_2 {

    public final Map a;

    public j_2(i source) {
        a = Collections.unmodifiableMap(new HashMap(source.a));
    }

    public j_2(MapSource mapSource) {
        a = MapsKt.toMutableMap(mapSource.entries);
    }
}
