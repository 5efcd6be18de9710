/*
 * Lists AllowedCountriesModel entries as drop-down rows showing the country name, and passes the
 * tapped country to the constructor's callback. Rows are inflated through
 * DropDownItemBinding.inflateAutocompleteItem, and list updates are diffed with the shared
 * DIFF_CALLBACK.
 */
package ui.events;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import be.evvaria.meridianbet.core.room.model.AllowedCountriesModel;

import app.ui.binding.DropDownItemBinding;

import adapters.ItemDiffCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AllowedCountryAdapter extends ListAdapter<AllowedCountriesModel, AllowedCountryViewHolder> {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(14);
    /**
     * Invoked with the model bound to a row when that row is tapped; the adapter itself leaves its
     * list unchanged.
     */
    public final Function1<AllowedCountriesModel, Unit> onItemClick;

    public AllowedCountryAdapter(Function1<AllowedCountriesModel, Unit> onItemClick) {
        super((DiffUtil.ItemCallback) DIFF_CALLBACK);
        this.onItemClick = onItemClick;
    }

    @Override
    public void onBindViewHolder(AllowedCountryViewHolder holder, int position) {
        AllowedCountryAdapter adapter = holder.adapter;
        AllowedCountriesModel item = getItem(position);
        DropDownItemBinding binding = holder.binding;
        // The name is shown as stored, with no formatting or lookup.
        binding.detailText.setText(item.getName());
        // The whole row is the click target, and the lambda keeps the item of this bind.
        binding.getRoot().setOnClickListener(v -> adapter.onItemClick.invoke(item));
    }

    @Override
    public AllowedCountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AllowedCountryViewHolder(this, DropDownItemBinding.inflateAutocompleteItem(LayoutInflater.from(parent.getContext()), parent));
    }
}
