/*
 * Interface in app.itsme that declares no methods or constants.
 */
package app.itsme;

public interface LimitFragmentComponent {
}
