/*
 * Base holder for navigation-list rows: it uses any view binding's root as the item view and
 * leaves binding a NavigationUI model to subclasses.
 */
package ui;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.NavigationUI;

public abstract class NavigationViewHolder extends RecyclerView.ViewHolder {
    public NavigationViewHolder(ViewBinding viewBinding) {
        super(viewBinding.getRoot());
    }

    public abstract void bind(NavigationUI navigationUI);
}
