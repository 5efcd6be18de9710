/*
 * Deferred page action on the free-spin games widget. Kind 0 runs the widget's static selectPage
 * for the stored position; any other kind calls showPage with that position directly, without
 * changing currentPage.
 */
package notifications.ui;

import be.evvaria.meridianbet.shared.ui.view.notifications.WidgetNotificationFreeSpinGames;

public final class WidgetPageRunnable implements Runnable {
    public final int kind;
    public final WidgetNotificationFreeSpinGames widget;
    public final int position;

    /**
     * position and kind are captured at construction, so run uses the values from when the
     * runnable was created, not from when it executes.
     */
    public WidgetPageRunnable(WidgetNotificationFreeSpinGames widgetNotificationFreeSpinGames, int position, int kind) {
        this.kind = kind;
        this.widget = widgetNotificationFreeSpinGames;
        this.position = position;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int position = this.position;
        WidgetNotificationFreeSpinGames widgetNotificationFreeSpinGames = this.widget;
        switch (kind) {
            case 0:
                WidgetNotificationFreeSpinGames.selectPage(widgetNotificationFreeSpinGames, position);
                break;
            default:
                int defaultPage = WidgetNotificationFreeSpinGames.defaultPage;
                widgetNotificationFreeSpinGames.showPage(position);
                break;
        }
    }
}
