/*
 * Composable promotion progress bar: a full-width coloured box whose presses reach onDecrement and
 * onResetRequest through PressHandler, and whose content lambda gets item, onClick and
 * onIncrement. Inside one restart group it remembers a measurer, a view-model factory and state, a
 * Boolean flag and a Unit state, then wires them into a measure policy, a toggle action and a
 * semantics callback for JackpotBoxLayout. After the group closes, a block built from the same
 * five inputs is stored if a recompose scope comes back.
 */
package ui.gesture;

import app.append.LongFieldAppender;

import app.callbacks.BindAction;
import app.callbacks.IndexedMeasurePolicy;
import app.callbacks.ToggleFlagAction;

import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressItemUI;

import casino.gamelist.CasinoSectionLambda;

import app.color.ColorConverter;

import app.compose.ComposableLambda3;

import app.compose.composer.Composer2;
import app.compose.composer.ComposerCompanion;
import app.compose.composer.ComposerEmptyKey;
import app.compose.composer.ComposerUtils;
import app.compose.composer.MutableState;
import app.compose.composer.RecomposeScope;

import app.composition.CompositionHelper;

import app.draw.ItemMeasurer;
import app.draw.JackpotViewModelFactory;
import app.draw.JackpotViewModelState;

import app.io.BufferWriter;

import app.layout.JackpotBoxLayout;
import app.layout.MeasurePolicy;

import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;

import app.sample.AppModule;
import app.sample.MeasureState;

import app.semantics.JackpotSemanticsModifier;

import ui.chart.PromotionDialogLambda;

import androidx.compose.foundation.BackgroundKt;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class PromotionProgressKt {
    /**
     * $changed is ORed into three-bit slots per parameter: item 2/4, onClick 16/32, onIncrement
     * 128/256, onDecrement 1024/2048, the higher value meaning changed; onResetRequest's slot,
     * from 8192 up, is filled only by $changed.
     */
    public static final void PromotionProgressBar(final CasinoPromotionProgressItemUI item, final Function0 onClick, final Function0 onIncrement, final Function0 onDecrement, final Function0 onResetRequest, Composer2 composer2, final int $changed) {
        Composer2 composer22;
        composer2.startRestartGroup(-1578084925);
        int $dirty = $changed | (composer2.changed(item) ? 4 : 2) | (composer2.changed(onClick) ? 32 : 16) | (composer2.changed(onIncrement) ? 256 : 128) | (composer2.changed(onDecrement) ? 2048 : 1024);
        // Mask 9363 keeps bit 0, the unchanged bit of the first four slots and 8192; with $changed
        // 8192 and nothing changed, $dirty is 9362 and shouldExecute gets false, while a changed
        // item makes it 9364, masked to 9360, and gets true.
        if (!composer2.shouldExecute($dirty & 1, ($dirty & 9363) != 9362)) {
            composer2.skipToGroupEnd();
            composer22 = composer2;
        } else {
            // Fill the width and paint the background before any pointer or semantics modifier is
            // chained on.
            Modifier2 modifier2 = BackgroundKt.background(SizeKt.fillMaxWidth(ModifierCompanion.instance, 1.0f), ColorConverter.toColor(4279244828L), ColorConverter.rectangleShape);
            // The mask 7168 selects the onDecrement slot, and 2048 means it changed. That, or a
            // new onResetRequest, rebuilds the PressHandler.
            boolean invalid$iv = (($dirty & 7168) == 2048) | composer2.changed(onResetRequest);
            Object it$iv = composer2.rememberedValue();
            ComposerEmptyKey composerEmptyKey = ComposerCompanion.empty;
            if (invalid$iv || it$iv == composerEmptyKey) {
                it$iv = new PressHandler(onDecrement, onResetRequest);
                composer2.updateRememberedValue(it$iv);
            }
            PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) it$iv;
            AppModule appModule = MeasureState.defaultModule;
            Unit unit = Unit.INSTANCE;
            // Chaining the remembered handler here places pointer input after the background and
            // before the semantics added below.
            Modifier2 $this$onPress$iv = modifier2.then(new SuspendPointerInputElement(unit, null, pointerInputEventHandler, 6));
            // This outer replace group stays open through the measure setup and is closed by the
            // end(false) after the layout call, so the two must stay paired.
            composer2.startReplaceGroup(-1003410150);
            composer2.startReplaceGroup(212064437);
            composer2.end(false);
            BufferWriter density = (BufferWriter) composer2.consume(CompositionHelper.localDensity);
            Object it$iv2 = composer2.rememberedValue();
            // The measurer, factory and view-model state are created only while their slot holds
            // the empty marker.
            if (it$iv2 == composerEmptyKey) {
                it$iv2 = LongFieldAppender.rememberItemMeasurer(density, composer2);
            }
            ItemMeasurer itemMeasurer = (ItemMeasurer) it$iv2;
            Object it$iv3 = composer2.rememberedValue();
            if (it$iv3 == composerEmptyKey) {
                it$iv3 = LongFieldAppender.rememberViewModelFactory(composer2);
            }
            JackpotViewModelFactory jackpotViewModelFactory = (JackpotViewModelFactory) it$iv3;
            Object it$iv4 = composer2.rememberedValue();
            if (it$iv4 == composerEmptyKey) {
                // The Boolean flag starts false and is shared by the measure policy and the toggle
                // action.
                it$iv4 = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer2.updateRememberedValue(it$iv4);
            }
            MutableState mutableState = (MutableState) it$iv4;
            Object it$iv5 = composer2.rememberedValue();
            if (it$iv5 == composerEmptyKey) {
                it$iv5 = LongFieldAppender.rememberViewModelState(jackpotViewModelFactory, composer2);
            }
            JackpotViewModelState jackpotViewModelState = (JackpotViewModelState) it$iv5;
            Object it$iv6 = composer2.rememberedValue();
            if (it$iv6 == composerEmptyKey) {
                it$iv6 = LongFieldAppender.rememberMutableState(unit, ComposerEmptyKey.policy, composer2);
            }
            MutableState mutableState2 = (MutableState) it$iv6;
            // The policy is rebuilt when itemMeasurer changes, when changedInt(257) reports a
            // change, or when nothing is stored yet.
            boolean invalid$iv2 = (composer2.changed(itemMeasurer)) | (composer2.changedInt(257));
            Object it$iv7 = composer2.rememberedValue();
            if (invalid$iv2 || it$iv7 == composerEmptyKey) {
                it$iv7 = new IndexedMeasurePolicy(mutableState2, itemMeasurer, jackpotViewModelState, mutableState, 13);
                composer2.updateRememberedValue(it$iv7);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) it$iv7;
            Object it$iv8 = composer2.rememberedValue();
            if (it$iv8 == composerEmptyKey) {
                // The toggle action is built once and never rebuilt, since only the empty marker
                // triggers it.
                it$iv8 = new ToggleFlagAction(mutableState, jackpotViewModelState, 13);
                composer2.updateRememberedValue(it$iv8);
            }
            Function0 function0 = (Function0) it$iv8;
            Object it$iv9 = composer2.rememberedValue();
            // The semantics callback follows the measurer: a new itemMeasurer yields a new
            // BindAction.
            if ((composer2.changed(itemMeasurer)) || it$iv9 == composerEmptyKey) {
                it$iv9 = new BindAction(itemMeasurer, 13);
                composer2.updateRememberedValue(it$iv9);
            }
            Modifier2 $this$onGloballyPositioned$iv = JackpotSemanticsModifier.semantics($this$onPress$iv, false, (Function1) it$iv9);
            Function0 function02 = function0;
            composer22 = composer2;
            // The content lambda captures the Unit state, factory, toggle action, item, onClick
            // and onIncrement; 48 is passed as the layout's changed bits.
            JackpotBoxLayout.layout($this$onGloballyPositioned$iv, ComposableLambda3.rememberLambda(1200550679, new PromotionDialogLambda(mutableState2, jackpotViewModelFactory, function02, item, onClick, onIncrement), composer2), measurePolicy, composer22, 48);
            composer22.end(false);
        }
        // Ends the restart group on both branches, so skipped and executed runs close the same
        // group.
        RecomposeScope recomposeScope = composer22.endRestartGroup();
        if (recomposeScope != null) {
            // The block keeps all five inputs and the original $changed rather than $dirty.
            recomposeScope.block = new CasinoSectionLambda(item, onClick, onIncrement, onDecrement, onResetRequest, $changed);
        }
    }
}
