/*
 * Pairs a ConstraintLayout root with a WebView child and stores a caller-chosen variant number;
 * getRoot returns the same root whatever that number is.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WebViewBinding implements ViewBinding {
    public final int variant;
    public final ConstraintLayout rootLayout;
    public final WebView webView;

    public WebViewBinding(ConstraintLayout rootLayout, WebView webView, int i) {
        this.variant = i;
        this.rootLayout = rootLayout;
        this.webView = webView;
    }

    @Override
    public final View getRoot() {
        // Cases 0 and 1 and the default branch all return rootLayout, so any int passed as i, even
        // a negative one, gives the same root.
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            case 1:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }
}
