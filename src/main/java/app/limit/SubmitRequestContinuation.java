/*
 * Keeps the given EventFlows in the final field source, after running OraUtils's no-argument
 * constructor.
 */
package app.limit;

import app.ora.util.OraUtils;
import app.storage.EventFlows;

public final class SubmitRequestContinuation extends OraUtils {
    public final EventFlows source;

    public SubmitRequestContinuation(EventFlows eventFlows) {
        super();
        this.source = eventFlows;
    }
}
