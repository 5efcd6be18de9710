/*
 * Popup window for an event position. It stores the activity, the position and the region list it
 * was opened with, and reports its closing by passing PopupDismissed to the onDismiss callback.
 */
package app.eventselection;

import android.widget.PopupWindow;

import app.ui.base.BaseActivity;

import be.evvaria.meridianbet.core.room.model.EventPosition;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PositionPopupWindow extends PopupWindow {
   public final BaseActivity anchor;
   public final EventPosition position;
   public final List regions;
   public final Function1 onDismiss;

   public PositionPopupWindow(BaseActivity anchor, EventPosition position, List regions, Function1 onDismiss) {
      super(anchor);
      this.anchor = anchor;
      this.position = position;
      this.regions = regions;
      this.onDismiss = onDismiss;
   }

   @Override
   public final void dismiss() {
      // The window closes before the callback runs, so the callback sees it already dismissed;
      // each call to dismiss sends the event again.
      super.dismiss();
      this.onDismiss.invoke(PopupDismissed.INSTANCE);
   }
}
