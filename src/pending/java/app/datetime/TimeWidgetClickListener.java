/*
 * Click handler that toggles a ChooseTimeWidget between expanded and collapsed; type 0 and any
 * other type act alike.
 */
package app.datetime;

import android.view.View;

import be.evvaria.meridianbet.shared.ui.view.widget.time.ChooseTimeWidget;

import kotlin.jvm.functions.Function1;

public final class TimeWidgetClickListener implements View.OnClickListener {
    public final int type;
    public final ChooseTimeWidget widget;

    public TimeWidgetClickListener(ChooseTimeWidget chooseTimeWidget, int i) {
        this.type = i;
        this.widget = chooseTimeWidget;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ChooseTimeWidget chooseTimeWidget = this.widget;
                // The old state is kept so the callback fires only on opening: going from
                // collapsed to expanded sends onExpandEvent true, while collapsing sends nothing.
                boolean z = chooseTimeWidget.expand;
                chooseTimeWidget.expand = !z;
                if (!z) {
                    Function1 function1 = chooseTimeWidget.onExpandEvent;
                    if (function1 != null) {
                        function1.invoke(Boolean.TRUE);
                    }
                }
                // Runs after the flag flips in either direction, so the widget refreshes from the
                // new state.
                ChooseTimeWidget.refreshExpandState(chooseTimeWidget);
                break;
            default:
                ChooseTimeWidget chooseTimeWidget2 = this.widget;
                boolean z2 = chooseTimeWidget2.expand;
                chooseTimeWidget2.expand = !z2;
                if (!z2) {
                    Function1 function12 = chooseTimeWidget2.onExpandEvent;
                    if (function12 != null) {
                        function12.invoke(Boolean.TRUE);
                    }
                }
                ChooseTimeWidget.refreshExpandState(chooseTimeWidget2);
                break;
        }
    }
}
