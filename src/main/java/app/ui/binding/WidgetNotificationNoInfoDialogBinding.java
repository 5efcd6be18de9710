/*
 * Captures the no-info dialog's header, description and close button with findViewById when bind
 * is called, and returns the passed root from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import co.codemind.meridianbet.pe.R;

/**
 * The views WidgetNotificationNoInfoDialog binds from widget_notification_no_info_dialog: its header,
 * its description and the close button.
 */
public final class WidgetNotificationNoInfoDialogBinding implements ViewBinding {
  public final View rootView;
  public final TextView textViewNoInfoDialogHeader;
  public final TextView textViewNoInfoDescription;
  public final Button buttonClose;

  /**
   * Private, leaving bind as the only entry point; every lookup is scoped to the given root.
   */
  private WidgetNotificationNoInfoDialogBinding(View root) {
    rootView = root;
    textViewNoInfoDialogHeader = root.findViewById(R.id.text_view_no_info_dialog_header);
    textViewNoInfoDescription = root.findViewById(R.id.text_view_no_info_description);
    buttonClose = root.findViewById(R.id.button_close);
  }

  public static WidgetNotificationNoInfoDialogBinding bind(View root) {
    return new WidgetNotificationNoInfoDialogBinding(root);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
