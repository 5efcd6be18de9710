package app.belberio;

/**
 * Type the generated component is cast to when CryptoDepositFragmentBase is injected; it declares no members.
 */
public interface BiometricLoginFragment {
}
