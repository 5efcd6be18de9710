package app.leftmenu;

/**
 * Type the component is cast to when LeftMenuFragment attaches; it declares no members.
 */
public interface LeftMenuFragmentComponent {
}
