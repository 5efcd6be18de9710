package binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for widget_read_all_notifications_button (the notifications' "mark all as read" button);
 * NotificationReadAllButton checks the button and builds it from the layout's root.
 */
public final class MoleculeReadAllNotificationBtnBinding implements ViewBinding {
    public final ConstraintLayout root;

    public MoleculeReadAllNotificationBtnBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
