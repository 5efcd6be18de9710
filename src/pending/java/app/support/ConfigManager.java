/*
 * Holds configuration. Typed reads and validated writes go through the ConfigSetting constants,
 * and keys with no constant are read from a preference store named "ORACoreConfig". Every accepted
 * write is broadcast to Observers along with the changed setting. The parsed collection end points
 * are cached in endPoints and rebuilt lazily by loadEndPoints once a change to the end point
 * setting clears the cache.
 */
package app.support;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import endpoint.CollectionEndPoint;
import app.util2.AppUtils;
import app.ora.util.OraUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Observable;

public class ConfigManager extends Observable
{
	public CollectionEndPoint[] endPoints;
	public final PreferenceStore prefs;

	public final Context context;

	public ConfigManager(final Context context)
	{
		this.context = context;
		prefs = new PreferenceStore(context, "ORACoreConfig");
	}

	/**
	 * The Java type of the result follows the setting's declared valueType. For example, the
	 * threshold setting with default "80" comes back as the Double 0.8, because its converter
	 * divides by 100. A key with no constant is looked up in the preference store, and null is
	 * returned if it is absent there too.
	 */
	public Object getSetting(String key) {
		ConfigSetting setting = ConfigSetting.findByKey(key);
		String keyString = String.valueOf(key);
		if (setting != null) {
			switch (setting.valueType) {
				case "String":
					return setting.getStringValue();

				case "Boolean":
					return setting.getBoolValue();

				case "Integer":
					return setting.getIntValue();

				case "Double":
					return setting.getDoubleValue();

				case "Map":
					return setting.getMapValue();
			}
		} else if (prefs.preferences.contains(keyString)) {
			return prefs.getValue(keyString);
		}
		return null;
	}

	/**
	 * Returns true both when the value is stored and when the key matches no setting, in which
	 * case nothing is stored. False means the validator rejected the value and the old one stays.
	 */
	public boolean setSetting(String key, String value)
	{
		ConfigSetting setting = ConfigSetting.findByKey(key);
		if (setting == null)
		{
			return true;
		}
		if (setting.validator.isValid(value))
		{
			// Locking on the constant uses the same monitor as its synchronized getters, so reads
			// and this write are serialized.
			synchronized (setting)
			{
				if (setting.validator.isValid(value))
				{
					setting.userValue = value;
				}
			}
			if (key.equals(ConfigSetting.END_POINT_CONFIG.key))
			{
				// Clearing the cache makes the next loadEndPoints call parse the new end point
				// JSON.
				endPoints = null;
			}
			// Observable notifies only after setChanged, so this order is needed for observers to
			// receive the setting.
			setChanged();
			notifyObservers(setting);
			clearChanged();
			return true;
		}
		else
		{
			return false;
		}
	}

	@SuppressWarnings("FieldRepeatedlyAccessedInMethod")
	public final CollectionEndPoint[] loadEndPoints()
	{
		// Parsing runs once per cache reset; later calls return the same array.
		if (endPoints == null)
		{
			try
			{
				String endPointsConfigString = ConfigSetting.END_POINT_CONFIG.getStringValue();

				endPoints = OraUtils.parseDcEndpointConfig(endPointsConfigString);
				for (CollectionEndPoint endPoint : endPoints)
				{
					String collectionUrl = endPoint.collectionUrl;

					// Example: collection url ".../v1" with guid "g1" becomes
					// ".../v1/g1?dcsverbose=true"; a url already ending in "/" gets no second
					// slash.
					if (!collectionUrl.endsWith("/"))
					{
						collectionUrl += "/";
					}
					try
					{
						endPoint.url = new URL(TextUtils.join("",
								new String[]
										{collectionUrl, endPoint.accountGuid, "?dcsverbose=true"}));
					}
					catch (final MalformedURLException e)
					{
						// A failing entry is logged and keeps whatever url it had, while the
						// remaining entries are still processed.
						Log.e("ORABaseConfig", "MalformedURLException parsing collection URL", e);
					}
					catch (final RuntimeException e)
					{
						Log.e("ORABaseConfig", "RuntimeException parsing collection URL", e);
					}
				}
			}
			catch (final IllegalArgumentException t)
			{
				// If reading or parsing the config throws, endPoints is never assigned and stays
				// null, so the next call tries again.
				AppUtils.logError("ORABaseConfig", "**************************************************************************\n");
				Log.e("ORABaseConfig", t.getMessage(), t);
				AppUtils.logError("ORABaseConfig", "**************************************************************************");
			}
		}
		return endPoints;
	}
}
