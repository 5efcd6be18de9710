/*
 * Routes one input to one of three actions chosen by kind: for 0 and 1 the input is a URL passed
 * to an AuthProcess target, and for any other kind the input is an AdditionalEACInfo stored into a
 * LambdaVariable target.
 */
package de.zalvenex.eid.core;

import de.zalvenex.eid.core.authentication.AdditionalEACInfo;
import de.zalvenex.eid.core.support.Consumer;
import de.zalvenex.eid.core.utils.LambdaVariable;

import java.net.URL;

public final class AuthConsumer implements Consumer {
    // Selects which consumer this instance forwards to.
    public final int kind;
    /**
     * Its runtime type must match kind; a mismatch surfaces as a ClassCastException in accept.
     */
    public final Object target;

    public AuthConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object input) {
        URL url;
        switch (this.kind) {
            case 0: {
                url = (URL)input;
                ((AuthProcess)this.target).callRefreshAddressDetermined(url);
                return;
            }
            case 1: {
                url = (URL)input;
                ((AuthProcess)this.target).notifyCommunicationError(url);
                return;
            }
        }
        AdditionalEACInfo onAdditionalEACInfo = (AdditionalEACInfo)input;
        LambdaVariable lambdaVariable = (LambdaVariable)this.target;
        lambdaVariable.setValue(onAdditionalEACInfo);
    }
}
