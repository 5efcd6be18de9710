package app.belberio;

// Component type for InstantDepositSheet; it declares no injection methods.
public interface HiltGeneratedOwner {}
