package app.keno;

/**
 * Type the component is cast to when KenoFragment attaches; it declares no members.
 */
public interface KenoFragmentComponent {
}
