/*
 * Action with no extra data; it passes label, type code, id and extensions to Action unchanged.
 */
package m50;

import org.json.JSONObject;

public final class SimpleAction extends Action {
    public SimpleAction(String label, int type, String id, JSONObject channelExtensions) {
        super(label, type, id, channelExtensions);
    }
}
