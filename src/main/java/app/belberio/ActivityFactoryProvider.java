package app.belberio;

/**
 * Type the generated component is cast to when DepositFormFragmentBase is injected; it declares no members.
 */
public interface ActivityFactoryProvider {
}
