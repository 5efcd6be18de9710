/*
 * Declares no members; implementing types carry it only as a tag.
 */
package app.account.ui;

public interface FragmentMarker {
}
