/*
 * Empty interface; HiltBaseBottomSheetFragment casts its generated component to it on first
 * attach.
 */
package app.dialog;

public interface InjectMarker {
}
