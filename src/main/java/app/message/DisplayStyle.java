/*
 * Five fixed styles; InAppMessage parcels its chosen one as a Serializable.
 */
package app.message;

public enum DisplayStyle {
    ALERT, FULLSCREEN, BANNER_HEADER, BANNER_FOOTER, INTERSTITIAL
}
