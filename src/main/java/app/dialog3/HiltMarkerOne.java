/*
 * Empty marker type; three dialog bases cast their generated component to it.
 */
package app.dialog3;

public interface HiltMarkerOne {
}
