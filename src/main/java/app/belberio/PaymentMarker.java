/*
 * Declares a marker interface that has no members.
 */
package app.belberio;

public interface PaymentMarker {
}
