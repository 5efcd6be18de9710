package binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for widget_balance_button: the toolbar's deposit button with the balance and the payment
 * outcome dots. ToolbarBalanceButton looks the views up and builds it.
 */
public final class WidgetBalanceButtonBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button clickableButton;
    public final TextView textView1;
    public final TextView textView2;
    public final View viewGreenCircle;
    public final View viewRedCircle;

    public WidgetBalanceButtonBinding(ConstraintLayout root, Button clickableButton, TextView textView1, TextView textView2,
                                      View viewGreenCircle, View viewRedCircle) {
        this.root = root;
        this.clickableButton = clickableButton;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.viewGreenCircle = viewGreenCircle;
        this.viewRedCircle = viewRedCircle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
