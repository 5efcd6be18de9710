/*
 * A MatchDetailsHolder that stores an int position given at construction. Its bind reads that
 * value and changes no view.
 */
package app.betting.actions;

import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.MatchDetailsUI;

public final class MultibetRowHolder extends MatchDetailsHolder {
    /**
     * Fixed at construction. It does not follow the holder if RecyclerView later binds it at
     * another adapter position.
     */
    public final int position;

    private final void bindFooter(MatchDetailsUI matchDetailsUI, MatchDetailsUI matchDetailsUI2, MatchDetailsUI matchDetailsUI3) {
    }

    private final void bindHeader(MatchDetailsUI matchDetailsUI, MatchDetailsUI matchDetailsUI2, MatchDetailsUI matchDetailsUI3) {
    }


    public MultibetRowHolder(ViewBinding viewBinding, int position) {
        super(viewBinding);
        this.position = position;
    }

    @Override // app.betting.actions.MatchDetailsHolder
    public final void bind(MatchDetailsUI matchDetailsUI, MatchDetailsUI matchDetailsUI2, MatchDetailsUI matchDetailsUI3) {
        int position = this.position;
    }
}
