/*
 * Time input field of type code 8 holding a default time and minimum and maximum times as strings.
 */
package m50;

import org.json.JSONObject;

public final class TimePickerField extends InputField {
    public String defaultValue;
    /**
     * FormField2.parse fills these with optString, so an absent bound is an empty string rather
     * than null.
     */
    public String minTime;
    public String maxTime;

    @Override
    public final int getType() {
        return 8;
    }

    public final String getDefaultValue() {
        return this.defaultValue;
    }

    public TimePickerField(String label, JSONObject channelExtensions, String id, String placeholder, boolean required, String clientErrorMessage, String serverErrorMessage, boolean autoSubmit) {
        super(label, channelExtensions, id, placeholder, required, clientErrorMessage, serverErrorMessage, autoSubmit);
    }
}
