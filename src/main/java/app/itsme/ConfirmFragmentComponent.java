/*
 * Empty interface with no members; HiltConfirmFragment casts its generated component to this type.
 */
package app.itsme;

public interface ConfirmFragmentComponent {
}
