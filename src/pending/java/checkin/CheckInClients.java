/*
 * Creates one shared static client holder when the class loads, wrapping a supplier built with the
 * argument 27.
 */
package checkin;

import de.zalvenex.mobile.io.ktor.http.ProvidedValueSupplier;

import core.LazyValue2;

public abstract class CheckInClients {
    public static final LazyValue2 client;

    static {
        ProvidedValueSupplier supplier = new ProvidedValueSupplier(27);
        client = new LazyValue2(supplier);
    }
}
