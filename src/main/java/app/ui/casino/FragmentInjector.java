/*
 * Type that BaseCasinoBottomSheet casts its Hilt component to; it declares no members.
 */
package app.ui.casino;

public interface FragmentInjector {
}
