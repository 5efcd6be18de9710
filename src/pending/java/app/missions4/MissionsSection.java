/*
 * Composes the missions lazy row together with its scroll effects, snapping fling behaviour and
 * content builder, keeping each across recompositions in the composer's remembered slots. It packs
 * its own change flags, skips when no parameter changed, launches two MissionsScrollCoroutine
 * effects keyed on the item list and on the list state, and passes a cached MissionsListBuilder to
 * the row. After closing the restart group it registers a MissionsContentLambda so the runtime can
 * rerun the function by itself.
 */
package app.missions4;

import arrangement.FlowMapper;
import arrangement.GamesRepository;
import arrangement.Spacing;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import layouts.EventTypeMapper;

import lazylist.LazyListStateHolder;
import lazylist.ScrollStateProvider;

import modifiers.BaseModifier;
import modifiers.ModifierChain;

import runtime.Composer2;
import runtime.ComposerCompanion;
import runtime.ComposerEmptyKey;
import runtime.EffectHost;
import runtime.RestartScope;

import snapping.AppModule;
import snapping.LazyListScrollHost;
import snapping.ListSnapSource;

public abstract class MissionsSection {
    public static final void MissionsContent(List items, boolean landscapeLayout, Function1 onMissionCtaClicked, Composer2 composer, int changed) {
        composer.startRestartGroup(-1940857133);
        // Each parameter gets its own bit pair: items 4 if changed or 2 if the same,
        // landscapeLayout 32 or 16, callback 256 or 128, merged with the caller's bits; e.g.
        // nothing changed with changed 0 gives 2|16|128 = 146.
        int localChanged = (composer.changedInstance(items) ? 4 : 2) | changed | (composer.changedFlag(landscapeLayout) ? 32 : 16) | (composer.changedInstance(onMissionCtaClicked) ? 256 : 128);
        // 0x93 keeps bit 0 and the three "same" bits, so 146 means every parameter is known
        // unchanged and no force bit is set; only then may the body be skipped.
        if (composer.shouldExecute(localChanged & 1, (localChanged & 0x93) != 146)) {
            LazyListStateHolder state = ScrollStateProvider.rememberState(composer);
            boolean stateChanged = composer.changed(state);
            Object remembered = composer.rememberedValue();
            ComposerEmptyKey empty = ComposerCompanion.empty;
            // A new effect block is built only when the state changed or nothing is remembered
            // yet, so the effect keeps a stable block across recompositions.
            if (stateChanged || remembered == empty) {
                remembered = new MissionsScrollCoroutine(state, null, 0);
                composer.updateRememberedValue(remembered);
            }
            // Keyed on items, so this effect restarts when a different list instance arrives; the
            // second effect below is keyed on the state.
            EffectHost.launchedEffect(items, (Function2) remembered, composer);
            boolean stateChangedAgain = composer.changed(state);
            Object rememberedEffect = composer.rememberedValue();
            if (stateChangedAgain || rememberedEffect == empty) {
                rememberedEffect = new MissionsScrollCoroutine(state, null, 1);
                composer.updateRememberedValue(rememberedEffect);
            }
            EffectHost.launchedEffect(state, (Function2) rememberedEffect, composer);
            // The fling behaviour snaps against the same state that the effects and the row use,
            // so all three share one scroll position.
            LazyListScrollHost host = AppModule.rememberFlingBehavior(new ListSnapSource(state), composer);
            ModifierChain modifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(BaseModifier.instance,
                    1.0F), 260);
            GamesRepository contentPadding = androidx.compose.foundation.layout.a_2.a(100, 2);
            FlowMapper verticalArrangement = Spacing.between(-110);
            // The row content is rebuilt when the items, state, callback or layout flag change.
            boolean invalid = composer.changedInstance(items) | composer.changed(state) | (localChanged & 0x380) == 256 | (localChanged & 0x70) == 32;
            Object builder = composer.rememberedValue();
            // Remembered slots are read in call order, so this third slot must stay after the two
            // effect slots for the cached values to line up.
            if (invalid || builder == empty) {
                builder = new MissionsListBuilder(items, state, onMissionCtaClicked, landscapeLayout);
                composer.updateRememberedValue(builder);
            }
            EventTypeMapper.lazyRow(24966, 168, null, modifier, (Function1) builder, composer, host, verticalArrangement, contentPadding, state, false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        // A restart block is set only when a scope is returned; it receives the caller's original
        // changed value, which that block then ignores.
        if (endRestartGroup != null) {
            endRestartGroup.block = new MissionsContentLambda(items, landscapeLayout, onMissionCtaClicked, changed);
        }
    }
}
