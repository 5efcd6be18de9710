/*
 * Click handler for a NotificationsDialogFragment button. Kind 0 dismisses the dialog, and any
 * other kind sends the empty action to the fragment's handleEvent.
 */
package notifications.ui;

import android.view.View;

import app.notifications.EmptyAction;

public final class DialogButtonListener implements View.OnClickListener {
    public final int kind;
    public final NotificationsDialogFragment fragment;

    public DialogButtonListener(NotificationsDialogFragment notificationsDialogFragment, int i) {
        this.kind = i;
        this.fragment = notificationsDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.dismiss();
                return;
            default:
                // The same shared EmptyAction instance is passed on every such click.
                this.fragment.handleEvent(EmptyAction.instance);
                return;
        }
    }
}
