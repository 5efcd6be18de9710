package questionnaire;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.format.NameResolver;
import app.ui.binding.QuestionTextBinding;
import app.ui.util.ViewUtilsKt2;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.question.QuestionTextValue;
import be.evvaria.meridianbet.core.modelui.question.QuestionnaireAnswerUI;
import be.evvaria.meridianbet.core.modelui.question.QuestionnaireItemUI;
import be.evvaria.meridianbet.core.modelui.question.QuestionnaireValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Text question row: one radio button per answer and a text field. An answer may ask for a text of
 * at least minCharacters; a question without answers asks for the text itself. Picking an answer
 * with a dependency shows that question through stateListener (ChooseAnswerCheckedListener).
 */
public final class TextQuestionContainer extends ConstraintLayout implements QuestionnaireItemView {
    public QuestionTextBinding binding;
    public QuestionnaireItemUI item;
    // Position of the checked radio button, which is also the answer's index; -1 while none is checked.
    public int selectedIndex = -1;
    public QuestionnaireAnswerUI selectedAnswer;
    // The question shown for the current answer, -1 when none.
    public int dependentQuestionId = -1;
    public Function1 stateListener;

    public TextQuestionContainer(Context context) {
        super(context, null, 0);
    }

    @Override
    public void bindItem(QuestionnaireItemUI questionnaireItemUI, int number) {
        if (this.binding == null) {
            this.binding = QuestionTextBinding.inflate(LayoutInflater.from(getContext()), this);
        }
        this.item = questionnaireItemUI;
        this.selectedIndex = -1;
        this.selectedAnswer = null;
        setVisible(questionnaireItemUI.isVisible());
        setQuestionNumber(number);
        this.binding.question.setText(questionnaireItemUI.getQuestion());
        this.binding.textViewError.setText(NameResolver.resolveResourceName(R.string.error_required_field, getContext()));
        ViewUtilsKt2.setVisibleOrInvisible(this.binding.textViewError, false);
        // Buttons are added in answer order, so a button's index in the group is its answer's index.
        this.binding.radioGroup.removeAllViews();
        for (QuestionnaireAnswerUI answer : questionnaireItemUI.getAnswers()) {
            RadioButton button = new RadioButton(getContext());
            button.setText(answer.getMessage());
            this.binding.radioGroup.addView(button);
        }
        ViewUtilsKt2.setVisibleOrGone(this.binding.radioGroup, !questionnaireItemUI.getAnswers().isEmpty());
        this.binding.radioGroup.setOnCheckedChangeListener(new ChooseAnswerCheckedListener(this, this.binding, questionnaireItemUI));
        updateSelection();
    }

    /** Whether the text field must be filled: the picked answer asks for it, or the question has no answers. */
    public final boolean isTextRequired() {
        if (this.selectedAnswer != null) {
            return this.selectedAnswer.getMandatoryAnswer();
        }
        return this.item != null && this.item.getAnswers().isEmpty();
    }

    /** Shortest accepted text: the picked answer's minimum, else the question's, and at least one character. */
    public final int minCharacters() {
        int min = this.selectedAnswer != null ? this.selectedAnswer.getMinCharacters() : (this.item != null ? this.item.getMinCharacters() : 0);
        return Math.max(min, 1);
    }

    /** Called after the checked answer changes: the "optional" label shows while the text may stay empty. */
    public final void updateSelection() {
        ViewUtilsKt2.setVisibleOrGone(this.binding.textViewOptional, !isTextRequired());
        ViewUtilsKt2.setVisibleOrInvisible(this.binding.textViewError, false);
    }

    @Override
    public int getItemId() {
        return this.item.getId();
    }

    /** The picked answer's text, followed by the typed text when there is one. */
    @Override
    public QuestionnaireValue getValue() {
        String typed = String.valueOf(this.binding.input.getText()).trim();
        String text;
        if (this.selectedAnswer == null) {
            text = typed;
        } else if (typed.isEmpty()) {
            text = this.selectedAnswer.getMessage();
        } else {
            text = this.selectedAnswer.getMessage() + ": " + typed;
        }
        return new QuestionTextValue(this.item.getId(), this.item.getQuestion(), text);
    }

    @Override
    public boolean isVisible() {
        return this.binding.contentLayout.getVisibility() == VISIBLE;
    }

    @Override
    public void setQuestionNumber(int number) {
        this.binding.textViewIndex.setText(String.valueOf(number));
    }

    @Override
    public void setStateListener(Function1<Object, Unit> actionCallback) {
        this.stateListener = actionCallback;
    }

    @Override
    public void setVisible(boolean visible) {
        ViewUtilsKt2.setVisibleOrGone(this.binding.contentLayout, visible);
    }

    /** A hidden question always passes; a shown one needs an answer (when it has any) and a long enough text when required. */
    @Override
    public boolean validate() {
        if (!isVisible()) {
            return true;
        }
        boolean isValid = this.item.getAnswers().isEmpty() || this.selectedAnswer != null;
        if (isTextRequired() && String.valueOf(this.binding.input.getText()).trim().length() < minCharacters()) {
            isValid = false;
        }
        ViewUtilsKt2.setVisibleOrInvisible(this.binding.textViewError, !isValid);
        return isValid;
    }
}
