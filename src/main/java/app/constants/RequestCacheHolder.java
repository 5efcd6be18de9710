/*
 * Holds one static HashMap shared by every caller while the class is loaded.
 */
package app.constants;

import java.util.HashMap;

public abstract class RequestCacheHolder {
    public static final HashMap requestCache = new HashMap();
}
