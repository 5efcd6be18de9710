package app.login;

/**
 * Type the generated component is cast to when HiltBiometricBaseFragment is injected; it declares no members.
 */
public interface ListScope {
}
