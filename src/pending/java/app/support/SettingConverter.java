/*
 * Extends the base converter with behaviour chosen by converterType. Type 3 scales a percent to a
 * fraction, 2 turns a JSON object string into a map, and 0 and 1 trim strings. Every other type,
 * and every method it does not override, falls back to the base class.
 */
package app.support;

import convert.BaseConverter;
import app.ora.util.OraUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingConverter extends BaseConverter
{
	public final int converterType;

	public SettingConverter(int converterType) {
		super(29);
		this.converterType = converterType;
	}

	@Override
	public double parseDoubleValue(String value) {
		switch (converterType) {
			default:
				return super.parseDoubleValue(value);
			case 3: {
				// Example: "80" gives 0.8; a non-numeric value throws NumberFormatException.
				return Double.parseDouble(value) / 100.0D;
			}
		}
	}

	@Override
	public HashMap<String, Object> parseMapValue(String value)
	{
		switch (converterType) {
			default:
				return super.parseMapValue(value);

			case 2: {
				HashMap<String, Object> result = null;
				try {
					// Invalid JSON is swallowed and null is returned, so callers of getMapValue
					// can receive null.
					JSONObject jsonObjectToParse = new JSONObject(value);
					HashMap<String, Object> map = new HashMap<>();
					result = OraUtils.jsonObjectToMap(jsonObjectToParse);
				} catch (final JSONException e) {
				}
				return result;
			}
		}
	}
	@Override
	public String parseStringValue(String value) {
		switch (this.converterType) {
			default:
				return value;

			case 0:
				return value.trim();

			case 1:
				return value.trim();
		}
	}
}
