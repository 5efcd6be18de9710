/*
 * Yes/No questionnaire row. This ConstraintLayout inflates QuestionBoolBinding, labels its No, Yes
 * and error texts from string resources, and wires ChooseAnswerClickListener to both labels.
 * bindItem stores the item, applies its visibility and number, and shows the question text with
 * its last character highlighted. selectedAnswer stays -1 until a click sets 0 for No or 1 for
 * Yes; updateButtonStyles and validate read it, and getValue turns it into a boolean. Visibility
 * lives on contentLayout, which isVisible, setVisible and validate all read or set.
 */
package questionnaire;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.format.NameResolver;
import app.ui.binding.QuestionBoolBinding;
import app.ui.util.ViewUtilsKt2;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.question.QuestionChooseValue;
import be.evvaria.meridianbet.core.modelui.question.QuestionnaireItemUI;
import be.evvaria.meridianbet.core.modelui.question.QuestionnaireValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.CollectionUtils;

public final class QuestionChooseView extends ConstraintLayout implements QuestionnaireItemView {
    public QuestionBoolBinding binding;
    public Function1 event;
    public QuestionnaireItemUI item;
    /**
     * -1 means unanswered, 0 No, 1 Yes.
     */
    public int selectedAnswer = -1;

    public QuestionChooseView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    private final QuestionBoolBinding getBinding() {
        return this.binding;
    }

    public final Function1 getEvent() {
        return this.event;
    }

    /**
     * Returns the bound item or null; getItemId and getValue call methods on it, so bindItem must
     * run first.
     */
    public final QuestionnaireItemUI getItem() {
        QuestionnaireItemUI questionnaireItemUI = this.item;
        if (questionnaireItemUI != null) {
            return questionnaireItemUI;
        }
        return null;
    }

    @Override
    public int getItemId() {
        return getItem().getId();
    }

    public final int getSelectedAnswer() {
        return this.selectedAnswer;
    }

    @Override
    public QuestionnaireValue getValue() {
        // The flag is selectedAnswer != 0: 1 gives true, 0 gives false, and the unanswered -1 also
        // gives true.
        return new QuestionChooseValue(getItem().getId(), getItem().getQuestion(), this.selectedAnswer != 0);
    }

    public final void initViews() {
        getBinding().textViewNo.setText(NameResolver.resolveResourceName(R.string.label_no, getContext()));
        getBinding().textViewYes.setText(NameResolver.resolveResourceName(R.string.label_yes, getContext()));
        getBinding().textViewError.setText(NameResolver.resolveResourceName(R.string.error_required_field, getContext()));
        getBinding().textViewNo.setOnClickListener(new ChooseAnswerClickListener(this, 0));
        getBinding().textViewYes.setOnClickListener(new ChooseAnswerClickListener(this, 1));
    }

    @Override
    public final boolean isVisible() {
        // 0 is View.VISIBLE, so a row hidden by setVisible reads as not visible.
        return getBinding().contentLayout.getVisibility() == 0;
    }

    public final void setEvent(Function1 event) {
        this.event = event;
    }

    @Override
    public final void setQuestionNumber(int number) {
        getBinding().textViewIndex.setText(String.valueOf(number));
    }

    /**
     * The listener is not stored, so this row never sends state events.
     */
    @Override
    public final void setStateListener(Function1<Object, Unit> actionCallback) {
    }

    @Override
    public final void bindItem(QuestionnaireItemUI questionnaireItemUI, int number) {
        // Inflates only when onFinishInflate has not already done so, as for rows built in code,
        // so the layout is not added twice.
        if (this.binding == null) {
            this.binding = QuestionBoolBinding.inflate(LayoutInflater.from(getContext()), this);
            initViews();
        }
        setItem(questionnaireItemUI);
        setVisible(questionnaireItemUI.isVisible());
        getBinding().textViewIndex.setText(String.valueOf(number));
        String questionText = CollectionUtils.concat(questionnaireItemUI.getQuestion(), " *");
        // Highlighting starts at the last character of the joined text; a joined text of length 5
        // starts at index 4.
        ViewUtilsKt2.highlightTextFrom(getBinding().question, questionText, questionText.length() - 1);
    }

    @Override
    public void setVisible(boolean visible) {
        // Hidden rows make isVisible return false, and validate passes them without an answer.
        ViewUtilsKt2.setVisibleOrGone(getBinding().contentLayout, visible);
    }

    public final void setItem(QuestionnaireItemUI questionnaireItemUI) {
        this.item = questionnaireItemUI;
    }

    public final void setSelectedAnswer(int selectedAnswer) {
        this.selectedAnswer = selectedAnswer;
    }

    public final void updateButtonStyles() {
        QuestionBoolBinding binding = getBinding();
        TextView yesText = binding.textViewYes;
        TextView noText = binding.textViewNo;
        // Each label gets the selected background and color only when selectedAnswer equals its
        // value, so -1 leaves both deselected.
        yesText.setBackgroundResource(this.selectedAnswer == 1 ? R.drawable.bg_question_choose_select : R.drawable.bg_question_choose_deselect);
        binding.textViewYes.setTextColor(getContext().getColor(this.selectedAnswer == 1 ? R.color.deactivate_selected_button_color : R.color.deactivate_unselected_button_color));
        noText.setBackgroundResource(this.selectedAnswer == 0 ? R.drawable.bg_question_choose_select : R.drawable.bg_question_choose_deselect);
        noText.setTextColor(getContext().getColor(this.selectedAnswer == 0 ? R.color.deactivate_selected_button_color : R.color.deactivate_unselected_button_color));
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Inflating with this view as parent attaches the Yes/No layout directly to it.
        this.binding = QuestionBoolBinding.inflate(LayoutInflater.from(getContext()), this);
        initViews();
    }

    @Override
    public final boolean validate() {
        int visibility = getBinding().contentLayout.getVisibility();
        boolean isValid = true;
        // A hidden question always passes; a visible one needs an answer.
        if (visibility == 0) {
            // The field starts at -1, so a fresh row fails until an answer is chosen.
            if (this.selectedAnswer <= -1) {
                isValid = false;
            }
            // The error label is shown only for a visible row and is hidden again once an answer
            // exists.
            ViewUtilsKt2.setVisibleOrInvisible(getBinding().textViewError, !isValid);
        }
        return isValid;
    }
}
