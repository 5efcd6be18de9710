/*
 * A zero-argument reader over one lazy list state, with a behaviour chosen by the mode that yields
 * three kinds of result. Modes 0, 2 and 4 return the current visible item list. Modes 1 and 3
 * return whether scrollActivity is active. Mode 5, 6, 7 or any other value returns true only when
 * scrolling is active and some visible item's key text passes the StringsKt.r check against
 * "true". Every call reads the state afresh, so nothing is cached between calls.
 */
package app.missions4;

import functions.Function0;

import java.util.Collection;
import java.util.Iterator;

import kotlin.text.StringsKt;

import lazylist.LazyItemInfo;
import lazylist.LazyListStateHolder;

public final class StateProbe implements Function0 {
    /**
     * Fixed per instance; values outside 0 to 7 reach the default branch and behave like mode 5.
     */
    public final int mode;
    public final LazyListStateHolder state;

    public StateProbe(LazyListStateHolder state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // Returns visibleItems as layoutInfo exposes it, with no copy made here.
                return this.state.layoutInfo().visibleItems;
            case 1:
                // The boolean is boxed to an Object for the Function0 return.
                return this.state.scrollActivity.isActive();
            case 2:
                return this.state.layoutInfo().visibleItems;
            case 3:
                return this.state.scrollActivity.isActive();
            case 4:
                return this.state.layoutInfo().visibleItems;
            case 5:
                {
                    // While active, checks the visible items' keys against "true".
                    LazyListStateHolder state = this.state;
                    boolean result;
                    // When scrolling is not active the answer is false and layout info is never
                    // read.
                    if (state.scrollActivity.isActive()) {
                        Iterable items = (Iterable) state.layoutInfo().visibleItems;
                        // An empty collection goes straight to false; an Iterable that is not a
                        // Collection always enters the loop and ends with false if it yields
                        // nothing.
                        if (!(items instanceof Collection) || !((Collection) items).isEmpty()) {
                            Iterator iterator = items.iterator();
                            // The loop returns true at the first key that passes the check and
                            // false once the iterator runs out; e.g. with keys a and b, the result
                            // is true only if a or b passes.
                            do {
                                if (!iterator.hasNext()) {
                                    boolean none = false;
                                    return none;
                                }
                            } while (!StringsKt.r(((LazyItemInfo) iterator.next()).key.toString(), "true"));
                            result = true;
                            return result;
                        }
                    }
                    result = false;
                    return result;
                }
            // Identical to mode 5.
            case 6:
                {
                    LazyListStateHolder state = this.state;
                    boolean result;
                    if (state.scrollActivity.isActive()) {
                        Iterable items = (Iterable) state.layoutInfo().visibleItems;
                        if (!(items instanceof Collection) || !((Collection) items).isEmpty()) {
                            Iterator iterator = items.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    boolean none = false;
                                    return none;
                                }
                            } while (!StringsKt.r(((LazyItemInfo) iterator.next()).key.toString(), "true"));
                            result = true;
                            return result;
                        }
                    }
                    result = false;
                    return result;
                }
            // Identical to mode 5.
            case 7:
                {
                    LazyListStateHolder state = this.state;
                    boolean result;
                    if (state.scrollActivity.isActive()) {
                        Iterable items = (Iterable) state.layoutInfo().visibleItems;
                        if (!(items instanceof Collection) || !((Collection) items).isEmpty()) {
                            Iterator iterator = items.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    boolean none = false;
                                    return none;
                                }
                            } while (!StringsKt.r(((LazyItemInfo) iterator.next()).key.toString(), "true"));
                            result = true;
                            return result;
                        }
                    }
                    result = false;
                    return result;
                }
            // Identical to mode 5.
            default:
                {
                    LazyListStateHolder state = this.state;
                    boolean result;
                    if (state.scrollActivity.isActive()) {
                        Iterable items = (Iterable) state.layoutInfo().visibleItems;
                        if (!(items instanceof Collection) || !((Collection) items).isEmpty()) {
                            Iterator iterator = items.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    boolean none = false;
                                    return none;
                                }
                            } while (!StringsKt.r(((LazyItemInfo) iterator.next()).key.toString(), "true"));
                            result = true;
                            return result;
                        }
                    }
                    result = false;
                    return result;
                }
        }
    }
}
