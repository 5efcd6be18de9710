/*
 * Declares an empty interface that InjectedFragment casts its component to.
 */
package app.ui;

public interface ComponentMarker {}
