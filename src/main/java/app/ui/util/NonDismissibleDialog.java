package app.ui.util;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog that cannot be dismissed by pressing the back button.
 */
public final class NonDismissibleDialog extends Dialog {

    /**
     * Empty on purpose so the back key never closes the dialog; it can still be dismissed from
     * code.
     */
    @Override
    public final void onBackPressed() {}

    /**
     * The theme resource id is passed straight to Dialog.
     */
    public NonDismissibleDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
