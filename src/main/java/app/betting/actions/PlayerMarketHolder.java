/*
 * Binds a player market group row in the match details list and turns taps on it into a request to
 * open a player market chooser. bind first runs the shared SelectionBinder setup. Then, for
 * SelectionPlayerMarketGroupUI items only, it shows or hides the groups and extras from the
 * inherited expanded flag. It writes the group name and the name of the chosen selection, and
 * hands that selection to bindSelectionViews. The chosen index lives in the owning adapter's
 * groupStates map, keyed by group id, so getSelectedIndex and emitMarketSelection read the same
 * shared state.
 */
package app.betting.actions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import app.ui.binding.MultiScreenBinding;
import app.ui.util.ViewUtilsKt2;

import be.evvaria.meridianbet.core.modelui.GameHeaderUI;
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI;
import be.evvaria.meridianbet.core.modelui.SelectionPlayerMarketGroupUI;
import be.evvaria.meridianbet.core.modelui.SelectionUI;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class PlayerMarketHolder extends SelectionBinder {
   public final SelectionAdapter owner;
   public final MultiScreenBinding binding;

   public PlayerMarketHolder(SelectionAdapter owner, MultiScreenBinding binding) {
      super(owner, binding);
      this.owner = owner;
      this.binding = binding;
   }

   /**
    * Looks up the group id in the adapter's groupStates; a group with no stored entry counts as
    * index 0, so a fresh group shows its first selection.
    */
   public final int getSelectedIndex(MatchDetailsUI item) {
      Integer index = (Integer) this.owner.groupStates.get(item.getGId());
      if (index != null) {
         return index;
      }
      return 0;
   }

   @Override
   public final void bind(MatchDetailsUI previous, MatchDetailsUI item, MatchDetailsUI next) {
      // The base binder runs first for every item, including items that are not player market
      // groups.
      super.bind(previous, item, next);
      if (item instanceof SelectionPlayerMarketGroupUI) {
         SelectionPlayerMarketGroupUI group = (SelectionPlayerMarketGroupUI) item;
         MultiScreenBinding binding = this.binding;
         Group groupTwo = (Group) binding.groupTwo;
         Group buttonTwo = (Group) binding.buttonTwo;
         TextView titleText = binding.titleText;
         ViewUtilsKt2.setVisibleOrGone(groupTwo, this.expanded);
         ViewUtilsKt2.setVisibleOrGone(buttonTwo, this.expanded);
         ((Guideline) binding.inputWidget).setGuidelinePercent(0.66F);
         ((Guideline) binding.contentLayout).setGuidelinePercent(0.33F);
         Group groupOne = (Group) binding.groupOne;
         ViewUtilsKt2.setVisibleOrGone(groupOne, this.expanded);
         View extraTwo = (View) binding.extraTwo;
         // A row followed by a game header shows neither extra view, even when expanded; a null
         // next is not an instance of GameHeaderUI, so it keeps the extras.
         boolean nextIsHeader = next instanceof GameHeaderUI;
         ViewUtilsKt2.setVisibleOrGone(extraTwo, !nextIsHeader && this.expanded);
         ViewUtilsKt2.setVisibleOrGone((View) binding.extraOne, !nextIsHeader && this.expanded);
         ViewUtilsKt2.setVisibleOrGone(groupOne, this.expanded);
         TextView labelText = binding.labelText;
         labelText.setText(group.getName());
         labelText.setTextColor(this.itemView.getContext().getColor(SelectionAdapter.defaultTextColor));
         labelText.setBackgroundColor(this.itemView.getContext().getColor(SelectionAdapter.trendTabColor));
         // An index past the end of the list, for example 3 for a group with 2 selections, gives
         // no selection, and the title falls back to an empty string.
         int selectedIndex = this.getSelectedIndex(group);
         SelectionUI selected;
         if (group.getSelections().size() > selectedIndex) {
            selected = group.getSelections().get(selectedIndex);
         } else {
            selected = null;
         }

         String name;
         if (selected == null || (name = selected.getName()) == null) {
            name = "";
         }

         titleText.setText(name);
         // Title taps pass kind 0 and icon taps pass kind 1; each bind installs new listeners that
         // capture this group, replacing those from an earlier bind of a recycled row.
         titleText.setOnClickListener(new PlayerMarketClickListener(this, group, 0));
         ((ImageView) binding.iconView).setOnClickListener(new PlayerMarketClickListener(this, group, 1));
         ViewUtilsKt2.setVisibleOrGone((Group) binding.groupTwo, this.expanded);
         ViewUtilsKt2.setVisibleOrGone(buttonTwo, this.expanded);
         int currentIndex = this.getSelectedIndex(group);
         // The selection views are bound only when the stored index falls inside the list;
         // otherwise they are left as they were.
         if ((group.getSelections().size() > currentIndex ? group.getSelections().get(currentIndex) : null) != null) {
            this.getSelectedIndex(item);
            SelectionBinder.bindSelectionViews(this,
                    CollectionsKt.listOf(new View[]{binding.hintText, (TextView) binding.dividerOne, (ImageView) binding.progressBar, (ImageView) binding.buttonOne, binding.subtitleText}),
                    group.getSelections().get(this.getSelectedIndex(item)));
         }
      }

   }

   /**
    * Builds the chooser request from the group and passes it to the adapter's onSelectionClick
    * callback. Unlike getSelectedIndex, a group with no stored index, or with an index past the
    * end, sends a null current selection rather than the first one.
    */
   public final void emitMarketSelection(SelectionPlayerMarketGroupUI ui) {
      SelectionAdapter owner = this.owner;
      Function1 onSelectionClick = owner.onSelectionClick;
      Integer index = (Integer) owner.groupStates.get(ui.getGId());
      SelectionUI selected = null;
      if (index != null) {
         int value = index;
         if (ui.getSelections().size() > value) {
            selected = ui.getSelections().get(value);
         }
      }

      List<SelectionUI> selections = ui.getSelections();
      String name = ui.getName();
      String marketGroupName = ui.getMarketGroupName();
      // The market group name is used when present; the game name is used only when it is null.
      String groupName = marketGroupName == null ? ui.getGameName() : marketGroupName;
      boolean pellaDex = ui.getPellaDex();
      onSelectionClick.invoke(new OpenPlayerMarketChooser(selected, selections, name, groupName, pellaDex));
   }
}
