/*
 * Handles clicks on two PellaDex dialog actions, picked by which. A value of 0 sends CloseEvent to
 * the dialog's event listener, and any other value runs the reset path. Reset does anything only
 * while dialog.resetEnabled is true, and no event is sent when the dialog has no listener set.
 */
package app.ui.pelladex;

import android.view.View;

import be.evvaria.meridianbet.shared.ui.view.widget.pelladex.PellaDexDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogClickListener implements View.OnClickListener {
    public final int which;
    public final PellaDexDialog dialog;

    public DialogClickListener(PellaDexDialog dialog, int which) {
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (which) {
            case 0 -> {
                Function1<PellaDexEvent, Unit> eventKt = dialog.eventListener;
                if (eventKt != null) {
                    eventKt.invoke(CloseEvent.INSTANCE);
                }
            }
            default ->  {
                PellaDexDialog dialog = this.dialog;
                // The flag is cleared and the dialog refreshed before ResetEvent is sent, so
                // further taps send nothing until resetEnabled is set again.
                if (dialog.resetEnabled) {
                    dialog.resetEnabled = false;
                    dialog.refreshState();
                    Function1<PellaDexEvent, Unit> eventKt = this.dialog.eventListener;
                    if (eventKt != null) {
                        eventKt.invoke(ResetEvent.INSTANCE);
                    }
                }
            }
        }
    }
}
