/*
 * Routes clicks on the parts of a semaphore widget, and the action code given at construction
 * picks the behaviour. Favourite and statistics clicks are turned into command objects and passed
 * to the widget's event callback; the other actions call widget methods directly.
 */
package app.semaphore;

import android.view.View;

import be.evvaria.meridianbet.core.modelui.EventPreviewUI;
import be.evvaria.meridianbet.shared.ui.view.widget.semaphore.NewSemaphoreWidget;

import kotlin.jvm.functions.Function1;

public final class SemaphoreClickListener implements View.OnClickListener {

    /**
     * 0 header, 1 favourite, 2 tracker panel, 3 statistics menu; any other value toggles the
     * stream panel.
     */
    public final int action;
    public final NewSemaphoreWidget widget;

    public SemaphoreClickListener(NewSemaphoreWidget newSemaphoreWidget, int i) {
        this.action = i;
        this.widget = newSemaphoreWidget;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.widget.getOnHeaderClick().onClick(view);
                return;
            case 1: {
                Function1 listener = this.widget.getEvent();
                // With no callback set, the click does nothing.
                if (listener != null) {
                    EventPreviewUI event = this.widget.getEventPreview();
                    long eventId = event != null ? event.getId() : 0L;
                    listener.invoke(new FavoriteClickEvent(eventId));
                }
                return;
            }
            case 2:
                this.widget.toggleTrackerPanel();
                return;
            case 3: {
                Function1 listener = this.widget.getEvent();
                if (listener != null) {
                    EventPreviewUI event = this.widget.getEventPreview();
                    String statisticsUrl;
                    // A missing preview or a missing URL both fall back to an empty string, so the
                    // menu command never carries null.
                    if (event == null || (statisticsUrl = event.getStatisticsUrl()) == null) {
                        statisticsUrl = "";
                    }
                    listener.invoke(new MenuClickEvent(statisticsUrl));
                }
                return;
            }
            default:
                this.widget.toggleStreamPanel();
                return;
        }
    }
}
