/*
 * Captures the process, start context, TCToken context and a LambdaVariable so that a TCToken
 * given later can be fed into AuthProcess.runPaosForToken together with all four; apply returns
 * whatever that call returns.
 */
package de.zalvenex.eid.core;

import de.zalvenex.eid.core.authentication.ImmutableStartContext;
import de.zalvenex.eid.core.authentication.StartContext;
import de.zalvenex.eid.core.authentication.TCTokenContext;
import de.zalvenex.eid.core.authentication.tctoken.TCToken;
import de.zalvenex.eid.core.support.Function;
import de.zalvenex.eid.core.utils.LambdaVariable;

public final class TokenAuthFunction implements Function {
    public final LambdaVariable variable;
    public final AuthProcess process;
    public final TCTokenContext tokenContext;
    public final StartContext startContext;

    /**
     * The ImmutableStartContext is stored under the wider StartContext type; the constructor's
     * parameter order differs from the order passed to runPaosForToken.
     */
    public TokenAuthFunction(AuthProcess process, ImmutableStartContext startContext, TCTokenContext tokenContext, LambdaVariable variable) {
        this.process = process;
        this.startContext = startContext;
        this.tokenContext = tokenContext;
        this.variable = variable;
    }

    @Override
    public final Object apply(Object input) {
        LambdaVariable variable = this.variable;
        TCToken token = (TCToken)input;
        return AuthProcess.runPaosForToken(this.process, this.startContext, this.tokenContext, variable, token);
    }
}
