/*
 * Turns one form field JSON object into a concrete field object, choosing the class from its
 * displayType. Content types take width, alignment and value, read before the content switch.
 * Input types take id, placeholder, required flag, error messages and autoSubmit, read before the
 * input switch. In both groups the shared values go to the constructor and the type-specific ones
 * are assigned to public fields afterwards. A null object, or a displayType that neither
 * ContentField.isContentType nor InputField.isInputType accepts, yields null.
 */
package m50;

import java.util.ArrayList;

import bq.AppConfigHolder;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the label and channel extension object shared by every parsed field; subclasses supply a
 * numeric type code through getType.
 */
public abstract class FormField2 {
    public final String label;
    public final JSONObject channelExtensions;

    public FormField2(String label, JSONObject channelExtensions) {
        this.label = label;
        this.channelExtensions = channelExtensions;
    }

    /**
     * Returns the subclass's fixed type code, e.g. 2 for LinkField and 10 for TextInputField.
     */
    public abstract int getType();

    /**
     * Throws JSONException when displayType is missing or when the chosen type lacks a required
     * key: id for inputs, the four toggle value and label keys, or options for the select fields.
     */
    public static FormField2 parse(JSONObject json) throws JSONException {
        FormField2 inputField = null;
        if (json != null) {
            String type = json.getString("displayType");
            // label and channelExtensions are optional and default to an empty string and null.
            String label = json.optString("label");
            JSONObject channelExtensions = json.optJSONObject("channelExtensions");

            // isContentType is tested first, so a displayType accepted by both predicates is
            // parsed as content.
            if (ContentField.isContentType(type)) {
                int width = json.optInt("width");
                String alignment = json.optString("alignment");
                String value = json.optString("value");

                // A content displayType not listed in this switch leaves inputField null.
                switch (type) {
                    case "link":
                        String linkLabel = json.optString("linkLabel");
                        LinkField linkField = new LinkField(label, channelExtensions, width, alignment, value);
                        // linkLabel is not a constructor argument, so it is set on the field after
                        // construction.
                        linkField.linkLabel = linkLabel;
                        inputField = linkField;
                        break;
                    case "text":
                        inputField = new TextContent(label, channelExtensions, width, alignment, value);
                        break;
                    case "media":
                        String mediaType = json.optString("mediaType");
                        // image, video and audio map to MediaType values; any other string leaves
                        // inputField null, including the empty string optString returns when
                        // mediaType is missing.
                        switch (mediaType) {
                            case "image":
                                inputField = new MediaField(MediaType.IMAGE, label, channelExtensions, width, alignment, value);
                                break;
                            case "video":
                                inputField = new MediaField(MediaType.VIDEO, label, channelExtensions, width, alignment, value);
                                break;
                            case "audio":
                                inputField = new MediaField(MediaType.AUDIO, label, channelExtensions, width, alignment, value);
                                break;
                        }
                        // Breaking only on a match is what lets an unmatched media type carry on
                        // into the action case.
                        if (inputField != null) {
                            break;
                        }
                        // an unrecognized media type is parsed as an action field
                    case "action":
                        // A missing action key gives a null actionJson, which is passed to
                        // AppConfigHolder.parseAction unchanged, with an empty string as its first
                        // argument.
                        JSONObject actionJson = json.optJSONObject("action");
                        Action action = AppConfigHolder.parseAction("", actionJson);
                        ActionField actionField = new ActionField(label, channelExtensions, width, alignment, value);
                        actionField.action = action;
                        inputField = actionField;
                        break;
                }
            } else if (InputField.isInputType(type)) {
                // id is required for every input type and is passed as the field's id; getString
                // throws JSONException if it is absent.
                String name = json.getString("id");
                String placeholder = json.optString("placeholder");
                // required gets an explicit false default; autoSubmit relies on optBoolean's own
                // default, which is also false.
                boolean required = json.optBoolean("required", false);
                String clientErrorMessage = json.optString("clientErrorMessage");
                String serverErrorMessage = json.optString("serverErrorMessage");
                boolean autoSubmit = json.optBoolean("autoSubmit");

                switch (type) {
                    case "textInput":
                        String defaultValue = json.optString("defaultValue");
                        String validationRegex = json.optString("validationRegularExpression");
                        boolean multiLine = json.optBoolean("multiLine");
                        // minLength and maxLength default to 0 when absent, so a field that
                        // declares neither carries 0 in both.
                        int minLength = json.optInt("minLength");
                        int maxLength = json.optInt("maxLength");
                        String inputStyle = json.optString("inputStyle");

                        TextInputField textInputField = new TextInputField(label, channelExtensions, name, placeholder, required, clientErrorMessage, serverErrorMessage, autoSubmit);
                        textInputField.defaultValue = defaultValue;
                        textInputField.validationRegex = validationRegex;
                        textInputField.multiLine = multiLine;
                        textInputField.minLength = minLength;
                        textInputField.maxLength = maxLength;
                        textInputField.inputStyle = inputStyle;
                        inputField = textInputField;
                        break;
                    case "toggle":
                        String toggleDefaultValue = json.optString("defaultValue");
                        // The on and off values and labels are all required, unlike the toggle's
                        // defaultValue, which falls back to an empty string.
                        String valueOff = json.getString("valueOff");
                        String valueOn = json.getString("valueOn");
                        String labelOff = json.getString("labelOff");
                        String labelOn = json.getString("labelOn");

                        ToggleField toggleField = new ToggleField(label, channelExtensions, name, placeholder, required, clientErrorMessage, serverErrorMessage, autoSubmit);
                        toggleField.defaultValue = toggleDefaultValue;
                        toggleField.valueOff = valueOff;
                        toggleField.valueOn = valueOn;
                        toggleField.labelOff = labelOff;
                        toggleField.labelOn = labelOn;
                        inputField = toggleField;
                        break;
                    case "multiSelect":
                        // The default is read as an array and is null when absent or not an array;
                        // options is required and is converted by OptionParser.parse.
                        JSONArray multiDefaultValue = json.optJSONArray("defaultValue");
                        JSONArray optionsJson = json.getJSONArray("options");
                        ArrayList options = OptionParser.parse(optionsJson);
                        String layoutStyle = json.optString("layoutStyle");

                        MultiSelectField multiSelectField = new MultiSelectField(label, channelExtensions, name, placeholder, required, clientErrorMessage, serverErrorMessage, autoSubmit);
                        multiSelectField.defaultValue = multiDefaultValue;
                        multiSelectField.options = options;
                        multiSelectField.layoutStyle = layoutStyle;
                        inputField = multiSelectField;
                        break;
                    case "singleSelect":
                        // The default keeps whatever raw value opt returns, so it may be a string,
                        // a number or another JSON value, or null when missing.
                        Object singleDefaultValue = json.opt("defaultValue");
                        JSONArray singleOptionsJson = json.getJSONArray("options");
                        ArrayList singleOptions = OptionParser.parse(singleOptionsJson);
                        String singleLayoutStyle = json.optString("layoutStyle");

                        SingleSelectField singleSelectField = new SingleSelectField(label, channelExtensions, name, placeholder, required, clientErrorMessage, serverErrorMessage, autoSubmit);
                        singleSelectField.defaultValue = singleDefaultValue;
                        singleSelectField.options = singleOptions;
                        singleSelectField.layoutStyle = singleLayoutStyle;
                        inputField = singleSelectField;
                        break;
                    case "datePicker":
                        String dateDefaultValue = json.optString("defaultValue");
                        String minDate = json.optString("minDate");
                        String maxDate = json.optString("maxDate");

                        DatePickerField datePickerField = new DatePickerField(label, channelExtensions, name, placeholder, required, clientErrorMessage, serverErrorMessage, autoSubmit);
                        datePickerField.defaultValue = dateDefaultValue;
                        datePickerField.minDate = minDate;
                        datePickerField.maxDate = maxDate;
                        inputField = datePickerField;
                        break;
                    case "timePicker":
                        String timeDefaultValue = json.optString("defaultValue");
                        String minTime = json.optString("minTime");
                        String maxTime = json.optString("maxTime");

                        TimePickerField timePickerField = new TimePickerField(label, channelExtensions, name, placeholder, required, clientErrorMessage, serverErrorMessage, autoSubmit);
                        timePickerField.defaultValue = timeDefaultValue;
                        timePickerField.minTime = minTime;
                        timePickerField.maxTime = maxTime;
                        inputField = timePickerField;
                        break;
                    case "numberInput":
                        // has is checked first because optDouble alone gives NaN for a missing
                        // key. Absent keys get sentinels instead: Double.MIN_VALUE, the smallest
                        // positive double, for no default, and the infinities for open bounds. For
                        // example, {"maxValue":10} gives min -Infinity and max 10.0.
                        double defaultNumber = json.has("defaultValue") ? json.optDouble("defaultValue") : Double.MIN_VALUE;
                        double max = json.has("maxValue") ? json.optDouble("maxValue") : Double.POSITIVE_INFINITY;
                        double min = json.has("minValue") ? json.optDouble("minValue") : Double.NEGATIVE_INFINITY;

                        NumberInputField numberInputField = new NumberInputField(label, channelExtensions, name, placeholder, required, clientErrorMessage, serverErrorMessage, autoSubmit);
                        numberInputField.defaultValue = defaultNumber;
                        numberInputField.maxValue = max;
                        numberInputField.minValue = min;
                        inputField = numberInputField;
                        break;
                }
            }
        }
        return inputField;
    }
}
