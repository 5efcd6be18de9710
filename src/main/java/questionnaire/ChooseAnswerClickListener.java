/*
 * Sets a QuestionChooseView's answer from a click: kind 0 stores 0 and any other kind stores 1.
 * The view then restyles its buttons and re-runs validate, which hides the required-field error
 * when the row is visible.
 */
package questionnaire;

import android.view.View;

public final class ChooseAnswerClickListener implements View.OnClickListener {
    /**
     * QuestionChooseView wires 0 to its No label and 1 to its Yes label.
     */
    public final int kind;
    public final QuestionChooseView view;

    public ChooseAnswerClickListener(QuestionChooseView view, int value) {
        this.kind = value;
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QuestionChooseView questionChooseView = this.view;
        switch (this.kind) {
            case 0:
                questionChooseView.selectedAnswer = 0;
                questionChooseView.updateButtonStyles();
                questionChooseView.validate();
                return;
            default:
                questionChooseView.selectedAnswer = 1;
                questionChooseView.updateButtonStyles();
                questionChooseView.validate();
                return;
        }
    }
}
