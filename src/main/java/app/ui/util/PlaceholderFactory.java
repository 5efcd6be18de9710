package app.ui.util;

import be.evvaria.meridianbet.core.modelui.EventHeaderPlaceHolderUI;
import be.evvaria.meridianbet.core.modelui.EventPlaceHolderUI;

import java.util.ArrayList;

import unnamed.CollectionUtils;

/**
 * Builds lists of placeholder items.
 */
public final class PlaceholderFactory {

    /**
     * Returns a list containing one header placeholder followed by {@code maxElements} event placeholders.
     *
     * @param maxElements Number of event placeholder rows.
     * @param useDefault  Default-argument mask; when bit 0 is set, 5 rows are used instead of
     *                    {@code maxElements}.
     */
    public static ArrayList createPlaceholders(int maxElements, int useDefault) {
        // Bit 0 of the mask overrides the passed count with 5; other bits are ignored. For
        // example, (3, 1) gives 6 items.
        if ((useDefault & 1) != 0) {
            maxElements = 5;
        }
        ArrayList result = new ArrayList();
        // The header always comes first, so the list is never empty and its size is maxElements +
        // 1. A zero or negative count yields only the header.
        result.add(new EventHeaderPlaceHolderUI("header_place_holder", false));
        for (int i = 0; i < maxElements; i++) {
            // Each row gets an index-based key, so keys are distinct within one list.
            result.add(new EventPlaceHolderUI(CollectionUtils.concat("placeholder_", String.valueOf(i))));
        }
        return result;
    }
}
