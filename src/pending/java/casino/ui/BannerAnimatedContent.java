/*
 * Page content callback that shows, for each page, that page's banner inside an animated
 * visibility container driven by the enabled flag. Entry combines a slide, whose offset comes from
 * an OffsetFunction built over the scroll state, with a fade. Exit is a fade. The banner image and
 * its click handling come from BannerListContent, built for the page index with the shared banner
 * state and activity.
 */
package casino.ui;

import offsets.OffsetFunction;

import be.evvaria.meridianbet.casino.CasinoActivity;

import paging.PageContentScope;

import buffer.BufferWriter;

import callbacks.Callback4;

import kotlin.jvm.functions.Function1;

import lambdas.ComposableLambda3;

import transition.DataStoreHolderState;
import transition.DataStoreOptions;
import transition.FadeData;
import transition.FlowFactory;
import transition.StateFlowHolder;

import animation.AnimationSpecs;
import animation.SharedFlowBuilder;
import animation.TimedSpec;

import runtime.Composer2;
import runtime.ComposerCompanion;
import runtime.MutableState;

import base.Unit;

public final class BannerAnimatedContent implements Callback4 {
    public final BufferWriter scrollState;
    public final MutableState enabledState;
    public final MutableState bannerState;
    public final CasinoActivity activity;

    public BannerAnimatedContent(BufferWriter bufferWriter, MutableState mutableState, MutableState mutableState2, CasinoActivity casinoActivity) {
        this.scrollState = bufferWriter;
        this.enabledState = mutableState;
        this.bannerState = mutableState2;
        this.activity = casinoActivity;
    }

    @Override
    public final Object invoke(Object scope, Object page, Object composer, Object changedFlags) {
        PageContentScope crossfade = (PageContentScope) scope;
        final int i = ((Number) page).intValue();
        Composer2 composer2 = (Composer2) composer;
        ((Number) changedFlags).intValue();
        boolean visible = (Boolean) enabledState.getValue();
        BufferWriter bufferWriter = scrollState;
        boolean changed = composer2.changed(bufferWriter);
        Object offsetFunction = composer2.rememberedValue();
        // The offset function is rebuilt only when the scroll state object changed or nothing was
        // remembered yet, so recompositions reuse one instance.
        if (changed || offsetFunction == ComposerCompanion.EMPTY) {
            offsetFunction = new OffsetFunction(bufferWriter, 1);
            composer2.updateRememberedValue(offsetFunction);
        }
        StateFlowHolder move = FlowFactory.slideIn((Function1) offsetFunction);
        TimedSpec tween = AnimationSpecs.tween(200, 6, null);
        // 2 & 1 is 0, so the fade-in uses the tween built on the line above rather than a spring.
        TimedSpec animSpec = (2 & 1) != 0 ? AnimationSpecs.spring(5, null) : tween;
        StateFlowHolder offset = move.plus(new StateFlowHolder(new DataStoreOptions(new FadeData(animSpec), null, null, null, null, 62)));
        // 3 & 1 is 1, so the exit fade always gets a spring spec and never null.
        SharedFlowBuilder exitSpec = (3 & 1) != 0 ? AnimationSpecs.spring(5, null) : null;
        final MutableState mutableState = bannerState;
        final CasinoActivity casinoActivity = this.activity;
        // The page index is captured into BannerListContent, so each page renders the banner at
        // its own position in the list.
        androidx.compose.animation.a_2.b(visible, null, offset, new DataStoreHolderState(new DataStoreOptions(new FadeData(exitSpec), null, null, null, null, 62)), null, ComposableLambda3.composableLambda(1499344146, new BannerListContent(mutableState, i, casinoActivity), composer2), composer2, 199680);

        return Unit.INSTANCE;
    }
}
