package app.login;

// Hilt component type through which FingerprintLoginDialog is injected.
public interface ViewComponentMarker {
}
