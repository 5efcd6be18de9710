/*
 * Handles clicks for DeactivationDialogFragment: modes 0 and 1 both dismiss the dialog, and any
 * other mode acts as submit. Submit first requires every questionnaire answer to be valid;
 * otherwise a localized toast is shown. A valid form either starts an idtoken lookup through
 * AuthViewModel or sends the deactivation text and collected answers to
 * ContentViewModel.refreshContent. The lookup path runs when RegistrationState.isUnicoRegisterUi
 * and e_2.k are both true. The refresh path also swaps the submit button for a progress bar.
 */
package ui.questionnaire;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.session2.RegistrationState;
import app.ui.base.MainDialogFragment;
import app.ui.util.ViewUtilsKt2;
import app.viewmodel.AuthViewModel;
import app.viewmodel.ContentViewModel;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.question.QuestionnaireValue;
import be.evvaria.meridianbet.shared.ui.view.widget.questionary.QuestionnaireWidget;

import com.bumptech.glide.e_2;

import java.util.List;

public final class QuestionnaireClickListener implements View.OnClickListener {
    public final int mode;
    public final DeactivationDialogFragment fragment;

    public QuestionnaireClickListener(DeactivationDialogFragment deactivationDialogFragment, int mode) {
        this.mode = mode;
        this.fragment = deactivationDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.fragment.dismiss();
                break;
            case 1:
                this.fragment.dismiss();
                break;
            default:
                DeactivationDialogFragment deactivationDialogFragment = this.fragment;
                if (((QuestionnaireWidget) deactivationDialogFragment.binding.questionnaire).isAllValid()) {
                    // Both conditions must hold for the lookup path; if either is false the form
                    // is submitted through ContentViewModel instead.
                    if (RegistrationState.isUnicoRegisterUi() && e_2.k) {
                        ((AuthViewModel) deactivationDialogFragment.userViewModel.getValue()).requestLookup("idtoken");
                    } else {
                        List<QuestionnaireValue> values = ((QuestionnaireWidget) deactivationDialogFragment.binding.questionnaire).getValues();
                        ((ContentViewModel) deactivationDialogFragment.unicoViewModel.getValue()).refreshContent(((TextView) deactivationDialogFragment.binding.deactivationText).getText().toString(), values);
                        Button submitButton = (Button) deactivationDialogFragment.binding.submitButton;
                        // The button becomes invisible rather than gone, so it keeps its layout
                        // space and cannot be clicked again while the progress bar is shown.
                        ViewUtilsKt2.setVisibleOrInvisible(submitButton, false);
                        ProgressBar progressBar = (ProgressBar) deactivationDialogFragment.binding.progressBar;
                        ViewUtilsKt2.setVisibleOrGone(progressBar, true);
                    }
                } else {
                    // An invalid form leaves the dialog open, with only a toast.
                    MainDialogFragment.showToastDialog(deactivationDialogFragment, deactivationDialogFragment.getLocalizedString(R.string.label_deactivate_form_is_not_ok), true, null, 12);
                }
                break;
        }
    }
}
