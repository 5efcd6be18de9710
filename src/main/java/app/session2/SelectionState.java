/*
 * Holds a selection index that starts at -1 and a mutable list of selected items.
 */
package app.session2;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectionState {
    public static int selectedIndex = -1;
    public static List selectedItems = new ArrayList<>();
}
