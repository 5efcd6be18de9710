/*
 * Binds a total-offer button row in the event list. It writes the sport name, a space and a
 * localized title into the primary text, then makes the whole pair layout clickable. A model that
 * is not an EventTotalOfferButton returns early, so the row keeps whatever it last showed.
 */
package app.eventlist;

import android.content.Context;
import android.widget.TextView;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EventTotalOfferButton;
import be.evvaria.meridianbet.core.modelui.EventUI;

import app.betting.actions.ClickActionListener;
import app.format.NameResolver;
import app.ui.binding.ConstraintPairBinding;

import kotlin.jvm.functions.Function1;

public final class EventTotalOfferViewHolder extends BaseEventHolder {
    public final ConstraintPairBinding binding;
    public final Function1 onItemClick;

    public EventTotalOfferViewHolder(ConstraintPairBinding binding, Function1 onItemClick) {
        super(binding);
        this.binding = binding;
        this.onItemClick = onItemClick;
    }

    @Override
    public final void bind(EventUI eventUI, int position) {
        if (!(eventUI instanceof EventTotalOfferButton)) {
            return;
        }
        NameResolver nameResolver = NameResolver.instance;
        Context context = this.binding.rootView.getContext();
        EventTotalOfferButton eventTotalOfferButton = (EventTotalOfferButton) eventUI;
        // Sport type 2 picks the live total-offer title, and any other value picks the regular
        // one. Example: sport name "Tennis" with type 2 gives "Tennis " followed by the resolved
        // live title.
        int titleRes = eventTotalOfferButton.getSportType() == 2 ? R.string.offer_total_live : R.string.total_offer;
        StringBuilder sb = new StringBuilder();
        TextView textView = this.binding.tvPairPrimary;
        sb.append(eventTotalOfferButton.getSportName());
        sb.append(" ");
        NameResolver titleResolver = NameResolver.instance;
        sb.append(NameResolver.resolveResourceName(titleRes, context));
        textView.setText(sb.toString());
        // The listener gets action code 5, this holder and the bound model. It is replaced on
        // every bind, so a recycled row reports its current model.
        this.binding.layoutPair.setOnClickListener(new ClickActionListener(5, this, eventUI));
    }
}
