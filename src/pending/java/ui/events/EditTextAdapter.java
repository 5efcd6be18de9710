package ui.events;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI;

import app.format.NameResolver;

import app.ui.binding.DropDownItemBinding;

import adapters.ItemDiffCallback;

import callbacks.ActionCallback;

import ui.ClickDispatcher;

/**
 * Drop-down list of edit text entries, labelled by each entry's hint.
 */
public final class EditTextAdapter extends ListAdapter<DefaultEditTextUI, EditTextViewHolder> {
    public static final ItemDiffCallback<DefaultEditTextUI> DIFF_CALLBACK = new ItemDiffCallback(15);
    public final ActionCallback onItemClick;

    public EditTextAdapter(ActionCallback onItemClick) {
        super(DIFF_CALLBACK);
        this.onItemClick = onItemClick;
    }

    @Override
    public void onBindViewHolder(EditTextViewHolder holder, int position) {
        EditTextAdapter adapter = holder.adapter;
        DefaultEditTextUI item = getItem(position);
        DropDownItemBinding binding = holder.binding;
        // The hint is resolved as a resource name, which needs the row's context.
        binding.detailText.setText(NameResolver.INSTANCE.resolveResourceName(item.getHint(), binding.root.getContext()));
        // Rebound on every bind so a recycled row dispatches its current item.
        binding.root.setOnClickListener(new ClickDispatcher(13, adapter, item));
    }

    @Override
    public EditTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EditTextViewHolder(this, DropDownItemBinding.inflateAutocompleteItem(LayoutInflater.from(parent.getContext()), parent));
    }
}
