/*
 * Marker interface with no members; the fragment bases cast their component to it.
 */
package app.pelladex.ui;

public interface FragmentComponentOwner {}
