/*
 * Section of kind 4 carrying a text and an optional hint. Its four constructors differ in which
 * Section2 constructor they call and whether text and hint are set.
 */
package m50;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TextMessage extends Section2 {
    public String text;
    public String hint;

    @Override
    public final int getKind() {
        return 4;
    }

    /**
     * Sets neither text nor hint, so both stay null until assigned.
     */
    public TextMessage(String id, String source, List actions, List attachments) {
        super(id, source, actions, attachments);
    }

    public TextMessage(String text, String id, String source, ArrayList actions, ArrayList attachments, JSONObject channelExtensions) {
        super(id, source, actions, attachments, channelExtensions);
        this.text = text;
    }

    public TextMessage(String text) {
        this.text = text;
    }

    /**
     * The only constructor that sets hint; the others leave it null.
     */
    public TextMessage(String text, String hint) {
        this.text = text;
        this.hint = hint;
    }
}
