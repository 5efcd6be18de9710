/*
 * Binds a constraint-layout root holding a button and a text view. bind looks up both children by
 * id under an existing root and throws, naming the missing id, when either is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

public final class UnreadBadgeBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final Button button;

  public final TextView textViewNoUnread;

  public UnreadBadgeBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull TextView textViewNoUnread) {
    this.rootView = rootView;
    this.button = button;
    this.textViewNoUnread = textViewNoUnread;
  }

  @NonNull
  public static UnreadBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      // The button is searched first, so when both views are absent the error names R.id.button.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.text_view_no_unread;
      TextView textViewNoUnread = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoUnread == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException after
      // both lookups succeed.
      return new UnreadBadgeBinding((ConstraintLayout) rootView, button, textViewNoUnread);
    }
    // getResourceName turns the numeric id into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
