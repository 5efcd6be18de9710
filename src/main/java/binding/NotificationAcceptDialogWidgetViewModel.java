/*
 * Resolves the twelve views of a bonus-acceptance dialog from a root of any view type and keeps
 * them in final fields for the dialog to fill.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import co.codemind.meridianbet.pe.R;

/**
 * The views WidgetNotificationBonusAcceptenceDialog binds from widget_notification_bonus_acceptence_dialog:
 * header, icon, type, amount and currency, the selected notification's title, status and deadline, and
 * the decline/accept buttons.
 */
public final class NotificationAcceptDialogWidgetViewModel implements ViewBinding {
    /**
     * Typed as a plain View, so any layout root type is accepted.
     */
    public final View root;
    public final TextView textViewHeader;
    public final ImageView imageViewIcon;
    public final TextView textViewSubtitle;
    public final TextView textViewMoney;
    public final TextView textViewCurrency;
    public final TextView textViewMessage;
    public final ImageView imageViewStatusIcon;
    public final TextView textViewFooterLeft;
    public final TextView textViewFooterRight;
    public final TextView textViewFooterRightTime;
    public final Button buttonCancel;
    public final Button buttonConfirm;

    /**
     * Each lookup calls findViewById on root, which matches root itself or any descendant. An id
     * that is not present leaves its field null instead of failing, so callers cannot assume every
     * view exists.
     */
    private NotificationAcceptDialogWidgetViewModel(View root) {
        this.root = root;
        textViewHeader = root.findViewById(R.id.text_view_header);
        imageViewIcon = root.findViewById(R.id.image_view_icon);
        textViewSubtitle = root.findViewById(R.id.text_view_subtitle);
        textViewMoney = root.findViewById(R.id.text_view_money);
        textViewCurrency = root.findViewById(R.id.text_view_currency);
        textViewMessage = root.findViewById(R.id.text_view_message);
        imageViewStatusIcon = root.findViewById(R.id.image_view_status_icon);
        textViewFooterLeft = root.findViewById(R.id.text_view_footer_left);
        textViewFooterRight = root.findViewById(R.id.text_view_footer_right);
        textViewFooterRightTime = root.findViewById(R.id.text_view_footer_right_time);
        buttonCancel = root.findViewById(R.id.button_cancel);
        buttonConfirm = root.findViewById(R.id.button_confirm);
    }

    /**
     * Never throws for a missing child. Only a null root fails, with a NullPointerException from
     * the first findViewById.
     */
    public static NotificationAcceptDialogWidgetViewModel bind(View root) {
        return new NotificationAcceptDialogWidgetViewModel(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
