/*
 * Feeds state into the casino promotion progress dialog: kind 0 and the default both forward a
 * SealedState to the dialog's ListUiEvent, and kind 1 shows the progress list.
 */
package app.account.ui;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.casino.report.PromotionProgressAdapter;
import app.casino.report.SealedState;
import app.ui.util.ViewUtilsKt2;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MenuStateHandler implements Function1 {

 public final int kind;

 public final CasinoPromotionProgressReportsDialog fragment;

 public MenuStateHandler(CasinoPromotionProgressReportsDialog casinoPromotionProgressReportsDialog, int kind) {
  this.kind = kind;
  this.fragment = casinoPromotionProgressReportsDialog;
 }

 @Override
 public final Object invoke(Object obj) {
  switch (this.kind) {
   case 0:
    this.fragment.ListUiEvent((SealedState) obj);
    return kotlin.Unit.INSTANCE;
   case 1:
    List list = (List) obj;
    CasinoPromotionProgressReportsDialog casinoPromotionProgressReportsDialog = this.fragment;
    // The item2 group is visible for fewer than two entries, e.g. a one-item or null list, and
    // gone for two or more.
    ViewUtilsKt2.setVisibleOrGone((Group) casinoPromotionProgressReportsDialog.binding.item2, (list != null ? list.size() : 0) < 2);
    // The list is dropped silently when the RecyclerView has no adapter.
    PromotionProgressAdapter promotionProgressAdapter = (PromotionProgressAdapter) ((RecyclerView) casinoPromotionProgressReportsDialog.binding.itemView).getAdapter();
    if (promotionProgressAdapter != null) {
     promotionProgressAdapter.submitList(list);
    }
    return kotlin.Unit.INSTANCE;
   default:
    this.fragment.ListUiEvent((SealedState) obj);
    return kotlin.Unit.INSTANCE;
  }
 }
}
