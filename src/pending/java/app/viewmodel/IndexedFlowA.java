/*
 * Re-collects the upstream flow through a wrapper collector picked by the offset fixed at
 * construction. Each collect call builds one new wrapper around the given downstream and passes it
 * to upstream.collect together with the caller's continuation, so suspension and resumption stay
 * with the caller. Offsets 0 to 25 pick a DispatchingCollector variant, 26 to 28 a
 * CasinoFlowMapper variant, and every other value CasinoFlowMapper variant 3. Since the wrapper is
 * created per call, each collection gets its own wrapper instance.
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
public final class IndexedFlowA implements Flow {
    /**
     * Source flow; it is collected again on every collect call of this flow.
     */
    public final Flow upstream;
    /**
     * Wrapper selector; never range-checked, so any value outside 0 to 28 takes the default
     * branch.
     */
    public final int offset;

    /**
     * Neither argument is checked here; a null upstream fails only when collect runs, with a
     * NullPointerException.
     */
    public IndexedFlowA(Flow upstream, int offset) {
        this.upstream = upstream;
        this.offset = offset;
    }

    /**
     * Returns upstream's COROUTINE_SUSPENDED marker unchanged when it suspends, so the caller
     * suspends as well; any other return means collection finished without suspending and becomes
     * Unit.INSTANCE. Nothing is caught, so exceptions from upstream or the wrapper reach the
     * caller.
     */
    @Override
    public Object collect(FlowCollector downstream, Continuation continuation) {

        // the index selects which collector variant wraps the downstream
        switch (this.offset) {
            // Offsets 0 to 25 use DispatchingCollector variant offset plus 4, so offset 0 gives
            // variant 4.
            case 0:
                var eCollector = new DispatchingCollector(downstream, 4);
                // The caller's continuation goes to upstream unchanged; this flow adds no
                // suspension point of its own.
                Object eCheckSum = this.upstream.collect(eCollector, continuation);
                // Every branch ends with this same check; the downstream itself is reached only
                // through the wrapper.
                return ( eCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? eCheckSum: Unit.INSTANCE;
            // Offset 1 gives variant 5.
            case 1:
                var fCollector = new DispatchingCollector(downstream, 5);
                Object fCheckSum = this.upstream.collect(fCollector, continuation);
                return ( fCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? fCheckSum: Unit.INSTANCE;
            // Offset 2 gives variant 6.
            case 2:
                var gCollector = new DispatchingCollector(downstream, 6);
                Object gCheckSum = this.upstream.collect(gCollector, continuation);
                return ( gCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? gCheckSum: Unit.INSTANCE;
            // Offset 3 gives variant 7.
            case 3:
                var hCollector = new DispatchingCollector(downstream, 7);
                Object hCheckSum = this.upstream.collect(hCollector, continuation);
                return ( hCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? hCheckSum: Unit.INSTANCE;
            // Offset 4 gives variant 8.
            case 4:
                var iCollector = new DispatchingCollector(downstream, 8);
                Object iCheckSum = this.upstream.collect(iCollector, continuation);
                return ( iCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? iCheckSum: Unit.INSTANCE;
            // Offset 5 gives variant 9.
            case 5:
                var jCollector = new DispatchingCollector(downstream, 9);
                Object jCheckSum = this.upstream.collect(jCollector, continuation);
                return ( jCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? jCheckSum: Unit.INSTANCE;
            // Offset 6 gives variant 10.
            case 6:
                var kCollector = new DispatchingCollector(downstream, 10);
                Object kCheckSum = this.upstream.collect(kCollector, continuation);
                return ( kCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? kCheckSum: Unit.INSTANCE;
            // Offset 7 gives variant 11.
            case 7:
                var lCollector = new DispatchingCollector(downstream, 11);
                Object lCheckSum = this.upstream.collect(lCollector, continuation);
                return ( lCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? lCheckSum: Unit.INSTANCE;
            // Offset 8 gives variant 12.
            case 8:
                var mCollector = new DispatchingCollector(downstream, 12);
                Object mCheckSum = this.upstream.collect(mCollector, continuation);
                return ( mCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? mCheckSum: Unit.INSTANCE;
            // Offset 9 gives variant 13.
            case 9:
                var nCollector = new DispatchingCollector(downstream, 13);
                Object nCheckSum = this.upstream.collect(nCollector, continuation);
                return ( nCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? nCheckSum: Unit.INSTANCE;
            // Offset 10 gives variant 14; the plus-four rule holds in every case up to 25.
            case 10:
                var oCollector = new DispatchingCollector(downstream, 14);
                Object oCheckSum = this.upstream.collect(oCollector, continuation);
                return ( oCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? oCheckSum: Unit.INSTANCE;
            // Offset 11 gives variant 15.
            case 11:
                var pCollector = new DispatchingCollector(downstream, 15);
                Object pCheckSum = this.upstream.collect(pCollector, continuation);
                return ( pCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? pCheckSum: Unit.INSTANCE;
            // Offset 12 gives variant 16.
            case 12:
                var qCollector = new DispatchingCollector(downstream, 16);
                Object qCheckSum = this.upstream.collect(qCollector, continuation);
                return ( qCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? qCheckSum: Unit.INSTANCE;
            // Offset 13 gives variant 17.
            case 13:
                var rCollector = new DispatchingCollector(downstream, 17);
                Object rCheckSum = this.upstream.collect(rCollector, continuation);
                return ( rCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? rCheckSum: Unit.INSTANCE;
            // Offset 14 gives variant 18.
            case 14:
                var sCollector = new DispatchingCollector(downstream, 18);
                Object sCheckSum = this.upstream.collect(sCollector, continuation);
                return ( sCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? sCheckSum: Unit.INSTANCE;
            // Offset 15 gives variant 19.
            case 15:
                var tCollector = new DispatchingCollector(downstream, 19);
                Object tCheckSum = this.upstream.collect(tCollector, continuation);
                return ( tCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? tCheckSum: Unit.INSTANCE;
            // Offset 16 gives variant 20.
            case 16:
                var uCollector = new DispatchingCollector(downstream, 20);
                Object uCheckSum = this.upstream.collect(uCollector, continuation);
                return ( uCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? uCheckSum: Unit.INSTANCE;
            // Offset 17 gives variant 21.
            case 17:
                var vCollector = new DispatchingCollector(downstream, 21);
                Object vCheckSum = this.upstream.collect(vCollector, continuation);
                return ( vCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? vCheckSum: Unit.INSTANCE;
            // Offset 18 gives variant 22.
            case 18:
                var wCollector = new DispatchingCollector(downstream, 22);
                Object wCheckSum = this.upstream.collect(wCollector, continuation);
                return ( wCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? wCheckSum: Unit.INSTANCE;
            // Offset 19 gives variant 23.
            case 19:
                var xCollector = new DispatchingCollector(downstream, 23);
                Object xCheckSum = this.upstream.collect(xCollector, continuation);
                return ( xCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? xCheckSum: Unit.INSTANCE;
            // Offset 20 gives variant 24.
            case 20:
                var yCollector = new DispatchingCollector(downstream, 24);
                Object yCheckSum = this.upstream.collect(yCollector, continuation);
                return ( yCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? yCheckSum: Unit.INSTANCE;
            // Offset 21 gives variant 25.
            case 21:
                var zCollector = new DispatchingCollector(downstream, 25);
                Object zCheckSum = this.upstream.collect(zCollector, continuation);
                return ( zCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? zCheckSum: Unit.INSTANCE;
            // Offset 22 gives variant 26.
            case 22:
                var aaCollector = new DispatchingCollector(downstream, 26);
                Object aaCheckSum = this.upstream.collect(aaCollector, continuation);
                return ( aaCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? aaCheckSum: Unit.INSTANCE;
            // Offset 23 gives variant 27.
            case 23:
                var abCollector = new DispatchingCollector(downstream, 27);
                Object abCheckSum = this.upstream.collect(abCollector, continuation);
                return ( abCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? abCheckSum: Unit.INSTANCE;
            // Offset 24 gives variant 28.
            case 24:
                var acCollector = new DispatchingCollector(downstream, 28);
                Object acCheckSum = this.upstream.collect(acCollector, continuation);
                return ( acCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? acCheckSum: Unit.INSTANCE;
            // Offset 25 gives variant 29, the highest DispatchingCollector variant this flow
            // creates.
            case 25:
                var adCollector = new DispatchingCollector(downstream, 29);
                Object adCheckSum = this.upstream.collect(adCollector, continuation);
                return ( adCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? adCheckSum: Unit.INSTANCE;
            // Offsets 26 to 28 switch to CasinoFlowMapper with variant offset minus 26, so 26
            // gives variant 0.
            case 26:
                var aeCollector = new CasinoFlowMapper(downstream, 0);
                Object aeCheckSum = this.upstream.collect(aeCollector, continuation);
                return ( aeCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? aeCheckSum: Unit.INSTANCE;
            // 27 - 26 = 1.
            case 27:
                var afCollector = new CasinoFlowMapper(downstream, 1);
                Object afCheckSum = this.upstream.collect(afCollector, continuation);
                return ( afCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? afCheckSum: Unit.INSTANCE;
            // 28 - 26 = 2, the last listed case.
            case 28:
                var agCollector = new CasinoFlowMapper(downstream, 2);
                Object agCheckSum = this.upstream.collect(agCollector, continuation);
                return ( agCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? agCheckSum: Unit.INSTANCE;
            // Catches everything else, including negative offsets and 29 or higher: offset 29 and
            // offset -1 both use CasinoFlowMapper variant 3.
            default:
                var ahCollector = new CasinoFlowMapper(downstream, 3);
                Object ahCheckSum = this.upstream.collect(ahCollector, continuation);
                return ( ahCheckSum == CoroutineSingletons.COROUTINE_SUSPENDED)? ahCheckSum: Unit.INSTANCE;
        }
    }
}
