/*
 * Holds references to a dialog's close control, progress indicator and content view, or to other
 * layouts mapped onto the same three fields. The fields are typed loosely as View and Object so
 * that different child types fit. Several constructors differ only in parameter types, and each
 * factory call picks one by the static types of its arguments, so what a field holds depends on
 * which overload is chosen. inflate builds the URL dialog from its layout and bindCard wraps a
 * card row that already exists; both throw an exception naming the first missing ID.
 */
package app.header.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.shared.ui.view.progress.Progress;

import co.codemind.meridianbet.pe.R;

import com.google.android.material.card.MaterialCardView;

public final class DialogShowUrlBinding implements ViewBinding {
  // One binding class is shared by several layouts; this tells which one it holds.
  public final int layoutType;

  /**
   * Typed as ViewGroup because the root is a LinearLayout for tag 0 and a ConstraintLayout
   * otherwise.
   */
  public final ViewGroup rootView;

  public final View btnClose;

  public final Object progressBarWebView;

  public final Object webView;

  /**
   * The only constructor with a LinearLayout root. It fixes tag 0, which getRoot relies on to cast
   * correctly.
   */
  public DialogShowUrlBinding(LinearLayout rootView, ImageView imageView, TextView btnClose,
      TextView progressBarWebView, FrameLayout webView) {
    this.layoutType = 0;
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.progressBarWebView = progressBarWebView;
    this.webView = webView;
  }

  public DialogShowUrlBinding(ConstraintLayout rootView, View btnClose, View progressBarWebView,
      Object webView, int layoutType) {
    this.layoutType = layoutType;
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.progressBarWebView = progressBarWebView;
    this.webView = webView;
  }

  /**
   * Takes the web view before the close button, so the argument order differs from the overload
   * above even though the same fields are set.
   */
  public DialogShowUrlBinding(ConstraintLayout rootView, View webView, TextView btnClose,
      TextView progressBarWebView, int layoutType) {
    this.layoutType = layoutType;
    this.rootView = rootView;
    this.webView = webView;
    this.btnClose = btnClose;
    this.progressBarWebView = progressBarWebView;
  }

  /**
   * Selected when the second argument is statically an Object, as in bindCard.
   */
  public DialogShowUrlBinding(ConstraintLayout rootView, Object progressBarWebView, View webView,
      TextView btnClose, int layoutType) {
    this.layoutType = layoutType;
    this.rootView = rootView;
    this.progressBarWebView = progressBarWebView;
    this.webView = webView;
    this.btnClose = btnClose;
  }

  public DialogShowUrlBinding(ConstraintLayout rootView, View progressBarWebView, TextView btnClose,
      WebView webView) {
    this.layoutType = 6;
    this.rootView = rootView;
    this.progressBarWebView = progressBarWebView;
    this.btnClose = btnClose;
    this.webView = webView;
  }

  @Override
  public final View getRoot() {
    // Tag 0 casts to LinearLayout and every other tag to ConstraintLayout. A tag of 0 with a
    // ConstraintLayout root, or any other tag with a LinearLayout root, throws ClassCastException.
    switch (layoutType) {
      case 0:
        return (LinearLayout) rootView;
      case 1:
        return (ConstraintLayout) rootView;
      case 2:
        return (ConstraintLayout) rootView;
      case 3:
        return (ConstraintLayout) rootView;
      case 4:
        return (ConstraintLayout) rootView;
      case 5:
        return (ConstraintLayout) rootView;
      case 6:
        return (ConstraintLayout) rootView;
      case 7:
        return (ConstraintLayout) rootView;
      case 8:
        return (ConstraintLayout) rootView;
      case 9:
        return (ConstraintLayout) rootView;
      case 10:
        return (ConstraintLayout) rootView;
      case 11:
        return (ConstraintLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  public static DialogShowUrlBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Not attached to parent, so the caller adds the root itself. The root must be a
    // ConstraintLayout for the cast below.
    View root = inflater.inflate(R.layout.dialog_show_url2, parent, false);
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(root, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.progress_bar_web_view;
      Progress progressBarWebView = ViewBindings.findChildViewById(root, id);
      if (progressBarWebView == null) {
        break missingId;
      }

      // The label must be present for inflation to succeed, although it is not among the arguments
      // passed to the binding.
      id = R.id.txt_dialog_label;
      TextView txtDialogLabel = ViewBindings.findChildViewById(root, id);
      if (txtDialogLabel == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(root, id);
      if (webView == null) {
        break missingId;
      }

      // findChildViewById only returns Views, so with an ImageView, a progress view and a WebView
      // this call resolves to the overload taking View, View, Object and int, giving tag 2.
      return new DialogShowUrlBinding((ConstraintLayout) root, btnClose, progressBarWebView,
          webView, 2);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static DialogShowUrlBinding bindCard(View rootView) {
    int id;
    missingId: {
      id = R.id.cardview;
      MaterialCardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      // The inner layout must exist too, although only the card, arrow and name are passed on.
      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.textview_name;
      TextView textviewName = ViewBindings.findChildViewById(rootView, id);
      if (textviewName == null) {
        break missingId;
      }

      // The Object cast on cardview selects the overload that stores cardview as
      // progressBarWebView, rightArrow as webView and textviewName as btnClose. For tag 9 the
      // field names therefore do not describe the views they hold.
      return new DialogShowUrlBinding((ConstraintLayout) rootView, (Object) cardview,
          (View) rightArrow, textviewName, 9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
