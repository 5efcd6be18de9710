/*
 * Lists AutocompleteUI suggestions as drop-down rows and passes the tapped suggestion to the
 * constructor's callback. Each row shows the item's display name after NameResolver.resolveAlias,
 * rows are inflated through DropDownItemBinding.inflateAutocompleteItem, and updates are diffed
 * with the shared DIFF_CALLBACK.
 */
package ui.events;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import be.evvaria.meridianbet.core.modelui.AutocompleteUI;

import app.format.NameResolver;

import app.ui.binding.DropDownItemBinding;

import adapters.ItemDiffCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AutocompleteAdapter extends ListAdapter<AutocompleteUI, AutocompleteViewHolder> {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(13);
    public final Function1<AutocompleteUI, Unit> onItemClick;

    public AutocompleteAdapter(Function1<AutocompleteUI, Unit> onItemClick) {
        super((DiffUtil.ItemCallback) DIFF_CALLBACK);
        this.onItemClick = onItemClick;
    }

    @Override
    public void onBindViewHolder(AutocompleteViewHolder holder, int position) {
        AutocompleteAdapter adapter = holder.adapter;
        AutocompleteUI item = getItem(position);
        DropDownItemBinding binding = holder.binding;
        // The user sees the resolved alias, not the raw display name, while the callback still
        // receives the whole item.
        binding.detailText.setText(NameResolver.resolveAlias(item.getDisplayName()));
        // Tapping anywhere on the row reports the item captured at this bind.
        binding.getRoot().setOnClickListener(v -> adapter.onItemClick.invoke(item));
    }

    @Override
    public AutocompleteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AutocompleteViewHolder(this, DropDownItemBinding.inflateAutocompleteItem(LayoutInflater.from(parent.getContext()), parent));
    }
}
