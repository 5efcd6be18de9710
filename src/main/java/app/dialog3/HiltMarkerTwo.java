/*
 * Empty marker type; HiltFragmentBaseA casts its generated component to it on attach.
 */
package app.dialog3;

public interface HiltMarkerTwo {
}
