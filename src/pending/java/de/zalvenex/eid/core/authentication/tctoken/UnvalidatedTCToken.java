/*
 * Carries TC token values as they were read from the XML, all as strings except a flag saying
 * whether a PathSecurity-Parameters element was present. TCTokenParser fills it one field at a
 * time through the setters. The class itself checks and converts nothing, so a string field stays
 * null if its setter is never called or is given null.
 */
package de.zalvenex.eid.core.authentication.tctoken;

/**
 * <p>
 * A TC Token as read from its XML form which has <em>not been validated yet</em>.
 * </p>
 *
 */
public class UnvalidatedTCToken {

    private String binding;

    private String communicationErrorAddress;

    /**
     * Defaults to false; TCTokenParser sets it from the presence of the PathSecurity-Parameters
     * element, regardless of whether a PSK child exists.
     */
    private boolean hasParameters;

    private String protocol;

    /**
     * Kept as the element's text, not decoded, whereas TCToken holds the PSK as a ByteArray.
     */
    private String psk;

    private String refreshAddress;

    /**
     * Kept as a string, whereas TCToken holds the addresses as URL objects, so nothing here
     * ensures the value is a well-formed URL.
     */
    private String serverAddress;

    private String sessionIdentifier;

    public String getBinding() {
        return binding;
    }

    public String getCommunicationErrorAddress() {
        return communicationErrorAddress;
    }

    public boolean getHasParameters() {
        return hasParameters;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getPsk() {
        return psk;
    }

    public String getRefreshAddress() {
        return refreshAddress;
    }

    public String getServerAddress() {
        return serverAddress;
    }

    public String getSessionIdentifier() {
        return sessionIdentifier;
    }

    public void setBinding(String binding) {
        this.binding = binding;
    }

    public void setCommunicationErrorAddress(String communicationErrorAddress) {
        this.communicationErrorAddress = communicationErrorAddress;
    }

    public void setHasParameters(boolean hasParameters) {
        this.hasParameters = hasParameters;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setPsk(String psk) {
        this.psk = psk;
    }

    public void setRefreshAddress(String refreshAddress) {
        this.refreshAddress = refreshAddress;
    }

    public void setServerAddress(String serverAddress) {
        this.serverAddress = serverAddress;
    }

    public void setSessionIdentifier(String sessionIdentifier) {
        this.sessionIdentifier = sessionIdentifier;
    }
}
