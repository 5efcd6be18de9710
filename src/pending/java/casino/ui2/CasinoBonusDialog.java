/*
 * Composes the bonus dialog in several steps. It records which of its four inputs changed and
 * skips the body when none did. Otherwise it draws a cropped background image over the incoming
 * modifier. Remembered slots hold a measurer, a factory, a boolean flag, a view-model state and a
 * Unit trigger state. These feed a measure policy, a toggle callback and a semantics binding,
 * which JackpotBoxLayout combines with a CasinoModalLambda content block. On exit it registers a
 * RestartLambda so the scope can run again with the same arguments.
 */
package casino.ui2;

import app.callbacks.BindAction;
import app.callbacks.IndexedMeasurePolicy;
import app.callbacks.ToggleFlagAction;

import app.jackpot.ui.CasinoModalLambda;

import app.viewmodel.CasinoGamesViewModel2;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.CasinoGameUI;

import constraints.ItemMeasurer;
import constraints.JackpotViewModelFactory;
import constraints.JackpotViewModelState;

import density.BufferWriter;

import functions.Callback;

import helpers.ComposableHelpers;

import kotlin.jvm.functions.Function1;

import lambdas.ComposableLambda3;
import lambdas.RestartLambda;

import lang.Unit;

import layout.ContentScaleCrop;
import layout.JackpotBoxLayout;
import layout.MeasurePolicy;

import measuring.LongFieldAppender;

import modifier.Modifier;

import platform.CompositionHelper;

import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerEmptyKey;
import runtime.ComposerUtils;
import runtime.MutableState;
import runtime.RecomposeScope;

import semantics.JackpotSemanticsModifier;

public abstract class CasinoBonusDialog {
    public static final void BonusDialogContent(Modifier modifier, Function1 onSelect, Callback onClose,
            CasinoGamesViewModel2 session, Composer composer, int changed) {
        composer.startRestartGroup(1330709273);
        // Collect which arguments changed since the last composition.
        int dirty;
        // Each input owns a bit pair that is filled only when the caller left it unset. For the
        // modifier, 4 means changed and 2 means unchanged, and the same pattern moves left by
        // three bits for onSelect (32/16), onClose (256/128) and session (2048/1024).
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClose) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(session) ? 2048 : 1024;
        }
        // The mask 0x493 keeps bit 1 plus the four unchanged bits. It equals 1170 only when bit 1
        // is clear and every input reported unchanged (2+16+128+1024). For example, dirty 0x492
        // gives false here, while 0x494, where the modifier changed, gives true.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The game and its section are read from the session on every composition and passed
            // on to the modal content as they are.
            CasinoGameUI selectedGame = session.getSelectedGame();
            Integer fromSection = session.getSelectedGame().getFromSection();
            Modifier background = androidx.compose.ui.draw.a_2.d(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
                    ComposableHelpers.painterResource(R.drawable.background_casino_bonus_dialog, 0, composer),
                    ContentScaleCrop.crop, 0.0F, null, 54);
            composer.startReplaceGroup(-1003410150);
            composer.startReplaceGroup(212064437);
            composer.endGroup(false);
            BufferWriter bufferWriter = (BufferWriter) composer.consume(CompositionHelper.localDensity);
            // Remembered slots are read by position, so these rememberedValue calls must keep the
            // same order on every composition. An empty marker means the slot is new, and a fresh
            // value is built for it.
            Object rememberedMeasurer = composer.rememberedValue();
            ComposerEmptyKey empty = ComposerCompanion.empty;
            ItemMeasurer itemMeasurer = (ItemMeasurer) (rememberedMeasurer == empty
                    ? LongFieldAppender.createMeasurer(bufferWriter, composer) : rememberedMeasurer);
            Object rememberedFactory = composer.rememberedValue();
            JackpotViewModelFactory jackpotViewModelFactory = (JackpotViewModelFactory) (rememberedFactory == empty
                    ? LongFieldAppender.createFactory(composer) : rememberedFactory);
            Object rememberedFlag = composer.rememberedValue();
            // The flag starts false and is stored once. Both the policy and the toggle below share
            // this same state object.
            if (rememberedFlag == empty) {
                rememberedFlag = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFlag);
            }
            MutableState mutableState = (MutableState) rememberedFlag;
            Object rememberedState = composer.rememberedValue();
            JackpotViewModelState state = (JackpotViewModelState) (rememberedState == empty
                    ? LongFieldAppender.createState(jackpotViewModelFactory, composer) : rememberedState);
            Object rememberedTrigger = composer.rememberedValue();
            MutableState mutableState2 = (MutableState) (rememberedTrigger == empty
                    ? LongFieldAppender.createMutableState(Unit.INSTANCE, ComposerEmptyKey.defaultPolicy, composer)
                    : rememberedTrigger);
            boolean policyChanged = composer.changedInstance(itemMeasurer) | composer.changedInt(257);
            Object rememberedPolicy = composer.rememberedValue();
            // The policy is rebuilt on first composition, when the measurer instance differs, or
            // when the changedInt check reports a change.
            if (policyChanged || rememberedPolicy == empty) {
                rememberedPolicy = new IndexedMeasurePolicy(mutableState2, itemMeasurer, state, mutableState, 14);
                composer.updateRememberedValue(rememberedPolicy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) rememberedPolicy;
            Object rememberedToggle = composer.rememberedValue();
            // The toggle is created only once, so it keeps the first flag and state objects for
            // the life of the slot.
            if (rememberedToggle == empty) {
                rememberedToggle = new ToggleFlagAction(mutableState, state, 14);
                composer.updateRememberedValue(rememberedToggle);
            }
            Callback toggle = (Callback) rememberedToggle;
            boolean measurerChanged = composer.changedInstance(itemMeasurer);
            Object rememberedSemantics = composer.rememberedValue();
            // A new measurer instance yields a new BindAction; otherwise the stored one is reused.
            if (measurerChanged || rememberedSemantics == empty) {
                rememberedSemantics = new BindAction(itemMeasurer, 14);
                composer.updateRememberedValue(rememberedSemantics);
            }
            // The content lambda captures the trigger state, factory, toggle, both callbacks, the
            // selected game, its section and the session.
            JackpotBoxLayout.layout(JackpotSemanticsModifier.semantics(background, false, (Function1) rememberedSemantics),
                    ComposableLambda3.rememberLambda(1200550679, new CasinoModalLambda(mutableState2, jackpotViewModelFactory, toggle, onClose, onSelect, selectedGame, fromSection, session), composer),
                    measurePolicy, composer, 48);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        // A null scope leaves nothing to restart. Otherwise the lambda runs this function again
        // with the original arguments and changed bits.
        if (scope != null) {
            scope.block = new RestartLambda(modifier, onSelect, onClose, session, changed, 6);
        }
    }
}
