package app.casino.config;

/**
 * Marker interface with no members: the generated component that injects CasinoActivity.
 */
public interface CasinoComponent {
}
