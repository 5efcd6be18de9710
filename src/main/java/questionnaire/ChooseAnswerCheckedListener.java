/*
 * Reacts to a radio-button change in a text question. It records the chosen answer in the
 * TextQuestionContainer and shows or hides dependent questions through the container's
 * stateListener. The checked button is turned into a child index, and the answer at that index in
 * the item's answers is selected before updateSelection runs. It then sends ShowQuestion with
 * false for the dependent question shown before. When the new answer names a dependency, that id
 * is stored and sent with true.
 */
package questionnaire;

import android.widget.RadioGroup;

import app.ui.binding.QuestionTextBinding;

import be.evvaria.meridianbet.core.modelui.question.QuestionnaireAnswerUI;
import be.evvaria.meridianbet.core.modelui.question.QuestionnaireItemUI;

import kotlin.jvm.functions.Function1;

import ui.questionnaire.ShowQuestion;

public final class ChooseAnswerCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final QuestionTextBinding ViewTextQuestionContainerBinding;
    public final QuestionnaireItemUI ViewTextQuestionContainerItem;
    public final TextQuestionContainer container;

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int i;
        int dependency;
        Function1 stateListener;
        RadioGroup radioGroup2 = this.ViewTextQuestionContainerBinding.radioGroup;
        TextQuestionContainer textQuestionContainer = this.container;
        // The checked button's position among the group's children indexes the answer list, so the
        // group's children must be the answer buttons in answer order.
        textQuestionContainer.selectedIndex = radioGroup2.indexOfChild(radioGroup2.findViewById(radioGroup2.getCheckedRadioButtonId()));
        textQuestionContainer.selectedAnswer = (QuestionnaireAnswerUI) this.ViewTextQuestionContainerItem.getAnswers().get(textQuestionContainer.selectedIndex);
        textQuestionContainer.updateSelection();
        // Hide the question shown for the previous answer, then show the one the new answer depends on.
        int dependentQuestionId = textQuestionContainer.dependentQuestionId;
        // -1 means no dependent question is currently shown.
        if (dependentQuestionId != -1 && (stateListener = textQuestionContainer.stateListener) != null) {
            stateListener.invoke(new ShowQuestion(dependentQuestionId, false));
        }
        QuestionnaireAnswerUI questionnaireAnswerUI = textQuestionContainer.selectedAnswer;
        if (questionnaireAnswerUI != null) {
            dependency = questionnaireAnswerUI.getDependency();
            i = -1;
        } else {
            i = -1;
            dependency = -1;
        }
        // When the new answer has no dependency, dependentQuestionId keeps its old value, so that
        // id is sent with false again on the next change.
        if (dependency != i) {
            textQuestionContainer.dependentQuestionId = dependency;
            Function1 stateListener2 = textQuestionContainer.stateListener;
            if (stateListener2 != null) {
                QuestionnaireAnswerUI questionnaireAnswerUI2 = textQuestionContainer.selectedAnswer;
                // Here dependency is not -1, so the flag works out true; an answer with dependency
                // 7 sends ShowQuestion(7, true).
                stateListener2.invoke(new ShowQuestion(dependency, !(questionnaireAnswerUI2 != null && questionnaireAnswerUI2.getDependency() == -1)));
            }
        }
    }

    public ChooseAnswerCheckedListener(TextQuestionContainer textQuestionContainer, QuestionTextBinding questionTextBinding, QuestionnaireItemUI questionnaireItemUI) {
        this.container = textQuestionContainer;
        this.ViewTextQuestionContainerBinding = questionTextBinding;
        this.ViewTextQuestionContainerItem = questionnaireItemUI;
    }
}
