/*
 * Handles clicks for a CryptoDepositDetailsFragment, with the action code fixed when the listener
 * is built. Codes 0 and 1 copy the fragment's pending text to the system clipboard and show a
 * toast. Any other code dismisses the dialog.
 */
package app.belberio;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.format.NameResolver;

public final class CopyAddressClickListener implements View.OnClickListener {

    // Selects which click action this instance runs.
    public final int action;

    public final CryptoDepositDetailsFragment fragment;

    public CopyAddressClickListener(CryptoDepositDetailsFragment cryptoDepositDetailsFragment, int action) {
        this.action = action;
        this.fragment = cryptoDepositDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str;
        CryptoDepositDetailsFragment cryptoDepositDetailsFragment = this.fragment;
        switch (this.action) {
            case 0:
                // String.valueOf turns a null pending text into the four-character text "null",
                // and that text is what gets copied.
                str = String.valueOf(cryptoDepositDetailsFragment.getPendingText());
                Context context2 = cryptoDepositDetailsFragment.getContext();
                try {
                    // A null context leaves the manager null, so no clip is set, but the toast
                    // call below still runs with that context.
                    ClipboardManager clipboardManager = (ClipboardManager) (context2 != null ? context2.getSystemService("clipboard") : null);
                    // The clip label is empty; only the text is placed on the clipboard.
                    ClipData newPlainText = ClipData.newPlainText("", str);
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(newPlainText);
                    }
                    // The toast text is looked up through NameResolver by its alias key and uses
                    // the long display length.
                    Toast.makeText(context2, NameResolver.resolveAlias("content_copied"), Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 1:
                // Code 1 runs the same copy and toast steps as code 0.
                str = String.valueOf(cryptoDepositDetailsFragment.getPendingText());
                Context context3 = cryptoDepositDetailsFragment.getContext();
                try {
                    ClipboardManager clipboardManager2 = (ClipboardManager) (context3 != null ? context3.getSystemService("clipboard") : null);
                    ClipData newPlainText2 = ClipData.newPlainText("", str);
                    if (clipboardManager2 != null) {
                        clipboardManager2.setPrimaryClip(newPlainText2);
                    }
                    Toast.makeText(context3, NameResolver.resolveAlias("content_copied"), Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception unused2) {
                    return;
                }
            default:
                // Any code other than 0 or 1 only closes the dialog.
                cryptoDepositDetailsFragment.dismiss();
                return;
        }
    }
}
