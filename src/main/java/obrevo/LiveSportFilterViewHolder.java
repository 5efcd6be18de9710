/*
 * Row holder for the live sport filter list, keeping the row binding and the owning adapter so
 * bind code can read its selectedId.
 */
package obrevo;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RegionRowBinding;

public final class LiveSportFilterViewHolder extends RecyclerView.ViewHolder {

    public final obrevo.LiveSportFilterAdapter adapter;

    public final RegionRowBinding binding;

    public LiveSportFilterViewHolder(obrevo.LiveSportFilterAdapter adapter, RegionRowBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
