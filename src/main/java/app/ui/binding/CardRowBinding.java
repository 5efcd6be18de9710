/*
 * Binds several small row layouts to one root ConstraintLayout and one title-like TextView, with
 * one static factory per layout. Each factory inflates or takes the root and looks up its required
 * children by id inside a labeled block. If every lookup succeeds, it returns a binding tagged
 * with a variant number. If any lookup comes back null, it breaks out of the block and throws,
 * naming the resource of the id that failed. Callers can read textViewTitle whatever the layout,
 * because each factory stores that layout's own text view there.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

public final class CardRowBinding implements ViewBinding {
  // Tells which layout this binding was built from
  public final int variant;

  public final ConstraintLayout rootView;

  /**
   * Holds a different view per variant: text_view_title for 0 and 1, text_view_name for 4,
   * text_view_league_name for 8 and text_view_or for 12.
   */
  public final TextView textViewTitle;

  public CardRowBinding(ConstraintLayout rootView, TextView textViewTitle, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
  }

  @Override
  public final View getRoot() {
    // The factories set the values 0, 1, 4, 8 and 12; 12 falls to the default. Every branch
    // returns rootView, so the variant never changes which root is returned.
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
      case 6:
        return rootView;
      case 7:
        return rootView;
      case 8:
        return rootView;
      case 9:
        return rootView;
      case 10:
        return rootView;
      case 11:
        return rootView;
      default:
        return rootView;
    }
  }

  public static CardRowBinding inflateChooseAddCard(LayoutInflater inflater, ViewGroup parent) {
    // With attachToRoot false, parent only supplies layout params, and the row comes back
    // unattached for the caller to add.
    View root = inflater.inflate(R.layout.row_choose_add_card, parent, false);
    int id;
    // Each break leaves id holding the lookup that failed, so the code after the block names
    // exactly that view. The label and the later String variable share a name without clashing,
    // because Java keeps labels in their own namespace.
    missingId: {
      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(root, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // view_select_card must be present or the factory throws, yet it is not stored; a layout
      // without it fails here even though no field needs it.
      id = R.id.view_select_card;
      ImageView viewSelectCard = ViewBindings.findChildViewById(root, id);
      if (viewSelectCard == null) {
        break missingId;
      }

      // The cast runs after the lookups, so a missing child is reported before a root of the wrong
      // type could raise ClassCastException.
      return new CardRowBinding((ConstraintLayout) root, textViewTitle, 0);
    }
    // For a missing text_view_title, the message is "Missing required view with ID: " followed by
    // the full resource name ending in ":id/text_view_title". getResourceName throws
    // Resources.NotFoundException instead if these resources do not know the id.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CardRowBinding inflateMonriAddNew(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.row_choose_monri_selected_add_new, parent, false);
    int id;
    missingId: {
      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(root, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.view_select_card;
      ImageView viewSelectCard = ViewBindings.findChildViewById(root, id);
      if (viewSelectCard == null) {
        break missingId;
      }

      return new CardRowBinding((ConstraintLayout) root, textViewTitle, 1);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CardRowBinding inflateMultibetHeader(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.row_multibet_game_header, parent, false);
    // Unlike the other factories, this casts before any lookup, so a root that is not a
    // ConstraintLayout fails with ClassCastException before a missing text_view_name can be
    // reported.
    ConstraintLayout rootLayout = (ConstraintLayout) root;
    int id;
    missingId: {
      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(root, id);
      if (textViewName == null) {
        break missingId;
      }

      return new CardRowBinding(rootLayout, textViewName, 4);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CardRowBinding inflateRegionLeague(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.row_region_league_item, parent, false);
    int id;
    missingId: {
      id = R.id.text_view_league_name;
      TextView textViewLeagueName = ViewBindings.findChildViewById(root, id);
      if (textViewLeagueName == null) {
        break missingId;
      }

      return new CardRowBinding((ConstraintLayout) root, textViewLeagueName, 8);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Binds a view the caller has already inflated instead of inflating one, so the caller keeps
   * control of where rootView is attached.
   */
  public static CardRowBinding bindOr(View rootView) {
    int id;
    missingId: {
      id = R.id.text_view_or;
      TextView textViewOr = ViewBindings.findChildViewById(rootView, id);
      if (textViewOr == null) {
        break missingId;
      }

      return new CardRowBinding((ConstraintLayout) rootView, textViewOr, 12);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
