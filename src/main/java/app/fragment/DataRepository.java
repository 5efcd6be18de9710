package app.fragment;

/**
 * Type the generated component is cast to when JalsaNoFragment is injected; it declares no members.
 */
public interface DataRepository {
}
