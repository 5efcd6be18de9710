/*
 * Holder for one game placeholder row in the event selection list. bindSelection fills a text view
 * with the name at a given index of an event position's selection names.
 */
package app.eventselection;

import android.widget.TextView;

import app.ui.binding.GamePlaceholderBinding;
import app.ui.util.ViewUtilsKt2;
import eventselection.EventSelectionAdapter;

import be.evvaria.meridianbet.core.room.model.EventPosition;

import java.util.List;

public final class SelectionHolder extends SelectionBaseHolder {
   public final EventSelectionAdapter listener;
   public final GamePlaceholderBinding binding;

   public SelectionHolder(EventSelectionAdapter listener, GamePlaceholderBinding binding) {
      super(binding.getRoot());
      this.listener = listener;
      this.binding = binding;
   }

   public static void bindSelection(TextView view, int index, EventPosition position) {
      // A null list hides the view, the same as a list with too few names.
      ViewUtilsKt2.setVisibleOrGone(view, position.getSelectionsName() != null
              && position.getSelectionsName().size() > index);
      List<String> selectionsName = position.getSelectionsName();
      // Visibility and text use the same bounds check; with the names "1" and "X", index 1 shows
      // "X", while index 2 is hidden and gets empty text.
      view.setText(selectionsName != null && !selectionsName.isEmpty() && index < selectionsName.size()
              ? selectionsName.get(index) : "");
   }


}
