/*
 * Wraps an upstream j_2 so that each collect wraps the downstream k_2 in a collector variant
 * picked by index, then hands collection to the upstream flow. Index 0 to 26 selects
 * WorkFlowCollector variants 3 to 29 (the index plus three); 27 and 28 select
 * TransformingCollector variants 0 and 1; every other value, including negatives and anything from
 * 29 upward, selects TransformingCollector variant 2. The adapter holds no state beyond its two
 * final fields, and each collect call builds a new wrapper.
 */
package app.viewmodel;

import app.dao.WorkFlowCollector;

import w30.j_2;
import w30.k_2;

import y00.a_2;
import w00.c0_2;

import kotlin.coroutines.Continuation;

// Collects the upstream flow through the collector variant chosen by index.
public final class IndexedFlowAdapter implements j_2 {
    /**
     * Fixed at construction and read on every collect; no range is checked, so an out-of-range
     * value silently falls to the default branch.
     */
    public final int index;
    /**
     * The flow that every collect call delegates to; the adapter emits nothing on its own.
     */
    public final j_2 upstream;

    /**
     * The parameters come as flow then index, the reverse of the field order.
     */
    public IndexedFlowAdapter(j_2 flow, int index) {
        this.index = index;
        this.upstream = flow;
    }

    @Override
    public final Object collect(k_2 flowCollector, Continuation continuation) {
        // Worked example: index 10 reaches case 10 and collects through new
        // WorkFlowCollector(flowCollector, 13), since 10 + 3 = 13; index 26 gives variant 29, the
        // last WorkFlowCollector case.
        switch (this.index) {
            case 0:
                // A new wrapper is built for each collect, so two collections of the same adapter
                // never share wrapper state.
                Object collect = this.upstream.collect(new WorkFlowCollector(flowCollector, 3), continuation);
                return collect == a_2.COROUTINE_SUSPENDED ? collect : c0_2.a;
            case 1:
                Object collect2 = this.upstream.collect(new WorkFlowCollector(flowCollector, 4), continuation);
                return collect2 == a_2.COROUTINE_SUSPENDED ? collect2 : c0_2.a;
            case 2:
                Object collect3 = this.upstream.collect(new WorkFlowCollector(flowCollector, 5), continuation);
                return collect3 == a_2.COROUTINE_SUSPENDED ? collect3 : c0_2.a;
            case 3:
                Object collect4 = this.upstream.collect(new WorkFlowCollector(flowCollector, 6), continuation);
                return collect4 == a_2.COROUTINE_SUSPENDED ? collect4 : c0_2.a;
            case 4:
                Object collect5 = this.upstream.collect(new WorkFlowCollector(flowCollector, 7), continuation);
                return collect5 == a_2.COROUTINE_SUSPENDED ? collect5 : c0_2.a;
            case 5:
                Object collect6 = this.upstream.collect(new WorkFlowCollector(flowCollector, 8), continuation);
                return collect6 == a_2.COROUTINE_SUSPENDED ? collect6 : c0_2.a;
            case 6:
                Object collect7 = this.upstream.collect(new WorkFlowCollector(flowCollector, 9), continuation);
                return collect7 == a_2.COROUTINE_SUSPENDED ? collect7 : c0_2.a;
            case 7:
                Object collect8 = this.upstream.collect(new WorkFlowCollector(flowCollector, 10), continuation);
                return collect8 == a_2.COROUTINE_SUSPENDED ? collect8 : c0_2.a;
            case 8:
                Object collect9 = this.upstream.collect(new WorkFlowCollector(flowCollector, 11), continuation);
                return collect9 == a_2.COROUTINE_SUSPENDED ? collect9 : c0_2.a;
            case 9:
                Object collect10 = this.upstream.collect(new WorkFlowCollector(flowCollector, 12), continuation);
                return collect10 == a_2.COROUTINE_SUSPENDED ? collect10 : c0_2.a;
            case 10:
                Object collect11 = this.upstream.collect(new WorkFlowCollector(flowCollector, 13), continuation);
                return collect11 == a_2.COROUTINE_SUSPENDED ? collect11 : c0_2.a;
            case 11:
                Object collect12 = this.upstream.collect(new WorkFlowCollector(flowCollector, 14), continuation);
                return collect12 == a_2.COROUTINE_SUSPENDED ? collect12 : c0_2.a;
            case 12:
                Object collect13 = this.upstream.collect(new WorkFlowCollector(flowCollector, 15), continuation);
                return collect13 == a_2.COROUTINE_SUSPENDED ? collect13 : c0_2.a;
            case 13:
                Object collect14 = this.upstream.collect(new WorkFlowCollector(flowCollector, 16), continuation);
                return collect14 == a_2.COROUTINE_SUSPENDED ? collect14 : c0_2.a;
            case 14:
                Object collect15 = this.upstream.collect(new WorkFlowCollector(flowCollector, 17), continuation);
                return collect15 == a_2.COROUTINE_SUSPENDED ? collect15 : c0_2.a;
            case 15:
                Object collect16 = this.upstream.collect(new WorkFlowCollector(flowCollector, 18), continuation);
                return collect16 == a_2.COROUTINE_SUSPENDED ? collect16 : c0_2.a;
            case 16:
                Object collect17 = this.upstream.collect(new WorkFlowCollector(flowCollector, 19), continuation);
                return collect17 == a_2.COROUTINE_SUSPENDED ? collect17 : c0_2.a;
            case 17:
                Object collect18 = this.upstream.collect(new WorkFlowCollector(flowCollector, 20), continuation);
                return collect18 == a_2.COROUTINE_SUSPENDED ? collect18 : c0_2.a;
            case 18:
                Object collect19 = this.upstream.collect(new WorkFlowCollector(flowCollector, 21), continuation);
                return collect19 == a_2.COROUTINE_SUSPENDED ? collect19 : c0_2.a;
            case 19:
                Object collect20 = this.upstream.collect(new WorkFlowCollector(flowCollector, 22), continuation);
                return collect20 == a_2.COROUTINE_SUSPENDED ? collect20 : c0_2.a;
            case 20:
                Object collect21 = this.upstream.collect(new WorkFlowCollector(flowCollector, 23), continuation);
                return collect21 == a_2.COROUTINE_SUSPENDED ? collect21 : c0_2.a;
            case 21:
                Object collect22 = this.upstream.collect(new WorkFlowCollector(flowCollector, 24), continuation);
                return collect22 == a_2.COROUTINE_SUSPENDED ? collect22 : c0_2.a;
            case 22:
                Object collect23 = this.upstream.collect(new WorkFlowCollector(flowCollector, 25), continuation);
                return collect23 == a_2.COROUTINE_SUSPENDED ? collect23 : c0_2.a;
            case 23:
                Object collect24 = this.upstream.collect(new WorkFlowCollector(flowCollector, 26), continuation);
                return collect24 == a_2.COROUTINE_SUSPENDED ? collect24 : c0_2.a;
            case 24:
                Object collect25 = this.upstream.collect(new WorkFlowCollector(flowCollector, 27), continuation);
                return collect25 == a_2.COROUTINE_SUSPENDED ? collect25 : c0_2.a;
            case 25:
                Object collect26 = this.upstream.collect(new WorkFlowCollector(flowCollector, 28), continuation);
                return collect26 == a_2.COROUTINE_SUSPENDED ? collect26 : c0_2.a;
            case 26:
                Object collect27 = this.upstream.collect(new WorkFlowCollector(flowCollector, 29), continuation);
                return collect27 == a_2.COROUTINE_SUSPENDED ? collect27 : c0_2.a;
            case 27:
                // From index 27 the wrapper type switches to TransformingCollector, and its
                // variant numbering restarts at 0.
                Object collect28 = this.upstream.collect(new TransformingCollector(flowCollector, 0), continuation);
                return collect28 == a_2.COROUTINE_SUSPENDED ? collect28 : c0_2.a;
            case 28:
                Object collect29 = this.upstream.collect(new TransformingCollector(flowCollector, 1), continuation);
                return collect29 == a_2.COROUTINE_SUSPENDED ? collect29 : c0_2.a;
            // Catches index 29 and above and any negative index, so for example -1 and 100 both
            // collect through TransformingCollector variant 2.
            default:
                Object collect30 = this.upstream.collect(new TransformingCollector(flowCollector, 2), continuation);
                return collect30 == a_2.COROUTINE_SUSPENDED ? collect30 : c0_2.a;
        }
    }
}
