/*
 * Empty marker type; MissionsHiltFragmentBase casts its generated component to it.
 */
package app.missions;

public interface MissionsComponentMarker {
}
