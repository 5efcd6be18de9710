/*
 * Resolves settings by looking in VideoConfig first, then in ConfigSetting, and returning the
 * value converted according to its declared type name. Keys found in neither fall back to the
 * preference store. Writes to VideoConfig keys are validated, stored on the enum constant and
 * announced to observers with that constant as the argument. All other keys go to the parent
 * class.
 */
package app.support;

import android.content.Context;

import config.ConfigValue;

public final class DefaultSettingsStore extends ConfigManager {
    public DefaultSettingsStore(Context init) {
        super(init);
    }

    @Override
    public final Object getSetting(String init) {
        ConfigValue configvalue = VideoConfig.findByKey(init);
        if (configvalue == null) {
            configvalue = ConfigSetting.findByKey(init);
        }
        if (configvalue != null) {
            // The type name selects the getter. For example, VIDEO_PCT_INC has type "Integer", so
            // its stored "25" comes back as a boxed 25. Any unrecognised type name yields null.
            switch (configvalue.getType()) {
                case "Integer":
                    return configvalue.getIntValue();
                case "Double":
                    return configvalue.getDoubleValue();
                case "String":
                    return configvalue.getStringValue();
                case "Boolean":
                    return configvalue.getBoolValue();
                case "Map":
                    return configvalue.getMapValue();
                default:
                    return null;
            }
        } else {
            PreferenceStore prefs = this.prefs;
            // Checks contains before get, so a key that is in neither enum and not stored gives
            // null.
            if (prefs.values.contains(init)) {
                return prefs.get(init);
            }
            return null;
        }
    }

    @Override
    public final boolean setSetting(String key, String value) {
        VideoConfig settings = VideoConfig.findByKey(key);
        if (settings == null) {
            return super.setSetting(key, value);
        }
        // Validates once outside the lock and again under the constant's monitor, which is the
        // same monitor VideoConfig's synchronized getters use. The value is stored only if the
        // second check also passes.
        boolean v = settings.validator.validate(value);
        if (v) {
            synchronized (settings) {
                if (settings.validator.validate(value)) {
                    settings.value = value;
                }
            }
            // Changing the endpoint key clears the inherited endPoints field.
            if (key.equals(ConfigSetting.END_POINT_CONFIG.key)) {
                endPoints = null;
            }
            // Observable only notifies while the changed flag is set. SettingsObserver compares
            // the VideoConfig constant passed here by reference to decide what to refresh.
            setChanged();
            notifyObservers(settings);
            clearChanged();
            return true;
        } else {
            return false;
        }
    }

}
