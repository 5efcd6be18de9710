/*
 * Adapts three LoginFragment actions to a Kotlin no-argument function, so one can be held as a
 * callback (as OtpLoginDialogFragment.resultCallback is) and run later; the integer given at
 * construction picks the action, and every call returns Unit.
 */
package app.login;

// Actions run back on LoginFragment, selected by actionKind.
public final class DismissAction implements kotlin.jvm.functions.Function0<Object> {
    public final int actionKind;
    public final LoginFragment owner;

    public DismissAction(LoginFragment loginFragment, int i) {
        this.actionKind = i;
        this.owner = loginFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.actionKind;
        LoginFragment loginFragment = this.owner;
        switch (i) {
            case 0:
                loginFragment.updateLoginButton();
                break;
            case 1:
                loginFragment.dismiss();
                break;
            // Any actionKind other than 0 or 1 opens the account chooser with true.
            default:
                loginFragment.maybeShowAccountChooser(true);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
