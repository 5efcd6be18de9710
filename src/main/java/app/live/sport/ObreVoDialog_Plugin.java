package app.live.sport;

/**
 * Component type that SheetBottomDialogFragment casts its generated component to when ObreVoDialog
 * is attached.
 */
public interface ObreVoDialog_Plugin {
}
