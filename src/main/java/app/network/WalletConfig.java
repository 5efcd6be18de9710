package app.network;

/**
 * Module instance the application component reads before building the database and its DAOs; it
 * holds no state.
 */
public final class WalletConfig {
}
