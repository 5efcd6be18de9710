/*
 * Empty marker interface; HiltFragmentBase casts its generated component to this type once on
 * attach.
 */
package app.password.ui;

public interface ResetFlowCallback {
}
