/*
 * Binds the web view state layout, which has one required view, a WebView found by sns_webview.
 * inflate attaches the layout to a parent and then binds that parent, and bind either wraps the
 * found WebView together with the root or throws.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;

public final class WebViewStateBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final WebView webView;

  public WebViewStateBinding(@NonNull View rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated content to parent, so the returned binding's root is parent.
    inflater.inflate(R.layout.sns_sumsubid_state_webview, parent);
    return bind(parent);
  }

  @NonNull
  public static WebViewStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required view, so this one lookup decides whether bind succeeds.
      id = R.id.sns_webview;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new WebViewStateBinding(rootView, webView);
    }
    // The only way to get here is a null result for sns_webview, so the message always names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
