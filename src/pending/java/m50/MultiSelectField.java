/*
 * Input field of type code 6 for choosing several options. It holds a JSON array of default
 * selections, the option list and a layout style.
 */
package m50;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MultiSelectField extends InputField {
    /**
     * May be null, because FormField2.parse stores optJSONArray's result, which is null when
     * defaultValue is absent or not an array.
     */
    public JSONArray defaultValue;
    public ArrayList options;
    public String layoutStyle;

    @Override
    public final int getType() {
        return 6;
    }

    public final JSONArray getDefaultValue() {
        return this.defaultValue;
    }

    public final String getLayoutStyle() {
        return this.layoutStyle;
    }

    public final ArrayList getOptions() {
        return this.options;
    }

    /**
     * The only setter in this class, so the default selections can be replaced after parsing.
     */
    public final void setDefaultValue(JSONArray defaultValue) {
        this.defaultValue = defaultValue;
    }

    public MultiSelectField(String label, JSONObject channelExtensions, String id, String placeholder, boolean required, String clientErrorMessage, String serverErrorMessage, boolean autoSubmit) {
        super(label, channelExtensions, id, placeholder, required, clientErrorMessage, serverErrorMessage, autoSubmit);
    }
}
