/*
 * Abstract RecyclerView holder that BraratroTicketGameNameAdapter uses as its holder type; it only
 * forwards the row view.
 */
package jalvedor.ticket2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GameNameViewHolder extends RecyclerView.ViewHolder {
    public GameNameViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
