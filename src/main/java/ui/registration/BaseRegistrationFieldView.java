package ui.registration;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI;
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow;

import kotlin.jvm.functions.Function1;

/**
 * Base view for a field in the registration form.
 */
public abstract class BaseRegistrationFieldView extends ConstraintLayout {
    public boolean optionalOrRequired;
    public Function1 event;

    public BaseRegistrationFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void bind(DefaultEditTextUI data);

    /**
     * Default is false, so a subclass that keeps it always blocks validity checks.
     */
    public boolean isValid() {
        return false;
    }

    public abstract void reset();

    public abstract void showError(String message);

    public void setFocused(boolean b) {
    }

    /**
     * An empty id means the field has no id of its own.
     */
    public String getItemId() {
        return "";
    }

    public void setItemId(String id) {
    }

    public void setValue(Object object) {
       
    }

    public RegistrationFilledRow getValue() {
        // Builds an empty row: the mask 511 of the decompiled default call chose every default.
        return new RegistrationFilledRow();
    }

    /**
     * Sets whether this field should show an "Optional" or "Required" marker.
     * Only the flag is stored here.
     *
     * @param optionalOrRequiredFlag Whether to show the "Optional" or "Required" marker
     */
    public final void setShouldHaveOptionalOrRequired(boolean optionalOrRequiredFlag) {
        optionalOrRequired = optionalOrRequiredFlag;
    }

    /**
     * @return Whether this field should show an "Optional" or "Required" marker.
     */
    public final boolean getShouldHaveOptionalOrRequired() {
        return optionalOrRequired;
    }

    /**
     * May be null; callers such as ClickActionListener check for null before calling it.
     */
    public final void setEvent(Function1 onEvent) {
        this.event = onEvent;
    }

    public final Function1 getEvent() {
        return this.event;
    }
}
