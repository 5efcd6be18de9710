/*
 * Empty interface that HiltFragmentAlt casts its generated component to during its injection step.
 */
package app.dialog4;

public interface ConfirmDialog_GeneratedInjector {
}
