/*
 * Builds a form section from JSON: an optional title and extensions, a required fields array
 * parsed element by element with FormField2.parse, and optional actions parsed by
 * AppConfigHolder.parseActions.
 */
package m50;

import java.util.ArrayList;

import bq.AppConfigHolder;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FormSection {
    public String title;
    public ArrayList fields;
    public ArrayList actions;
    public JSONObject extensions;

    public static FormSection parse(JSONObject json) throws JSONException {
        FormSection section = new FormSection();

        if (json != null) {
            section.title = json.optString("title");

            section.fields = new ArrayList();
            // getJSONArray throws JSONException when fields is missing. A non-object element makes
            // optJSONObject return null, which FormField2.parse turns into a null entry.
            JSONArray fieldsJson = json.getJSONArray("fields");
            if (fieldsJson != null) {
                int i = 0;

                for (int count = fieldsJson.length(); i < count; i++) {
                    section.fields.add(FormField2.parse(fieldsJson.optJSONObject(i)));
                }
            }

            // actions stays null when the key is absent or not an array.
            JSONArray actionsJson = json.optJSONArray("actions");
            if (actionsJson != null) {
                section.actions = AppConfigHolder.parseActions(json.optJSONArray("actions"), "");
            }

            section.extensions = json.optJSONObject("channelExtensions");
        }

        return section;
    }
}
