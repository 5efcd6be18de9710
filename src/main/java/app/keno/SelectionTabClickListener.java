/*
 * Toggles a keno number or game choice on KenoFragment when its tab is clicked. Kind 0 uses
 * selectedNumbers, the viewBackground row binding and the NUMBER_SELECTION key; any other kind
 * uses selectedGames, viewHeader and GAME_SELECTION.
 */
package app.keno;

import android.view.View;

import app.ui.binding.EventRowBinding2;

public final class SelectionTabClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final KenoFragment kenoFragment;

    public SelectionTabClickListener(KenoFragment kenoFragment, int position, int kind) {
        this.kind = kind;
        this.kenoFragment = kenoFragment;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // position is zero-based, so the toggled value is one higher: position 0 toggles
                // 1.
                this.kenoFragment.onSelectionToggled(this.position + 1, this.kenoFragment.selectedNumbers, (EventRowBinding2)this.kenoFragment.binding.viewBackground, "NUMBER_SELECTION");
                break;
            }
            default: {
                this.kenoFragment.onSelectionToggled(this.position + 1, this.kenoFragment.selectedGames, (EventRowBinding2)this.kenoFragment.binding.viewHeader, "GAME_SELECTION");
            }
        }
    }
}
