/*
 * Applies one fixed operation, chosen by the index, to a shared selection collection: toggling a
 * provider, toggling a provider id, toggling a string filter, passing a value to x40.g_2.h, or
 * testing membership. Toggles return w00.c0_2.a, while indices 1, 3 and the default return whether
 * the value is present. Instances built on the same collection see each other's changes, so a
 * toggle and a check can be paired.
 */
package app.coroutines;

import be.evvaria.meridianbet.core.modelui.CasinoProviderUI;
import be.evvaria.meridianbet.core.modelui.casinotournaments.ProviderUI;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.constants2.FilterOptions;

public final class ProviderSelectionAction implements Function1 {
    public final int index;
    public final e2.o_2 items;

    public ProviderSelectionAction(e2.o_2 observableList, int i) {
        this.index = i;
        this.items = observableList;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                {
                    ProviderUI provider = (ProviderUI) obj;
                    e2.o_2 items = this.items;
                    // A value already present is removed, otherwise added, so two calls with the
                    // same provider leave the selection as it was.
                    if (items.contains(provider)) {
                        items.remove(provider);
                    } else {
                        items.add(provider);
                    }
                    return w00.c0_2.a;
                }
            case 1:
                return CollectionsKt.contains(this.items, obj);
            case 2:
                {
                    int providerId = ((CasinoProviderUI) obj).getProviderId();
                    Integer boxedId = providerId;
                    e2.o_2 items = this.items;
                    // Index 2 stores boxed ids, not provider objects, so index 3 is the matching
                    // check for a collection filled this way.
                    if (items.contains(boxedId)) {
                        items.remove(Integer.valueOf(providerId));
                    } else {
                        items.add(Integer.valueOf(providerId));
                    }
                    return w00.c0_2.a;
                }
            case 3:
                {
                    Integer providerId = ((CasinoProviderUI) obj).getProviderId();
                    return this.items.contains(providerId);
                }
            case 4:
                {
                    Integer value = (Integer) obj;
                    // Indices 4 and 5 both pass the collection and the value to x40.g_2.h.
                    x40.g_2.h(this.items, value);
                    return w00.c0_2.a;
                }
            case 5:
                {
                    Integer value = (Integer) obj;
                    x40.g_2.h(this.items, value);
                    return w00.c0_2.a;
                }
            case 6:
                {
                    boolean isAll = obj.equals("FILTER_ALL");
                    e2.o_2 items = this.items;
                    if (isAll) {
                        // "All" selects every filter, or clears them when already selected
                        if (!items.contains("FILTER_ALL")) {
                            // Clearing first makes the selection exactly the entries of
                            // FilterOptions.ALL, with no leftovers from earlier picks.
                            items.clear();
                            items.addAll((Collection) FilterOptions.ALL);
                        } else {
                            items.clear();
                        }
                    } else {
                        // Other filters toggle by their string form; with {A}, passing B gives {A,
                        // B}, and passing A again then gives {B}.
                        String filter = obj.toString();
                        if (items.contains(filter)) {
                            items.remove(filter);
                        } else {
                            items.add(filter);
                        }
                    }
                    return w00.c0_2.a;
                }
            default:
                return CollectionsKt.contains(this.items, obj);
        }
    }
}
