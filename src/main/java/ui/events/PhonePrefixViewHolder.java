/*
 * Keeps a phone prefix row's binding and the adapter that created it. The item view is the
 * binding's root cast to ConstraintLayout, so the row layout's root must be one.
 */
package ui.events;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.header.databinding.DialogShowUrlBinding;

public final class PhonePrefixViewHolder extends RecyclerView.ViewHolder {
    public final PhonePrefixAdapter adapter;
    public final DialogShowUrlBinding binding;

    public PhonePrefixViewHolder(PhonePrefixAdapter adapter, DialogShowUrlBinding binding) {
        super((ConstraintLayout) binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
