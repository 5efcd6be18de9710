/*
 * Defines the video-tracking settings. Each one has a key, a type name, a default string, a
 * validator and a converter. The current value is kept as a string that starts as the default and
 * is replaced, under the constant's lock, by DefaultSettingsStore.setSetting. Typed getters parse
 * that string on every call: integers with Integer.parseInt, booleans with Boolean.parseBoolean,
 * and strings, doubles and maps through the converter. findByKey turns a key string into its
 * constant.
 */
package app.support;

import android.content.Context;

import java.util.Map;

import convert.BaseConverter;
import config.ConfigValue;

public enum VideoConfig implements ConfigValue {
    /**
     * Validator modes match the declared types. Integer settings use modes 0 (1–100), 2 and 3
     * (1–65000). Boolean settings use mode 1 and modes 4 through 13.
     */
    VIDEO_LOAD_AUTO_ENABLED("ora_dc_video_load_auto_enabled", "Boolean", "false", new ModuleListValidator(5), new BaseConverter(29)),
    VIDEO_LOAD_META_AUTO_ENABLED("ora_dc_video_load_meta_auto_enabled", "Boolean", "true", new ModuleListValidator(6), new BaseConverter(29)),
    VIDEO_PLAY_AUTO_ENABLED("ora_dc_video_play_auto_enabled", "Boolean", "true", new ModuleListValidator(7), new BaseConverter(29)),
    VIDEO_RESUME_AUTO_ENABLED("ora_dc_video_resume_auto_enabled", "Boolean", "true", new ModuleListValidator(8), new BaseConverter(29)),
    VIDEO_PAUSE_AUTO_ENABLED("ora_dc_video_pause_auto_enabled", "Boolean", "true", new ModuleListValidator(9), new BaseConverter(29)),
    VIDEO_SEEK_AUTO_ENABLED("ora_dc_video_seek_auto_enabled", "Boolean", "true", new ModuleListValidator(10), new BaseConverter(29)),
    VIDEO_COMPLETION_AUTO_ENABLED("ora_dc_video_completion_auto_enabled", "Boolean", "false", new ModuleListValidator(11), new BaseConverter(29)),    
    VIDEO_VOLUME_CHANGE_AUTO_ENABLED("ora_dc_video_volume_change_auto_enabled", "Boolean", "true", new ModuleListValidator(12), new BaseConverter(29)),    
    VIDEO_QUARTILE_AUTO_ENABLED("ora_dc_video_quartile_auto_enabled", "Boolean", "true", new ModuleListValidator(13), new BaseConverter(29)),            
    VIDEO_PCT_INC("ora_dc_video_pct_inc", "Integer", "25", new ModuleListValidator(0), new BaseConverter(29)),    
    VIDEO_BEACON_AUTO_ENABLED("ora_dc_video_beacon_auto_enabled", "Boolean", "true", new ModuleListValidator(1), new BaseConverter(29)),    
    VIDEO_BEACON_RATE("ora_dc_video_beacon_rate", "Integer", "60", new ModuleListValidator(2), new BaseConverter(29)),
    VIDEO_BIN("ora_dc_video_bin", "Integer", "15", new ModuleListValidator(3), new BaseConverter(29)),
    VIDEO_ERROR_AUTO_ENABLED("ora_dc_video_error_auto_enabled", "Boolean", "false", new ModuleListValidator(4), new BaseConverter(29));


    public final String defaultValue;
    public final BaseConverter store;
    public final String key;
    public final String type;
    public final BaseValidator validator;
    /**
     * The only mutable field. Getters that read it are synchronized on the constant, as is the
     * write in DefaultSettingsStore.
     */
    public String value;

    VideoConfig(String str1, String str2, String str3, BaseValidator validator, BaseConverter converter){
        type = str2;
        defaultValue = str3;
        this.validator = validator;
        value = str3;
        store = converter;
        key = str1;
        ordinal();
    }

    public static VideoConfig findByKey(String init) {
        // A linear, case-sensitive search over all constants. A null or unknown key returns null,
        // so callers fall through to other lookups.
        for (VideoConfig config : values())
            if (config.key.equals(init))
                return config;
        return null;
    }

    @Override
    public final synchronized String resolveAppValue(Context context) {
        // Ignores the context and returns the default, not the current value.
        return defaultValue;
    }

    @Override
    public final String getType() {
        return type;
    }

    @Override
    public final synchronized Map getMapValue() {
        return store.parseMap(value);
    }

    @Override
    public final synchronized double getDoubleValue() {
        return store.parseDouble(value);
    }

    @Override
    public final boolean isValid(String init) {
        // Only checks the candidate; it never stores it.
        return validator.validate(init);
    }

    @Override
    public final synchronized int getIntValue() {
        // Throws NumberFormatException if called on a Boolean-typed constant, because its value is
        // "true" or "false".
        return Integer.parseInt(value);
    }

    @Override
    public final String getKey() {
        return key;
    }

    @Override
    public final synchronized boolean getBoolValue() {
        // Any value other than "true" in some letter case reads as false.
        return Boolean.parseBoolean(value);
    }

    @Override
    public final synchronized String getStringValue() {
        String resolveAppValue = store.parseString(value);
        return resolveAppValue;
    }

}
