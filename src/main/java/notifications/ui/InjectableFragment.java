/*
 * Marker interface that the Hilt component is cast to when a fragment attaches.
 */
package notifications.ui;

public interface InjectableFragment {}
