/*
 * Click handler for the referral screen that either copies a text to the clipboard or shares it
 * through the system chooser. The constructor used fixes the mode, and only parameter order tells
 * them apart: (text, fragment) copies and (fragment, text) shares. Copying also shows the
 * fragment's copied label in place of its copy label.
 */
package app.ui.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.format.NameResolver;
import app.ui.util.ViewUtilsKt2;

public final class CopyOrShareClickListener implements View.OnClickListener {

    public final ReferralFragment fragment;
    // 0 copies the text to the clipboard, any other value shares it
    public final int mode;
    public final String text;

    public CopyOrShareClickListener(final String text, final ReferralFragment fragment) {
        this.mode = 0;
        this.text = text;
        this.fragment = fragment;
    }

    public CopyOrShareClickListener(final ReferralFragment fragment, final String text) {
        this.mode = 1;
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public void onClick(final View view) {
        int mode = this.mode;
        final String text = this.text;
        final ReferralFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                // getContext can return null after detach, and then no clipboard is set; any
                // exception from building the clip or showing the toast is swallowed, so the label
                // swap below still runs.
                final Context context = fragment.getContext();
                try {
                    ClipboardManager clipboard = null;
                    if (context != null) {
                        Object service = context.getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard = (ClipboardManager) service;
                    }
                    ClipData clip = ClipData.newPlainText("", (CharSequence) text);
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(clip);
                    }
                    Toast.makeText(context, (CharSequence) NameResolver.resolveAlias("content_copied"), 1).show();
                } catch (Exception exception) {
                }
                ViewUtilsKt2.setVisibleOrGone((TextView) fragment.binding.copiedLabel, true);
                ((TextView) fragment.binding.copyLabel).setVisibility(8);
                break;

            default:
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so sharing needs an attached fragment.
                final Context context2 = fragment.requireContext();
                final Intent shareIntent = new Intent();
                // A plain-text send intent is wrapped in a chooser, so the user picks the target
                // app each time.
                shareIntent.setAction("android.intent.action.SEND");
                shareIntent.putExtra("android.intent.extra.TEXT", text);
                shareIntent.setType("text/plain");
                context2.startActivity(Intent.createChooser(shareIntent, (CharSequence) "Share via"));
                break;
        }
    }
}
