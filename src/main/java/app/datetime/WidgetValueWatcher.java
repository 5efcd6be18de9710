/*
 * Reacts to text edits in one of two custom widgets, chosen by widgetType: it refreshes the
 * widget's state, stores the new text on it and tells the widget's event listener, if one is set.
 */
package app.datetime;

import android.util.Log;

import androidx.constraintlayout.widget.ConstraintLayout;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.InputRowWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.time.ChooseTimeWidget;

import kotlin.jvm.functions.Function1;

public final class WidgetValueWatcher extends ValueTextWatcher {
    /**
     * Type 0 requires the view to be a ChooseTimeWidget and any other value an InputRowWidget; a
     * mismatch throws ClassCastException on the first edit.
     */
    public final int widgetType;
    public final ConstraintLayout view;

    public WidgetValueWatcher(ConstraintLayout constraintLayout, int widgetType) {
        super(0);
        this.widgetType = widgetType;
        this.view = constraintLayout;
    }

    @Override // app.datetime.ValueTextWatcher
    public final void onValueChanged(String text) {
        switch (this.widgetType) {
            case 0:
                ChooseTimeWidget chooseTimeWidget = (ChooseTimeWidget) this.view;
                Log.e("hideError", "hideError");
                chooseTimeWidget.updateIndicators();
                chooseTimeWidget.setMValue(text);
                // Typed text replaces a time picked earlier, so the selection is cleared and
                // listeners get OnTimeSelected(null). With no selection this step is skipped, so
                // further keystrokes fire no more events.
                if (chooseTimeWidget.getSelectedTime() != null) {
                    chooseTimeWidget.setSelectedTime(null);
                    Function1 event = chooseTimeWidget.getEvent();
                    if (event != null) {
                        event.invoke(new OnTimeSelected(null));
                    }
                }
                chooseTimeWidget.submitLimits();
                break;
            default:
                InputRowWidget inputRowWidget = (InputRowWidget) this.view;
                inputRowWidget.setValidBackground();
                inputRowWidget.setMValue(text);
                // The input row's listener gets the raw text on every change; with no listener
                // set, the text is only stored.
                Function1 event2 = inputRowWidget.getEvent();
                if (event2 != null) {
                    event2.invoke(text);
                    break;
                }
                break;
        }
    }
}
