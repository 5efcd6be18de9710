/*
 * Empty interface with no members; HiltFragmentBase casts its generated component to this type.
 */
package app.keno;

public interface FragmentComponent {}
