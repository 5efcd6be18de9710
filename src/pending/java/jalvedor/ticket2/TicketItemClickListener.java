/*
 * Click listener bound to one ticket item and its VirtualTicketViewHolder. On click it casts the
 * item to TicketVirtualItemSelectionUI and passes an action to the owner's onSelectionClick. An
 * item of another type throws ClassCastException.
 */
package jalvedor.ticket2;

import android.view.View;

import app.mapper.KeyResolver;

import be.evvaria.meridianbet.core.modelui.TicketItemUI;
import be.evvaria.meridianbet.core.modelui.TicketVirtualItemSelectionUI;

public final class TicketItemClickListener implements View.OnClickListener {
    public final int type;
    public final VirtualTicketViewHolder owner;
    public final TicketItemUI item;

    public TicketItemClickListener(VirtualTicketViewHolder owner, TicketItemUI item, int type) {
        this.type = type;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // type selects which action the click sends for the item
        switch (type) {
            // Opens the menu item that KeyResolver derives from the item's submodule.
            case 0:
                owner.onSelectionClick.invoke(new OpenMenuItem(
                        KeyResolver.toMenuItem(((TicketVirtualItemSelectionUI) item).getSubmodule())
                ));
                break;
            // Types 1 and 2 both remove the item by its id.
            case 1:
                owner.onSelectionClick.invoke(new RemoveTicketItem(
                        ((TicketVirtualItemSelectionUI) item).getItemId()
                ));
                break;
            case 2:
                owner.onSelectionClick.invoke(new RemoveTicketItem(
                        ((TicketVirtualItemSelectionUI) item).getItemId()
                ));
                break;
            // Every type other than 0, 1 and 2 sends OnSetBunker with the item id.
            default:
                owner.onSelectionClick.invoke(new OnSetBunker(
                        ((TicketVirtualItemSelectionUI) item).getItemId()
                ));
        }
    }
}
