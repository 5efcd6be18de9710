package adapters;

/**
 * What a bank account row reports to its screen through BankAccountAdapter.onAction: choose a
 * document (OnChooseDocumentClick), clear the chosen one (NoArgEvent), upload it (FilterEvent) or
 * act on the account (BankAccountSelectedEvent).
 */
public abstract class BankEvent {
}
