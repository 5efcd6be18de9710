/*
 * Gives typed access to every view of the deposit and withdraw details screen. These include the
 * close button, provider row, header and description texts, instruction web view, four preset
 * amount buttons, the amount input with its min and max texts, four provider widgets, and the
 * cancel and deposit buttons with a progress bar. inflate creates the layout and calls bind. bind
 * looks up twenty-four children by id in one pass, stops at the first one missing with a
 * NullPointerException, then casts each found view into the private constructor.
 */
package co.codemind.meridianbet.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.RegionRowBinding;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.PaymentAmountRowWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.lorvanor.LorvaNorWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.monri.MonriCardsWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.phonunumber.PhoneNumbersWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.welbevia.WelbeViaWidget;

import co.codemind.meridianbet.pe.R;

/**
 * View binding of layout fragment_deposit_withdraw_details2 (DepositDetailsFragment).
 */
public final class FragmentDepositWithdrawDetails2Binding implements ViewBinding {
    /**
     * The root is the scroll container itself, so getRoot returns it typed as ScrollView.
     */
    public final ScrollView rootView;
    public final ImageView buttonClose;
    /**
     * This field is not a view but a nested binding: bind passes the view found at
     * payment_provider_row to RegionRowBinding.bindProvider and keeps what that call returns.
     */
    public final RegionRowBinding paymentProviderRow;
    public final ConstraintLayout constraintFastDeposit;
    public final TextView textViewHeader;
    public final TextView textViewDescription;
    public final WebView webViewInstruction;
    public final TextView amountYouWantToDeposit;
    public final LinearLayout groupButtons;
    public final Button btnFirstAmount;
    public final Button btnSecondAmount;
    public final Button btnThirdAmount;
    public final Button btnFourthAmount;
    public final PaymentAmountRowWidget paymentAmount;
    /**
     * A ConstraintLayout Group found by id like the others. It is a helper in the layout rather
     * than a drawn view, and setting its visibility applies to the views it references.
     */
    public final Group groupAmount;
    public final TextView minAmount;
    public final TextView maxAmount;
    public final LinearLayout inputParamsLayout;
    /**
     * Each of these four provider widgets is a custom view class cast from its id lookup, and all
     * four must be present in the layout for bind to succeed.
     */
    public final LorvaNorWidget widgetLorvaNor;
    public final WelbeViaWidget widgetWelbeVia;
    public final MonriCardsWidget widgetMonriCards;
    public final PhoneNumbersWidget widgetPhoneNumbers;
    public final Button btnCancel;
    public final Button btnDeposit;
    public final ProgressBar progress;

    private FragmentDepositWithdrawDetails2Binding(ScrollView rootView, ImageView buttonClose, RegionRowBinding paymentProviderRow, ConstraintLayout constraintFastDeposit, TextView textViewHeader, TextView textViewDescription, WebView webViewInstruction, TextView amountYouWantToDeposit, LinearLayout groupButtons, Button btnFirstAmount, Button btnSecondAmount, Button btnThirdAmount, Button btnFourthAmount, PaymentAmountRowWidget paymentAmount, Group groupAmount, TextView minAmount, TextView maxAmount, LinearLayout inputParamsLayout, LorvaNorWidget widgetLorvaNor, WelbeViaWidget widgetWelbeVia, MonriCardsWidget widgetMonriCards, PhoneNumbersWidget widgetPhoneNumbers, Button btnCancel, Button btnDeposit, ProgressBar progress) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.paymentProviderRow = paymentProviderRow;
        this.constraintFastDeposit = constraintFastDeposit;
        this.textViewHeader = textViewHeader;
        this.textViewDescription = textViewDescription;
        this.webViewInstruction = webViewInstruction;
        this.amountYouWantToDeposit = amountYouWantToDeposit;
        this.groupButtons = groupButtons;
        this.btnFirstAmount = btnFirstAmount;
        this.btnSecondAmount = btnSecondAmount;
        this.btnThirdAmount = btnThirdAmount;
        this.btnFourthAmount = btnFourthAmount;
        this.paymentAmount = paymentAmount;
        this.groupAmount = groupAmount;
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.inputParamsLayout = inputParamsLayout;
        this.widgetLorvaNor = widgetLorvaNor;
        this.widgetWelbeVia = widgetWelbeVia;
        this.widgetMonriCards = widgetMonriCards;
        this.widgetPhoneNumbers = widgetPhoneNumbers;
        this.btnCancel = btnCancel;
        this.btnDeposit = btnDeposit;
        this.progress = progress;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Does the same work as bind after inflating fragment_deposit_withdraw_details2. Attaching
     * happens before bind, so a failing lookup leaves the root already inside parent.
     */
    public static FragmentDepositWithdrawDetails2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_deposit_withdraw_details2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDepositWithdrawDetails2Binding bind(View root) {
        // Each array index is the argument position in the constructor call below: index 1 goes to
        // bindProvider, index 12 to paymentAmount and index 23 to progress. Adding a view means
        // adding its id here, a field, a constructor parameter and a cast at the matching index.
        int[] ids = {R.id.button_close, R.id.payment_provider_row, R.id.constraint_fast_deposit, R.id.text_view_header, R.id.text_view_description, R.id.web_view_instruction, R.id.amount_you_want_to_deposit, R.id.group_buttons, R.id.btn_first_amount, R.id.btn_second_amount, R.id.btn_third_amount, R.id.btn_fourth_amount, R.id.payment_amount, R.id.group_amount, R.id.min_amount, R.id.max_amount, R.id.input_params_layout, R.id.widget_lorva_nor, R.id.widget_welbe_via, R.id.widget_monri_cards, R.id.widget_phone_numbers, R.id.btn_cancel, R.id.btn_deposit, R.id.progress};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            // Lookups stop at the first null. For example, if widget_monri_cards is absent, the
            // loop throws at i = 19 with that resource name and never checks the four ids after
            // it.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // Each cast is checked at run time. If the view at some id is of another class,
        // ClassCastException is thrown here, after all twenty-four lookups have passed.
        return new FragmentDepositWithdrawDetails2Binding((ScrollView) root,
                (ImageView) views[0],
                RegionRowBinding.bindProvider(views[1]),
                (ConstraintLayout) views[2],
                (TextView) views[3],
                (TextView) views[4],
                (WebView) views[5],
                (TextView) views[6],
                (LinearLayout) views[7],
                (Button) views[8],
                (Button) views[9],
                (Button) views[10],
                (Button) views[11],
                (PaymentAmountRowWidget) views[12],
                (Group) views[13],
                (TextView) views[14],
                (TextView) views[15],
                (LinearLayout) views[16],
                (LorvaNorWidget) views[17],
                (WelbeViaWidget) views[18],
                (MonriCardsWidget) views[19],
                (PhoneNumbersWidget) views[20],
                (Button) views[21],
                (Button) views[22],
                (ProgressBar) views[23]);
    }
}
