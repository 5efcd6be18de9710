/*
 * Abstract base with no members, serving as the common type that EmptyDateValue extends.
 */
package app.datetime;

public abstract class PlaceholderBase {
}
