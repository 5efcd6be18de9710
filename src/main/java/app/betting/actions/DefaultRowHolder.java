package app.betting.actions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.binding.QuestionnaireRowBinding;
import app.ui.util.ViewUtilsKt2;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.GameHeaderUI;
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI;

import java.util.List;

/**
 * Header row of one game in the selection list (SelectionAdapter view type 1, row_game_header):
 * the game name, the collapse arrow, the favourites pin and the early payout note. A click on the
 * row collapses or expands the game's selection rows.
 */
public final class DefaultRowHolder extends MatchDetailsHolder {
    public final SelectionAdapter owner;
    public final QuestionnaireRowBinding headerBinding;

    public DefaultRowHolder(SelectionAdapter owner, QuestionnaireRowBinding binding) {
        super(binding);
        this.owner = owner;
        this.headerBinding = binding;
    }

    @Override
    public void bind(MatchDetailsUI previous, MatchDetailsUI item, MatchDetailsUI next) {
        if (!(item instanceof GameHeaderUI)) {
            return;
        }
        GameHeaderUI header = (GameHeaderUI) item;
        // expandedIds holds the collapsed ids of the games the user closed, as SelectionBinder
        // reads it.
        boolean expanded = !this.owner.expandedIds.contains(header.getCollapsedId());
        ((TextView) this.headerBinding.deactivationMessage).setText(header.getGameName());
        ((ImageView) this.headerBinding.header).setImageResource(expanded ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
        ImageView pin = (ImageView) this.headerBinding.submitButton;
        pin.setImageResource(header.getFavorite() ? R.drawable.ic_favorite_on : R.drawable.ic_favorite_event_off);
        pin.setOnClickListener(new ClickActionListener(1, this.owner, header));
        ViewUtilsKt2.setVisibleOrGone((View) this.headerBinding.cancelButton, header.getHasEarlyPayout() && expanded);
        this.itemView.setOnClickListener(v -> toggle(header));
    }

    /** Flips the game between collapsed and expanded and redraws the rows of that game. */
    private void toggle(GameHeaderUI header) {
        String collapsedId = header.getCollapsedId();
        if (!this.owner.expandedIds.remove(collapsedId)) {
            this.owner.expandedIds.add(collapsedId);
        }
        List positions = (List) this.owner.indexByGroupId.get(collapsedId);
        if (positions == null) {
            this.owner.notifyDataSetChanged();
            return;
        }
        for (Object position : positions) {
            this.owner.notifyItemChanged((Integer) position);
        }
    }
}
