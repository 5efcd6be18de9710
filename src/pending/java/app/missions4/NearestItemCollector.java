/*
 * A flow collector that settles the list on its nearest visible item. Each emitted false finds the
 * visible item whose centre lies closest to the viewport centre and hands their signed pixel
 * distance to ComposeHelpers.awaitFloatValue; true is ignored. Both modes run the same code, so
 * the mode only picks a branch. Following the Kotlin coroutine convention, emit returns
 * COROUTINE_SUSPENDED when that call suspends and Unit otherwise, so the caller knows whether to
 * wait.
 */
package app.missions4;

import app.core.delegates.ComposeHelpers;

import flow.FlowCollector;

import intrinsics.CoroutineSingletons;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import lazylist.LazyItemInfo;
import lazylist.LazyListStateHolder;

import stdlib.Unit;

public final class NearestItemCollector implements FlowCollector {
    /**
     * Any value other than 0 takes the default branch, whose body matches mode 0 line for line.
     */
    public final int mode;
    public final LazyListStateHolder state;

    public NearestItemCollector(LazyListStateHolder lazyListState, int mode) {
        this.mode = mode;
        this.state = lazyListState;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        switch (mode) {
            case 0:
                {
                    // On false, moves by the distance between the nearest visible item's centre and the viewport centre.
                    boolean it = (Boolean) o;
                    Object result = Unit.INSTANCE;
                    if (!it) {
                        LazyListStateHolder state = this.state;
                        List items = state.layoutInfo().visibleItems;
                        Object scrollResult;
                        // No visible items means no target, so emit returns Unit at once.
                        if (!items.isEmpty()) {
                            // Integer midpoint of the viewport; e.g. start 0 and end 1080 give
                            // 540, and an odd span rounds toward zero.
                            int center = (state.layoutInfo().viewportStart + state.layoutInfo().viewportEnd) / 2;
                            Iterator iterator = ((Iterable) items).iterator();
                            Object nearest;
                            if (!iterator.hasNext()) {
                                nearest = null;
                            } else {
                                // With one visible item, that item becomes the target without any
                                // distance being computed.
                                nearest = iterator.next();
                                if (iterator.hasNext()) {
                                    LazyItemInfo first = (LazyItemInfo) nearest;
                                    int offset = first.offset;
                                    // An item's centre is its offset plus half its size; e.g.
                                    // offset 400 and size 300 give 550, so the distance to 540 is
                                    // 10.
                                    int minDistance = Math.abs(first.size / 2 + offset - center);
                                    do {
                                        Object next = iterator.next();
                                        LazyItemInfo candidate = (LazyItemInfo) next;
                                        int candidateOffset = candidate.offset;
                                        int distance = Math.abs(candidate.size / 2 + candidateOffset - center);
                                        // The comparison is strictly greater, so on a tie the
                                        // earlier item in visible order wins.
                                        if (minDistance > distance) {
                                            nearest = next;
                                            minDistance = distance;
                                        }
                                    } while (iterator.hasNext());
                                }
                            }
                            LazyItemInfo nearestItem = (LazyItemInfo) nearest;
                            if (nearestItem != null) {
                                int offset = nearestItem.offset;
                                // The distance is signed, not absolute: an item centred at 550
                                // against 540 yields 10, and one centred before the viewport
                                // centre yields a negative value.
                                scrollResult = ComposeHelpers.awaitFloatValue(state, nearestItem.size / 2 + offset - center, continuation);
                                // Any finished result is replaced with Unit, so emit only ever
                                // returns Unit or the suspend marker.
                                if (scrollResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                                    scrollResult = result;
                                }
                            } else {
                                scrollResult = result;
                            }
                        } else {
                            scrollResult = result;
                        }
                        // The suspend marker is passed back up unchanged so the coroutine
                        // machinery can resume this call later.
                        if (scrollResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            result = scrollResult;
                        }
                    }
                    return result;
                }
            default:
                {
                    // Same search and distance as mode 0; see the notes there.
                    boolean it = (Boolean) o;
                    Object result = Unit.INSTANCE;
                    if (!it) {
                        LazyListStateHolder state = this.state;
                        List items = state.layoutInfo().visibleItems;
                        Object scrollResult;
                        if (!items.isEmpty()) {
                            int center = (state.layoutInfo().viewportStart + state.layoutInfo().viewportEnd) / 2;
                            Iterator iterator = ((Iterable) items).iterator();
                            Object nearest;
                            if (!iterator.hasNext()) {
                                nearest = null;
                            } else {
                                nearest = iterator.next();
                                if (iterator.hasNext()) {
                                    LazyItemInfo first = (LazyItemInfo) nearest;
                                    int offset = first.offset;
                                    int minDistance = Math.abs(first.size / 2 + offset - center);
                                    do {
                                        Object next = iterator.next();
                                        LazyItemInfo candidate = (LazyItemInfo) next;
                                        int candidateOffset = candidate.offset;
                                        int distance = Math.abs(candidate.size / 2 + candidateOffset - center);
                                        if (minDistance > distance) {
                                            nearest = next;
                                            minDistance = distance;
                                        }
                                    } while (iterator.hasNext());
                                }
                            }
                            LazyItemInfo nearestItem = (LazyItemInfo) nearest;
                            if (nearestItem != null) {
                                int offset = nearestItem.offset;
                                scrollResult = ComposeHelpers.awaitFloatValue(state, nearestItem.size / 2 + offset - center, continuation);
                                if (scrollResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                                    scrollResult = result;
                                }
                            } else {
                                scrollResult = result;
                            }
                        } else {
                            scrollResult = result;
                        }
                        if (scrollResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            result = scrollResult;
                        }
                    }
                    return result;
                }
        }
    }
}
