/*
 * Stand-in for the IPification phone-number sign-in SDK, which no registry serves: the request the app
 * fills in before it hands it to AuthService (an authorization or a coverage request). A plain holder of
 * the fields the app sets; nothing here reaches a server.
 */
package iprequest;

import android.net.Uri;

import java.util.HashMap;

public final class AuthRequest {
    public boolean enabled;
    public long connectTimeout;
    public long readTimeout;
    /** 1 authorization, 2 coverage check, 3 the app's first draft of an authorization. */
    public int requestMode;
    public Uri endpoint;
    /** Extra query parameters, e.g. login_hint, phone, channel. */
    public HashMap<String, String> params;
    public String state;
    public String clientId;
    public Uri redirectUri;
    public String responseType;
    public String nonce;
    public String scope;
}
