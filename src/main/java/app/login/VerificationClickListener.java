/*
 * Routes the OTP dialog's button clicks through one listener type chosen by clickKind: 0 closes
 * the dialog, 1 asks the view model for a new one-time code for the stored username and launches a
 * LogoutCleanupBlock on the fragment's lifecycle scope, and any other value copies the clipboard's
 * first text item into the code widget.
 */
package app.login;

import app.functions.LogoutCleanupBlock;
import app.viewmodel.AccountViewModel;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import be.evvaria.meridianbet.shared.ui.view.widget.login.VerificationLoginWidget;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

// Click handlers of OtpLoginDialogFragment: close, resend code, paste code from the clipboard.
public final class VerificationClickListener implements View.OnClickListener {
    public final int clickKind;
    public final OtpLoginDialogFragment owner;

    public VerificationClickListener(OtpLoginDialogFragment otpLoginDialogFragment, int i) {
        this.clickKind = i;
        this.owner = otpLoginDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.clickKind;
        OtpLoginDialogFragment otpLoginDialogFragment = this.owner;
        switch (i) {
            case 0:
                otpLoginDialogFragment.dismiss();
                return;
            case 1:
                otpLoginDialogFragment.setResendEnabled(false);
                AccountViewModel accountViewModel = otpLoginDialogFragment.getViewModel2();
                String username = otpLoginDialogFragment.username;
                accountViewModel.requestOtp(username);
                // The block is tied to the fragment's lifecycle scope, so it is cancelled when
                // that lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(otpLoginDialogFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogoutCleanupBlock(otpLoginDialogFragment, null, 3));
                return;
            default:
                try {
                    Context context = otpLoginDialogFragment.getContext();
                    CharSequence clipText = null;
                    // Without a context there is no clipboard manager, and clipText stays null.
                    ClipboardManager clipboardManager = (ClipboardManager) (context != null ? context.getSystemService("clipboard") : null);
                    VerificationLoginWidget verificationLoginWidget = (VerificationLoginWidget) otpLoginDialogFragment.binding.headerMessage;
                    if (clipboardManager != null) {
                        ClipData primaryClip = clipboardManager.getPrimaryClip();
                        if (primaryClip != null) {
                            // Only the first item of the primary clip is read, and a clip item
                            // without text leaves clipText null.
                            ClipData.Item itemAt = primaryClip.getItemAt(0);
                            if (itemAt != null) {
                                clipText = itemAt.getText();
                            }
                        }
                    }
                    verificationLoginWidget.setText(String.valueOf(clipText));
                    return;
                } catch (Exception ignored) {
                    return;
                }
        }
    }
}
