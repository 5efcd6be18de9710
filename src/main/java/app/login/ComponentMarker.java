package app.login;

// Hilt component type through which OtpLoginDialogFragment is injected.
public interface ComponentMarker {
}
