/*
 * Switches which fast-register provider widget is shown inside a FastRegisterBinding, with the
 * case picked by an action code fixed at construction. Codes 0, 1, 2 and 6, and any code not
 * listed, each show one widget: blinkingWidget, itsmeWidget, ipificationMts, ipificationTelecom
 * and yettelWidget in that order. Those cases hide the other four widgets and call
 * hideProviderItems. Codes 3, 4 and 5 rebuild the provider list from the widget's own items and
 * hide only blinkingWidget, itsmeWidget or ipificationMts, leaving the rest as they were.
 */
package app.verification.ui;

import android.view.View;

import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.FastRegisterWidget;

import app.ui.binding.FastRegisterBinding;

import app.ui.util.ViewUtilsKt2;

import kotlin.Unit;

public final class FastRegisterVisibilityAction implements kotlin.jvm.functions.Function0 {
    public final int action;
    public final FastRegisterWidget widget;
    public final FastRegisterBinding binding;

    public FastRegisterVisibilityAction(FastRegisterWidget widget, FastRegisterBinding binding, int action) {
        this.action = action;
        this.widget = widget;
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        // Every branch returns Unit, because Function0 callers expect a value back.
        Unit result = Unit.INSTANCE;
        FastRegisterWidget widget = this.widget;
        FastRegisterBinding binding = this.binding;
        switch (action) {
            // Each exclusive case sets one widget visible and the other four to GONE, so only one
            // of the five stays shown. Adding a widget to the binding means adding a hide line to
            // each of these cases.
            case 0: {
                ViewUtilsKt2.setVisibleOrGone(binding.blinkingWidget, true);
                binding.yettelWidget.setVisibility(View.GONE);
                binding.ipificationTelecom.setVisibility(View.GONE);
                binding.itsmeWidget.setVisibility(View.GONE);
                binding.ipificationMts.setVisibility(View.GONE);
                widget.hideProviderItems();
                return result;
            }
            case 1: {
                binding.blinkingWidget.setVisibility(View.GONE);
                binding.yettelWidget.setVisibility(View.GONE);
                binding.ipificationTelecom.setVisibility(View.GONE);
                ViewUtilsKt2.setVisibleOrGone(binding.itsmeWidget, true);
                binding.ipificationMts.setVisibility(View.GONE);
                widget.hideProviderItems();
                return result;
            }
            case 2: {
                binding.blinkingWidget.setVisibility(View.GONE);
                binding.yettelWidget.setVisibility(View.GONE);
                binding.ipificationTelecom.setVisibility(View.GONE);
                binding.itsmeWidget.setVisibility(View.GONE);
                ViewUtilsKt2.setVisibleOrGone(binding.ipificationMts, true);
                widget.hideProviderItems();
                return result;
            }
            // These restore cases refresh the providers before hiding, and they leave
            // ipificationTelecom and yettelWidget untouched, so those two keep whatever visibility
            // they already had.
            case 3:
                widget.updateProviders(widget.getItems());
                binding.blinkingWidget.setVisibility(View.GONE);
                return result;
            case 4:
                widget.updateProviders(widget.getItems());
                binding.itsmeWidget.setVisibility(View.GONE);
                return result;
            case 5:
                widget.updateProviders(widget.getItems());
                binding.ipificationMts.setVisibility(View.GONE);
                return result;
            case 6: {
                ViewUtilsKt2.setVisibleOrGone(binding.ipificationTelecom, true);
                binding.yettelWidget.setVisibility(View.GONE);
                binding.blinkingWidget.setVisibility(View.GONE);
                binding.itsmeWidget.setVisibility(View.GONE);
                binding.ipificationMts.setVisibility(View.GONE);
                widget.hideProviderItems();
                return result;
            }
            // Reached for code 7 and any other unlisted value, including negatives.
            default: {
                ViewUtilsKt2.setVisibleOrGone(binding.yettelWidget, true);
                binding.blinkingWidget.setVisibility(View.GONE);
                binding.ipificationTelecom.setVisibility(View.GONE);
                binding.itsmeWidget.setVisibility(View.GONE);
                binding.ipificationMts.setVisibility(View.GONE);
                widget.hideProviderItems();
                return result;
            }
        }
    }

    /**
     * Holds the same state as the other constructor, and only the parameter order differs; invoke
     * behaves the same whichever one built the object.
     */
    public FastRegisterVisibilityAction(FastRegisterBinding binding, FastRegisterWidget widget, int action) {
        this.action = action;
        this.binding = binding;
        this.widget = widget;
    }
}
