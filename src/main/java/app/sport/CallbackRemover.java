package app.sport;

/**
 * Type the generated component is cast to when InjectedListFragment is injected; it declares no members.
 */
public interface CallbackRemover {
}
