package util;

import app.di.AppComponent2;
import app.di.ComponentProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Helpers for filling lookup tables.
 */
public abstract class PrimitiveHashHelper {
    /**
     * Stores value under key and returns next, the key for the following entry.
     */
    public static Long putAndNext(int value, Map<Long, Integer> map, Long key, long next) {
        map.put(key, value);
        return next;
    }

    /**
     * One step of a field-by-field hash: adds the flag's hash to hash, then multiplies by factor.
     */
    public static int combineHash(int hash, int factor, boolean flag) {
        return (hash + Boolean.hashCode(flag)) * factor;
    }

    /**
     * The graph's provider of binding id: the component's branch for it, built once and then kept.
     */
    public static Provider<Object> of(AppComponent2 component, int id) {
        return DoubleCheck.provider(new ComponentProvider(component, id));
    }
}
