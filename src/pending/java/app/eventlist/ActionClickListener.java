/*
 * Click handler whose behaviour is chosen by an action code fixed at construction. For code 2 it
 * builds a BackgroundTaskCoroutine and launches it on the IO scope through CoroutineLauncher. It
 * does so only when the BuildConfigUtil release check returns false.
 */
package app.eventlist;

import android.view.View;

import be.evvaria.meridianbet.common.util.BuildConfigUtil;
import be.evvaria.meridianbet.shared.ui.view.update.InAppUpdateActivity;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.OnboardingHintSimulationWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.BlinkingWidget;

import app.launcher.CoroutineLauncher;
import app.launcher.IoScope;
import app.sport.BackgroundTaskCoroutine;

import java.lang.ref.WeakReference;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Fixed for the listener's lifetime; onClick switches on it.
     */
    public final int action;

    public ActionClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int defaultIndex = OutrightGameHeaderViewHolder.DEFAULT_INDEX;
                return;
            case 1:
                int blinkDefault = BlinkingWidget.defaultValue;
                return;
            case 2:
                WeakReference weakReference = InAppUpdateActivity.currentActivity;
                // When this release check is true, the click returns without launching anything.
                if (!BuildConfigUtil.INSTANCE.isReleaseForGoogleOrHuawei()) {
                    BackgroundTaskCoroutine backgroundTask = new BackgroundTaskCoroutine(2, 2, null);
                    CoroutineLauncher.launch$default(IoScope.INSTANCE, null, null, backgroundTask, 3);
                    return;
                }
                return;
            default:
                int hintDefault = OnboardingHintSimulationWidget.defaultValue;
                return;
        }
    }
}
