/*
 * Binds a match details row that shows up to eight selections as coloured icons, one ImageView per
 * selection. bind reads the expanded state from the owning adapter's expandedIds set and hides all
 * nine views when the group is collapsed. When expanded, it shows only as many icon slots as there
 * are selections and makes the rest invisible. Each filled slot then gets its colour, icon and
 * click handling from bindSelectionIcon.
 */
package app.betting.actions;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.QuestionnaireRowBinding;
import app.ui.util.ViewUtilsKt2;

import be.evvaria.meridianbet.core.modelui.MatchDetailsUI;
import be.evvaria.meridianbet.core.modelui.SelectionSolroLixGroupFirstBallColorUI;
import be.evvaria.meridianbet.core.modelui.SelectionUI;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SolroLixHolder extends MatchDetailsHolder {
   /**
    * False when the group's collapsed id is in the adapter's expandedIds. It is updated only for
    * SolroLix group items, so any other item leaves the previous value.
    */
   public boolean expanded;
   public final SelectionAdapter owner;
   public final QuestionnaireRowBinding binding;

   public SolroLixHolder(SelectionAdapter owner, QuestionnaireRowBinding binding) {
      super(binding);
      this.owner = owner;
      this.binding = binding;
   }

   /**
    * Only the first view of the list is used. The ticket colour wins over the inactive colour,
    * which wins over the default; for example, an inactive selection that is already in the ticket
    * gets the ticket colour.
    */
   public static void bindSelectionIcon(SolroLixHolder holder, List views, SelectionUI selection) {
      Integer iconInsteadName = selection.getIconInsteadName();
      ((ImageView) views.get(0)).setBackgroundColor(holder.itemView.getContext()
              .getColor(selection.getInTicket() ? SelectionAdapter.ticketTextColor
              : !selection.isActive() ? SelectionAdapter.inactiveTextColor : SelectionAdapter.defaultTextColor));
      // With no icon resource only the image is cleared, so the colour set just above stays.
      if (iconInsteadName == null) {
         ((ImageView) views.get(0)).setImageDrawable(null);
      } else {
         ((ImageView) views.get(0)).setImageDrawable(((View) views.get(0)).getContext().getDrawable(iconInsteadName));
      }

      // Only a selection that is both clickable and active gets a SelectionClickListener; any
      // other selection has its listener cleared, so a recycled view that once held a clickable
      // selection stops responding.
      if (selection.getClickable() && selection.isActive()) {
         View view = (View) views.get(0);
         SelectionAdapter owner = holder.owner;
         view.setOnClickListener(new SelectionClickListener(selection, owner, 3));
         return;
      }
      ((View) views.get(0)).setOnClickListener(null);
   }

   @Override
   public final void bind(MatchDetailsUI previous, MatchDetailsUI item, MatchDetailsUI next) {
      boolean isSolroLixGroup = item instanceof SelectionSolroLixGroupFirstBallColorUI;
      if (isSolroLixGroup) {
         // Note the negation: an id present in expandedIds means the row is collapsed.
         this.expanded = !this.owner.expandedIds.contains(((SelectionSolroLixGroupFirstBallColorUI) item).getCollapsedId());
      }

      if (isSolroLixGroup) {
         QuestionnaireRowBinding binding = this.binding;
         ConstraintLayout root = (ConstraintLayout) binding.rootView;
         ImageView header = (ImageView) binding.header;
         ImageView cancelButton = (ImageView) binding.cancelButton;
         ImageView submitButton = (ImageView) binding.submitButton;
         ImageView progressBar = (ImageView) binding.progressBar;
         ImageView questionnaireWidget = (ImageView) binding.questionnaireWidget;
         ImageView deactivationMessage = (ImageView) binding.deactivationMessage;
         ImageView separator = (ImageView) binding.separator;
         ImageView headerMessage = (ImageView) binding.headerMessage;
         // The root itself is included, so collapsing hides the whole row.
         ViewUtilsKt2.setVisibleOrGone(root, this.expanded);
         ViewUtilsKt2.setVisibleOrGone(header, this.expanded);
         ViewUtilsKt2.setVisibleOrGone(cancelButton, this.expanded);
         ViewUtilsKt2.setVisibleOrGone(submitButton, this.expanded);
         ViewUtilsKt2.setVisibleOrGone(progressBar, this.expanded);
         ViewUtilsKt2.setVisibleOrGone(questionnaireWidget, this.expanded);
         ViewUtilsKt2.setVisibleOrGone(deactivationMessage, this.expanded);
         ViewUtilsKt2.setVisibleOrGone(separator, this.expanded);
         ViewUtilsKt2.setVisibleOrGone(headerMessage, this.expanded);
         // Slot i is visible only when there are more than i selections; with 3 selections the
         // first three slots show and the other five become invisible.
         if (this.expanded) {
            List<SelectionUI> selections = ((SelectionSolroLixGroupFirstBallColorUI) item).getSelections();
            ViewUtilsKt2.setVisibleOrInvisible(header, selections.size() > 0);
            ViewUtilsKt2.setVisibleOrInvisible(cancelButton, selections.size() > 1);
            ViewUtilsKt2.setVisibleOrInvisible(submitButton, selections.size() > 2);
            ViewUtilsKt2.setVisibleOrInvisible(progressBar, selections.size() > 3);
            ViewUtilsKt2.setVisibleOrInvisible(questionnaireWidget, selections.size() > 4);
            ViewUtilsKt2.setVisibleOrInvisible(deactivationMessage, selections.size() > 5);
            ViewUtilsKt2.setVisibleOrInvisible(separator, selections.size() > 6);
            ViewUtilsKt2.setVisibleOrInvisible(headerMessage, selections.size() > 7);
         }

         SelectionSolroLixGroupFirstBallColorUI group = (SelectionSolroLixGroupFirstBallColorUI) item;
         // Icons are bound even while the row is collapsed, so hidden slots are already filled
         // when it expands. Slots at or past the list size keep the icon and listener they had
         // before.
         if (group.getSelections().size() > 0) {
            bindSelectionIcon(this, CollectionsKt.listOf(header), group.getSelections().get(0));
         }

         if (group.getSelections().size() > 1) {
            bindSelectionIcon(this, CollectionsKt.listOf(cancelButton), group.getSelections().get(1));
         }

         if (group.getSelections().size() > 2) {
            bindSelectionIcon(this, CollectionsKt.listOf(submitButton), group.getSelections().get(2));
         }

         if (group.getSelections().size() > 3) {
            bindSelectionIcon(this, CollectionsKt.listOf(progressBar), group.getSelections().get(3));
         }

         if (group.getSelections().size() > 4) {
            bindSelectionIcon(this, CollectionsKt.listOf(questionnaireWidget), group.getSelections().get(4));
         }

         if (group.getSelections().size() > 5) {
            bindSelectionIcon(this, CollectionsKt.listOf(deactivationMessage), group.getSelections().get(5));
         }

         if (group.getSelections().size() > 6) {
            bindSelectionIcon(this, CollectionsKt.listOf(separator), group.getSelections().get(6));
         }

         if (group.getSelections().size() > 7) {
            bindSelectionIcon(this, CollectionsKt.listOf(headerMessage), group.getSelections().get(7));
         }
      }
   }
}
