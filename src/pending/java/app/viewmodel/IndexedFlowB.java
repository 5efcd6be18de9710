/*
 * Re-collects the upstream flow through a wrapper collector chosen by the offset fixed at
 * construction. Each collect call wraps the given downstream in one new collector, passes it to
 * upstream.collect with the caller's continuation, and reports either the suspension marker or
 * Unit.INSTANCE. Offsets 0 to 25 choose TransformingCollector variants, 26 to 28
 * DispatchingCollector variants 0 to 2, and any other offset DispatchingCollector variant 3.
 * TransformingCollector is the type whose emit the EmitContinuation classes re-enter.
 */
package app.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Both fields are final and set once in the constructor; the flow keeps no other state.
 */
public final class IndexedFlowB implements Flow {
    /**
     * Wrapper selector; not range-checked, so values outside 0 to 28 fall to the default branch.
     */
    public final int offset;
    /**
     * Source flow, collected again on each collect call.
     */
    public final Flow upstream;

    /**
     * Neither argument is checked; a null upstream fails only when collect runs, with a
     * NullPointerException.
     */
    public IndexedFlowB(Flow upstream, int offset) {
        this.offset = offset;
        this.upstream = upstream;
    }

    /**
     * Passes upstream's COROUTINE_SUSPENDED marker back unchanged so the caller suspends too; any
     * other return means collection completed without suspending and is reported as Unit.INSTANCE.
     * No exception is caught, so failures in upstream or the wrapper reach the caller.
     */
    @Override
    public Object collect(FlowCollector downstream, Continuation continuation) {

        // the index selects which collector variant wraps the downstream
        switch (this.offset) {
            // Cases 26 to 28 come first in the switch, which does not change matching; they use
            // DispatchingCollector variant offset minus 26, so 26 gives 0.
            case 26:
                var aaCollector = new DispatchingCollector(downstream, 0);
                // The caller's continuation goes to upstream unchanged; this flow adds no
                // suspension point of its own.
                Object aaCheckSum = this.upstream.collect(aaCollector, continuation);
                // Every branch ends with this same check.
                return ( aaCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? aaCheckSum: Unit.INSTANCE;
            // 27 - 26 = 1.
            case 27:
                var abCollector = new DispatchingCollector(downstream, 1);
                Object abCheckSum = this.upstream.collect(abCollector, continuation);
                return ( abCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? abCheckSum: Unit.INSTANCE;
            // 28 - 26 = 2.
            case 28:
                var acCollector = new DispatchingCollector(downstream, 2);
                Object acCheckSum = this.upstream.collect(acCollector, continuation);
                return ( acCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? acCheckSum: Unit.INSTANCE;
            // Offsets 0 to 16 use TransformingCollector variant offset plus 3, so offset 0 gives
            // variant 3.
            case 0:
                var aeCollector = new TransformingCollector(downstream, 3);
                Object aeCheckSum = this.upstream.collect(aeCollector, continuation);
                return ( aeCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? aeCheckSum: Unit.INSTANCE;
            // Offset 1 gives variant 4.
            case 1:
                var afCollector = new TransformingCollector(downstream, 4);
                Object afCheckSum = this.upstream.collect(afCollector, continuation);
                return ( afCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? afCheckSum: Unit.INSTANCE;
            // Offset 2 gives variant 5.
            case 2:
                var agCollector = new TransformingCollector(downstream, 5);
                Object agCheckSum = this.upstream.collect(agCollector, continuation);
                return ( agCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? agCheckSum: Unit.INSTANCE;
            // Offset 3 gives variant 6.
            case 3:
                var ahCollector = new TransformingCollector(downstream, 6);
                Object ahCheckSum = this.upstream.collect(ahCollector, continuation);
                return ( ahCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? ahCheckSum: Unit.INSTANCE;
            // Offset 4 gives variant 7.
            case 4:
                var aiCollector = new TransformingCollector(downstream, 7);
                Object aiCheckSum = this.upstream.collect(aiCollector, continuation);
                return ( aiCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? aiCheckSum: Unit.INSTANCE;
            // Offset 5 gives variant 8.
            case 5:
                var ajCollector = new TransformingCollector(downstream, 8);
                Object ajCheckSum = this.upstream.collect(ajCollector, continuation);
                return ( ajCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? ajCheckSum: Unit.INSTANCE;
            // Offset 6 gives variant 9.
            case 6:
                var akCollector = new TransformingCollector(downstream, 9);
                Object akCheckSum = this.upstream.collect(akCollector, continuation);
                return ( akCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? akCheckSum: Unit.INSTANCE;
            // Offset 7 gives variant 10.
            case 7:
                var alCollector = new TransformingCollector(downstream, 10);
                Object alCheckSum = this.upstream.collect(alCollector, continuation);
                return ( alCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? alCheckSum: Unit.INSTANCE;
            // Offset 8 gives variant 11.
            case 8:
                var amCollector = new TransformingCollector(downstream, 11);
                Object amCheckSum = this.upstream.collect(amCollector, continuation);
                return ( amCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? amCheckSum: Unit.INSTANCE;
            // Offset 9 gives variant 12.
            case 9:
                var anCollector = new TransformingCollector(downstream, 12);
                Object anCheckSum = this.upstream.collect(anCollector, continuation);
                return ( anCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? anCheckSum: Unit.INSTANCE;
            // Offset 10 gives variant 13.
            case 10:
                var aoCollector = new TransformingCollector(downstream, 13);
                Object aoCheckSum = this.upstream.collect(aoCollector, continuation);
                return ( aoCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? aoCheckSum: Unit.INSTANCE;
            // Offset 11 gives variant 14.
            case 11:
                var apCollector = new TransformingCollector(downstream, 14);
                Object apCheckSum = this.upstream.collect(apCollector, continuation);
                return ( apCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? apCheckSum: Unit.INSTANCE;
            // Offset 12 gives variant 15.
            case 12:
                var aqCollector = new TransformingCollector(downstream, 15);
                Object aqCheckSum = this.upstream.collect(aqCollector, continuation);
                return ( aqCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? aqCheckSum: Unit.INSTANCE;
            // Offset 13 gives variant 16.
            case 13:
                var arCollector = new TransformingCollector(downstream, 16);
                Object arCheckSum = this.upstream.collect(arCollector, continuation);
                return ( arCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? arCheckSum: Unit.INSTANCE;
            // Offset 14 gives variant 17.
            case 14:
                var asCollector = new TransformingCollector(downstream, 17);
                Object asCheckSum = this.upstream.collect(asCollector, continuation);
                return ( asCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? asCheckSum: Unit.INSTANCE;
            // Offset 15 gives variant 18.
            case 15:
                var atCollector = new TransformingCollector(downstream, 18);
                Object atCheckSum = this.upstream.collect(atCollector, continuation);
                return ( atCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? atCheckSum: Unit.INSTANCE;
            // Offset 16 gives variant 19, the last case under the plus-three rule.
            case 16:
                var auCollector = new TransformingCollector(downstream, 19);
                Object auCheckSum = this.upstream.collect(auCollector, continuation);
                return ( auCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? auCheckSum: Unit.INSTANCE;
            // From offset 17 on, the variant is offset plus 4, so 17 gives variant 21.
            case 17:
                var avCollector = new TransformingCollector(downstream, 21);
                Object avCheckSum = this.upstream.collect(avCollector, continuation);
                return ( avCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? avCheckSum: Unit.INSTANCE;
            // Offset 18 gives variant 22.
            case 18:
                var awCollector = new TransformingCollector(downstream, 22);
                Object awCheckSum = this.upstream.collect(awCollector, continuation);
                return ( awCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? awCheckSum: Unit.INSTANCE;
            // Offset 19 gives variant 23.
            case 19:
                var axCollector = new TransformingCollector(downstream, 23);
                Object axCheckSum = this.upstream.collect(axCollector, continuation);
                return ( axCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? axCheckSum: Unit.INSTANCE;
            // Offset 20 gives variant 24.
            case 20:
                var ayCollector = new TransformingCollector(downstream, 24);
                Object ayCheckSum = this.upstream.collect(ayCollector, continuation);
                return ( ayCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? ayCheckSum: Unit.INSTANCE;
            // Offset 21 gives variant 25.
            case 21:
                var azCollector = new TransformingCollector(downstream, 25);
                Object azCheckSum = this.upstream.collect(azCollector, continuation);
                return ( azCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? azCheckSum: Unit.INSTANCE;
            // Offset 22 gives variant 26.
            case 22:
                var baCollector = new TransformingCollector(downstream, 26);
                Object baCheckSum = this.upstream.collect(baCollector, continuation);
                return ( baCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? baCheckSum: Unit.INSTANCE;
            // Offset 23 gives variant 27.
            case 23:
                var bbCollector = new TransformingCollector(downstream, 27);
                Object bbCheckSum = this.upstream.collect(bbCollector, continuation);
                return ( bbCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? bbCheckSum: Unit.INSTANCE;
            // Offset 24 gives variant 28.
            case 24:
                var bcCollector = new TransformingCollector(downstream, 28);
                Object bcCheckSum = this.upstream.collect(bcCollector, continuation);
                return ( bcCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? bcCheckSum: Unit.INSTANCE;
            // Offset 25 gives variant 29, the highest TransformingCollector variant this flow
            // creates.
            case 25:
                var bdCollector = new TransformingCollector(downstream, 29);
                Object bdCheckSum = this.upstream.collect(bdCollector, continuation);
                return ( bdCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? bdCheckSum: Unit.INSTANCE;
            // Offsets outside 0 to 28, such as 29 or -5, use DispatchingCollector variant 3, which
            // no listed case passes.
            default:
                var adCollector = new DispatchingCollector(downstream, 3);
                Object adCheckSum = this.upstream.collect(adCollector, continuation);
                return ( adCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? adCheckSum: Unit.INSTANCE;
        }
    }
}
