/*
 * Empty interface with no members, so a class implementing it gains no methods.
 */
package app.dialog3;

public interface InfoDialog_GeneratedInjector {
}
