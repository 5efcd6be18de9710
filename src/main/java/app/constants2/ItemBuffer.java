/*
 * Exposes one shared mutable list; the reference is final but its contents are not.
 */
package app.constants2;

import java.util.ArrayList;

public abstract class ItemBuffer {
    public static final ArrayList items = new ArrayList();
}
