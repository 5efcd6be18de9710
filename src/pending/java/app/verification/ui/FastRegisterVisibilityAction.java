package app.verification.ui;

import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.FastRegisterWidget;

import app.ui.binding.FastRegisterBinding;

import util.ViewVisibilityKt;

import w00.c0_2;

/**
 * The action picks a panel layout: 0 primary, 1 secondary, 2 tertiary, 6 extra, and any unknown
 * value shows the default panel; 3 to 5 show the options and hide one panel.
 */
public final class FastRegisterVisibilityAction implements e10.a_2 {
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
        c0_2 result = c0_2.a;
        FastRegisterWidget widget = this.widget;
        FastRegisterBinding binding = this.binding;
        switch (action) {
            case 0: {
                int mode = FastRegisterWidget.VIEW_MODE;
                // Exactly one panel is left visible before the layout is updated.
                ViewVisibilityKt.setVisible(binding.primaryPanel, true);
                binding.defaultPanel.setVisibility(8);
                binding.extraPanel.setVisibility(8);
                binding.secondaryPanel.setVisibility(8);
                binding.tertiaryPanel.setVisibility(8);
                widget.updateLayout();
                return result;
            }
            case 1: {
                int mode = FastRegisterWidget.VIEW_MODE;
                binding.primaryPanel.setVisibility(8);
                binding.defaultPanel.setVisibility(8);
                binding.extraPanel.setVisibility(8);
                ViewVisibilityKt.setVisible(binding.secondaryPanel, true);
                binding.tertiaryPanel.setVisibility(8);
                widget.updateLayout();
                return result;
            }
            case 2: {
                int mode = FastRegisterWidget.VIEW_MODE;
                binding.primaryPanel.setVisibility(8);
                binding.defaultPanel.setVisibility(8);
                binding.extraPanel.setVisibility(8);
                binding.secondaryPanel.setVisibility(8);
                ViewVisibilityKt.setVisible(binding.tertiaryPanel, true);
                widget.updateLayout();
                return result;
            }
            // These cases do not call updateLayout, so any relayout depends on showOptions.
            case 3:
                widget.showOptions(widget.options);
                binding.primaryPanel.setVisibility(8);
                return result;
            case 4:
                widget.showOptions(widget.options);
                binding.secondaryPanel.setVisibility(8);
                return result;
            case 5:
                widget.showOptions(widget.options);
                binding.tertiaryPanel.setVisibility(8);
                return result;
            case 6: {
                int mode = FastRegisterWidget.VIEW_MODE;
                ViewVisibilityKt.setVisible(binding.extraPanel, true);
                binding.defaultPanel.setVisibility(8);
                binding.primaryPanel.setVisibility(8);
                binding.secondaryPanel.setVisibility(8);
                binding.tertiaryPanel.setVisibility(8);
                widget.updateLayout();
                return result;
            }
            default: {
                int mode = FastRegisterWidget.VIEW_MODE;
                ViewVisibilityKt.setVisible(binding.defaultPanel, true);
                binding.primaryPanel.setVisibility(8);
                binding.extraPanel.setVisibility(8);
                binding.secondaryPanel.setVisibility(8);
                binding.tertiaryPanel.setVisibility(8);
                widget.updateLayout();
                return result;
            }
        }
    }

    /**
     * Same as the constructor above with its arguments in another order, so both call forms build
     * the same action.
     */
    public FastRegisterVisibilityAction(FastRegisterBinding binding, FastRegisterWidget widget, int action) {
        this.action = action;
        this.binding = binding;
        this.widget = widget;
    }
}
