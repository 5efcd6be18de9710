/*
 * Holds typed references to the two text views of an account-type row whose root is a
 * ConstraintLayout, and builds that holder from a view that is already inflated. bind looks up
 * each required child by ID in a fixed order. It either returns a binding tagged with layout type
 * 1 or throws an exception naming the first ID it failed to find.
 */
package app.header.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

public final class AccountTypeRowBinding implements ViewBinding {
  // One binding class is shared by several layouts; this tells which one it holds.
  public final int layoutType;

  public final ConstraintLayout rootView;

  public final TextView amountText;

  public final TextView typeText;

  /**
   * Stores the views as given. The layoutType tag is chosen by the caller and does not change
   * which root getRoot returns.
   */
  public AccountTypeRowBinding(ConstraintLayout rootView, TextView typeText,
      TextView amountText, int layoutType) {
    this.layoutType = layoutType;
    this.rootView = rootView;
    this.typeText = typeText;
    this.amountText = amountText;
  }

  /**
   * Fixes layoutType at 0 and takes the text views after the RecyclerView, type text first.
   */
  public AccountTypeRowBinding(ConstraintLayout rootView, RecyclerView recyclerView,
      TextView typeText, TextView amountText) {
    this.layoutType = 0;
    this.rootView = rootView;
    this.typeText = typeText;
    this.amountText = amountText;
  }

  @Override
  public final View getRoot() {
    // Every branch returns the same rootView, so the tag never changes the result, and any new tag
    // falls to default.
    switch (layoutType) {
      case 0:
        return rootView;
      case 1:
        return rootView;
      case 2:
        return rootView;
      default:
        return rootView;
    }
  }

  public static AccountTypeRowBinding bind(View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds the ID that was missing. The radio button must exist too, although only the two text
    // views go into the binding.
    missingId: {
      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.text_view_account_type;
      TextView textViewAccountType = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccountType == null) {
        break missingId;
      }

      id = R.id.text_view_amount;
      TextView textViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmount == null) {
        break missingId;
      }

      return new AccountTypeRowBinding((ConstraintLayout) rootView, textViewAccountType,
          textViewAmount, 1);
    }
    // Reached only when a lookup returned null. For example, a row lacking text_view_amount is
    // reported by that resource's full name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
