/*
 * Marks a dimension with no pixel size; UNDEFINED is one shared instance with a fixed label.
 */
package app.layout.dimension;

public final class UndefinedDimension extends com.bumptech.glide.e_2 {

    @Override
    public String toString() {
        return "Dimension.Undefined";
    }

    public static final UndefinedDimension UNDEFINED = new UndefinedDimension();
}
