/*
 * Empty marker interface with no members, so implementing it requires no methods.
 */
package app.password.ui;

public interface ActionCallback {
}
