/*
 * Wraps an inflated row and finds its name and count text views once, when bind is called, keeping
 * them beside the root for later updates.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import co.codemind.meridianbet.pe.R;

/**
 * The views ProfileDialogItemView binds from widget_profile_dialog_item: the row's name and its
 * notifications count.
 */
public final class ProfileDialogItemBinding implements ViewBinding {
  public final View root;
  public final TextView nameText;
  public final TextView notificationsCount;

  /**
   * findViewById also matches the root itself and returns null for an absent id, so a missing view
   * leaves its field null here rather than throwing.
   */
  private ProfileDialogItemBinding(View root) {
    this.root = root;
    nameText = root.findViewById(R.id.name_text);
    notificationsCount = root.findViewById(R.id.notifications_count);
  }

  public static ProfileDialogItemBinding bind(View root) {
    return new ProfileDialogItemBinding(root);
  }

  @Override
  public View getRoot() {
    return root;
  }
}
