/*
 * A dialog that sends the system back press to the fragment that owns it. The action code given at
 * construction picks the path: 0 closes a MainDialogFragment sheet through dismissSheet, and any
 * other code dismisses a SecondaryDialogFragment.
 */
package app.ui.base;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.DialogFragment;

public final class BackPressDialog extends Dialog {
    public final DialogFragment fragment;
    public final int action;

    public BackPressDialog(DialogFragment fragment, Context context, int themeResId, int action) {
        super(context, themeResId);
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.app.Dialog
    public final void onBackPressed() {
        // super.onBackPressed is never called, so the dialog is never cancelled by default; it
        // closes only through the fragment.
        switch (this.action) {
            case 0:
                MainDialogFragment mainDialogFragment = (MainDialogFragment) this.fragment;
                mainDialogFragment.dismissSheet();
                return;
            default:
                SecondaryDialogFragment secondaryDialogFragment = (SecondaryDialogFragment) this.fragment;
                secondaryDialogFragment.dismiss();
                return;
        }
    }
}
