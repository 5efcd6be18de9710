/*
 * Holds one shared, stateless PlaceholderBase instance in INSTANCE, so code can compare against it
 * by identity.
 */
package app.datetime;

public final class EmptyDateValue extends PlaceholderBase {
    public static final EmptyDateValue INSTANCE = new EmptyDateValue();
}
