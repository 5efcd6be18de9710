/*
 * Shows a list of PellaDexRequest selections as rows joined by connector lines, and reports trash
 * taps through the callback given to the constructor. ListAdapter diffs each submitted list with
 * the shared DIFF_CALLBACK. onCreateViewHolder inflates a row, checks that every child the binding
 * needs exists, and wraps the row in a PellaDexViewHolder. onBindViewHolder then fills that holder
 * for one position, choosing the connector lines from the position and the item count at bind
 * time.
 */
package app.ui.pelladex;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.api.dto.request.pelladex.PellaDexRequest;

import adapters.ItemDiffCallback;

import app.ui.binding.RowPellaDexBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.util.ViewInflater;
import app.ui.util.ViewUtilsKt2;

import unnamed.CollectionUtils;

public final class PellaDexAdapter extends ListAdapter<PellaDexRequest, PellaDexViewHolder> {
    /**
     * Passed to the ListAdapter constructor so list updates are diffed item by item; the sibling
     * adapters build ItemDiffCallback with a different number each.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new ItemDiffCallback(18);
    /**
     * Invoked with the row's request when its trash icon is tapped; the adapter only reports the
     * tap and never changes its own list.
     */
    public final Function1<PellaDexRequest, Unit> onSelectionRemoved;

    public PellaDexAdapter(Function1<PellaDexRequest, Unit> onSelectionRemoved) {
        super(DIFF_CALLBACK);
        this.onSelectionRemoved = onSelectionRemoved;
    }

    @Override
    public void onBindViewHolder(PellaDexViewHolder holder, int position) {
        // The holder's adapter is the one that created it in onCreateViewHolder, so its callback
        // is this adapter's callback.
        PellaDexAdapter adapter = holder.adapter;
        PellaDexRequest item = getItem(position);
        RowPellaDexBinding binding = holder.binding;
        // The top line is hidden on the first row and the bottom line on the last. With 3 items,
        // row 0 shows only the down line, row 1 shows both and row 2 shows only the up line; a
        // single item shows neither.
        ViewUtilsKt2.setVisibleOrInvisible(binding.viewLineUp, position > 0);
        ViewUtilsKt2.setVisibleOrInvisible(binding.viewLineDown, position < adapter.getItemCount() - 1);
        // The prefix is kept as its own string because its length marks where the styled selection
        // and handicap part begins.
        String gameNamePrefix = CollectionUtils.concat(item.getGameName(), ", ");
        String selectionNameDisplay = CollectionUtils.concat(gameNamePrefix, CollectionUtils.concat(item.getSelectionName(), " ", item.getHandicapValue()));
        SpannableString ss = new SpannableString(selectionNameDisplay);
        // Both spans run from the end of the prefix to the end of the text, so only the selection
        // part is white and bold; a 10-character prefix in a 20-character string styles characters
        // 10 to 19.
        ss.setSpan(new ForegroundColorSpan(binding.getRoot().getContext().getColor(R.color.custom_white_color)), gameNamePrefix.length(), selectionNameDisplay.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), gameNamePrefix.length(), selectionNameDisplay.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.textViewSelectionName.setText(ss);
        // The lambda captures this bind's item, and a recycled holder gets a fresh listener when
        // it is bound again, so a tap reports the item of the latest bind.
        binding.imageViewTrash.setOnClickListener(v -> adapter.onSelectionRemoved.invoke(item));
    }

    @Override
    public PellaDexViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView adds the row itself.
        View rootView = ViewInflater.inflate(parent,
                co.codemind.meridianbet.pe.R.layout.row_pelladex, parent, false);
        // missingId is set to each ID just before that view is looked up, so a null result makes
        // the exception below name the exact view that failed. The lookups run in the order trash
        // icon, selection name, circle, lower line, upper line.
        int missingId = co.codemind.meridianbet.pe.R.id.image_view_trash;
        ImageView trashImage = (ImageView) ViewBindings.findChildViewById(rootView,
                co.codemind.meridianbet.pe.R.id.image_view_trash);
        if (trashImage != null) {
            missingId = co.codemind.meridianbet.pe.R.id.text_view_selection_name;
            TextView selectionNameText = (TextView) ViewBindings.findChildViewById(rootView,
                    co.codemind.meridianbet.pe.R.id.text_view_selection_name);
            if (selectionNameText != null) {
                missingId = co.codemind.meridianbet.pe.R.id.view_circle;
                View circleView = ViewBindings.findChildViewById(rootView, co.codemind.meridianbet.pe.R.id.view_circle);
                if (circleView != null) {
                    missingId = co.codemind.meridianbet.pe.R.id.view_line_down;
                    View lineDownView = ViewBindings.findChildViewById(rootView,
                            co.codemind.meridianbet.pe.R.id.view_line_down);
                    if (lineDownView != null) {
                        missingId = co.codemind.meridianbet.pe.R.id.view_line_up;
                        View lineUpView = ViewBindings.findChildViewById(rootView,
                                co.codemind.meridianbet.pe.R.id.view_line_up);
                        if (lineUpView != null) {
                            // Reached only after all five children were found, so bind sees every
                            // view it needs.
                            RowPellaDexBinding binding = RowPellaDexBinding.bind(rootView);
                            return new PellaDexViewHolder(this, binding);
                        }
                    }
                }
            }
        }
        // A failed lookup ends here with a NullPointerException whose message carries the resource
        // name of the missing ID.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
