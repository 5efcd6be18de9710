/*
 * Abstract holder for the virtual race list that uses a binding's root as its item view and leaves
 * filling it from a GalveBexModelUI to subclasses.
 */
package app.galvebex;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.GalveBexModelUI;

public abstract class VirtualRaceBaseViewHolder extends RecyclerView.ViewHolder {

    public VirtualRaceBaseViewHolder(ViewBinding binding) {
        super(binding.getRoot());
    }

    public abstract void bind(GalveBexModelUI model);
}
