/*
 * Binds an input row: a ConstraintLayout root holding a clickable overlay view, an autocomplete
 * edit text, an arrow image and a RecyclerView of items. inflate builds the tree and calls bind,
 * which checks the four children in order and throws naming the first one absent. The constructor
 * is also public, so callers can assemble a binding from views they located themselves.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.AutocompleteCustomEditText;

import co.codemind.meridianbet.pe.R;

/**
 * View binding of row_input_chose_exclusion (ChooseExclusionWidget's drop-down field).
 */
public final class RowInputChoseExclusionBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final View clickableView;
  public final AutocompleteCustomEditText customEditText;
  public final ImageView imageViewArrow;
  public final RecyclerView recyclerViewItems;

  public RowInputChoseExclusionBinding(ConstraintLayout rootView, View clickableView,
      AutocompleteCustomEditText customEditText, ImageView imageViewArrow, RecyclerView recyclerViewItems) {
    this.rootView = rootView;
    this.clickableView = clickableView;
    this.customEditText = customEditText;
    this.imageViewArrow = imageViewArrow;
    this.recyclerViewItems = recyclerViewItems;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RowInputChoseExclusionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout params are used, then added only when
    // attachToParent is true; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.row_input_chose_exclusion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowInputChoseExclusionBinding bind(View root) {
    // id is declared outside the labeled block, so after a break it still holds the id whose
    // lookup returned null, and the message below reads it from there.
    int id;
    missingId: {
      id = R.id.clickable_view;
      View clickableView = ViewBindings.findChildViewById(root, id);
      if (clickableView == null) {
        // break missingId leaves the whole block, skipping the remaining lookups and the return,
        // and lands on the throw after the block.
        break missingId;
      }
      id = R.id.custom_edit_text;
      AutocompleteCustomEditText customEditText = ViewBindings.findChildViewById(root, id);
      if (customEditText == null) {
        break missingId;
      }
      id = R.id.image_view_arrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(root, id);
      if (imageViewArrow == null) {
        break missingId;
      }
      id = R.id.recycler_view_items;
      RecyclerView recyclerViewItems = ViewBindings.findChildViewById(root, id);
      if (recyclerViewItems == null) {
        break missingId;
      }
      // Reached only when all four lookups are non-null; the locals are in scope only inside the
      // block, which is why the constructor call sits here. The root must be a ConstraintLayout or
      // the cast throws.
      return new RowInputChoseExclusionBinding((ConstraintLayout) root, clickableView, customEditText,
          imageViewArrow, recyclerViewItems);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message
    // identifies the missing view by name rather than by number.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
