/*
 * Click handler shared by the buttons of ExclusionLimitsFragment, with caseIndex choosing the
 * action. Indexes 0 and 1 close the dialog, 2 clears both exclusion widgets and the view model's
 * periods, 3 saves the chosen exclusion, and any other index opens the deactivation questionnaire.
 * Saving reads AppConfigHolder.initialConfiguration to choose between sending the request at once
 * and first asking for confirmation in a SelfExclusionDialog, whose confirm step is
 * ExclusionAction index 1.
 */
package app.limits.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import app.dialog4.SelfExclusionDialog;


import app.navigation.MainNavigator;
import app.ui.binding.SelfExclusionLimitsBinding;
import app.ui.util.ViewUtilsKt2;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;
import be.evvaria.meridianbet.shared.ui.view.widget.limit.ChooseExclusionWidget;

import config.AppConfigHolder;

import app.viewmodel.LimitAvailabilityViewModel;

import ui.questionnaire.DeactivationDialogFragment;

public final class ExclusionClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final ExclusionLimitsFragment fragment;

    public ExclusionClickListener(ExclusionLimitsFragment fragment, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ExclusionLimitsFragment exclusionLimitsFragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                exclusionLimitsFragment.dismiss();
                return;
            case 1:
                exclusionLimitsFragment.dismiss();
                return;
            case 2:
                // Resets the widgets and the view model together. Clearing only the widgets would
                // leave periods behind that case 3 would still save.
                SelfExclusionLimitsBinding exclusionBinding = exclusionLimitsFragment.binding;
                ((ChooseExclusionWidget) exclusionBinding.selfExclusionWidget).resetSelection();
                ((ChooseExclusionWidget) exclusionBinding.timeOutWidget).resetSelection();
                LimitAvailabilityViewModel exclusionLimitsViewModel = exclusionLimitsFragment.getExclusionLimitsViewModel();
                // With both periods null, case 3 treats the screen as having nothing to save.
                exclusionLimitsViewModel.selectedPeriod = null;
                exclusionLimitsViewModel.pendingPeriod = null;
                ((Button) exclusionBinding.saveButton).setEnabled(false);
                ((Button) exclusionBinding.clearAllButton).setEnabled(false);
                return;
            case 3:
                LimitAvailabilityViewModel exclusionLimitsViewModel2 = exclusionLimitsFragment.getExclusionLimitsViewModel();
                // A click with no period chosen does nothing. One non-null period is enough to go
                // on; for example, a null selectedPeriod with a pendingPeriod set still proceeds.
                if (exclusionLimitsViewModel2.pendingPeriod == null && exclusionLimitsViewModel2.selectedPeriod == null) {
                    return;
                }
                exclusionLimitsFragment.getExclusionLimitsViewModel().getClass();
                InitialConfigurationModel initialConfigurationModel = AppConfigHolder.initialConfiguration;
                // A null configuration counts as the old design, so the request is sent straight
                // away without a confirmation dialog.
                if (!(initialConfigurationModel != null ? initialConfigurationModel.getSelfExclusionNewDesign() : false)) {
                    SelfExclusionLimitsBinding exclusionBinding2 = exclusionLimitsFragment.binding;
                    // Hides the save button and shows the progress bar before the request starts,
                    // so the button cannot be tapped again while it runs.
                    ViewUtilsKt2.setVisibleOrInvisible((Button) exclusionBinding2.saveButton, false);
                    ViewUtilsKt2.setVisibleOrInvisible((ProgressBar) exclusionBinding2.progressBar, true);
                    LimitAvailabilityViewModel exclusionLimitsViewModel3 = exclusionLimitsFragment.getExclusionLimitsViewModel();
                    exclusionLimitsViewModel3.getClass();
                    // The request runs on IO within viewModelScope.
                    exclusionLimitsViewModel3.setSelfExclusion();
                    return;
                }
                // New design: ask first. With no attached activity there is no fragment manager to
                // show the dialog on, so the click is dropped.
                FragmentActivity activity = exclusionLimitsFragment.getActivity();
                if (activity != null) {
                    String localizedString = exclusionLimitsFragment.getLocalizedString(R.string.se_dialog_header);
                    String localizedString2 = exclusionLimitsFragment.getLocalizedString(R.string.se_dialog_ask_title);
                    String localizedString3 = exclusionLimitsFragment.getLocalizedString(R.string.se_dialog_ask_desc);
                    ExclusionAction exclusionAction = new ExclusionAction(exclusionLimitsFragment, 1);
                    SelfExclusionDialog selfExclusionDialog = new SelfExclusionDialog();
                    selfExclusionDialog.header = localizedString;
                    selfExclusionDialog.message = localizedString3;
                    selfExclusionDialog.title = localizedString2;
                    // Non-cancelable, so back or an outside tap cannot close it; the user must
                    // answer in the dialog.
                    selfExclusionDialog.setCancelable(false);
                    // Confirming runs ExclusionAction index 1, which opens the self-exclusion
                    // questionnaire with the periods held at that moment.
                    selfExclusionDialog.onConfirm = exclusionAction;
                    selfExclusionDialog.show(activity.getSupportFragmentManager(), "ARE_YOU_SURE_SELF_EXCLUSION_DIALOG");
                    return;
                }
                return;
            default:
                MainNavigator mainNavigator = exclusionLimitsFragment.navigationController;
                if (mainNavigator == null) {
                    mainNavigator = null;
                }
                mainNavigator.getClass();
                // Opens the general deactivation questionnaire, which, unlike the self-exclusion
                // form, is given no periods.
                new DeactivationDialogFragment().show(mainNavigator.fragmentManager, "FRAGMENT_QUESTIONARY");
                return;
        }
    }
}
