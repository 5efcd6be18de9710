package app.stream.ticket;

import androidx.activity.result.ActivityResultCallback;

import be.evvaria.meridianbet.shared.ui.view.update.InAppUpdateActivity;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

// Left out (R8 merged them in from other code): the CameraX, eID, event-store, insets, input-content, MarketingCloud and
// Play-services roles, kind 13 (BankAccountsFragment.onDocumentPicked does its job), and kind 14 and the permission
// default (RegistrationViewModel, getid).
/**
 * One callback object serving many interfaces: {@link #kind} selects the behaviour and
 * {@link #target} is the object the callback works on.
 */
public final class FlowMapper implements ActivityResultCallback<Map<String, Boolean>> {

    /**
     * Each kind is valid only with a matching target type, and a mismatch ends in a
     * ClassCastException.
     */
    public final int kind;

    public final Object target;

    public FlowMapper(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(final Map<String, Boolean> input) {
        switch (kind) {
        case 11: {
            final InAppUpdateActivity activity = (InAppUpdateActivity) target;
            final Map map = (Map) input;
            Iterable values = (Iterable) map.values();
            // An empty map or all-true values start the download; any false value enables
            // the buttons instead.
            if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
                Iterator iterator = values.iterator();
                do {
                    if (!iterator.hasNext()) {
                        activity.startApkDownload();
                        return;
                    }
                } while ((Boolean) iterator.next());
                activity.setButtonsEnabled(true);
                return;
            }
            activity.startApkDownload();
            return;
        }
        }
    }

}
