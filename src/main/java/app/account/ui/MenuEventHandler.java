/*
 * Serves the account menu dialog: kind 0 reacts to a row click, and any other kind submits a new
 * row list to the dialog's adapter. A row click is first reported to the host activity as a
 * non-selectable menu click, and only then does any row-specific follow-up run. Each call returns
 * Unit.
 */
package app.account.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.casino.report.MyAccountAdapter;
import app.casino.report.MyAccountRowClicked;
import app.ui.base.BaseActivity;

import be.evvaria.meridianbet.common.enumumeration.MenuEvent;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MenuEventHandler implements Function1 {

 /**
  * 0 selects the row-click branch; every other value selects the list branch.
  */
 public final int kind;

 public final MyAccountDialog dialog;

 public MenuEventHandler(MyAccountDialog myAccountDialog, int kind) {
  this.kind = kind;
  this.dialog = myAccountDialog;
 }

 @Override
 public final Object invoke(Object obj) {
  switch (this.kind) {
   case 0:
    MyAccountRowClicked myAccountRowClicked = (MyAccountRowClicked) obj;
    MyAccountDialog myAccountDialog = this.dialog;
    myAccountDialog.getClass();
    int rowId = myAccountRowClicked.rowId;
    BaseActivity hostActivity = myAccountDialog.getHostActivity();
    if (hostActivity != null) {
     // The click is skipped when the dialog has no host activity, but the row 53 handling below
     // still runs.
     hostActivity.onMenuItemClicked(new MenuEvent.MenuItemNonSelectableClick(rowId));
    }
    // row 53 also runs the pending action and closes the dialog
    if (rowId == 53) {
     kotlin.jvm.functions.Function0 pendingAction = myAccountDialog.getCallback();
     if (pendingAction != null) {
      pendingAction.invoke();
     }
     myAccountDialog.dismiss();
    }
    break;
   default:
    List list = (List) obj;
    // Only a MyAccountAdapter receives the list; with no adapter or another type, the update is
    // dropped.
    RecyclerView.Adapter adapter = ((RecyclerView) this.dialog.getBinding().second).getAdapter();
    MyAccountAdapter myAccountAdapter = adapter instanceof MyAccountAdapter ? (MyAccountAdapter) adapter : null;
    if (myAccountAdapter != null) {
     myAccountAdapter.submitList(list);
    }
    break;
  }
  return kotlin.Unit.INSTANCE;
 }
}
