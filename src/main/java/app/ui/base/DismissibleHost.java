/*
 * The contract for a host that can close its sheet through dismissSheet.
 */
package app.ui.base;

public interface DismissibleHost {
    void dismissSheet();
}
