/*
 * Turns a tap on an event row into an event sent through the owning FeaturedMatchesAdapter's
 * onItemClick callback; the type given at construction selects which event.
 */
package app.eventrow;

import android.view.View;

import app.braratro.OnOpenOutrightLeague;
import app.braratro.EventOpenEvent;

import be.evvaria.meridianbet.core.modelui.EventRowUI;
import be.evvaria.meridianbet.core.modelui.EventUI;

public final class EventClickListener implements View.OnClickListener {
    public final int type;
    public final FeaturedMatchesAdapter owner;
    public final EventUI item;

    public EventClickListener(FeaturedMatchesAdapter casinoPromotionContent, EventUI eventUI, int type) {
        this.type = type;
        this.owner = casinoPromotionContent;
        this.item = eventUI;
    }

    @Override
    public final void onClick(View view) {
        // Both branches cast item to EventRowUI, so any other EventUI subtype throws
        // ClassCastException. Type 0 opens the event by its id; any other type opens the event's
        // outright league from its league, region and sport ids.
        switch (this.type) {
            case  0:
                this.owner.getOnItemClick().invoke(new EventOpenEvent(((EventRowUI) this.item).getId()));
                return;
            default:
                EventRowUI eventRowUI = (EventRowUI) this.item;
                this.owner.getOnItemClick().invoke(new OnOpenOutrightLeague(eventRowUI.getLeagueId(), eventRowUI.getRegionId(), eventRowUI.getSportId()));
                return;
        }
    }
}
