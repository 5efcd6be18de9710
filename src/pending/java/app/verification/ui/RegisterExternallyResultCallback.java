package app.verification.ui;

// Left out of src/main/java/app/verification/ui/RegisterExternallyResultCallback.java: its case 2 (open the
// provider's registration link), moved here unchanged (each block marked with its first-commit lines). It waits
// because it calls AppUtils.prepareUrl and DialogNavigator.openLink, which stand in no class of the tree (the
// built AppUtils has no prepareUrl); without it, action 2 falls to the default branch. It comes back into the
// class when those members join.

// first commit, line 11
import app.util2.AppUtils;

// first commit, lines 60-78
            case 2: {
                RegisterExternallyUI ui = (RegisterExternallyUI) o;
                ItsmeVerificationDialog dialog = this.dialog;
                dialog.showProgress(false);
                FragmentActivity activity = dialog.getActivity();
                if (activity != null) {
                    String url;
                    // A null response or URL falls back to an empty string before it is prepared.
                    if (ui == null || (url = ui.getUrl()) == null) {
                        url = "";
                    }
                    // Action 4 refreshes the account once the external flow reports it has
                    // finished.
                    DialogNavigator.openLink(activity, AppUtils.prepareUrl(url), true, new RegisterExternallyResultCallback(dialog, 4));
                }
                // The dialog closes whether or not a link was opened.
                dialog.dismiss();
                break;
            }
