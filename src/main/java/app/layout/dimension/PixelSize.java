package app.layout.dimension;

/** Written from its callers, in place of the camera library's size type (width and height in pixels) that a camera quirk is asked about. */
public final class PixelSize {
    public final int width;
    public final int height;

    public PixelSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
