/*
 * Holds direct references to the views of the ticket button layout so callers can reach them
 * without repeated lookups. The class inflates nothing itself: a caller inflates the layout and
 * passes its root to bind. bind resolves four children by id in a fixed order and reuses the
 * passed root as both rootView and layoutRoot. It either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

/**
 * Binding for widget_button_ticket, the floating ticket button (ButtonTicketWidget): the ticket icon, or the
 * ticket's price with its item count.
 */
public final class WidgetButtonTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupCount;

  @NonNull
  public final ImageView imageViewTicket;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView textViewCount;

  @NonNull
  public final TextView textViewPrice;

  private WidgetButtonTicketBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupCount,
      @NonNull ImageView imageViewTicket, @NonNull ConstraintLayout layoutRoot,
      @NonNull TextView textViewCount, @NonNull TextView textViewPrice) {
    this.rootView = rootView;
    this.groupCount = groupCount;
    this.imageViewTicket = imageViewTicket;
    this.layoutRoot = layoutRoot;
    this.textViewCount = textViewCount;
    this.textViewPrice = textViewPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetButtonTicketBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a lookup fails, the labeled block is left and
    // this value names the missing view in the exception.
    int id;
    // The labeled block gives every failed lookup one exit: break missingId skips the return and
    // falls to the error path below. For example, if text_view_count is absent, id already holds
    // that id and the message ends with its resource name.
    missingId: {
      Group groupCount;
      if ((groupCount = ViewBindings.findChildViewById(rootView, id = R.id.group_count)) == null) {
        break missingId;
      }
      ImageView imageViewTicket;
      if ((imageViewTicket = ViewBindings.findChildViewById(rootView, id = R.id.image_view_ticket)) == null) {
        break missingId;
      }
      // The root itself is the clickable layout.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;
      TextView textViewCount;
      if ((textViewCount = ViewBindings.findChildViewById(rootView, id = R.id.text_view_count)) == null) {
        break missingId;
      }
      TextView textViewPrice;
      if ((textViewPrice = ViewBindings.findChildViewById(rootView, id = R.id.text_view_price)) == null) {
        break missingId;
      }
      return new WidgetButtonTicketBinding((ConstraintLayout) rootView, groupCount, imageViewTicket,
          layoutRoot, textViewCount, textViewPrice);
    }
    // getResourceName returns the full package:type/entry form of the id, which makes the message
    // identify the view exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
