/*
 * Empty interface: it declares no methods, so implementing it requires nothing.
 */
package app.home;

public interface HomeMarker {
}
