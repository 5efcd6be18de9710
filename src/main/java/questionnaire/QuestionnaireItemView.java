/*
 * Contract shared by questionnaire rows: bind an item with its number, expose its id and answer
 * value, set and report visibility, accept a state listener, and validate.
 */
package questionnaire;

import be.evvaria.meridianbet.core.modelui.question.QuestionnaireItemUI;
import be.evvaria.meridianbet.core.modelui.question.QuestionnaireValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface QuestionnaireItemView {
    void bindItem(QuestionnaireItemUI questionnaireItemUI, int number);

    int getItemId();

    QuestionnaireValue getValue();

    boolean isVisible();

    void setQuestionNumber(int number);

    void setStateListener(Function1<Object, Unit> actionCallback);

    void setVisible(boolean visible);

    boolean validate();
}
