/*
 * Holds typed references to the views of a payment form: summary texts, a container, a separator
 * and a pay button. The only way to build it is the public constructor, so the caller finds each
 * view and passes them all in. The fields are only as valid as those arguments.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fenretia_widget (FenretiaWidget looks the views up itself): the payment summary texts, the rows of the card form and the pay button.
 */
public final class FenretiaWidgetBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout linearLayout;
    public final Button payButton;
    public final View separatorLogin;
    public final TextView textViewCardInfo;
    public final TextView textViewCompanyName;
    public final TextView textViewDate;
    public final TextView textViewPaymentId;
    public final TextView textViewFenretia;
    public final TextView textViewTotalOrder;

    /**
     * Arguments are stored as given, with no null or type check. Argument order must follow the
     * parameter list, because most neighbours share the TextView type and a swap would still
     * compile.
     */
    public FenretiaWidgetBinding(ConstraintLayout rootView, LinearLayout linearLayout, Button payButton, View separatorLogin, TextView textViewCardInfo, TextView textViewCompanyName, TextView textViewDate, TextView textViewPaymentId, TextView textViewFenretia, TextView textViewTotalOrder) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.payButton = payButton;
        this.separatorLogin = separatorLogin;
        this.textViewCardInfo = textViewCardInfo;
        this.textViewCompanyName = textViewCompanyName;
        this.textViewDate = textViewDate;
        this.textViewPaymentId = textViewPaymentId;
        this.textViewFenretia = textViewFenretia;
        this.textViewTotalOrder = textViewTotalOrder;
    }

    /**
     * Returns the plain View type. Callers that need ConstraintLayout methods read the public
     * rootView field instead.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
