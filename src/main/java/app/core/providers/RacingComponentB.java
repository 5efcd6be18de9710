package app.core.providers;

/**
 * Type the generated component is cast to when GalveBexFragment is injected; it declares no members.
 */
public interface RacingComponentB {
}
