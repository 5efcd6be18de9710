/*
 * Handles a long press on a bottom-bar item: it logs a fixed analytics event, then, only if the
 * item's position is one the widget marks as draggable, reports a long-click menu event with the
 * item's id and index to the widget's listener.
 */
package app.bottombar;

import android.os.Bundle;
import android.view.View;

import be.evvaria.meridianbet.common.enumumeration.MenuEvent;
import be.evvaria.meridianbet.core.modelui.BottomBarItemUI;
import be.evvaria.meridianbet.shared.ui.view.widget.bottombar.BottomBarItemWidget;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.functions.Function1;

import app.analytics.PushEventTracker;

public final class BottomBarLongClickListener implements View.OnLongClickListener {

    public final BottomBarItemWidget widget;

    public final int position;

    public final BottomBarItemUI item;

    public BottomBarLongClickListener(BottomBarItemWidget widget, int position, BottomBarItemUI item) {
        this.widget = widget;
        this.position = position;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View v) {
        FirebaseAnalytics analytics = (FirebaseAnalytics) PushEventTracker.INSTANCE.firebaseAnalytics;
        // Logging is skipped when the analytics instance is not set; the rest still runs.
        if (analytics != null) {
            analytics.logEvent(new Bundle(), "CustomNav");
        }
        if (widget.draggable.contains(this.position)) {
            Function1 listener = widget.menuEventClickListener;
            if (listener != null) {
                listener.invoke(new MenuEvent.MenuItemLongClicked(item.getItemId(), item.getIndex()));
            }
        }
        // Always true, even for non-draggable items, so the long press is consumed.
        return true;
    }
}
