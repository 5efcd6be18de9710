/*
 * Same fields as InAppMessage, but with style as a plain string and no parcelling.
 */
package app.message;

import core.MessageModel;

public final class MessageBase extends MessageModel {
    public String title;
    public String body;
    public String style;
    public String actionUrl;

    public MessageBase(int id, boolean background) {
        super(id, background);
    }
}
