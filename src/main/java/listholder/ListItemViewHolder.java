/*
 * Holds one list row for a RecyclerView, keeping the binding whose root view becomes the row's
 * item view.
 */
package listholder;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListItemBinding;

public final class ListItemViewHolder extends RecyclerView.ViewHolder {

    public final ListItemBinding model;

    public ListItemViewHolder(ListItemBinding model) {
        super(model.rootView);
        this.model = model;
    }

}
