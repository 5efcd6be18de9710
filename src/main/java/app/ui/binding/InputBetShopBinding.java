/*
 * Inflates the bet shop input row into a given ConstraintLayout and exposes its autocomplete edit
 * text, arrow image, item list and disabled overlay as final fields. The static inflate attaches
 * the new root to the parent, then checks each required child id in turn. It either builds the
 * binding or throws, naming the first id it could not find, and the constructor just stores the
 * views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.AutocompleteCustomEditText;

import co.codemind.meridianbet.pe.R;

public final class InputBetShopBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AutocompleteCustomEditText customEditText;
    public final ImageView arrowImage;
    public final androidx.recyclerview.widget.RecyclerView itemsRecyclerView;
    public final View disabledOverlay;
    
    

    public static InputBetShopBinding inflate(
    @NonNull LayoutInflater inflater,
    @NonNull ConstraintLayout parent) {
      View root = inflater.inflate(R.layout.row_input_bet_shop, parent, false);
        // With attachToRoot false, inflate returns the layout's own root instead of parent, so it
        // is added by hand here; this happens before any lookup, so the view stays attached even
        // if a lookup then throws.
        parent.addView(root);
        
        int id;
        // id is reassigned before each lookup, so after any break it still holds the id that was
        // not found; lookups run in the listed order and stop at the first miss.
        missingId: {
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

        id = R.id.image_view_search;
        ImageView imageViewSearch = ViewBindings.findChildViewById(root, id);
        if (imageViewSearch == null) {
          break missingId;
        }

        id = R.id.recycler_view_items;
        RecyclerView recyclerViewItems = ViewBindings.findChildViewById(root, id);
        if (recyclerViewItems == null) {
          break missingId;
        }

        id = R.id.view_disabled;
        View viewDisabled = ViewBindings.findChildViewById(root, id);
        if (viewDisabled == null) {
          break missingId;
        }

        // Reached only when all five lookups succeed; the cast requires the layout's root to be a
        // ConstraintLayout.
        return new InputBetShopBinding((ConstraintLayout) root, customEditText, imageViewArrow,
            recyclerViewItems, viewDisabled);
      }
      // getResourceName turns the numeric id into its full resource name for the exception
      // message.
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  public InputBetShopBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AutocompleteCustomEditText customEditText,
      @NonNull ImageView arrowImage,
      @NonNull RecyclerView itemsRecyclerView,
      @NonNull View disabledOverlay) {
    this.rootView = rootView;
    this.customEditText = customEditText;
    this.arrowImage = arrowImage;
    this.itemsRecyclerView = itemsRecyclerView;
    this.disabledOverlay = disabledOverlay;
  }
}
