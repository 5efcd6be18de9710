/*
 * Content field of type code 3 whose MediaType, fixed at construction, records whether it holds an
 * image, video or audio item.
 */
package m50;

import org.json.JSONObject;

public final class MediaField extends ContentField {
    public final MediaType mediaType;

    @Override
    public final int getType() {
        return 3;
    }

    public MediaField(MediaType mediaType, String label, JSONObject channelExtensions, int width, String alignment, String value) {
        super(label, channelExtensions, width, alignment, value);
        this.mediaType = mediaType;
    }
}
