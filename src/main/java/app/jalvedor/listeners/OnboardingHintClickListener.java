/*
 * Handles clicks on the onboarding hint widget. It reads and writes the widget's steps,
 * currentIndex and onFinish fields directly, so these are state shared with the widget.
 */
package app.jalvedor.listeners;

import android.view.View;

import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.OnboardingHintSimulationWidget;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Mode 0 finishes the onboarding; any other mode moves to the next hint, or finishes after the last one.
 */
public class OnboardingHintClickListener implements View.OnClickListener {
    public final int mode;
    public final OnboardingHintSimulationWidget widget;
    public OnboardingHintClickListener(OnboardingHintSimulationWidget widget, int mode) {
        this.mode = mode;
        this.widget = widget;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                // If onFinish is null, the click does nothing.
                Function0 onFinish = widget.onFinish;
                if (onFinish != null) {
                    onFinish.invoke();
                    return;
                }
                return;
            default:
                OnboardingHintSimulationWidget onboardingHintSimulationWidget = this.widget;
                // With an empty step list the click does nothing, not even finishing.
                if (!onboardingHintSimulationWidget.steps.isEmpty()) {
                    int currentIndex = onboardingHintSimulationWidget.currentIndex;
                    // getLastIndex is size minus one. With 3 steps, index 2 or higher finishes
                    // instead of advancing.
                    if (currentIndex >= CollectionsKt.getLastIndex(onboardingHintSimulationWidget.steps)) {
                        Function0 onFinish2 = onboardingHintSimulationWidget.onFinish;
                        if (onFinish2 != null) {
                            onFinish2.invoke();
                            return;
                        }
                        return;
                    }
                    // The index is raised before showCurrent so the widget draws the new step.
                    // With 3 steps, 0 becomes 1.
                    onboardingHintSimulationWidget.currentIndex = onboardingHintSimulationWidget.currentIndex + 1;
                    onboardingHintSimulationWidget.showCurrent();
                    return;
                }
                return;
        }
    }
}
