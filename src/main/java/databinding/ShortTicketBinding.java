/*
 * Wraps an existing LinearLayout and exposes its cancel image, ticket item list, five pay-in
 * buttons and a payment submit widget. Only bind is offered, so the caller inflates the layout
 * itself.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketPaymentButtonWidget;
import co.codemind.meridianbet.pe.R;

/**
 * View binding for widget_short_ticket: the stream screen's short ticket.
 */
public final class ShortTicketBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView cancelButton;
    public final RecyclerView ticketItems;
    /**
     * The five pay-in buttons are separate fields rather than an array; bind fills them from
     * payin_1_button through payin_5_button in that numbered order.
     */
    public final Button payin1Button;
    public final Button payin2Button;
    public final Button payin3Button;
    public final Button payin4Button;
    public final Button payin5Button;
    public final TicketPaymentButtonWidget submitWidget;

    private ShortTicketBinding(LinearLayout rootView, ImageView cancelButton, RecyclerView ticketItems, Button payin1Button, Button payin2Button,
            Button payin3Button, Button payin4Button, Button payin5Button, TicketPaymentButtonWidget submitWidget) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.ticketItems = ticketItems;
        this.payin1Button = payin1Button;
        this.payin2Button = payin2Button;
        this.payin3Button = payin3Button;
        this.payin4Button = payin4Button;
        this.payin5Button = payin5Button;
        this.submitWidget = submitWidget;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ShortTicketBinding bind(View view) {
        // findViewById results go straight into the constructor with no null checks, so an absent
        // id leaves that field null. Each result's type is inferred from its constructor
        // parameter, so a view of another class fails with ClassCastException here.
        return new ShortTicketBinding((LinearLayout) view, view.findViewById(R.id.cancel_button), view.findViewById(R.id.ticket_items),
                view.findViewById(R.id.payin_1_button), view.findViewById(R.id.payin_2_button), view.findViewById(R.id.payin_3_button),
                view.findViewById(R.id.payin_4_button), view.findViewById(R.id.payin_5_button), view.findViewById(R.id.submit_widget));
    }
}
