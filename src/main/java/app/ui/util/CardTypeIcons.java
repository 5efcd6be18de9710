package app.ui.util;

import android.widget.ImageView;

import be.evvaria.meridianbet.common.R;

/**
 * Resolves a payment card type string to a brand icon drawable.
 */
public abstract class CardTypeIcons {

    /**
     * Returns the icon resource ID for the given card type string.
     * Falls back to a generic icon if the type is unrecognised.
     */
    public static int cardIconFor(String cardType) {
        // Switching on a null String throws NullPointerException, which setCardIcon catches.
        // Matching is exact and case-sensitive, so "VISA" falls to the default.
        switch (cardType) {
            case "visa":
            case "NET_VISA":
                return R.drawable.card_type_visa;
            case "mastercard":
            case "master":
            case "NET_MASTER":
                return R.drawable.card_type_mastercard;
            case "maestro":
            case "maestrocard":
            case "NET_MAESTRO":
                return R.drawable.card_type_maestro;
            case "amex":
            case "NET_AMEX":
                return R.drawable.card_type_american;
            case "discover":
                return R.drawable.card_type_discover;
            case "diners":
                return R.drawable.card_type_diners;
            case "dina":
                return R.drawable.card_type_dina;
            case "jcb":
                return R.drawable.card_type_jcb;
            default:
                return R.drawable.card_type_default;
        }
    }

    /**
     * Sets the icon on {@code imageView} for the given card type.
     * Falls back to the default icon if resolving or setting the icon fails.
     */
    public static void setCardIcon(String cardType, ImageView imageView) {
        // The catch covers a null cardType and any failure from setImageResource, so the view
        // always ends up with some icon.
        try {
            imageView.setImageResource(cardIconFor(cardType));
        } catch (Exception unused) {
            imageView.setImageResource(R.drawable.card_type_default);
        }
    }
}
