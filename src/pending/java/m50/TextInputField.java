/*
 * Free-text input field of type code 10. Its default value, multi-line flag, validation pattern,
 * length limits and input style are public fields set after construction.
 */
package m50;

import org.json.JSONObject;

public final class TextInputField extends InputField {
    public String defaultValue;
    public boolean multiLine;
    public String validationRegex;
    /**
     * When the field is built by FormField2.parse, a missing minLength or maxLength leaves 0 here.
     */
    public int minLength;
    public int maxLength;
    public String inputStyle;

    @Override
    public final int getType() {
        return 10;
    }

    public final String getDefaultValue() {
        return this.defaultValue;
    }

    public final boolean isMultiLine() {
        return this.multiLine;
    }

    public TextInputField(String label, JSONObject channelExtensions, String id, String placeholder, boolean required, String clientErrorMessage, String serverErrorMessage, boolean autoSubmit) {
        super(label, channelExtensions, id, placeholder, required, clientErrorMessage, serverErrorMessage, autoSubmit);
    }
}
