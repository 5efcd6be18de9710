/*
 * View holder for one recommended selection row, keeping the row binding and the owning adapter;
 * onBindViewHolder passes that adapter to each row's click listener.
 */
package ticket.recommended;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.InAppUpdateDialogBinding;

public final class RecommendedSelectionViewHolder extends RecyclerView.ViewHolder {
    public final RecommendedSelectionAdapter adapter;
    public final InAppUpdateDialogBinding binding;

    public RecommendedSelectionViewHolder(@NonNull RecommendedSelectionAdapter adapter, @NonNull InAppUpdateDialogBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
