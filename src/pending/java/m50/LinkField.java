/*
 * Content field for a link, type code 2. Its link label is set after construction, since the
 * constructor takes only the shared content values.
 */
package m50;

import org.json.JSONObject;

public final class LinkField extends ContentField {
    public String linkLabel;

    @Override
    public final int getType() {
        return 2;
    }

    public final String getLinkLabel() {
        return this.linkLabel;
    }

    public LinkField(String label, JSONObject channelExtensions, int width, String alignment, String value) {
        super(label, channelExtensions, width, alignment, value);
    }
}
