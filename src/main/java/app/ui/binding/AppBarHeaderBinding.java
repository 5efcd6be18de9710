/*
 * Holds the back button and header text of an app-bar header whose root is an AppBarLayout. bind
 * looks up each required child under an already inflated root, in a fixed order, and also requires
 * a MaterialCardView that it does not keep. If every child is found it returns a binding with
 * layoutType 0; otherwise it throws, naming the first child that is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public final class AppBarHeaderBinding implements ViewBinding {
    // Tells which layout this binding was created for
    public final int layoutType;

    @NonNull
    public final AppBarLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView headerText;

    public AppBarHeaderBinding(@NonNull AppBarLayout rootView, @NonNull ImageView backButton,
            @NonNull TextView headerText, int layoutType) {
        this.layoutType = layoutType;
        this.rootView = rootView;
        this.backButton = backButton;
        this.headerText = headerText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Both branches return rootView, so layoutType has no effect on the result.
        switch (layoutType) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }

    @NonNull
    public static AppBarHeaderBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.back_button;
        ImageView backButton = ViewBindings.findChildViewById(rootView, id);
        if (backButton != null) {
            id = R.id.my_account_header;
            MaterialCardView myAccountHeader = ViewBindings.findChildViewById(rootView, id);
            if (myAccountHeader != null) {
                id = R.id.textview_header;
                TextView headerText = ViewBindings.findChildViewById(rootView, id);
                if (headerText != null) {
                    // The cast throws ClassCastException if the root passed to bind is not an
                    // AppBarLayout.
                    return new AppBarHeaderBinding((AppBarLayout) rootView, backButton, headerText, 0);
                }
            }
        }
        // id still holds the last ID tried, so the message names the first missing child; e.g. if
        // back_button is found but my_account_header is not, the exception names
        // my_account_header.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
