/*
 * Shows event header results in a RecyclerView and picks one of two row layouts for each item.
 * getItemViewType gives type 1 to icon results and type 0 to simple results and to any other
 * subtype. onCreateViewHolder builds the holder for that type, and onBindViewHolder passes the
 * item and its position to the holder's bind, which fills the row. The simple holder keeps a
 * reference back to this adapter so it can read getItemCount while binding.
 */
package app.betting.actions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.core.modelui.EventHeaderResult;
import be.evvaria.meridianbet.core.modelui.EventHeaderResult.EventHeaderIconResult;
import be.evvaria.meridianbet.core.modelui.EventHeaderResult.EventHeaderSimpleResult;

import co.codemind.meridianbet.pe.R;

import app.ui.util.ViewInflater;
import app.braratro.ItemDiffCallback;
import app.header.databinding.CardRowBinding;
import app.ui.binding.ItemSelectionBinding;

public final class EventHeaderAdapter extends ListAdapter<EventHeaderResult, EventHeaderBaseViewHolder> {

    /**
     * Shared callback that a caller can pass to the constructor so DiffUtil can compare old and
     * new lists.
     */
    public static final ItemDiffCallback<EventHeaderResult> DIFF_CALLBACK = new ItemDiffCallback<>(14);

    public EventHeaderAdapter(DiffUtil.ItemCallback<EventHeaderResult> diffCallback) {
        super(diffCallback);
    }

    @Override
    public int getItemViewType(int position) {
        // The value returned here must match the case labels in onCreateViewHolder: 0 builds a
        // simple holder and 1 builds an icon holder.
        EventHeaderResult item = getItem(position);
        if (item instanceof EventHeaderSimpleResult) return 0;
        if (item instanceof EventHeaderIconResult) return 1;
        return 0;
    }

    @Override
    public EventHeaderBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0: {
                View view = ViewInflater.inflate(parent, R.layout.row_header_result_simple, parent, false);
                // The child views are checked one at a time, and missingId is set to the id being
                // checked just before each lookup, so the exception below names the first view
                // that was not found.
                int missingId = R.id.text_view_index;
                TextView textViewIndex = ViewBindings.findChildViewById(view, R.id.text_view_index);
                if (textViewIndex != null) {
                    missingId = R.id.text_view_value;
                    TextView textViewValue = ViewBindings.findChildViewById(view, R.id.text_view_value);
                    if (textViewValue != null) {
                        missingId = R.id.view_separator;
                        View viewSeparator = ViewBindings.findChildViewById(view, R.id.view_separator);
                        if (viewSeparator != null) {
                            // The inflated root is cast to ConstraintLayout, so the simple row
                            // layout must have one as its root.
                            ItemSelectionBinding binding = new ItemSelectionBinding((ConstraintLayout) view, textViewIndex, textViewValue, viewSeparator, 6);
                            return new EventHeaderSimpleViewHolder(this, binding);
                        }
                    }
                }
                // Reached only when a lookup fails; for example, if text_view_index is found but
                // text_view_value is not, the message names text_view_value.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 1: {
                CardRowBinding binding = CardRowBinding.inflateResultIconHeader(LayoutInflater.from(parent.getContext()), parent);
                return new EventHeaderIconViewHolder(binding);
            }

            // The default case builds the same holder as type 1, so an unexpected view type still
            // gets an icon row.
            default: {
                CardRowBinding binding = CardRowBinding.inflateResultIconHeader(LayoutInflater.from(parent.getContext()), parent);
                return new EventHeaderIconViewHolder(binding);
            }
        }
    }

    @Override
    public void onBindViewHolder(EventHeaderBaseViewHolder holder, int position) {
        holder.bind(getItem(position), position);
    }
}
