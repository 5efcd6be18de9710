package app.dialog2;

/**
 * Type the component is cast to on attach (HiltBaseFragment); it declares no members.
 */
public interface BaseFragment2 {
}
