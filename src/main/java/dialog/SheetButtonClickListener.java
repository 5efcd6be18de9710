/*
 * Button handler for TermsAndConditionsDialog: tag 0 confirms, tag 1 cancels, and any other tag
 * reports a link click carrying the localized learn-more link string.
 */
package dialog;

import android.view.View;

import be.evvaria.meridianbet.common.R;

import kotlin.jvm.functions.Function1;

public final class SheetButtonClickListener implements View.OnClickListener {

    public final int viewType;
    public final TermsAndConditionsDialog dialog;

    public SheetButtonClickListener(TermsAndConditionsDialog termsAndConditionsDialog, int viewType) {
        this.viewType = viewType;
        this.dialog = termsAndConditionsDialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.viewType) {
            case 0:
                // accepted is set before the listener sees the confirm event, and the dialog is
                // dismissed after it.
                this.dialog.accepted = true;
                Function1 function = this.dialog.listener;
                if (function != null) {
                    function.invoke(ConfirmEvent.INSTANCE);
                }
                this.dialog.dismiss();
                break;
            case 1:
                Function1 function2 = this.dialog.listener;
                if (function2 != null) {
                    function2.invoke(CancelEvent.INSTANCE);
                }
                // On cancel the listener runs first, then accepted is set to true as well before
                // the dismiss.
                this.dialog.accepted = true;
                this.dialog.dismiss();
                break;
            default:
                Function1 function3 = this.dialog.listener;
                if (function3 != null) {
                    // A link click keeps the dialog open; with no listener set it does nothing.
                    function3.invoke(new OnLinkClicked(this.dialog.getLocalizedString(R.string.general_responsible_gaming_learn_more_link)));
                }
                break;
        }
    }
}
