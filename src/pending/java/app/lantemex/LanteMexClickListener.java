/*
 * Dispatches a click to one of two optional callbacks stored on a LanteMexWidget, chosen by a kind
 * that is fixed when the listener is created.
 */
package app.lantemex;

import android.view.View;

import be.evvaria.meridianbet.shared.ui.view.limit.widget.LanteMexWidget;

/**
 * Click listener for the buttons of an {@link LanteMexWidget}.
 * Kind 0 invokes the widget's onIncreaseListener, any other kind its onResetListener.
 */
public final class LanteMexClickListener implements View.OnClickListener {
    public final LanteMexWidget widget;
    public final int kind;

    /**
     * Use one instance per button. The widget's listener fields are read at click time, so
     * listeners assigned after construction still take effect.
     */
    public LanteMexClickListener(LanteMexWidget widget, int kind) {
        this.kind = kind;
        this.widget = widget;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                e10.a_2 function0 = widget.onIncreaseListener;
                // A null listener makes the click do nothing instead of failing.
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            default:
                // Every kind except 0, negative values included, goes to the reset callback.
                e10.a_2 function02 = widget.onResetListener;
                if (function02 != null) {
                    function02.invoke();
                    return;
                }
                return;
        }
    }
}
