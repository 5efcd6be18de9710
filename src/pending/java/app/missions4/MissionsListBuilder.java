/*
 * A one-argument lambda class holding three unrelated bodies, picked by a mode that each
 * constructor fixes. The bodies share three untyped slots plus a boolean whose meaning changes
 * with the mode, and each body casts the slots back to the types its constructor stored. Mode 0
 * fills a lazy row with mission items. Mode 1 sets scale, alpha and an optional color-matrix
 * filter on a graphics layer. Mode 2 handles a worker's failure by stopping it and closing a trace
 * section.
 */
package app.missions4;

import android.graphics.ColorMatrixColorFilter;

import androidx.work.ListenableWorker;

import be.evvaria.meridianbet.core.modelui.missions.MissionsPerCategoryUI;

import graphics.ColorFilterWrapper;
import graphics.LayerScope;

import itemkeys.GetBoostContinuation;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import lambdainternal.ComposableLambda2;

import lazylist.LazyListContent;
import lazylist.LazyListStateHolder;

import runtime.FloatStateHolder;
import runtime.ReadableState;

import stdlib.Unit;

import work.RetryException;
import work.WorkExecution;

public final class MissionsListBuilder implements Function1 {
    /**
     * 0 selects the lazy-row content, 1 the layer update, and 2 (or any other value, via default)
     * the worker failure handler.
     */
    public final int mode;
    public final Object primary;
    /**
     * Layout flag in mode 0, skip-the-filter flag in mode 1, trace flag in mode 2.
     */
    public final boolean flag;
    public final Object secondary;
    public final Object tertiary;

    public MissionsListBuilder(ListenableWorker worker, boolean flag, String traceName, WorkExecution execution) {
        mode = 2;
        this.primary = worker;
        this.flag = flag;
        this.secondary = traceName;
        this.tertiary = execution;
    }

    @Override
    public final Object invoke(Object o) {
        switch (mode) {
            case 0:
                {
                    // Fills the lazy row with the missions, padded by an empty entry at each end.
                    List items = (List) this.primary;
                    LazyListStateHolder state = (LazyListStateHolder) this.secondary;
                    Function1 onMissionCtaClicked = (Function1) this.tertiary;
                    LazyListContent content = (LazyListContent) o;
                    ArrayList outputList = new ArrayList<>();
                    MissionsPerCategoryUI.Companion companion = MissionsPerCategoryUI.Companion;
                    outputList.add(companion.empty());
                    outputList.addAll(CollectionsKt.D((Iterable) items, new ArrayList<>()));
                    outputList.add(companion.empty());
                    // size includes the padding, so three missions give five entries, with the
                    // empty ones at indices 0 and 4.
                    int size = outputList.size();
                    // The key factory and the item content both get the same padded list, so their
                    // indices line up with size.
                    GetBoostContinuation keyFactory = new GetBoostContinuation(outputList, 9);
                    MissionsCategoryItemContent itemContent = new MissionsCategoryItemContent(outputList, state, onMissionCtaClicked, this.flag);
                    content.items(size, null, keyFactory, new ComposableLambda2(itemContent, -1091073711, true));
                    break;
                }
            case 1:
                {
                    // Applies the state values to the layer and, unless disabled, a color-matrix filter.
                    float[] matrix = (float[]) this.primary;
                    ReadableState scaleState = (FloatStateHolder) this.secondary;
                    ReadableState alphaState = (FloatStateHolder) this.tertiary;
                    LayerScope layer = (LayerScope) o;
                    // Both axes read the same state value, so the layer always scales uniformly;
                    // scale and alpha are read on every call, which keeps the layer in step with
                    // the states.
                    layer.setScaleX(((Number) scaleState.getValue()).floatValue());
                    layer.setScaleY(((Number) scaleState.getValue()).floatValue());
                    layer.setAlpha(((Number) alphaState.getValue()).floatValue());
                    ColorFilterWrapper colorFilter;
                    // When a filter is wanted, a new wrapper around the same matrix array is built
                    // on each call.
                    if (this.flag) {
                        colorFilter = null;
                    } else {
                        colorFilter = new ColorFilterWrapper(new ColorMatrixColorFilter(matrix));
                        colorFilter.matrix = matrix;
                    }
                    layer.setColorFilter(colorFilter);
                    break;
                }
            default:
                {
                    // Stops the worker on a stop request and closes the async trace section.
                    ListenableWorker worker = (ListenableWorker) this.primary;
                    String traceName = (String) this.secondary;
                    WorkExecution execution = (WorkExecution) this.tertiary;
                    Throwable e = (Throwable) o;
                    // Only a RetryException carries a stop reason; other throwables skip the stop
                    // but still reach the trace step.
                    if (e instanceof RetryException) {
                        worker.stop(((RetryException) e).stopReason);
                    }
                    // The section is closed only when tracing is on and the name is non-null; the
                    // work item's hashCode is the cookie that endAsyncSection pairs with the name.
                    if (this.flag && traceName != null) {
                        execution.settings.getTracer().endAsyncSection(traceName, execution.workItem.hashCode());
                    }
                    return Unit.INSTANCE;
                }
        }
        // Modes 0 and 1 break out to this shared Unit return.
        return Unit.INSTANCE;
    }

    /**
     * Mode 0 constructor: the landscape flag is forwarded to each item's content.
     */
    public MissionsListBuilder(List items, LazyListStateHolder state, Function1 onMissionCtaClicked, boolean landscapeLayout) {
        mode = 0;
        this.primary = items;
        this.secondary = state;
        this.tertiary = onMissionCtaClicked;
        this.flag = landscapeLayout;
    }

    /**
     * Mode 1 constructor: withoutFilter true leaves the layer with no color filter.
     */
    public MissionsListBuilder(boolean withoutFilter, float[] matrix, FloatStateHolder scaleState, FloatStateHolder alphaState) {
        mode = 1;
        this.flag = withoutFilter;
        this.primary = matrix;
        this.secondary = scaleState;
        this.tertiary = alphaState;
    }
}
