/*
 * Describes a table column's width, label, alignment and extension object, built from JSON by
 * parse or from a width alone.
 */
package m50;

import org.json.JSONException;
import org.json.JSONObject;

public final class ColumnSpec {
    public int width;
    public String label;
    public String alignment;
    public JSONObject extensions;

    public final int getWidth() {
        return this.width;
    }

    public static ColumnSpec parse(JSONObject json) throws JSONException {
        ColumnSpec spec = new ColumnSpec();

        // A null JSON object yields a spec with every field unset.
        if (json != null) {
            // Only label is required: getString throws JSONException when it is missing, while the
            // optional keys fall back to an empty string, 0 or null.
            spec.label = json.getString("label");
            spec.alignment = json.optString("alignment");
            spec.width = json.optInt("width");
            spec.extensions = json.optJSONObject("channelExtensions");
        }

        return spec;
    }

    public ColumnSpec(int width) {
        this.width = width;
        this.label = "#";
        this.alignment = "left";
    }

    public ColumnSpec() {
    }
}
