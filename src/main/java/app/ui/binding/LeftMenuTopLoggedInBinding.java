/*
 * Binds the top of a side menu shown to a logged-in user: a LinearLayout root holding a balance
 * button, a promotions row, home, account and close icons and a text. bind finds the six children
 * in a fixed order inside a labeled block. Any missing child breaks out of the block to a single
 * throw, and only a complete set reaches the private constructor. The root is private and is
 * reached through getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.ToolbarBalanceButton;

import co.codemind.meridianbet.pe.R;

/**
 * Binding of left_menu_top_logged_in: the left menu's header for a logged-in user (home, account
 * and close icons, the balance/deposit button and the promotions row).
 */
public final class LeftMenuTopLoggedInBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ToolbarBalanceButton buttonDeposit;
    @NonNull
    public final LinearLayout buttonPromotionLogged;
    @NonNull
    public final ImageView imageViewAccount;
    @NonNull
    public final ImageView imageViewCloseLogged;
    @NonNull
    public final ImageView imageViewHome;
    @NonNull
    public final TextView tvMenu3;

    private LeftMenuTopLoggedInBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBalanceButton buttonDeposit,
            @NonNull LinearLayout buttonPromotionLogged, @NonNull ImageView imageViewAccount,
            @NonNull ImageView imageViewCloseLogged, @NonNull ImageView imageViewHome, @NonNull TextView tvMenu3) {
        this.rootView = rootView;
        this.buttonDeposit = buttonDeposit;
        this.buttonPromotionLogged = buttonPromotionLogged;
        this.imageViewAccount = imageViewAccount;
        this.imageViewCloseLogged = imageViewCloseLogged;
        this.imageViewHome = imageViewHome;
        this.tvMenu3 = tvMenu3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LeftMenuTopLoggedInBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.button_deposit;
            // findChildViewById returns the view typed to the variable, so a view of the wrong
            // class fails with ClassCastException, not with the missing-view message.
            ToolbarBalanceButton buttonDeposit = ViewBindings.findChildViewById(rootView, id);
            if (buttonDeposit == null) break missingId;
            id = R.id.button_promotion_logged;
            LinearLayout buttonPromotionLogged = ViewBindings.findChildViewById(rootView, id);
            if (buttonPromotionLogged == null) break missingId;
            id = R.id.image_view_account;
            ImageView imageViewAccount = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAccount == null) break missingId;
            id = R.id.image_view_close_logged;
            ImageView imageViewCloseLogged = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCloseLogged == null) break missingId;
            id = R.id.image_view_home;
            ImageView imageViewHome = ViewBindings.findChildViewById(rootView, id);
            if (imageViewHome == null) break missingId;
            id = R.id.tv_menu3;
            TextView tvMenu3 = ViewBindings.findChildViewById(rootView, id);
            if (tvMenu3 == null) break missingId;
            // This runs only when all six lookups succeeded; the cast requires the root to be a
            // LinearLayout.
            return new LeftMenuTopLoggedInBinding((LinearLayout) rootView, buttonDeposit, buttonPromotionLogged,
                    imageViewAccount, imageViewCloseLogged, imageViewHome, tvMenu3);
        }
        // This is reached only through a break; the local String may share the label's name
        // because labels and variables live in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
