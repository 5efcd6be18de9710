/*
 * Renders each ticket game in a RecyclerView as three text views: the game name, a separator and
 * the selection name, each coloured by bet status. onCreateViewHolder finds the three views and
 * stores them in a DialogShowUrlBinding whose field names do not match their contents.
 * onBindViewHolder reads them back through those fields. The darkMode flag, reached through the
 * holder's adapter reference, changes only the selection colour for confirmed and unmatched
 * statuses.
 */
package jalvedor.ticket2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

import app.braratro.ItemDiffCallback;
import app.constants.BetStatusConstants;
import app.header.databinding.DialogShowUrlBinding;
import app.ui.util.ViewUtilsKt2;
import app.ui.util.ViewInflater;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.TicketGameNameModelUI;

public final class TicketGameNameAdapter extends ListAdapter<TicketGameNameModelUI, TicketGameNameViewHolder> {
    /**
     * A single static callback is shared across all instances and passed to ListAdapter for list
     * diffing.
     */
    public static final ItemDiffCallback<TicketGameNameModelUI> DIFF_CALLBACK = new ItemDiffCallback<>(6);
    public final boolean darkMode;

    public TicketGameNameAdapter(boolean darkMode) {
        super(DIFF_CALLBACK);
        this.darkMode = darkMode;
    }

    /**
     * The lookups are nested, so missingId names the first missing text view in the exception
     * message. All three views must exist before a holder is built.
     */
    @NonNull
    @Override
    public TicketGameNameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = ViewInflater.inflate(parent,
                co.codemind.meridianbet.pe.R.layout.row_text_view_ticket_game_name, parent, false);
        final ConstraintLayout layout = (ConstraintLayout) view;
        // id of the view currently looked up, reported when it is missing
        int missingId = co.codemind.meridianbet.pe.R.id.text_view_game_name;
        final TextView gameNameView = (TextView) ViewBindings.findChildViewById(view,
                co.codemind.meridianbet.pe.R.id.text_view_game_name);
        if (gameNameView != null) {
            missingId = co.codemind.meridianbet.pe.R.id.text_view_game_name_separator;
            final TextView separatorView = (TextView) ViewBindings.findChildViewById(view,
                    co.codemind.meridianbet.pe.R.id.text_view_game_name_separator);
            if (separatorView != null) {
                missingId = co.codemind.meridianbet.pe.R.id.text_view_selection_name;
                final TextView selectionView = (TextView) ViewBindings.findChildViewById(view,
                        co.codemind.meridianbet.pe.R.id.text_view_selection_name);
                if (selectionView != null) {
                    // The binding's fields are reused as plain slots: btnClose holds the game
                    // name, progressBarWebView the separator, webView the selection, and rootView
                    // the row layout.
                    final var binding = new DialogShowUrlBinding(layout, (View) gameNameView, (View) separatorView,
                            (Object) selectionView, 12);
                    return new TicketGameNameViewHolderImpl(this, binding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(@NonNull TicketGameNameViewHolder holder, int position) {
        final var model = getItem(position);
        final var viewHolder = ((TicketGameNameViewHolderImpl) holder);
        final var binding = viewHolder.binding;
        // These casts undo the slot mapping made in onCreateViewHolder. Changing one side without
        // the other breaks binding.
        final var gameNameText = (TextView) binding.btnClose;
        final var gameNameView = (ConstraintLayout) binding.rootView;
        final var selectionNameView = (TextView) binding.webView;
        final var gameNameSeparator = (TextView) binding.progressBarWebView;

        // The game name is always wrapped with 35 passed to wrapText, whatever the selection.
        gameNameText.setText(ViewUtilsKt2.wrapText(35, model.getGameName()));
        // A null or empty selection clears both the separator and the selection. This matters
        // because recycled holders would otherwise keep the previous row's text.
        if (model.getSelectionName() == null || model.getSelectionName().length() == 0) {
            gameNameSeparator.setText("");
            selectionNameView.setText("");
        } else {
            // When the game name is longer than 35 characters, the selection gets 13 instead of
            // 30. For example, a 40-character name gives 13.
            gameNameSeparator.setText("| ");
            selectionNameView.setText(model.getSelectionName() != null ? ViewUtilsKt2.wrapText((model.getGameName().length() > 35) ? 13 : 30, model.getSelectionName()) : null);
        }


        ((TextView) binding.btnClose).setTextColor(gameNameView.getContext().getColor(TicketGameNameViewHolderImpl.colorForStatus(model.getStatus() != null ? model.getStatus() : "")));
        // The separator is coloured the same way as the game name, through colorForStatus with a
        // null status mapped to empty.
        gameNameSeparator.setTextColor(gameNameView.getContext().getColor(TicketGameNameViewHolderImpl.colorForStatus(model.getStatus() != null ? model.getStatus() : "")));
        // Statuses are checked in the order confirmed, loser, winner. Confirmed and unmatched
        // statuses use the value colour, in its dark variant when darkMode is set.
        selectionNameView.setTextColor(gameNameView.getContext().getColor(
                BetStatusConstants.confirmedStatuses.contains(model.getStatus() != null ? model.getStatus() : "")
                        ? (viewHolder.adapter.darkMode ? R.color.ticket_game_value_color_dark : R.color.ticket_game_value_color)
                        : BetStatusConstants.loserStatuses.contains(model.getStatus() != null ? model.getStatus() : "")
                        ? R.color.ticket_selection_text_red
                        : BetStatusConstants.winnerStatuses.contains(model.getStatus() != null ? model.getStatus() : "")
                        ? R.color.ticket_selection_text_green
                        : (viewHolder.adapter.darkMode ? R.color.ticket_game_value_color_dark : R.color.ticket_game_value_color)
        ));
    }
}
