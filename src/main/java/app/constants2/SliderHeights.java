/*
 * Maps layout keys to heights filled once at class load; getHeight looks a key up and falls back
 * to 40 when it is absent.
 */
package app.constants2;

import java.util.HashMap;

public abstract class SliderHeights {
    public static final HashMap heights = new HashMap();

    static {
        heights.put("DYNAMIC_BIG", 60);
        heights.put("DEFAULT_FIXED", 40);
        heights.put("DEFAULT_SLIDER", 40);
        heights.put("PORTRAIT_SLIDER_HIGHLIGHTED", 40);
        heights.put("PORTRAIT_SLIDER", 40);
        heights.put("PROVIDERS_SLIDER", 40);
        heights.put("POPULAR", 60);
    }

    public static int getHeight(String key) {
        Integer value = (Integer) heights.get(key);
        // For example getHeight("POPULAR") gives 60, while an unknown key or null gives 40.
        return value != null ? value : 40;
    }
}
