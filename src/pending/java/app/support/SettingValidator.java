/*
 * Checks a candidate setting string against the rule selected by validatorType, returning false
 * instead of throwing for malformed numbers or JSON. Integer rules use Integer.parseInt, so
 * decimals, surrounding spaces and values beyond int range all fail. Boolean rules accept only
 * "true" or "false" in any case. Any type without its own case, such as 29, uses the end point
 * JSON array rule.
 */
package app.support;

import android.text.TextUtils;
import android.util.Log;

import app.ora.util.OraUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SettingValidator extends BaseValidator
{
	public final int validatorType;

	public SettingValidator(int val) {
		super(0);
		this.validatorType = val;
	}

	@Override
	public final boolean isValid(String value) {

		switch (validatorType)
		{
			default: {
				// Null or empty text fails before any parsing.
				if (TextUtils.isEmpty(value)) return false;

				boolean flag = false;
				JSONArray jsonArr = null;
				try {
					// parse JSON
					jsonArr = new JSONArray(value);
				} catch (final JSONException e) {
					Log.e("ORAEndPointConfigValida", "JSON parsing exception", e);
				}

				// An empty array passes. A non-empty array passes only if every element is an
				// object whose collection url is accepted by isVersionedHttpUrl and whose account
				// guid is non-empty and has no spaces.
				if (jsonArr != null) {
					if (jsonArr.length() != 0) {
						// walk the items
						for (int i = 0; i < jsonArr.length(); ++i) {
							JSONObject endPointJsonObj = jsonArr.optJSONObject(i);
							if (endPointJsonObj == null) {
								// A non-object element, such as a bare string, fails the whole
								// array.
								return false;
							}

							String collectionUrl = endPointJsonObj.optString("ora_dc_collection_url");
							if (TextUtils.isEmpty(collectionUrl) || !OraUtils.isVersionedHttpUrl(collectionUrl)) {
								return false;
							}

							String accountGuid = endPointJsonObj.optString("ora_dc_account_guid");
							if (TextUtils.isEmpty(accountGuid) || accountGuid.contains(" ")) {
								return false;
							}
						}
					}
					flag = true;
				}
				return flag;
			}

			case 0: {
				boolean flag = false;
				try {
					// Type 0 accepts zero. Types 1, 2, 18, 25, 26 and 27 require a strictly
					// positive value, so "0" fails them.
					if (Integer.parseInt(value) >= 0)
						flag = true;
				} catch (final NumberFormatException e) {
				}
				return flag;
			}

			case 1: {
				boolean flag = false;
				try {
					if (Integer.parseInt(value) > 0)
						flag = true;
				} catch (final NumberFormatException e) {
				}
				return flag;
			}

			case 2: {
				boolean flag = false;
				try {
					if (Integer.parseInt(value) > 0)
						flag = true;
				} catch (final NumberFormatException e) {
				}
				return flag;
			}

			case 3: {
				return (value.equalsIgnoreCase("true") ||
						value.equalsIgnoreCase("false"));
			}

			case 4: {
				return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false");
			}

			case 5:
			case 6: {
				// Both app name and app version need at least one non-whitespace character, so "
				// " fails.
				return (!TextUtils.isEmpty(value) && !value.trim().isEmpty());
			}

			case 7: {
				return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false");
			}

			case 8: {
				return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false");
			}

			case 9: {
				boolean flag = false;
				try {
					// Only whether the text parses matters; the parsed object is discarded.
					new JSONObject(value);
					flag = true;
				} catch (final JSONException e) {
				}

				return flag;
			}

			case 10: {
				return value.equalsIgnoreCase("true") ||
						value.equalsIgnoreCase("false");
			}

			case 11: {
				return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false");
			}

			case 12: {
				return (value.equalsIgnoreCase("true") ||
						value.equalsIgnoreCase("false"));
			}

			case 13: {
				return (value.equalsIgnoreCase("true") ||
						value.equalsIgnoreCase("false"));
			}

			case 14: {
				return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false");
			}

			case 15: {
				return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false");
			}

			case 16: {
				return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false");
			}

			case 17: {
				return (value.equalsIgnoreCase("true") ||
						value.equalsIgnoreCase("false"));
			}

			case 18: {
				boolean flag = false;
				try {
					if (Integer.parseInt(value) > 0)
						flag = true;
				} catch (final NumberFormatException e) {
				}
				return flag;
			}

			case 19: {
				return value.equalsIgnoreCase("true") ||
						value.equalsIgnoreCase("false");
			}

			case 20: {
				boolean flag = false;
				try {
					int res = Integer.parseInt(value);
					// Example: "16" parses but fails res < 16, so at most 15 threads are allowed.
					if ((res > 0) && (res < 16))
						flag = true;
				} catch (final NumberFormatException e) {
				}
				return flag;
			}

			case 21: {
				return value.equalsIgnoreCase("true") ||
						value.equalsIgnoreCase("false");
			}

			case 22: {
				return value.equalsIgnoreCase("true") ||
						value.equalsIgnoreCase("false");
			}

			case 23: {
				boolean flag = false;
				try {
					// Any space rejects the value before parsing, so " 80" fails even though
					// parseDouble would trim it. "100" passes, "100.5" fails, and "NaN" parses but
					// fails both bounds.
					if ((value.contains(" ")) ^ true) {
						double res = Double.parseDouble(value);
						if ((res >= 0.0D) &&
								(res <= 100.0D)) {
							flag = true;
						}
					}
				} catch (final NumberFormatException e) {
				}
				return flag;
			}

			case 24: {
				boolean flag = false;
				try {
					int res = Integer.parseInt(value);
					// Inclusive range 1 to 250.
					if ((res > 0) && (250 >= res))
						flag = true;
				} catch (final NumberFormatException e) {
				}
				return flag;
			}

			case 25: {
				boolean flag = false;
				try {
					if (Integer.parseInt(value) > 0)
						flag = true;
				} catch (final NumberFormatException e) {
				}
				return flag;
			}

			case 26: {
				boolean flag = false;
				try {
					if (Integer.parseInt(value) > 0)
						flag = true;
				} catch (final NumberFormatException e) {
				}
				return flag;
			}

			case 27: {
				boolean flag = false;
				try {
					if (Integer.parseInt(value) > 0)
						flag = true;
				} catch (final NumberFormatException e) {
				}
				return flag;
			}

			case 28: {
				boolean flag = false;
				try {
					int res = Integer.parseInt(value);
					// Inclusive range 0 to 100, so "0" passes here though it fails the
					// positive-only rules.
					if ((res >= 0) && (res <= 100))
						flag = true;
				} catch (final NumberFormatException e) {
				}
				return flag;
			}
		}
	}
}
