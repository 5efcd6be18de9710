package wallet;

/**
 * Entry-point marker of the fragment component (app.di.ActivityComponent implements it); it declares
 * no members.
 */
public interface WalletScreenInjector {
}
