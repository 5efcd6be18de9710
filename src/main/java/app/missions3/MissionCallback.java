/*
 * Empty interface with no members; it adds no behaviour to implementers.
 */
package app.missions3;

public interface MissionCallback {
}
