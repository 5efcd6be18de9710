/*
 * Counts occurrences per int key in one shared static map. Unseen keys read as 0, increment starts
 * a key at 1, and clear swaps in an empty map.
 */
package app.constants2;

import java.util.HashMap;

public abstract class CounterStore {
    public static HashMap counts = new HashMap();

    public static int getCount(int key) {
        Integer value = (Integer) counts.get(key);
        return value != null ? value : 0;
    }

    public static void increment(int key) {
        if (!counts.containsKey(key)) {
            counts.put(key, 1);
            return;
        }
        HashMap map = counts;
        // A key that is present but maps to null counts as 0, so it becomes 1.
        Integer current = (Integer) counts.get(Integer.valueOf(key));
        map.put(key, (current != null ? current.intValue() : 0) + 1);
    }

    public static void clear() {
        counts = new HashMap();
    }
}
