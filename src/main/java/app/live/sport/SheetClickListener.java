/*
 * Handles clicks on ObreVoDialog buttons by kind. Kind 0 only dismisses the sheet. Kind 1 sends 1
 * to the sheet's listBinding callback and then dismisses. Any other kind sends the filter
 * adapter's selectedId and then dismisses.
 */
package app.live.sport;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.account4.FragmentCallback;

import obrevo.LiveSportFilterAdapter;

public final class SheetClickListener implements View.OnClickListener {
    public final int kind;
    public final ObreVoDialog sheet;

    public SheetClickListener(ObreVoDialog obreVoDialog, int kind) {
        this.kind = kind;
        this.sheet = obreVoDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LiveSportFilterAdapter liveSportFilterAdapter;
        switch (this.kind) {
            case 0:
                this.sheet.dismiss();
                return;
            case 1:
                ObreVoDialog obreVoDialog = this.sheet;
                FragmentCallback fragmentCallback = obreVoDialog.listBinding;
                // The callback is optional. Without it, the sheet still dismisses.
                if (fragmentCallback != null) {
                    fragmentCallback.invoke(1);
                }
                obreVoDialog.dismiss();
                return;
            default:
                ObreVoDialog dialog = this.sheet;
                FragmentCallback callback = dialog.listBinding;
                if (callback != null) {
                    RecyclerView.Adapter adapter = ((RecyclerView) dialog.dialogBinding.progressBar).getAdapter();
                    if (adapter instanceof LiveSportFilterAdapter) {
                        liveSportFilterAdapter = (LiveSportFilterAdapter) adapter;
                    } else {
                        liveSportFilterAdapter = null;
                    }
                    // Defaults to 1 when the list has no adapter or an adapter of another type.
                    // For example, a null adapter fails the instanceof check, so 1 is sent.
                    int selectedId = 1;
                    if (liveSportFilterAdapter != null) {
                        selectedId = liveSportFilterAdapter.selectedId;
                    }
                    callback.invoke(Integer.valueOf(selectedId));
                }
                dialog.dismiss();
                return;
        }
    }
}
