/*
 * One Function2 serving three roles chosen by mode, all sharing the same two actions. Mode 0 takes
 * a SampleRecord and a Float and runs one action by the Float's sign; mode 1 passes both actions
 * straight to ConfigHolder.content; any other mode renders the same content only when the composer
 * allows, each action wrapped in a remembered GuardedInvoker. PressHandler builds mode 0 through
 * the four-argument constructor.
 */
package ui.gesture;

import app.callbacks.GuardedInvoker;

import app.compose.composer.ComposerCompanion;
import app.compose.composer.ComposerEmptyKey;
import app.compose.composer.Composer2;
import app.compose.composer.ComposerUtils;

import app.config.ConfigHolder;

import app.sample.SampleRecord;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DragCallbackLambda implements Function2 {
    public final int mode;
    public final Function0 negativeAction;
    public final Function0 positiveAction;

    /**
     * The int argument is not read: this constructor always yields mode 1, so mode 0 or any other
     * mode needs the four-argument form.
     */
    public DragCallbackLambda(Function0 function0, Function0 function02, int i) {
        this.mode = 1;
        this.negativeAction = function0;
        this.positiveAction = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                SampleRecord sampleRecord = (SampleRecord) obj;
                float floatValue = ((Float) obj2).floatValue();
                Function0 function0 = this.negativeAction;
                // The sign of the delta picks which action runs
                if (floatValue < 0.0f) {
                    function0.invoke();
                } else if (floatValue > 0.0f) {
                    this.positiveAction.invoke();
                }
                // A delta of exactly 0.0f, or NaN since it fails both comparisons, runs neither
                // action.
                return unit;
            case 1:
                Composer2 composer2 = (Composer2) obj;
                ((Integer) obj2).intValue();
                Function0 function02 = this.negativeAction;
                Function0 function03 = this.positiveAction;
                // The changed flags come from the constant 7, not from obj2, whose int is read and
                // discarded.
                int u6 = ComposerUtils.updateChangedFlags(7);
                ConfigHolder.content(function02, function03, composer2, u6);
                return unit;
            default:
                Composer2 composer22 = (Composer2) obj;
                int intValue = ((Integer) obj2).intValue();
                // Whether to run rests on bit 0 of the int and on its low two bits differing from
                // 2: 3 gives (1, true), while 2 gives (0, false).
                if (composer22.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Function0 function04 = this.negativeAction;
                    boolean g = composer22.changedInstance(function04);
                    Object N7 = composer22.rememberedValue();
                    ComposerEmptyKey composerEmptyKey = ComposerCompanion.empty;
                    // The wrapper is rebuilt only when the negative action changed or the slot
                    // holds the empty marker, so recompositions with the same action keep the
                    // stored GuardedInvoker; the positive action below follows the same rule.
                    if (g || N7 == composerEmptyKey) {
                        N7 = new GuardedInvoker(function04, 25);
                        composer22.updateRememberedValue(N7);
                    }
                    Function0 function05 = (Function0) N7;
                    Function0 function06 = this.positiveAction;
                    boolean g7 = composer22.changedInstance(function06);
                    Object N8 = composer22.rememberedValue();
                    if (g7 || N8 == composerEmptyKey) {
                        N8 = new GuardedInvoker(function06, 26);
                        composer22.updateRememberedValue(N8);
                    }
                    ConfigHolder.content(function05, (Function0) N8, composer22, 6);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * The byte parameter only sets this overload apart from the three-argument one; here mode is
     * kept as passed.
     */
    public DragCallbackLambda(Function0 function0, Function0 function02, int mode, byte marker) {
        this.mode = mode;
        this.negativeAction = function0;
        this.positiveAction = function02;
    }
}
