package app.dialog4;

/**
 * Type the generated component is cast to when BaseHiltFragment is injected; it declares no members.
 */
public interface LazyStateProvider {
}
