/*
 * Memberless type; HiltComponentFragment casts its generated component to it.
 */
package fenretia;

public interface FragmentComponent {
}
