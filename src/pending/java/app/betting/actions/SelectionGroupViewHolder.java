/*
 * Binds a selection group row in match details, and layoutType chooses the layout. Type 0 uses an
 * ItemSelectionBinding for one selection, 1 uses a SolroLixResultHeaderBinding for up to two, 2
 * uses an InAppUpdateDialogBinding for up to three, and any other value uses a
 * CasinoPromotionProgressBinding for up to four. Only the second item is read: when it is a
 * SelectionGroupUI, bindSelection fills one triple of views for each selection, namely a label, a
 * price and a view whose background and click listener show that selection's state. rowBinding is
 * cast without a check, so it must be the class that layoutType implies.
 */
package app.betting.actions;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.MatchDetailsUI;
import be.evvaria.meridianbet.core.modelui.SelectionGroupUI;
import be.evvaria.meridianbet.core.modelui.SelectionUI;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.ui.binding.CasinoPromotionProgressBinding;
import app.ui.binding.InAppUpdateDialogBinding;
import app.ui.binding.ItemSelectionBinding;
import app.ui.binding.SolroLixResultHeaderBinding;

public final class SelectionGroupViewHolder extends MatchDetailsBaseViewHolder {

    /**
     * Owning adapter; it provides selectedIds, the three background drawables, and the target for
     * selection clicks.
     */
    public final MatchDetailsAdapter owner;
    public final ViewBinding binding;
    /**
     * Chooses the class rowBinding is cast to in bind, so it must agree with the binding passed to
     * the constructor.
     */
    public final int layoutType;
    public final ViewBinding rowBinding;

    public SelectionGroupViewHolder(MatchDetailsAdapter owner, ViewBinding rowBinding, int layoutType) {
        super(rowBinding);
        this.layoutType = layoutType;
        this.owner = owner;
        this.binding = rowBinding;
        this.rowBinding = rowBinding;
    }

    public final void handleCollapse(MatchDetailsUI item, MatchDetailsUI secondItem, MatchDetailsUI thirdItem) {
        // Only selection groups go past this point; any other item returns at once.
        if (!(secondItem instanceof SelectionGroupUI)) return;

        SelectionGroupUI selectionGroup = (SelectionGroupUI) secondItem;

        this.owner.selectedIds.contains(selectionGroup.getCollapsedId());

    }

    /**
     * bindings must hold at least three views, in order: a TextView for the name or icon, a
     * TextView for the price, and then the view whose background and click listener show the
     * selection's state.
     */
    public final void bindSelection(List<? extends View> bindings, SelectionUI selection) {
        Integer icon = selection.getIconInsteadName();
        // A null icon shows the name and clears the background. Otherwise the text is emptied and
        // the icon drawable becomes the background, so a reused view never shows both.
        if (icon == null) {

            ((TextView) bindings.get(0)).setText(selection.getName());
            ((TextView) bindings.get(0)).setBackground(null);

        } else {
            ((TextView) bindings.get(0)).setText("");
            ((TextView) bindings.get(0)).setBackground(
                    bindings.get(0).getContext().getDrawable(icon)
            );
        }

        ((TextView) bindings.get(1)).setText(selection.getPrice());

        // Being in the ticket takes priority over being inactive: a selection that is both gets
        // bg_selected, and only an active selection that is not in the ticket gets bg_default.
        bindings.get(2).setBackground(bindings.get(2).getContext().getDrawable((selection.getInTicket())
                ? MatchDetailsAdapter.bg_selected
                : (!selection.isActive())
                ? MatchDetailsAdapter.bg_multibet
                : MatchDetailsAdapter.bg_default));

        // Only a selection that is both clickable and active gets a listener; otherwise the
        // listener is cleared, so a reused view cannot act on an old selection.
        if (selection.getClickable() && selection.isActive()) {
            bindings.get(2).setOnClickListener(new ClickActionListener(
                    3,
                    selection,
                    this.owner
            ));
        } else {
            bindings.get(2).setOnClickListener(null);
            bindings.get(2).setOnClickListener(null);
        }
    }

    @Override
    public void bind(MatchDetailsUI item, MatchDetailsUI secondItem, MatchDetailsUI thirdItem) {
        // In cases 1, 2 and the default, the cast runs before the item type check, so the binding
        // class must match even when the item is not a selection group.
        switch (layoutType) {
            case 0: {
                handleCollapse(item, secondItem, thirdItem);
                if (secondItem instanceof SelectionGroupUI) {
                    SelectionGroupUI selection = (SelectionGroupUI) secondItem;
                    ItemSelectionBinding ib = (ItemSelectionBinding) this.rowBinding;
                    // Type 0 shows only the first selection; an empty selection list makes get(0)
                    // throw.
                    bindSelection(CollectionsKt.listOf(new View[]{ib.titleText, ib.valueText, ib.divider}), (SelectionUI) selection.getSelections().get(0));
                }
                break;
            }
            case 1: {
                SolroLixResultHeaderBinding ib = (SolroLixResultHeaderBinding) this.rowBinding;
                handleCollapse(item, secondItem, thirdItem);
                if (secondItem instanceof SelectionGroupUI) {
                    SelectionGroupUI selection = (SelectionGroupUI) secondItem;
                    bindSelection(CollectionsKt.listOf(new View[]{ib.drawingTime, ib.firstDivider, ib.drawingId}), (SelectionUI) selection.getSelections().get(0));
                    // The second triple is filled only when a second selection exists; otherwise
                    // those views are left as they were.
                    if (selection.getSelections().size() > 1) {
                        bindSelection(CollectionsKt.listOf(new View[]{ib.drawingTimeTitle, ib.secondDivider, ib.drawingIdTitle}), (SelectionUI) selection.getSelections().get(1));
                    }
                }
                break;
            }

            case 2: {
                InAppUpdateDialogBinding ib = (InAppUpdateDialogBinding) this.rowBinding;
                handleCollapse(item, secondItem, thirdItem);
                if (secondItem instanceof SelectionGroupUI) {
                    SelectionGroupUI selection = (SelectionGroupUI) secondItem;
                    bindSelection(
                            CollectionsKt.listOf(new View[]{ib.progressText, ib.releaseNotesText, ib.installButton}),
                            (SelectionUI) selection.getSelections().get(0)
                    );

                    // With three selections all three triples are filled, and with one selection
                    // only the first is filled.
                    if (selection.getSelections().size() > 1) {
                        bindSelection(
                                CollectionsKt.listOf(new View[]{ib.inAppUpdateText, ib.updateAppText, ib.remindLaterButton}),
                                (SelectionUI) selection.getSelections().get(1)
                        );
                    }

                    if (selection.getSelections().size() > 2) {
                        bindSelection(
                                CollectionsKt.listOf(new View[]{ib.noMemoryText, ib.progressBar, ib.updateButton}),
                                (SelectionUI) selection.getSelections().get(2)
                        );
                    }
                }
                break;
            }

            // Covers any layoutType other than 0, 1 or 2, and fills up to four triples depending
            // on how many selections the group has.
            default: {
                CasinoPromotionProgressBinding ib = (CasinoPromotionProgressBinding) this.rowBinding;
                handleCollapse(item, secondItem, thirdItem);
                if (secondItem instanceof SelectionGroupUI) {
                    SelectionGroupUI selection = (SelectionGroupUI) secondItem;
                    bindSelection(
                            CollectionsKt.listOf(new View[]{ib.quitGroup, ib.status, ib.bonusAmount}),
                            (SelectionUI) selection.getSelections().get(0)
                    );

                    if (selection.getSelections().size() > 1) {
                        bindSelection(
                                CollectionsKt.listOf(new View[]{ib.progress, ib.achievedWinTitle, ib.quitButton}),
                                (SelectionUI) selection.getSelections().get(1)

                        );
                    }

                    if (selection.getSelections().size() > 2) {
                        bindSelection(
                                CollectionsKt.listOf(new View[]{ib.rolloverCount, ib.achievedWinValue, ib.divider}),
                                (SelectionUI) selection.getSelections().get(2)

                        );
                    }

                    // The fourth triple is the last one filled, so a fifth or later selection is
                    // not shown.
                    if (selection.getSelections().size() > 3) {
                        bindSelection(
                                CollectionsKt.listOf(new View[]{ib.startDate, ib.validUntil, ib.expandedGroup}),
                                (SelectionUI) selection.getSelections().get(3)

                        );
                    }
                }
            }
        }
    }
}
