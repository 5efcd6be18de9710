/*
 * Binds the top of a side menu shown to a guest: a LinearLayout root with login and register
 * buttons, a promotions row, home and close icons and a promotions text. bind searches the six
 * children in declaration order and stops at the first absent one, throwing a NullPointerException
 * that names it. When all six exist, bind hands them to the private constructor, which stores them
 * without checks. bind searches only under the root it is given, so image_view_home can also
 * appear in the logged-in header without clashing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

/**
 * Binding of left_menu_top_not_logged_in: the left menu's header for a guest (home and close icons,
 * login and register buttons and the promotions row).
 */
public final class LeftMenuTopNotLoggedInBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button buttonLogin;
    @NonNull
    public final LinearLayout buttonPromotion;
    @NonNull
    public final Button buttonRegister;
    @NonNull
    public final ImageView imageViewCloseNotLogged;
    @NonNull
    public final ImageView imageViewHome;
    @NonNull
    public final TextView tvMenuPromotionsNotLoggedIn;

    private LeftMenuTopNotLoggedInBinding(@NonNull LinearLayout rootView, @NonNull Button buttonLogin,
            @NonNull LinearLayout buttonPromotion, @NonNull Button buttonRegister,
            @NonNull ImageView imageViewCloseNotLogged, @NonNull ImageView imageViewHome,
            @NonNull TextView tvMenuPromotionsNotLoggedIn) {
        this.rootView = rootView;
        this.buttonLogin = buttonLogin;
        this.buttonPromotion = buttonPromotion;
        this.buttonRegister = buttonRegister;
        this.imageViewCloseNotLogged = imageViewCloseNotLogged;
        this.imageViewHome = imageViewHome;
        this.tvMenuPromotionsNotLoggedIn = tvMenuPromotionsNotLoggedIn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LeftMenuTopNotLoggedInBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.button_login;
            // If this id belongs to a widget that is not a Button, the lookup fails here with
            // ClassCastException rather than with the missing-view error.
            Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
            if (buttonLogin == null) break missingId;
            id = R.id.button_promotion;
            LinearLayout buttonPromotion = ViewBindings.findChildViewById(rootView, id);
            if (buttonPromotion == null) break missingId;
            id = R.id.button_register;
            Button buttonRegister = ViewBindings.findChildViewById(rootView, id);
            if (buttonRegister == null) break missingId;
            id = R.id.image_view_close_not_logged;
            ImageView imageViewCloseNotLogged = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCloseNotLogged == null) break missingId;
            id = R.id.image_view_home;
            ImageView imageViewHome = ViewBindings.findChildViewById(rootView, id);
            if (imageViewHome == null) break missingId;
            id = R.id.tv_menu_promotions_not_logged_in;
            TextView tvMenuPromotionsNotLoggedIn = ViewBindings.findChildViewById(rootView, id);
            if (tvMenuPromotionsNotLoggedIn == null) break missingId;
            // This is reached only when every break was skipped; rootView must be a LinearLayout
            // for the cast.
            return new LeftMenuTopNotLoggedInBinding((LinearLayout) rootView, buttonLogin, buttonPromotion,
                    buttonRegister, imageViewCloseNotLogged, imageViewHome, tvMenuPromotionsNotLoggedIn);
        }
        // id holds the last id tried, which is the one that failed; getResourceName throws
        // Resources.NotFoundException if the root's resources do not know that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
