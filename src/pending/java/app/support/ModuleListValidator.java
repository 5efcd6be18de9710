/*
 * Checks a setting's string value under a rule chosen by the mode given at construction. Mode 0
 * accepts whole numbers from 1 to 100. Modes 2 and 3 accept 1 to 65000. Modes 1 and 4 through 13
 * accept "true" or "false" in any letter case. Any other mode accepts a non-empty string that
 * parses as a JSON array. VideoConfig builds one validator per constant, using modes 0 through 13.
 */
package app.support;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;

public final class ModuleListValidator extends BaseValidator {
    public final int mode;

    public ModuleListValidator(int init) {
        super(0);
        mode = init;
    }

    @Override
    public final boolean validate(String str) {
        // Starts as false, so any input that matches no rule is rejected.
        boolean conversion = false;
        switch (mode) {
            case 0:
                try {
                    boolean inRange = false;
                    // "0" and "101" are rejected and "100" is accepted. Non-numeric text, spaces
                    // and null throw NumberFormatException, which is caught here and leaves the
                    // result false.
                    int initint = Integer.parseInt(str);
                    if (initint <= 100 && initint > 0)
                        inRange = true;
                    conversion = inRange;
                } catch (final NumberFormatException e) {

                }
                break;
            case 1:
                // Called on str itself, so a null value throws NullPointerException in every
                // true/false mode instead of returning false.
                if (str.equalsIgnoreCase("true") || str.equalsIgnoreCase("false"))
                    conversion = true;
                break;
            case 2:
                try {
                    boolean inRange = false;
                    int initint = Integer.parseInt(str);
                    // "65000" is accepted and "65001" is rejected. Mode 3 below applies exactly
                    // the same range.
                    if (initint <= 65000 && initint > 0)
                        inRange = true;
                    conversion = inRange;
                } catch (final NumberFormatException e) {

                }
                break;
            case 3:
                try {
                    boolean inRange = false;
                    int initint = Integer.parseInt(str);
                    if (initint <= 65000 && initint > 0)
                        inRange = true;
                    conversion = inRange;
                } catch (final NumberFormatException e) {

                }
                break;
            case 4:
                if (str.equalsIgnoreCase("true") || str.equalsIgnoreCase("false"))
                    conversion = true;
                break;
            case 5:
                if (str.equalsIgnoreCase("true") || str.equalsIgnoreCase("false"))
                    conversion = true;
                break;
             case 6:
                if (str.equalsIgnoreCase("true") || str.equalsIgnoreCase("false"))
                    conversion = true;
                break;
             case 7:
                if (str.equalsIgnoreCase("true") || str.equalsIgnoreCase("false"))
                    conversion = true;
                break;
             case 8:
                if (str.equalsIgnoreCase("true") || str.equalsIgnoreCase("false"))
                    conversion = true;
                break;
             case 9:
                if (str.equalsIgnoreCase("true") || str.equalsIgnoreCase("false"))
                    conversion = true;
                break;             
            case 10:
                if (str.equalsIgnoreCase("true") || str.equalsIgnoreCase("false"))
                    conversion = true;
                break;
             case 11:
                if (str.equalsIgnoreCase("true") || str.equalsIgnoreCase("false"))
                    conversion = true;
                break;
             case 12:
                if (str.equalsIgnoreCase("true") || str.equalsIgnoreCase("false"))
                    conversion = true;
                break;
             case 13:
                if (str.equalsIgnoreCase("true") || str.equalsIgnoreCase("false"))
                    conversion = true;
                break;
             default:
                // Null and empty strings are rejected without parsing. "[]" counts as valid. Text
                // such as "{}" is logged as a parse error and rejected.
                if (!TextUtils.isEmpty(str)) {
                    JSONArray jsonarray = null;
                    try {
                        jsonarray = new JSONArray(str);

                    } catch (final JSONException ex) {
                        Log.e("ORAJSONArrayValidator", "JSON parsing exception", ex);
                    }
                    final JSONArray jsonarray2 = jsonarray;
                    if (jsonarray2 != null)
                        conversion = true;
                }
                break;
        }
        return conversion;
    }
}
