/*
 * Abstract RecyclerView holder that TicketGameNameAdapter uses as its holder type; it only
 * forwards the row view.
 */
package jalvedor.ticket2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TicketGameNameViewHolder extends RecyclerView.ViewHolder {
    public TicketGameNameViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
