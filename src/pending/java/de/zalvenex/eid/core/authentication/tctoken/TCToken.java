/*
 * Holds a TC token in typed form: URLs for the server, refresh and communication-error addresses,
 * the PSK as a ByteArray, the session identifier and an attached flag. It is a plain mutable bean
 * whose setters store values without checks, unlike UnvalidatedTCToken, which holds the same
 * values as raw strings.
 */
package de.zalvenex.eid.core.authentication.tctoken;

import de.zalvenex.eid.card.api.ByteArray;

import java.net.URL;

public class TCToken {

    private URL communicationErrorAddress;
    private ByteArray psk;
    private URL refreshAddress;
    private URL serverAddress;
    private String sessionIdentifier;
    /**
     * Starts as false and changes only through setAttached; no other method in this class reads or
     * writes it.
     */
    private boolean attached;

    public URL getCommunicationErrorAddress() {
        return communicationErrorAddress;
    }

    public ByteArray getPsk() {
        return psk;
    }

    public URL getRefreshAddress() {
        return refreshAddress;
    }

    public URL getServerAddress() {
        return serverAddress;
    }

    public String getSessionIdentifier() {
        return sessionIdentifier;
    }

    public void setAttached(boolean attached) {
        this.attached = attached;
    }

    public boolean isAttached() {
        return attached;
    }


    public void setCommunicationErrorAddress(URL communicationErrorAddress) {
        this.communicationErrorAddress = communicationErrorAddress;
    }

    public void setPsk(ByteArray psk) {
        this.psk = psk;
    }

    public void setRefreshAddress(URL refreshAddress) {
        this.refreshAddress = refreshAddress;
    }

    public void setServerAddress(URL serverAddress) {
        this.serverAddress = serverAddress;
    }

    public void setSessionIdentifier(String sessionIdentifier) {
        this.sessionIdentifier = sessionIdentifier;
    }

}
