/*
 * Plain text content field with type code 1.
 */
package m50;

import org.json.JSONObject;

public final class TextContent extends ContentField {
    @Override
    public final int getType() {
        return 1;
    }

    public TextContent(String label, JSONObject channelExtensions, int width, String alignment, String value) {
        super(label, channelExtensions, width, alignment, value);
    }

    /**
     * Shortcut that takes only a width and a value: the label becomes "id", extensions null and
     * alignment "left".
     */
    public TextContent(int width, String value) {
        super("id", null, width, "left", value);
    }
}
