/*
 * Records a boolean per int id in one shared map; setFlag overwrites any earlier value.
 */
package app.constants2;

import java.util.HashMap;

public abstract class FlagStore {
    public static HashMap flags = new HashMap();

    public static void setFlag(int id, boolean value) {
        flags.put(id, value);
    }
}
