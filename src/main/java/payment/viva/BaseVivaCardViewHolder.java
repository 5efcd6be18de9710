/*
 * Base for the card list's row holders: it keeps the view binding, gives its root view to
 * RecyclerView, and leaves filling each row to the subclass's bind.
 */
package payment.viva;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.WelbeViaCardUI;

public abstract class BaseVivaCardViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public BaseVivaCardViewHolder(ViewBinding viewBinding) {
        super(viewBinding.getRoot());
        this.binding = viewBinding;
    }

    public abstract void bind(WelbeViaCardUI welbeViaCardUI);
}
