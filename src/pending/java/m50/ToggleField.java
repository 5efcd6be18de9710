/*
 * Two-state input field of type code 9, with a value and a display label for each state plus a
 * default value.
 */
package m50;

import org.json.JSONObject;

public final class ToggleField extends InputField {
    public String defaultValue;
    /**
     * FormField2.parse reads all four on and off strings with getString and rejects a toggle
     * lacking any of them; defaultValue alone may come through as an empty string.
     */
    public String labelOff;
    public String labelOn;
    public String valueOn;
    public String valueOff;

    @Override
    public final int getType() {
        return 9;
    }

    public final String getDefaultValue() {
        return this.defaultValue;
    }

    public final String getValueOff() {
        return this.valueOff;
    }

    public final String getValueOn() {
        return this.valueOn;
    }

    public ToggleField(String label, JSONObject channelExtensions, String id, String placeholder, boolean required, String clientErrorMessage, String serverErrorMessage, boolean autoSubmit) {
        super(label, channelExtensions, id, placeholder, required, clientErrorMessage, serverErrorMessage, autoSubmit);
    }
}
