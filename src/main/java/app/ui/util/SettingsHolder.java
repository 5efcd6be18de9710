/*
 * Process-wide mutable SettingsData slot; it stays null until some code assigns it.
 */
package app.ui.util;

import be.evvaria.meridianbet.core.modelui.SettingsData;

public abstract class SettingsHolder {
    public static SettingsData settingsData;
}
