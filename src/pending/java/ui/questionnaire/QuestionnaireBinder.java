/*
 * A single Function1 class provides three callbacks for DeactivationDialogFragment, chosen by
 * mode. Mode 0 hands non-null data to MainNavigator.startUnicoActivity. Mode 1 fills the message
 * text, deactivation text and questionnaire widget from a QuestionnaireUI, turning null values
 * into empty strings or an empty list. Any other mode shows the current deactivation text in a
 * toast dialog with a BindingClickListener of kind 18 attached. Every mode returns Unit.
 */
package ui.questionnaire;

import android.widget.TextView;

import app.navigation.MainNavigator;
import app.ui.base.MainDialogFragment;

import be.evvaria.meridianbet.core.modelui.UnicoDataForSdkUI;
import be.evvaria.meridianbet.core.modelui.question.QuestionnaireItemUI;
import be.evvaria.meridianbet.core.modelui.question.QuestionnaireUI;
import be.evvaria.meridianbet.shared.ui.view.widget.questionary.QuestionnaireWidget;

import listeners.BindingClickListener;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import runtime.Unit;

public final class QuestionnaireBinder implements Function1 {
    public final int mode;
    public final DeactivationDialogFragment fragment;

    public QuestionnaireBinder(DeactivationDialogFragment deactivationDialogFragment, int mode) {
        this.mode = mode;
        this.fragment = deactivationDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        MainNavigator mainNavigator;
        switch (this.mode) {
            case 0:
                UnicoDataForSdkUI unicoDataForSdkUI = (UnicoDataForSdkUI) obj;
                // Null data is ignored, so no activity is started.
                if (unicoDataForSdkUI == null) {
                    break;
                } else {
                    MainNavigator mainNavigator2 = this.fragment.navigationController;
                    if (mainNavigator2 == null) {
                        mainNavigator = null;
                    } else {
                        mainNavigator = mainNavigator2;
                    }
                    MainNavigator.startUnicoActivity(mainNavigator, unicoDataForSdkUI, 8);
                    break;
                }
            case 1:
                DeactivationDialogFragment deactivationDialogFragment = this.fragment;
                QuestionnaireUI questionnaireUI = (QuestionnaireUI) obj;
                String questionnaireMessage;
                // A null questionnaire or a null message both give an empty string, so the
                // TextView is cleared rather than left with earlier text.
                if (questionnaireUI == null || (questionnaireMessage = questionnaireUI.getQuestionnaireMessage()) == null) {
                    questionnaireMessage = "";
                }
                ((TextView) deactivationDialogFragment.binding.messageText).setText(questionnaireMessage);
                TextView textView = (TextView) deactivationDialogFragment.binding.deactivationText;
                String deactivationText = "";
                // The same fallback applies to the deactivation message: a missing questionnaire
                // or a null message yields an empty string.
                if (questionnaireUI != null) {
                    String deactivationMessage = questionnaireUI.getDeactivationMessage();
                    if (deactivationMessage != null) {
                        deactivationText = deactivationMessage;
                    } else {
                        deactivationText = "";
                    }
                }
                textView.setText(deactivationText);
                List<QuestionnaireItemUI> items;
                // The widget always receives a list; a missing questionnaire or a null item list
                // becomes an empty list.
                if (questionnaireUI == null || (items = questionnaireUI.getItems()) == null) {
                    items = CollectionsKt.emptyList();
                }
                ((QuestionnaireWidget) deactivationDialogFragment.binding.questionnaire).populate(items);
                break;
            default:
                DeactivationDialogFragment deactivationDialogFragment2 = this.fragment;
                // Reads the text now shown in deactivationText, so the toast carries whatever mode
                // 1 last bound there, or an empty string if mode 1 bound no message.
                MainDialogFragment.showToastDialog(deactivationDialogFragment2, ((TextView) deactivationDialogFragment2.binding.deactivationText).getText().toString(), true, new BindingClickListener(deactivationDialogFragment2, 18), 4);
                break;
        }
        return Unit.INSTANCE;
    }
}
