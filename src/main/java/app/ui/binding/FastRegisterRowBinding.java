/*
 * Builds a view binding over a constraint layout holding a close icon, a progress bar, two texts,
 * a custom register item and a divider view. Instances come from the constructor or from bind,
 * which looks up each child by id under a given root and throws when one is missing. The variant
 * number is stored, but getRoot returns the same root in every case.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.ItemFastRegister;

public final class FastRegisterRowBinding implements ViewBinding {
  // Identifies which layout this binding was created for.
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ItemFastRegister registerItem;

  @NonNull
  public final View dividerView;

  public FastRegisterRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ProgressBar progressBar, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull ItemFastRegister registerItem,
      @NonNull View dividerView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.registerItem = registerItem;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Every branch returns rootView, so variant 0 and any other value give the same root.
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }


  /**
   * Binds a not-verified dialog layout (dialog_not_verified_blinking): the close icon, progress,
   * header and message texts, the verify row and the header strip; the id of the first missing
   * view is reported.
   */
  @NonNull
  public static FastRegisterRowBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when a view is absent, the fall-through below still
    // knows which one failed; lookups run in this fixed order and stop at the first miss.
    int id = R.id.image_close;
    ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
    if (imageClose != null) {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress != null) {
        id = R.id.text_view_header;
        TextView header = ViewBindings.findChildViewById(rootView, id);
        if (header != null) {
          id = R.id.text_view_message;
          TextView message = ViewBindings.findChildViewById(rootView, id);
          if (message != null) {
            id = R.id.verify_button;
            ItemFastRegister register = ViewBindings.findChildViewById(rootView, id);
            if (register != null) {
              id = R.id.view_header;
              View viewHeader = ViewBindings.findChildViewById(rootView, id);
              if (viewHeader != null) {
                // The cast requires the passed root itself to be a ConstraintLayout, so any other
                // root type throws ClassCastException even when all six children exist; variant 0
                // marks a binding made here.
                return new FastRegisterRowBinding((ConstraintLayout) rootView, imageClose, progress, header,
                    message, register, viewHeader, 0);
              }
            }
          }
        }
      }
    }
    // Reached only when some lookup returned null; for example, if text_view_header is missing, id
    // still holds R.id.text_view_header and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
