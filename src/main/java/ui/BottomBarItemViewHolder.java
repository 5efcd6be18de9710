/*
 * Holds one bottom-bar row: its MenuItemBinding, whose root layout becomes the item view, and the
 * adapter that created it, which is read back when the row is bound.
 */
package ui;

import androidx.recyclerview.widget.RecyclerView;

import layouts.MenuItemBinding;

public final class BottomBarItemViewHolder extends RecyclerView.ViewHolder {

    public final BottomBarAdapter adapter;
    public final MenuItemBinding binding;

    public BottomBarItemViewHolder(BottomBarAdapter bottomBarAdapter, MenuItemBinding menuItemBinding) {
        super(menuItemBinding.rootLayout);
        this.adapter = bottomBarAdapter;
        this.binding = menuItemBinding;
    }

}
