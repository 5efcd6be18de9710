/*
 * Function0 action for ExclusionLimitsFragment, chosen by caseIndex. Index 0 restarts the hosting
 * BaseActivity. Any other index opens the self-exclusion questionnaire dialog, carrying the view
 * model's selected and pending periods. ExclusionClickListener builds index 1 as the confirm
 * action of its SelfExclusionDialog.
 */
package app.limits.ui;

import app.navigation.MainNavigator;
import app.ui.base.BaseActivity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ui.questionnaire.DeactivationFormDialogFragment;

public final class ExclusionAction implements Function0 {
    public final int caseIndex;
    public final ExclusionLimitsFragment fragment;

    public ExclusionAction(ExclusionLimitsFragment fragment, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // The cast assumes the host is a BaseActivity. A detached fragment gives null, and
                // the restart is then skipped.
                BaseActivity baseActivity = (BaseActivity) this.fragment.getActivity();
                if (baseActivity != null) {
                    baseActivity.restart();
                }
                return Unit.INSTANCE;
            default:
                ExclusionLimitsFragment exclusionLimitsFragment = this.fragment;
                MainNavigator mainNavigator = exclusionLimitsFragment.navigationController;
                if (mainNavigator == null) {
                    mainNavigator = null;
                }
                // Both periods are read when the action runs, not when it is built, so the dialog
                // gets whatever the view model holds at confirm time, null included.
                String selectedPeriod = exclusionLimitsFragment.getExclusionLimitsViewModel().selectedPeriod;
                String pendingPeriod = exclusionLimitsFragment.getExclusionLimitsViewModel().pendingPeriod;
                mainNavigator.getClass();
                // The periods go onto the new dialog's fields before show, so they are in place
                // when the dialog first builds its content.
                DeactivationFormDialogFragment deactivationFormDialogFragment = new DeactivationFormDialogFragment();
                deactivationFormDialogFragment.firstText = selectedPeriod;
                deactivationFormDialogFragment.secondText = pendingPeriod;
                deactivationFormDialogFragment.show(mainNavigator.fragmentManager, "FRAGMENT_SELF_EXCLUSION_QUESTIONARY");
                return Unit.INSTANCE;
        }
    }
}
