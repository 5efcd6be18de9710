/*
 * Section of kind 7 holding a layout, a list of values and a separate count.
 */
package m50;

import java.util.ArrayList;
import java.util.List;

public final class ValuesSection extends Section2 {

    public Layout2 layout;
    /**
     * count is a field of its own and is not derived from values, so it need not equal
     * values.size().
     */
    public int count;
    public ArrayList values;

    public ValuesSection(String id, String source, List actions, List attachments, Object channelExtensions) {
        super(id, source, actions, attachments, channelExtensions);
    }

    @Override
    public final int getKind() {
        return 7;
    }

    public final int getCount() {
        return count;
    }

    public final ArrayList getValues() {
        return this.values;
    }

    public final Layout2 getLayout() {
        return this.layout;
    }
}
