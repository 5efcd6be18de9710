package app.jalvedor.listeners;

import android.view.View;

import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.WidgetTaxOptimization;

import jalvedor.ticket2.SetTaxOptimizationValue;

import kotlin.jvm.functions.Function1;

public class TaxOptimizationClickListener implements View.OnClickListener{

    public final int mode;
    public final WidgetTaxOptimization widget;
    /**
     * Construct a TaxOptimizationClickListener
     *
     * @param i - switch mode to
     * 0 - toggle visibility
     * 1 - decrease widget value, update UI, dispatch {@link SetTaxOptimizationValue}
     * any other - increase widget value, update UI, dispatch {@link SetTaxOptimizationValue}
     * @param widget - WidgetTaxOptimization
     */

    public TaxOptimizationClickListener(WidgetTaxOptimization widget, int mode) {
        this.mode = mode;
        this.widget = widget;
    }

    /**
     * @param v the view that was clicked
     */
    @Override
    public void onClick(View v) {
        switch (mode){
            case 0:
                WidgetTaxOptimization.toggleVisibility(widget);
                break;
            case 1: { // Decrease widget value, update UI, dispatch
                int value = widget.value;
                // The changing flag blocks new steps until it is cleared elsewhere, so fast taps
                // cannot apply several changes; the value never drops below 1.
                if (value > 1 && !widget.changing){
                    widget.changing = true;
                    widget.value = value - 1;
                    widget.refresh();
                    Function1 listener = widget.listener;
                    if (listener != null) {
                        // The listener gets the value after refresh, the same one now on screen.
                        listener.invoke(new SetTaxOptimizationValue(widget.value));
                    }
                }
                break;
            }
            default: { // Increase widget value, update UI, dispatch
                int value = widget.value;
                // Stops at maxValue; the same changing guard applies.
                if (value < widget.maxValue && !widget.changing){
                    widget.changing = true;
                    widget.value = value + 1;
                    widget.refresh();
                    Function1 listener = widget.listener;
                    if (listener != null) {
                        listener.invoke(new SetTaxOptimizationValue(widget.value));
                    }
                }
                break;
            }
        }
    }
}
