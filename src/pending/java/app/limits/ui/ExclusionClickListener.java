package app.limits.ui;

// Left out of src/main/java/app/limits/ui/ExclusionClickListener.java: the first commit's blocks that the built class
// does not hold, moved here unchanged (each marked with its first-commit lines). They wait because they open the
// self-exclusion questionnaire (SelfExclusionDialog, whose confirm runs ExclusionAction's DeactivationFormDialogFragment),
// which is not joined (the limits issue, 79). Until then the new design's save does nothing; the deactivate button's
// block is back in the class. They come back into the class when that questionnaire joins.

// first commit, line 7
import androidx.fragment.app.FragmentActivity;

// first commit, line 10
import app.dialog4.SelfExclusionDialog;

// first commit, line 15
import be.evvaria.meridianbet.common.R;

// first commit, lines 93-111
                FragmentActivity activity = exclusionLimitsFragment.getActivity();
                // When detached, no dialog is shown and the click is dropped.
                if (activity != null) {
                    String localizedString = exclusionLimitsFragment.getLocalizedString(R.string.se_dialog_header);
                    String localizedString2 = exclusionLimitsFragment.getLocalizedString(R.string.se_dialog_ask_title);
                    String localizedString3 = exclusionLimitsFragment.getLocalizedString(R.string.se_dialog_ask_desc);
                    ExclusionAction exclusionAction = new ExclusionAction(exclusionLimitsFragment, 1);
                    SelfExclusionDialog selfExclusionDialog = new SelfExclusionDialog();
                    selfExclusionDialog.header = localizedString;
                    selfExclusionDialog.message = localizedString2;
                    selfExclusionDialog.title = localizedString3;
                    // Not cancelable, so the user must choose explicitly; confirming runs
                    // ExclusionAction case 1.
                    selfExclusionDialog.cancelable = false;
                    selfExclusionDialog.onConfirm = exclusionAction;
                    // This tag names the dialog in the fragment manager.
                    selfExclusionDialog.show(activity.getSupportFragmentManager(), "ARE_YOU_SURE_SELF_EXCLUSION_DIALOG");
                    return;
                }
