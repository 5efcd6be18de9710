/*
 * Lists DefaultEditTextUI entries as drop-down rows and passes the tapped entry to the
 * constructor's callback. The shown text is the item's hint, turned into a string by
 * NameResolver.resolveResourceName with the row's context on every bind. Rows are inflated through
 * DropDownItemBinding.inflateAutocompleteItem, and updates are diffed with the shared
 * DIFF_CALLBACK.
 */
package ui.events;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI;

import app.format.NameResolver;

import app.ui.binding.DropDownItemBinding;

import adapters.ItemDiffCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EditTextAdapter extends ListAdapter<DefaultEditTextUI, EditTextViewHolder> {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(15);
    public final Function1<DefaultEditTextUI, Unit> onItemClick;

    public EditTextAdapter(Function1<DefaultEditTextUI, Unit> onItemClick) {
        super((DiffUtil.ItemCallback) DIFF_CALLBACK);
        this.onItemClick = onItemClick;
    }

    @Override
    public void onBindViewHolder(EditTextViewHolder holder, int position) {
        EditTextAdapter adapter = holder.adapter;
        DefaultEditTextUI item = getItem(position);
        DropDownItemBinding binding = holder.binding;
        // The hint is resolved against the row's own context, so the text follows that context's
        // resources.
        binding.detailText.setText(NameResolver.resolveResourceName(item.getHint(), binding.getRoot().getContext()));
        // The whole row is clickable and reports the item captured at this bind.
        binding.getRoot().setOnClickListener(v -> adapter.onItemClick.invoke(item));
    }

    @Override
    public EditTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EditTextViewHolder(this, DropDownItemBinding.inflateAutocompleteItem(LayoutInflater.from(parent.getContext()), parent));
    }
}
