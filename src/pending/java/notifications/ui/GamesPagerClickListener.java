/*
 * Steps the free-spin games widget one page back (kind 0) or forward (any other kind). Each step
 * updates the widget's currentPage first and then calls showPage with the new index. Both
 * directions are clamped, so clicks at either end change nothing.
 */
package notifications.ui;

import android.view.View;

import be.evvaria.meridianbet.core.api.dto.response.FreeSpinGame;
import be.evvaria.meridianbet.core.modelui.NotificationsUI;
import be.evvaria.meridianbet.shared.ui.view.notifications.WidgetNotificationFreeSpinGames;

import java.util.List;

public final class GamesPagerClickListener implements View.OnClickListener {
    public final int kind;
    public final WidgetNotificationFreeSpinGames widget;

    public GamesPagerClickListener(WidgetNotificationFreeSpinGames widgetNotificationFreeSpinGames, int i) {
        this.kind = i;
        this.widget = widgetNotificationFreeSpinGames;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                WidgetNotificationFreeSpinGames widgetNotificationFreeSpinGames = this.widget;
                int pageIndex = widgetNotificationFreeSpinGames.currentPage;
                // Back only moves while currentPage is above 1, so the lowest page it reaches is
                // 1. For example, from page 3 a click shows page 2, and from page 1 nothing
                // happens.
                if (pageIndex > 1) {
                    int previousPage = pageIndex - 1;
                    widgetNotificationFreeSpinGames.currentPage = previousPage;
                    widgetNotificationFreeSpinGames.showPage(previousPage);
                    return;
                }
                return;
            default:
                WidgetNotificationFreeSpinGames widgetNotificationFreeSpinGames2 = this.widget;
                int pageIndex2 = widgetNotificationFreeSpinGames2.currentPage;
                NotificationsUI notificationsUI = widgetNotificationFreeSpinGames2.notification;
                List<FreeSpinGame> freeSpinGames;
                int lastPage;
                if (notificationsUI != null && (freeSpinGames = notificationsUI.getFreeSpinGames()) != null) {
                    // The upper bound is the game count minus 2; with 6 games, forward moves stop
                    // once currentPage reaches 4. A missing notification or game list gives 0,
                    // which blocks forward moves from any page of 0 or more.
                    lastPage = freeSpinGames.size() - 2;
                } else {
                    lastPage = 0;
                }
                if (pageIndex2 < lastPage) {
                    int nextPage = widgetNotificationFreeSpinGames2.currentPage + 1;
                    widgetNotificationFreeSpinGames2.currentPage = nextPage;
                    widgetNotificationFreeSpinGames2.showPage(nextPage);
                    return;
                }
                return;
        }
    }
}
