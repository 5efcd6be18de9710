/*
 * Empty interface; HiltWebViewFragment casts its generated component to this type.
 */
package app.itsme;

public interface WebViewFragmentComponent {
}
