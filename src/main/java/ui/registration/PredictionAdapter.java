/*
 * Feeds GeoPredictionModel items to a RecyclerView, diffing list updates through DIFF_CALLBACK,
 * inflating one autocomplete row per holder and binding each row's text and click. A click on a
 * row hands that row's model to onItemClick.
 */
package ui.registration;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ItemDiffCallback;
import app.ui.binding.DropDownItemBinding;
import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoPredictionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Renders geo predictions as text in a drop-down list.
 */
public final class PredictionAdapter extends ListAdapter {

    /**
     * One callback instance is shared by every adapter of this class.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(24);

    /**
     * Called with the model of the clicked row, once per click.
     */
    public final Function1<GeoPredictionModel, Unit> onItemClick;

    public PredictionAdapter(Function1<GeoPredictionModel, Unit> clickHandler) {
        super(DIFF_CALLBACK);
        this.onItemClick = clickHandler;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        return new PredictionViewHolder(this, DropDownItemBinding.inflateAutocompleteItem(from, parent));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PredictionViewHolder holder = (PredictionViewHolder) viewHolder;
        // getItem reads the list last submitted; the cast is needed because the adapter is
        // declared without type arguments.
        GeoPredictionModel geoPredictionModel = (GeoPredictionModel) getItem(position);
        DropDownItemBinding itemBinding = holder.binding;
        // owner is the adapter passed in onCreateViewHolder, so the click reaches this adapter's
        // onItemClick.
        PredictionAdapter owner = holder.adapter;
        TextView textView = itemBinding.itemText;
        String description = geoPredictionModel.getDescription();
        // A missing description shows as empty text.
        if (description == null) {
            description = "";
        }
        textView.setText(description);
        // Variant 4 in ClickActionListener falls to its default case, which sends this model to
        // onItemClick (that listener waits in pending with the registration widgets it serves).
        itemBinding.getRoot().setOnClickListener(v -> owner.onItemClick.invoke(geoPredictionModel));
    }
}
