/*
 * Callback for a WebDialogFragment that handles two outcomes, chosen by caseIndex. Index 0
 * receives Unit and shows the verified-success toast; any other index receives a FormErrorBase and
 * shows it. Both paths dismiss the dialog before showing their result.
 */
package app.itsme;

import app.core.model.FormErrorBase;
import app.ui.base.MainDialogFragment;

import be.evvaria.meridianbet.common.R;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ItsmeCallbacks implements Function1 {
    public final int caseIndex;
    public final WebDialogFragment fragment;

    public ItsmeCallbacks(WebDialogFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        WebDialogFragment webDialogFragment = this.fragment;
        // Only 0 is the success path; every other index, including negative ones, falls to the
        // error branch.
        switch (this.caseIndex) {
            case 0:
                Unit unit = (Unit) obj;
                webDialogFragment.dismiss();
                webDialogFragment.showToastDialog(webDialogFragment.getLocalizedString(R.string.itsme_successfully_verified), false, null);
                return Unit.INSTANCE;
            default:
                // Anything other than a FormErrorBase passed on the error path fails this cast
                // with ClassCastException.
                FormErrorBase formError = (FormErrorBase) obj;
                webDialogFragment.dismiss();
                webDialogFragment.displayError(formError);
                return Unit.INSTANCE;
        }
    }
}
