/*
 * Queues and shows one of a fixed set of dialogs on a BaseActivity. enqueueDialog checks each
 * request against DialogKeys.allowedDialogKeys and records the first accepted type in
 * currentDialog. It adds every accepted request to pendingDialogs. showDialog maps a type to a
 * dialog fragment and shows it through the host's support fragment manager. Both methods do
 * nothing while an InAppUpdateActivity is current.
 */
package app.ui.util;

import be.evvaria.meridianbet.core.modelui.LifetimeNetProfitUI;
import be.evvaria.meridianbet.shared.ui.view.update.InAppUpdateActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import app.ui.base.BaseActivity;
import app.limit2.SetLimitIntroDialog;
import app.dialog3.NetBalanceDialog;
import verification.AccountVerificationDialog;

public final class DialogManager {
    public final BaseActivity dialogHost;
    /**
     * Type of the dialog being shown; while this is non-null, new requests are only queued.
     */
    public String currentDialog;
    public final ArrayList<DialogHandlerObject> pendingDialogs;

    public DialogManager(BaseActivity dialogHost) {
        this.dialogHost = dialogHost;
        this.pendingDialogs = new ArrayList<>();
    }

    /**
     * The request is ignored while the in-app update screen is showing or when the type is not one of
     * DialogKeys.allowedDialogKeys.
     */
    public final void enqueueDialog(String type, HashMap fields) {
        // Proceed only when no update activity is held or its weak reference has been cleared.
        WeakReference weakReference = InAppUpdateActivity.Companion.getCurrentActivity();
        if (weakReference == null || weakReference.get() == null) {
            if (!DialogKeys.allowedDialogKeys.contains(type)) {
                return;
            }
            // Example: with currentDialog null, enqueueDialog("DIALOG_LIMITS", f) sets
            // currentDialog, appends the request and shows it at once. A following
            // "DIALOG_NET_BALANCE" request is only appended.
            if (this.currentDialog == null) {
                this.currentDialog = type;
                this.pendingDialogs.add(new DialogHandlerObject(type, fields));
                this.showDialog(new DialogHandlerObject(type, fields));
            } else {
                this.pendingDialogs.add(new DialogHandlerObject(type, fields));
            }

        }
    }

    public final void showDialog(DialogHandlerObject data) {
        WeakReference weakReference = InAppUpdateActivity.Companion.getCurrentActivity();
        if (weakReference == null || weakReference.get() == null) {
            String type = data.getEnum();
            // The switch on hashCode narrows the case, and the equals check inside each case rules
            // out a different string with the same hash.
            switch (type.hashCode()) {
                case -1741706513:
                    if (type.equals("DIALOG_LIMITS")) {
                        new SetLimitIntroDialog().show(this.dialogHost.getSupportFragmentManager(), "SetLimitDialog");
                    }
                    break;
                case -1201508402:
                    // no dialog is shown for the fingerprint type
                    type.equals("DIALOG_FINGER_PRINT");
                    break;
                case 374902840:
                    if (type.equals("DIALOG_VERIFICATION_USER")) {
                        new AccountVerificationDialog().show(this.dialogHost.getSupportFragmentManager(), "AccountVerificationDialog");
                    }
                    break;
                case 1579394435:
                    if (type.equals("DIALOG_NET_BALANCE")) {
                        NetBalanceDialog netBalanceDialog = new NetBalanceDialog();
                        // The profile comes from the request's custom parameters under
                        // DIALOG_NET_BALANCE_MODEL and is cast to LifetimeNetProfitUI.
                        netBalanceDialog.setProfile((LifetimeNetProfitUI) data.getCustomParams().get("DIALOG_NET_BALANCE_MODEL"));
                        netBalanceDialog.show(this.dialogHost.getSupportFragmentManager(), "CUSTOM_TOAST_DIALOG");
                    }
                    break;
                // Any other type shows nothing.
                default:
                    break;
            }

        }
    }
}
