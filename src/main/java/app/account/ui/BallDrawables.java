package app.account.ui;

/**
 * Type the generated component is cast to when HiltBaseFragmentC is injected; it declares no members.
 */
public interface BallDrawables {
}
