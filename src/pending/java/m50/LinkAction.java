/*
 * Action that carries a URL and a flag for whether the link is external.
 */
package m50;

import org.json.JSONObject;

public final class LinkAction extends Action {
    public final String url;
    public final boolean external;

    public LinkAction(String label, String id, String url, boolean external, JSONObject channelExtensions) {
        // The flag picks the action type passed to Action: 6 when external, 3 otherwise.
        super(label, external ? 6 : 3, id, channelExtensions);
        this.url = url;
        this.external = external;
    }
}
