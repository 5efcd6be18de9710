/*
 * Binds the views of the fragment_withdraw_details layout to typed fields, so the withdraw screen
 * can reach them without lookups. inflate builds the view tree and hands its root to bind. bind
 * finds every required id under that root, fails on the first one that is missing, and casts each
 * view to its field type. Two entries are nested bindings rather than views: the payment provider
 * row goes through RegionRowBinding.bindProvider and the amount row through
 * RowWithdrawAmountBinding.bind, so the amount row's own fields live in withdrawAmountRow.
 */
package co.codemind.meridianbet.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.RegionRowBinding;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.InputBetShopWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.MainBankTransferWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.PaySpotWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.phonunumber.PhoneNumbersWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.welbevia.WelbeViaWidget;

import co.codemind.meridianbet.pe.R;

/**
 * View binding of layout fragment_withdraw_details (WithdrawDetailsFragment).
 */
public final class FragmentWithdrawDetailsBinding implements ViewBinding {
    /**
     * Root of the inflated layout, which is the view bind receives; getRoot returns it.
     */
    public final ConstraintLayout contraintLayout;
    /**
     * Made from the view with id payment_provider_row rather than holding that view, so the row's
     * children are reached through this object.
     */
    public final RegionRowBinding paymentProviderRow;
    public final TextView textViewName;
    public final TextView accountName;
    public final TextView textViewAccountId;
    public final TextView accountId;
    public final WebView instructionView;
    public final TextView textViewAmountTitle;
    /**
     * The four quick-amount buttons come from ids indexes 7 to 10, in that order.
     */
    public final Button btnFirstAmount;
    public final Button btnSecondAmount;
    public final Button btnThirdAmount;
    public final Button btnFourthAmount;
    /**
     * Nested binding over the withdraw_amount_row view, whose children hold the amount input, the
     * limit labels and the withdraw-all button.
     */
    public final RowWithdrawAmountBinding withdrawAmountRow;
    public final InputBetShopWidget widgetBetshopDropDown;
    public final MainBankTransferWidget widgetMainBankTransfer;
    public final PhoneNumbersWidget widgetPhoneNumbers;
    public final WelbeViaWidget widgetWelbeVia;
    public final PaySpotWidget widgetPayspot;
    public final LinearLayout linearLayoutInputParams;
    public final Button buttonCancel;
    public final Button buttonWithdraw;
    public final ProgressBar progress;

    /**
     * Private, so bind is the only way to get an instance, and every argument it receives has
     * passed bind's null check.
     */
    private FragmentWithdrawDetailsBinding(ConstraintLayout contraintLayout, RegionRowBinding paymentProviderRow, TextView textViewName, TextView accountName, TextView textViewAccountId, TextView accountId, WebView instructionView, TextView textViewAmountTitle, Button btnFirstAmount, Button btnSecondAmount, Button btnThirdAmount, Button btnFourthAmount, RowWithdrawAmountBinding withdrawAmountRow, InputBetShopWidget widgetBetshopDropDown, MainBankTransferWidget widgetMainBankTransfer, PhoneNumbersWidget widgetPhoneNumbers, WelbeViaWidget widgetWelbeVia, PaySpotWidget widgetPayspot, LinearLayout linearLayoutInputParams, Button buttonCancel, Button buttonWithdraw, ProgressBar progress) {
        this.contraintLayout = contraintLayout;
        this.paymentProviderRow = paymentProviderRow;
        this.textViewName = textViewName;
        this.accountName = accountName;
        this.textViewAccountId = textViewAccountId;
        this.accountId = accountId;
        this.instructionView = instructionView;
        this.textViewAmountTitle = textViewAmountTitle;
        this.btnFirstAmount = btnFirstAmount;
        this.btnSecondAmount = btnSecondAmount;
        this.btnThirdAmount = btnThirdAmount;
        this.btnFourthAmount = btnFourthAmount;
        this.withdrawAmountRow = withdrawAmountRow;
        this.widgetBetshopDropDown = widgetBetshopDropDown;
        this.widgetMainBankTransfer = widgetMainBankTransfer;
        this.widgetPhoneNumbers = widgetPhoneNumbers;
        this.widgetWelbeVia = widgetWelbeVia;
        this.widgetPayspot = widgetPayspot;
        this.linearLayoutInputParams = linearLayoutInputParams;
        this.buttonCancel = buttonCancel;
        this.buttonWithdraw = buttonWithdraw;
        this.progress = progress;
    }

    @Override
    public ConstraintLayout getRoot() {
        return contraintLayout;
    }

    /**
     * Inflates with attachToRoot false and then adds the root by hand. LayoutInflater returns the
     * parent rather than the new view when it attaches, and bind needs the layout's own root.
     * parent is still passed so the root gets its layout params. A true attachToParent needs a
     * non-null parent.
     */
    public static FragmentWithdrawDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_withdraw_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentWithdrawDetailsBinding bind(View root) {
        // Order matters: views[i] fills constructor argument i + 1 after the root. For example,
        // ids[11] is withdraw_amount_row, found as views[11] and passed through
        // RowWithdrawAmountBinding.bind as the thirteenth argument. Adding or moving an id means
        // shifting the casts below to match.
        int[] ids = {R.id.payment_provider_row, R.id.text_view_name, R.id.account_name, R.id.text_view_account_id, R.id.account_id, R.id.instruction_view, R.id.text_view_amount_title, R.id.btn_first_amount, R.id.btn_second_amount, R.id.btn_third_amount, R.id.btn_fourth_amount, R.id.withdraw_amount_row, R.id.widget_betshop_drop_down, R.id.widget_main_bank_transfer, R.id.widget_phone_numbers, R.id.widget_welbe_via, R.id.widget_payspot, R.id.linear_layout_input_params, R.id.button_cancel, R.id.button_withdraw, R.id.progress};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById searches only below the root, so an id placed on the root view
            // itself is not found.
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            // Stops at the first absent id, and the message carries its full resource name, for
            // example the name of R.id.progress when the progress bar is missing.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // The root must be a ConstraintLayout and each found view must be of its cast type, or a
        // ClassCastException is thrown here.
        return new FragmentWithdrawDetailsBinding((ConstraintLayout) root,
                RegionRowBinding.bindProvider(views[0]),
                (TextView) views[1],
                (TextView) views[2],
                (TextView) views[3],
                (TextView) views[4],
                (WebView) views[5],
                (TextView) views[6],
                (Button) views[7],
                (Button) views[8],
                (Button) views[9],
                (Button) views[10],
                RowWithdrawAmountBinding.bind(views[11]),
                (InputBetShopWidget) views[12],
                (MainBankTransferWidget) views[13],
                (PhoneNumbersWidget) views[14],
                (WelbeViaWidget) views[15],
                (PaySpotWidget) views[16],
                (LinearLayout) views[17],
                (Button) views[18],
                (Button) views[19],
                (ProgressBar) views[20]);
    }
}
