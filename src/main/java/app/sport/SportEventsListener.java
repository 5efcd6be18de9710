/*
 * Declares an empty interface with no methods in this package.
 */
package app.sport;

public interface SportEventsListener {
}
