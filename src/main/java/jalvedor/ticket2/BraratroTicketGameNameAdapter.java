/*
 * Renders each ticket game in a RecyclerView as one styled line, "game - selection", with a
 * divider view above and below it. onCreateViewHolder inflates the row, checks that four child
 * views exist, and wraps three of them plus the root in a LabelDividerBinding. It returns a
 * BraratroGameNameViewHolder that keeps a reference back to this adapter. onBindViewHolder reads
 * the braratro flag through that holder to choose between fixed colours and status-driven colours,
 * then builds the spanned text and sets each divider's visibility from the row position.
 */
package jalvedor.ticket2;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

import app.braratro.ItemDiffCallback;
import app.constants.BetStatusConstants;
import app.ui.binding.LabelDividerBinding;
import app.ui.util.ViewUtilsKt2;
import app.ui.util.ViewInflater;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.TicketGameNameModelUI;

public final class BraratroTicketGameNameAdapter extends ListAdapter<TicketGameNameModelUI, GameNameViewHolder> {
    public final boolean braratro;
    /**
     * One static callback is shared by every instance of this adapter and handed to ListAdapter
     * for diffing submitted lists.
     */
    public static final ItemDiffCallback<TicketGameNameModelUI> DIFF_CALLBACK = new ItemDiffCallback<>(5);

    public BraratroTicketGameNameAdapter(boolean braratro) {
        super(DIFF_CALLBACK);
        this.braratro = braratro;
    }

    /**
     * The lookups are nested, so missingId always holds the id of the first required view found
     * absent. For example, if separator_2 is missing, the exception names separator_2. The circle
     * image is required but is not kept in the binding.
     */
    @NonNull
    @Override
    public GameNameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = ViewInflater.inflate(parent,
                co.codemind.meridianbet.pe.R.layout.row_text_view_braratro_ticket_game_name_first, parent, false);
        // id of the view currently looked up, reported when it is missing
        int missingId = co.codemind.meridianbet.pe.R.id.image_view_circle;
        // The root is cast to ConstraintLayout only after this first check passes, so a layout
        // without the circle fails with the missing-view message, not a cast error.
        if ((ImageView) ViewBindings.findChildViewById(view, co.codemind.meridianbet.pe.R.id.image_view_circle)
                != null) {
            final ConstraintLayout layout = (ConstraintLayout) view;
            missingId = co.codemind.meridianbet.pe.R.id.separator_1;
            final View firstSeparator = ViewBindings.findChildViewById(view, co.codemind.meridianbet.pe.R.id.separator_1);
            if (firstSeparator != null) {
                missingId = co.codemind.meridianbet.pe.R.id.separator_2;
                final View secondSeparator = ViewBindings.findChildViewById(view, co.codemind.meridianbet.pe.R.id.separator_2);
                if (secondSeparator != null) {
                    missingId = co.codemind.meridianbet.pe.R.id.text_view_game_name;
                    final TextView gameNameView = (TextView) ViewBindings.findChildViewById(view,
                            co.codemind.meridianbet.pe.R.id.text_view_game_name);
                    if (gameNameView != null) {
                        final var binding = new LabelDividerBinding(layout, firstSeparator, secondSeparator, gameNameView);
                        return new BraratroGameNameViewHolder(this, binding);
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so the exception message names the resource
        // that broke the layout contract.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Binding casts the holder to BraratroGameNameViewHolder. This holds because
     * onCreateViewHolder creates only that type.
     */
    @Override
    public void onBindViewHolder(@NonNull GameNameViewHolder holder, int position) {
        final var model = getItem(position);
        final var viewHolder = ((BraratroGameNameViewHolder) holder);
        final var binding = viewHolder.binding;
        final var adapter = viewHolder.adapter;

        // With braratro on, colour follows status: confirmed grey, loser red, winner green, others
        // grey; a null status counts as empty and falls to grey.
        final var gameNameColor = adapter.braratro
                ? binding.rootLayout.getContext().getColor(
                        BetStatusConstants.confirmedStatuses.contains(model.getStatus() != null ? model.getStatus() : "")
                                ? R.color.grey_light_7B7B7B
                                : BetStatusConstants.loserStatuses.contains(model.getStatus() != null ? model.getStatus() : "")
                                ? R.color.ticket_selection_text_red
                                : BetStatusConstants.winnerStatuses.contains(model.getStatus() != null ? model.getStatus() : "")
                                ? R.color.ticket_selection_text_green
                                : R.color.grey_light_7B7B7B)
                : binding.rootLayout.getContext().getColor(R.color.braratro_ticket_game_color);
        // Follows the same status order as the game colour, but uses ticket_game_value_color where
        // the game name uses grey. With braratro off, both colours are fixed whatever the status.
        final var selectionNameColor = adapter.braratro
                ? binding.rootLayout.getContext().getColor(
                        BetStatusConstants.confirmedStatuses.contains(model.getStatus() != null ? model.getStatus() : "")
                                ? R.color.ticket_game_value_color
                                : BetStatusConstants.loserStatuses.contains(model.getStatus() != null ? model.getStatus() : "")
                                ? R.color.ticket_selection_text_red
                                : BetStatusConstants.winnerStatuses.contains(model.getStatus() != null ? model.getStatus() : "")
                                ? R.color.ticket_selection_text_green
                                : R.color.ticket_game_value_color)
                : binding.rootLayout.getContext().getColor(R.color.braratro_ticket_selection_color);

        // Span boundaries come from the game name length plus two. For game "AB", fullText is "AB
        // - X" and the boundary is 4, so "AB -" gets the game colour and " X" is bold in the
        // selection colour.
        String fullText = model.getGameName() + " - " + model.getSelectionName();
        SpannableString spannableString = new SpannableString(fullText);

        spannableString.setSpan(new ForegroundColorSpan(selectionNameColor), model.getGameName().length() + 2, fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), model.getGameName().length() + 2, fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Together with the two spans above, this covers the whole string with no gap or overlap
        // at the boundary.
        spannableString.setSpan(new ForegroundColorSpan(gameNameColor), 0, model.getGameName().length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The top divider is hidden on the first row and the bottom divider on the last row. With
        // three items, row 0 loses firstView and row 2 loses secondView; a single item loses both.
        ViewUtilsKt2.setVisibleOrInvisible(binding.firstView, position > 0);
        ViewUtilsKt2.setVisibleOrInvisible(binding.secondView, position != (adapter.getItemCount() - 1));

        binding.labelText.setText(spannableString);
    }
}
