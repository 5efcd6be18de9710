/*
 * Click action for a jackpot template. When the progress state is above 90, it reports a template
 * id through onSelected; otherwise it does nothing. Either way it returns Unit.
 */
package jackpot.ui;

import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.State;

import kotlin.Unit;

public final class JackpotTemplateAction implements Function0 {
    public final Function1 onSelected;
    public final ExpanseJackpotUI jackpot;
    public final int templateId;
    public final State progressValue;

    public JackpotTemplateAction(Function1 onSelected, ExpanseJackpotUI jackpot, int templateId, State progressValue) {
        this.onSelected = onSelected;
        this.jackpot = jackpot;
        this.templateId = templateId;
        this.progressValue = progressValue;
    }

    @Override
    public final Object invoke() {
        // The state is read on each invocation, so the current progress decides. For example, 90.5
        // passes, while exactly 90 does not.
        if (((Number) progressValue.getValue()).floatValue() > 90.0f) {
            ExpanseJackpotUI jackpot = this.jackpot;
            // Selecting the current template again clears the selection.
            Integer selectedId = jackpot.getTemplateId() == templateId ? -1 : jackpot.getTemplateId();
            // With templateId 3, a jackpot on template 3 sends -1, and a jackpot on template 5
            // sends 5.
            onSelected.invoke(selectedId);
        }
        return Unit.INSTANCE;
    }
}
