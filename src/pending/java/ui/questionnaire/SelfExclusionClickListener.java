/*
 * Handles clicks for DeactivationFormDialogFragment: modes 0 and 1 dismiss the dialog, and any
 * other mode validates the questionnaire. A valid form is not submitted here. Instead, a
 * SelfExclusionDialog asks for final confirmation, and its onConfirm is SelfExclusionSubmitAction
 * mode 0, which sends the answers. An invalid form gets a localized toast and the dialog stays
 * open.
 */
package ui.questionnaire;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.dialog4.SelfExclusionDialog;
import app.ui.base.MainDialogFragment;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.shared.ui.view.widget.questionary.QuestionnaireWidget;

public final class SelfExclusionClickListener implements View.OnClickListener {
    public final int mode;
    public final DeactivationFormDialogFragment fragment;

    public SelfExclusionClickListener(DeactivationFormDialogFragment deactivationFormDialogFragment, int mode) {
        this.mode = mode;
        this.fragment = deactivationFormDialogFragment;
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
                DeactivationFormDialogFragment deactivationFormDialogFragment = this.fragment;
                if (((QuestionnaireWidget) deactivationFormDialogFragment.binding.questionnaire).isAllValid()) {
                    FragmentActivity activity = deactivationFormDialogFragment.getActivity();
                    // With no attached activity there is no fragment manager to host the
                    // confirmation, so the click does nothing.
                    if (activity != null) {
                        String localizedString = deactivationFormDialogFragment.getLocalizedString(R.string.se_dialog_header);
                        String localizedString2 = deactivationFormDialogFragment.getLocalizedString(R.string.se_dialog_final_decision_title);
                        String localizedString3 = deactivationFormDialogFragment.getLocalizedString(R.string.se_dialog_final_decision_desc);
                        // Mode 0 of the submit action runs only when the user confirms the dialog
                        // built below.
                        SelfExclusionSubmitAction selfExclusionSubmitAction = new SelfExclusionSubmitAction(deactivationFormDialogFragment, 0);
                        SelfExclusionDialog selfExclusionDialog = new SelfExclusionDialog();
                        selfExclusionDialog.header = localizedString;
                        // The description string becomes the message and the final-decision title
                        // becomes the title; the header is set separately.
                        selfExclusionDialog.message = localizedString3;
                        selfExclusionDialog.title = localizedString2;
                        selfExclusionDialog.isDangerous = true;
                        selfExclusionDialog.onConfirm = selfExclusionSubmitAction;
                        // The confirmation is shown in the activity's fragment manager rather than
                        // this dialog's child manager.
                        selfExclusionDialog.show(activity.getSupportFragmentManager(), "ARE_YOU_SURE_SELF_EXCLUSION_DIALOG");
                    }
                } else {
                    MainDialogFragment.showToastDialog(deactivationFormDialogFragment, deactivationFormDialogFragment.getLocalizedString(R.string.label_deactivate_form_is_not_ok), true, null, 12);
                }
                break;
        }
    }
}
