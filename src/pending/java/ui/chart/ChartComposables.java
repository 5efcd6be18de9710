/*
 * Draws two composable views: a clamped horizontal progress bar, and a points-per-tier box whose
 * measurer, visibility and view-model objects are kept across recompositions. Both follow the same
 * sequence. Each opens a restart group and folds per-argument change bits into a dirty mask. It
 * then either runs the body or skips to the group end. Finally it closes the group and, if a
 * restart scope comes back, installs a lambda that calls the function again with the same
 * arguments: SliderLambda for progressBar and DispatchingLambda for pointsPerTier.
 */
package ui.chart;

import android.graphics.Color;

import app.callbacks.IndexedMeasurePolicy;

import composition.ComposableLambda3;

import be.evvaria.meridianbet.core.modelui.missions.UserPointsPerTierUI;

import layouts.JackpotBoxLayout;
import layouts.LayoutMeasurePolicy;

import modifiers.ClipModifiers;

import modifier.Modifier2;

import platform.CompositionHelper;

import constraints.JackpotViewModelFactory;
import constraints.JackpotViewModelState;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import material.ProgressIndicators;

import graphics.ColorConverter;
import graphics.ColorStop;

import semantics.JackpotSemanticsModifier;

import runtime.Composer2;
import runtime.ComposerCompanion;
import runtime.ComposerEmptyKey;
import runtime.ComposerUtils;
import runtime.RestartScope;
import runtime.ValueState;

import callback.Action;

import common.UnitValue;

public abstract class ChartComposables {
    public static final void progressBar(Modifier2 modifier, int value, long min, long max, Composer2 composer, int changed) {
        composer.startRestartGroup(-2067697256);
        // Each compared parameter adds one bit of a pair: the higher bit (4, 32, 256, 2048) when
        // the composer reports a change, and the lower bit (2, 16, 128, 1024) when it does not;
        // bits from the caller's changed are ORed in as well.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changedInt(value) ? 32 : 16) | (composer.changedLong(min) ? 256 : 128) | (composer.changedLong(max) ? 2048 : 1024);
        // Mask 0x493 is 1171, which is bit 0 plus the four lower bits. The second argument is
        // false only when the masked value equals 1170, meaning all four lower bits are set and
        // bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Progress is the position of value within [min, max], clamped to [0, 1].
            float range = max - min;
            // Example: value 30, min 0, max 120 gives 30 / 120 = 0.25. Value 150 gives 1.25, which
            // is coerced to 1. When min equals max the range is 0, so progress is 0 rather than a
            // division by zero.
            ProgressIndicators.linear(range != 0.0F ? RangesKt.coerceIn((value - min) / range, 0.0F, 1.0F) : 0.0F,
                    ClipModifiers.clip(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 4), scrollListener.CornerShapes.rounded(6)),
                    ColorConverter.fromArgb(Color.parseColor("#FFB189")), ColorConverter.fromArgb(Color.parseColor("#212837")), composer, 0);
        } else {
            // With nothing to redo, the bar emitted earlier is kept as is.
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null, and only a non-null scope gets a restart block.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block re-enters progressBar through SliderLambda with the same modifier, value,
            // min and max.
            scope.block = new SliderLambda(modifier, value, min, max, changed);
        }
    }

    public static final void pointsPerTier(Modifier2 modifier, UserPointsPerTierUI points, Action action, Composer2 composer, int changed) {
        composer.startRestartGroup(-266486737);
        // Only modifier (4/2) and points (32/16) are compared here; any other bits come from the
        // caller's changed.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changedInstance(points) ? 32 : 16);
        // Mask 0x93 covers bit 0 and bits 2, 16 and 128; the body may be skipped only when the
        // masked value is exactly 146.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier2 innerModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), false), ColorStop.defaultStop, ColorConverter.defaultValue);
            // The outer replace group opened here is closed after the layout call; the inner group
            // 212064437 is opened and closed with nothing in it.
            composer.startReplaceGroup(-1003410150);
            composer.startReplaceGroup(212064437);
            composer.endGroup(false);
            // The writer read from CompositionHelper.writerLocal is what the measurer below is
            // created from.
            buffer.BufferWriter writer = (buffer.BufferWriter) composer.consume(CompositionHelper.writerLocal);
            // Remembered slots are read one after another without keys. When a read returns
            // ComposerCompanion.empty the value is created, otherwise the stored one is reused, so
            // the order of these reads has to stay the same on every composition.
            Object measurerSlot = composer.rememberedValue();
            ComposerEmptyKey emptyKey = ComposerCompanion.empty;
            // The measurer, factory, view-model state and content state are created through
            // LongFieldAppender helpers that also receive the composer.
            constraints.ItemMeasurer itemMeasurer = (constraints.ItemMeasurer) (measurerSlot == emptyKey ? helpers.LongFieldAppender.createMeasurer(writer, composer) : measurerSlot);
            Object factorySlot = composer.rememberedValue();
            JackpotViewModelFactory factory = (JackpotViewModelFactory) (factorySlot == emptyKey ? helpers.LongFieldAppender.createFactory(composer) : factorySlot);
            Object visibleSlot = composer.rememberedValue();
            if (visibleSlot == emptyKey) {
                // Visibility starts as false on first composition and is stored at once.
                visibleSlot = ComposerUtils.stateOf(false);
                composer.updateRememberedValue(visibleSlot);
            }
            ValueState visibleState = (ValueState) visibleSlot;
            Object viewModelSlot = composer.rememberedValue();
            JackpotViewModelState viewModelState = (JackpotViewModelState) (viewModelSlot == emptyKey ? helpers.LongFieldAppender.createState(factory, composer) : viewModelSlot);
            Object contentSlot = composer.rememberedValue();
            ValueState contentState = (ValueState) (contentSlot == emptyKey ? helpers.LongFieldAppender.createValueState(UnitValue.INSTANCE, ComposerEmptyKey.policy, composer) : contentSlot);
            // Uses | rather than || so both change checks are evaluated; the policy is rebuilt
            // when either reports a change or when the slot is still empty.
            boolean invalid = composer.changedInstance(itemMeasurer) | composer.changedInt(257);
            Object policySlot = composer.rememberedValue();
            if (invalid || policySlot == emptyKey) {
                // The measure policy combines content state, measurer, view-model state and
                // visibility state.
                policySlot = new IndexedMeasurePolicy(contentState, itemMeasurer, viewModelState, visibleState, 10);
                composer.updateRememberedValue(policySlot);
            }
            LayoutMeasurePolicy measurePolicy = (LayoutMeasurePolicy) policySlot;
            Object functionSlot = composer.rememberedValue();
            // Created only while the slot is empty and never rebuilt afterwards, unlike the policy
            // and the bind lambda.
            if (functionSlot == emptyKey) {
                functionSlot = new app.callbacks.ToggleFlagAction(visibleState, viewModelState, 10);
                composer.updateRememberedValue(functionSlot);
            }
            Action onAction = (Action) functionSlot;
            boolean measurerChanged = composer.changedInstance(itemMeasurer);
            Object lambdaSlot = composer.rememberedValue();
            // Rebuilt whenever the measurer instance changes, so the semantics lambda binds the
            // current measurer.
            if (measurerChanged || lambdaSlot == emptyKey) {
                lambdaSlot = new app.callbacks.BindAction(itemMeasurer, 10);
                composer.updateRememberedValue(lambdaSlot);
            }
            // The content lambda, keyed 1200550679, captures the content state, factory, toggle
            // action, original modifier, points and the caller's action.
            JackpotBoxLayout.layout(JackpotSemanticsModifier.apply(innerModifier, false, (Function1) lambdaSlot),
                    ComposableLambda3.create(1200550679, new PromotionDialogLambda(contentState, factory, onAction, modifier, points, action), composer), measurePolicy, composer, 48);
            // Closes the outer replace group opened before the slot reads.
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // A restart goes through DispatchingLambda with the caller's changed value and the
            // original arguments.
            scope.block = new app.casino.tournament.DispatchingLambda(changed, 4, modifier, points, action);
        }
    }
}
