/*
 * Exposes one shared Placeholder instance through INSTANCE.
 */
package app.defaults;

public final class DefaultPlaceholder extends Placeholder {
    public static final DefaultPlaceholder INSTANCE = new DefaultPlaceholder();
}
