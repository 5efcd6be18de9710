/*
 * Wraps a positive pixel count as a value: equal counts give equal objects and equal hashes, and
 * toString prints the bare number.
 */
package app.layout.dimension;

public final class PixelDimension extends com.bumptech.glide.e_2 {

    public final int pixels;

    public PixelDimension(int pixels) {
        this.pixels = pixels;
        // Checked after assignment, but the throw still aborts construction, so no instance with
        // zero or negative pixels is ever returned.
        if (this.pixels <= 0) throw new IllegalArgumentException("px must be > 0.");
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            return (o instanceof PixelDimension) && pixels == ((PixelDimension) o).pixels;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return pixels;
    }

    @Override
    public String toString() {
        return String.valueOf(pixels);
    }
}
