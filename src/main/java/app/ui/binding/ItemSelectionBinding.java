/*
 * Binds four row layouts, each with two text views and one plain view, into the same three fields,
 * through static factories that tag the result with a variant. The two constructors differ only in
 * where the plain View sits in the argument list, and Java picks one by the argument types. bind
 * passes (View, TextView, TextView) and fills divider, textViewTitle and textViewValue by name.
 * The other factories pass (TextView, TextView, View), so their views land in textViewTitle,
 * textViewValue and divider in that order. On any missing child, a factory throws naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

public final class ItemSelectionBinding implements ViewBinding {
  // Tells which layout this binding was built from
  public final int variant;

  public final ConstraintLayout rootView;

  /**
   * Under variant 2 this holds view_bg, and under variants 3 and 4 view_overlay, rather than a
   * divider.
   */
  public final View divider;

  /**
   * Holds text_view_group_name for variant 2 and text_view_selection_number for variants 3 and 4.
   */
  public final TextView textViewTitle;

  /**
   * Holds text_view_new for variant 2 and textview_selection for variants 3 and 4.
   */
  public final TextView textViewValue;

  /**
   * Chosen when the second argument is statically a plain View, as in bind; a TextView there would
   * select the other constructor.
   */
  public ItemSelectionBinding(ConstraintLayout rootView, View divider,
      TextView textViewTitle, TextView textViewValue, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.divider = divider;
    this.textViewTitle = textViewTitle;
    this.textViewValue = textViewValue;
  }

  public static ItemSelectionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.text_view_value;
      TextView textViewValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewValue == null) {
        break missingId;
      }

      // The first argument after the root is typed View, so only the first constructor applies and
      // each view goes to the field of its own name.
      return new ItemSelectionBinding((ConstraintLayout) rootView, divider, textViewTitle,
          textViewValue, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Performs the same lookups and field mapping as bindSelectionOverlay; the two differ only in
   * tagging the result with variant 3 instead of 4.
   */
  public static ItemSelectionBinding bindSelectionAlt(View rootView) {
    int id;
    missingId: {
      id = R.id.text_view_selection_number;
      TextView textViewSelectionNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectionNumber == null) {
        break missingId;
      }

      id = R.id.textview_selection;
      TextView textviewSelection = ViewBindings.findChildViewById(rootView, id);
      if (textviewSelection == null) {
        break missingId;
      }

      id = R.id.view_overlay;
      View viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      // The last view argument is a View, so this resolves to the constructor at the end of the
      // class: the number goes to textViewTitle, the selection to textViewValue and the overlay to
      // divider.
      return new ItemSelectionBinding((ConstraintLayout) rootView, textViewSelectionNumber, textviewSelection, viewOverlay, 3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemSelectionBinding bindSelectionOverlay(View rootView) {
    int id;
    missingId: {
      id = R.id.text_view_selection_number;
      TextView textViewSelectionNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectionNumber == null) {
        break missingId;
      }

      id = R.id.textview_selection;
      TextView textviewSelection = ViewBindings.findChildViewById(rootView, id);
      if (textviewSelection == null) {
        break missingId;
      }

      id = R.id.view_overlay;
      View viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      return new ItemSelectionBinding((ConstraintLayout) rootView, textViewSelectionNumber, textviewSelection, viewOverlay, 4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemSelectionBinding inflateGroupHeader(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.row_event_group_header, parent, false);
    // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before a missing child could be reported.
    ConstraintLayout rootLayout = (ConstraintLayout) root;
    int id;
    missingId: {
      id = R.id.text_view_group_name;
      TextView textViewGroupName = ViewBindings.findChildViewById(root, id);
      if (textViewGroupName == null) {
        break missingId;
      }

      id = R.id.text_view_new;
      TextView textViewNew = ViewBindings.findChildViewById(root, id);
      if (textViewNew == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(root, id);
      if (viewBg == null) {
        break missingId;
      }

      // Resolves to the second constructor, so the group name becomes textViewTitle, text_view_new
      // becomes textViewValue and view_bg becomes divider.
      return new ItemSelectionBinding(rootLayout, textViewGroupName, textViewNew,
          viewBg, 2);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    // Every case returns rootView; the variant does not change the root.
    switch (variant) {
      case 0:
        return rootView;
      case 1:
        return rootView;
      case 2:
        return rootView;
      case 3:
        return rootView;
      case 4:
        return rootView;
      case 5:
        return rootView;
      default:
        return rootView;
    }
  }

  /**
   * Chosen when the plain View comes last. It still stores that view in divider, so factories
   * passing (title, value, view) fill the same fields that bind fills.
   */
  public ItemSelectionBinding(ConstraintLayout rootView, TextView textViewTitle,
      TextView textViewValue, View divider, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
    this.textViewValue = textViewValue;
    this.divider = divider;
  }
}
