/*
 * A single Function1 class provides two callbacks for DeactivationFormDialogFragment. Mode 0 binds
 * a QuestionnaireUI into the message text, the deactivation text and the questionnaire widget,
 * using empty values for anything missing. Any other mode shows the current deactivation text in a
 * toast dialog whose action is SelfExclusionSubmitAction mode 1. Each call returns Unit.
 */
package ui.questionnaire;

import android.widget.TextView;

import app.ui.base.MainDialogFragment;

import be.evvaria.meridianbet.core.modelui.question.QuestionnaireItemUI;
import be.evvaria.meridianbet.core.modelui.question.QuestionnaireUI;
import be.evvaria.meridianbet.shared.ui.view.widget.questionary.QuestionnaireWidget;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import runtime.Unit;

public final class SelfExclusionQuestionnaireBinder implements Function1 {
    public final int mode;
    public final DeactivationFormDialogFragment fragment;

    public SelfExclusionQuestionnaireBinder(DeactivationFormDialogFragment deactivationFormDialogFragment, int mode) {
        this.mode = mode;
        this.fragment = deactivationFormDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                DeactivationFormDialogFragment deactivationFormDialogFragment = this.fragment;
                QuestionnaireUI questionnaireUI = (QuestionnaireUI) obj;
                String questionnaireMessage;
                // A null questionnaire or a null message both leave the message view empty.
                if (questionnaireUI == null || (questionnaireMessage = questionnaireUI.getQuestionnaireMessage()) == null) {
                    questionnaireMessage = "";
                }
                ((TextView) deactivationFormDialogFragment.binding.messageText).setText(questionnaireMessage);
                TextView textView = (TextView) deactivationFormDialogFragment.binding.deactivationText;
                String deactivationText = "";
                // The assignment inside the condition stores the message. Only a null message from
                // a present questionnaire is replaced with an empty string, and a null
                // questionnaire keeps the initial empty string. For example, a message Hi shows
                // Hi, and in both other cases the view is cleared.
                if (questionnaireUI != null && (deactivationText = questionnaireUI.getDeactivationMessage()) == null) {
                    deactivationText = "";
                }
                textView.setText(deactivationText);
                List<QuestionnaireItemUI> items;
                // The widget always gets a list: a missing questionnaire or a null item list
                // becomes an empty list.
                if (questionnaireUI == null || (items = questionnaireUI.getItems()) == null) {
                    items = CollectionsKt.emptyList();
                }
                ((QuestionnaireWidget) deactivationFormDialogFragment.binding.questionnaire).populate(items);
                break;
            default:
                DeactivationFormDialogFragment deactivationFormDialogFragment2 = this.fragment;
                // The text is read when the callback runs, so it reflects the last mode 0 binding;
                // the toast's action is mode 1 of the submit action.
                MainDialogFragment.showToastDialog(deactivationFormDialogFragment2, ((TextView) deactivationFormDialogFragment2.binding.deactivationText).getText().toString(), true, new SelfExclusionSubmitAction(deactivationFormDialogFragment2, 1), 4);
                break;
        }
        return Unit.INSTANCE;
    }
}
