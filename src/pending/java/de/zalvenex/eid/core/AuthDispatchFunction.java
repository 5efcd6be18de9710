/*
 * Maps an input through one of two static AuthProcess helpers: kind 0 casts the input to a URL and
 * returns toHttpsUrl of it, and every other kind casts it to a TCToken and returns
 * refreshAddressOf for it.
 */
package de.zalvenex.eid.core;

import de.zalvenex.eid.core.authentication.tctoken.TCToken;
import de.zalvenex.eid.core.support.Function;

import java.net.URL;

public final class AuthDispatchFunction implements Function {
    // Selects which function this instance forwards to.
    public final int kind;

    public AuthDispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        URL url;
        switch (this.kind) {
            case 0: {
                url = (URL)input;
                return AuthProcess.toHttpsUrl(url);
            }
        }
        TCToken token = (TCToken)input;
        return AuthProcess.refreshAddressOf(token);
    }
}
