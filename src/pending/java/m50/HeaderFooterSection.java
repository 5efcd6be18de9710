/*
 * Section variant with a title and raw JSON header and footer objects, reporting kind 14.
 */
package m50;

import org.json.JSONObject;

public final class HeaderFooterSection extends Section2 {
    public String title;
    public JSONObject header;
    public JSONObject footer;

    @Override
    public final int getKind() {
        return 14;
    }
}
