/*
 * Lists every known configuration setting as an enum constant that pairs a key, a declared value
 * type, a default string, a validator and a converter. The current value is the user value once
 * one is set, otherwise the default, and the typed getters parse that string on every call under
 * the constant's monitor. ConfigManager finds constants by key, checks candidate strings with the
 * validator and then writes userValue, so the validator decides which strings the getters will
 * later parse.
 */
package app.support;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import convert.BaseConverter;
import setting.ConfigValue;
import app.ora.util.OraUtils;

import java.util.Map;

public enum ConfigSetting implements ConfigValue
{
	/**
	 * Most constants pair a SettingValidator, whose number selects its rule, with
	 * BaseConverter(29). SettingConverter appears where the stored string needs trimming, scaling
	 * or JSON parsing.
	 */
	ENABLED(
			"ora_dc_enabled",
			"Boolean",
			"true",
			new SettingValidator(8),
			new BaseConverter(29)
	),
	MAX_PERSISTED_EVENTS(
			"ora_dc_event_table_size_maximum",
			"Integer",
			"5000",
			new BaseValidator(0),
			new BaseConverter(29)
	),
	SEND_INTERVAL_MILLIS(
			"ora_dc_send_interval_millis",
			"Integer",
			"60000",
			new SettingValidator(18),
			new BaseConverter(29)
	),
	/**
	 * The default "80" is a percent. Validator 23 accepts 0 to 100, and converter 3 divides by
	 * 100, so getDoubleValue returns 0.8.
	 */
	AUTO_SEND_THRESHOLD_PERCENT(
			"ora_dc_auto_send_threshold_percent",
			"Double",
			"80",
			new SettingValidator(23),
			new SettingConverter(3)
	),
	/**
	 * Validator 24 caps user values at 250, the same as this default.
	 */
	EVENTS_PER_SEND(
			"ora_dc_event_send_maximum",
			"Integer",
			"250",
			new SettingValidator(24),
			new BaseConverter(29)
	),
	/**
	 * Type 29 has no case of its own in SettingValidator, so it takes the JSON array rule. That
	 * rule accepts the empty-array default "[ ]".
	 */
	END_POINT_CONFIG(
			"ora_dc_end_point_config",
			"String",
			"[ ]",
			new SettingValidator(29),
			new BaseConverter(29)
	),
	/**
	 * This is declared "Integer" like the read timeout, so getSetting returns it as a number.
	 */
	HTTP_CONNECT_TIMEOUT_MILLIS(
			"ora_dc_http_connect_timeout_millis",
			"Integer",
			"10000",
			new SettingValidator(25),
			new BaseConverter(29)
	),
	HTTP_READ_TIMEOUT_MILLIS(
			"ora_dc_http_read_timeout_millis",
			"Integer",
			"30000",
			new SettingValidator(26),
			new BaseConverter(29)
	),
	BATTERY_CHECK_MILLIS(
			"ora_dc_battery_check_millis",
			"Integer",
			"300000",
			new SettingValidator(27),
			new BaseConverter(29)
	),
	BATTERY_MIN_CHG_PERCENT(
			"ora_dc_battery_min_charge_percent",
			"Integer",
			"20",
			new SettingValidator(28),
			new BaseConverter(29)
	),
	/**
	 * Validator 0 accepts zero, so "0" is valid here, unlike the other timeouts, whose validators
	 * need a value above zero.
	 */
	REFERRER_CHECK_TIMEOUT_MILLIS(
			"ora_dc_referrer_check_timeout_millis",
			"Integer",
			"5000",
			new SettingValidator(0),
			new BaseConverter(29)
	),
	/**
	 * The default of 28800000 ms is eight hours, and the session timeout default of 1800000 ms is
	 * thirty minutes. Validators 1 and 2 both need a positive integer.
	 */
	MAX_SESSION_MILLIS(
			"ora_dc_max_session_millis",
			"Integer",
			"28800000",
			new SettingValidator(1),
			new BaseConverter(29)
	),
	SESSION_TIMEOUT_MILLIS(
			"ora_dc_session_timeout_millis",
			"Integer",
			"1800000",
			new SettingValidator(2),
			new BaseConverter(29)
	),
	ONLY_SEND_OVER_WIFI(
			"ora_dc_only_send_over_wifi",
			"Boolean",
			"false",
			new SettingValidator(3),
			new BaseConverter(29)
	),
	REPORT_LOCATION_ENABLED(
			"ora_dc_report_location_enabled",
			"Boolean",
			"false",
			new SettingValidator(4),
			new BaseConverter(29)
	),
	/**
	 * resolveAppValue replaces the empty default with the application label, and converter 0 trims
	 * whatever value is read.
	 */
	APP_NAME(
			"ora_dc_app_name",
			"String",
			"",
			new SettingValidator(5),
			new SettingConverter(0)
	),
	APP_VERSION(
			"ora_dc_app_version",
			"String",
			"",
			new SettingValidator(6),
			new SettingConverter(1)
	),
	MASK_IP_ENABLED(
			"ora_dc_mask_ip_enabled",
			"Boolean",
			"false",
			new SettingValidator(7),
			new BaseConverter(29)
	),
	/**
	 * Validator 9 only checks that the text parses as a JSON object; converter 2 then turns that
	 * object into a map.
	 */
	EXTRA_PARAMS(
			"ora_dc_extra_params",
			"Map",
			"{}",
			new SettingValidator(9),
			new SettingConverter(2)
	),
	SEND_UNIQUE_ID_ENABLED(
			"ora_dc_send_unique_id_enabled",
			"Boolean",
			"true",
			new SettingValidator(10),
			new BaseConverter(29)
	),
	APP_START_AUTO_ENABLED(
			"ora_dc_app_start_auto_enabled",
			"Boolean",
			"false",
			new SettingValidator(11),
			new BaseConverter(29)
	),
	FOREGROUND_AUTO_ENABLED(
			"ora_dc_foreground_auto_enabled",
			"Boolean",
			"false",
			new SettingValidator(12),
			new BaseConverter(29)
	),
	PUSH_AUTO_ENABLED(
			"ora_dc_push_auto_enabled",
			"Boolean",
			"false",
			new SettingValidator(13),
			new BaseConverter(29)
	),
	ERROR_AUTO_ENABLED(
			"ora_dc_error_auto_enabled",
			"Boolean",
			"false",
			new SettingValidator(14),
			new BaseConverter(29)
	),
	ACTIVITY_AUTO_ENABLED(
			"ora_dc_activity_auto_enabled",
			"Boolean",
			"false",
			new SettingValidator(15),
			new BaseConverter(29)
	),
	FRAGMENT_AUTO_ENABLED(
			"ora_dc_fragment_auto_enabled",
			"Boolean",
			"false",
			new SettingValidator(16),
			new BaseConverter(29)
	),
	IMMEDIATE_EVENT_STORING_ENABLED(
			"ora_dc_immediate_event_storing_enabled",
			"Boolean",
			"true",
			new SettingValidator(17),
			new BaseConverter(29)
	),
	SEND_SCREEN_VIEW_WITH_ACTIVITY_VIEW_ENABLED(
			"ora_dc_send_screen_view_with_activity_view_enabled",
			"Boolean",
			"false",
			new SettingValidator(19),
			new BaseConverter(29)
	),
	/**
	 * Validator 20 allows 1 to 15 threads.
	 */
	HTTP_THREAD_COUNT(
			"ora_dc_http_thread_count",
			"Integer",
			"2",
			new SettingValidator(20),
			new BaseConverter(29)
	),
	HTTP_BACKGROUND_TASK_ENABLED(
			"ora_dc_http_background_task_enabled",
			"Boolean",
			"false",
			new SettingValidator(21),
			new BaseConverter(29)
	),
	FLUSH_EVENTS_IN_APP_BACKGROUND(
			"ora_dc_flush_events_in_app_background",
			"Boolean",
			"true",
			new SettingValidator(22),
			new BaseConverter(29)
	),
	MODULES(
			"ora_dc_modules",
			"String",
			"",
			new ModuleListValidator(14),
			new BaseConverter(29)
	);

	/**
	 * Null until a valid value is set; while it is null, each getter reads defaultValue instead.
	 */
	public String userValue;
	public final String valueType;
	/**
	 * Not final, because resolveAppValue replaces it for the app name and app version settings.
	 */
	public String defaultValue;
	public final BaseValidator validator;
	public final BaseConverter converter;
	public final String key;

	ConfigSetting(String key, String valueType, String defaultValue, BaseValidator validator, BaseConverter converter)
	{
		this.valueType = valueType;
		this.defaultValue = defaultValue;
		this.validator = validator;
		this.converter = converter;
		this.key = key;
		ordinal();
	}

	/**
	 * Scans all constants and compares keys exactly; an unknown or null key returns null.
	 */
	public static ConfigSetting findByKey(String key)
	{
		for (ConfigSetting setting : ConfigSetting.values())
		{
			if (setting.key.equals(key))
			{
				return setting;
			}
		}
		return null;
	}

	@Override
	public synchronized double getDoubleValue()
	{
		if (userValue == null)
		{
			return converter.parseDoubleValue(defaultValue);
		}
		else
		{
			return converter.parseDoubleValue(userValue);
		}
	}

	@Override
	public synchronized int getIntValue()
	{
		// Parsed with Integer.parseInt directly, so the converter plays no part in integer values.
		if (userValue == null)
		{
			return Integer.parseInt(defaultValue);
		}
		else
		{
			return Integer.parseInt(userValue);
		}
	}

	@Override
	public String getKey() {
		return key;
	}

	@Override
	public String getType() {
		return valueType;
	}

	@Override
	public synchronized String resolveAppValue(final Context context)
	{
		// For the app name, the label resource is tried first, and the package manager label is
		// used when that is empty. On a RuntimeException the name stays "".
		if (key.equals("ora_dc_app_name"))
		{
			String string = "";
			try
			{
				ApplicationInfo appInfo = context.getApplicationInfo();
				string = context.getString(appInfo.labelRes);
				if (TextUtils.isEmpty(string))
				{
					PackageManager pm = context.getPackageManager();
					string = pm.getApplicationLabel(appInfo).toString();
				}
			}
			catch (final RuntimeException e)
			{
				Log.e("ORABaseConfigSettings", "RuntimeException determining application name", e);
			}
			defaultValue = string;
		}
		else if (key.equals("ora_dc_app_version"))
		{
			// For the app version, the result of getAppVersionCode is used, or "" on a
			// RuntimeException. Any other key returns its existing default unchanged.
			String string;
			try
			{
				string = OraUtils.getAppVersionCode(context);
			} catch (final RuntimeException e)
			{
				Log.e("ORABaseConfigSettings", "RuntimeException determining application version from label resource", e);
				string = "";
			}
			defaultValue = string;
		}
		return defaultValue;
	}

	@Override
	public boolean isValid(String value) {
		return validator.isValid(value);
	}

	@Override
	public synchronized Map<String, Object> getMapValue()
	{
		if (userValue == null)
		{
			return converter.parseMapValue(defaultValue);
		}
		else
		{
			return converter.parseMapValue(userValue);
		}
	}

	@Override
	public synchronized boolean getBoolValue()
	{
		// Boolean.parseBoolean gives true only for "true" in any letter case; any other text reads
		// as false.
		return userValue == null ? Boolean.parseBoolean(defaultValue) : Boolean.parseBoolean(userValue);
	}

	@Override
	public synchronized String getStringValue()
	{
		// Strings pass through the converter, so the app name and version come back trimmed.
		return userValue == null ? converter.parseStringValue(defaultValue) : converter.parseStringValue(userValue);
	}
}
