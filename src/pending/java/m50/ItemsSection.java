/*
 * Section holding an item list, a layout and an options list, reporting kind 5. Its constructor
 * passes id, source, actions, attachments and extensions straight to Section2.
 */
package m50;

import java.util.ArrayList;
import java.util.List;

public final class ItemsSection extends Section2 {
    public ArrayList items;
    public Layout2 layout;
    public ArrayList options;

    public ItemsSection(String id, String source, List actions, List attachments, Object channelExtensions) {
        super(id, source, actions, attachments, channelExtensions);
    }

    @Override
    public final int getKind() {
        return 5;
    }

    public final ArrayList getOptions() {
        return this.options;
    }
}
