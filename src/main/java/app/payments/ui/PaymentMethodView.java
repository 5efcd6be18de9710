/*
 * Abstract ConstraintLayout base for payment-method input views. Each subclass is bound to a
 * method's input parameters and then reports whether its input is valid and which InputParameters
 * it holds, with hooks to clear it and to show loading.
 */
package app.payments.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import be.evvaria.meridianbet.core.api.dto.request.InputParameters;
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI;
import be.evvaria.meridianbet.core.room.model.PaymentInputParameters;

public abstract class PaymentMethodView extends ConstraintLayout {

    public PaymentMethodView(Context context, AttributeSet attr, int defStyleAttr) { super(context, attr, defStyleAttr); }

    abstract public String getRowId();
    abstract public void bind(PaymentInputParameters data, PaymentMethodUI method);
    abstract public void clear();
    abstract public void setLoading(boolean loading);
    abstract public boolean isValid();
    abstract public InputParameters getValue();

}
