/*
 * Empty interface with no members, so implementing it adds no methods.
 */
package app.sport;

public interface SportEventsCallback {
}
