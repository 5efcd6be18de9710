/*
 * Sends a string to one of five PAOSParser parse methods, chosen by the index fixed at
 * construction, so one class can serve as several parsing functions. Any throwable from the
 * parser, checked ones included, leaves apply unwrapped through the generic rethrow helper.
 */
package de.zalvenex.eid.core.authentication.paos;

import de.zalvenex.eid.core.support.ThrowingFunction;
import de.zalvenex.eid.paos.parser.PAOSParser;

public final class PAOSParseDispatcher implements ThrowingFunction {
    public final int i;
    public final PAOSParser parser;

    public PAOSParseDispatcher(PAOSParser parser, int i) {
        this.i = i;
        this.parser = parser;
    }

    @Override
    public final Object apply(Object value) {
        try {
            switch (i) {
                case 0:
                    return parser.parseTransmit((String) value);
                case 1:
                    return parser.parseEAC2InputType((String) value);
                case 2:
                    return parser.parseStartPAOSResponse((String) value);
                case 3:
                    return parser.parseEACAdditionalInputType((String) value);
                // Any index outside 0 to 3, negative values included, falls through to
                // parseEAC1InputType.
                default:
                    return parser.parseEAC1InputType((String) value);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable escape without being declared; the method
     * always throws, so its RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
