package jalvedor.ticket2;

import app.ui.binding.LabelDividerBinding;

/**
 * Holder keeping the inflated bindings plus its adapter, whose braratro flag drives colouring.
 */
public final class BraratroGameNameViewHolder extends GameNameViewHolder {
    public final BraratroTicketGameNameAdapter adapter;
    public final LabelDividerBinding binding;

    public BraratroGameNameViewHolder(BraratroTicketGameNameAdapter adapter, LabelDividerBinding labelDividerBinding) {
        super(labelDividerBinding.rootLayout);
        this.adapter = adapter;
        this.binding = labelDividerBinding;
    }
}
