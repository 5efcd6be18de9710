package app.login;

// Hilt component type through which LoginFragment is injected.
public interface LoginStateMarker {
}
