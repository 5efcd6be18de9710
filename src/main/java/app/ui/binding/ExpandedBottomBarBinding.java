/*
 * Takes an already inflated layout root and keeps typed references to its list and title views, so
 * callers skip repeated lookups. bind is the only way to build an instance, since the constructor
 * is private.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

/** Binding for dialog_expanded_bottom_bar (ExpandedBottomBarWidget): its title and the list of the further items. */
public final class ExpandedBottomBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewBottomBarItems;

  @NonNull
  public final TextView textViewTitle;

  private ExpandedBottomBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewBottomBarItems, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.recyclerViewBottomBarItems = recyclerViewBottomBarItems;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandedBottomBarBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one shared error path. id keeps the last ID
    // tried, so at the throw it is the first missing view.
    missingId: {
      RecyclerView recyclerViewBottomBarItems;
      if ((recyclerViewBottomBarItems = ViewBindings.findChildViewById(rootView, id = R.id.recycler_view_bottom_bar_items)) == null) {
        break missingId;
      }
      TextView textViewTitle;
      if ((textViewTitle = ViewBindings.findChildViewById(rootView, id = R.id.text_view_title)) == null) {
        break missingId;
      }
      // The root cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      // This runs only after both lookups succeed.
      return new ExpandedBottomBarBinding((ConstraintLayout) rootView, recyclerViewBottomBarItems, textViewTitle);
    }
    // getResourceName turns the numeric ID into a package:id/entry string, which names the missing
    // view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
