/*
 * Adapts TlsConnectionFactory.createEserviceConnection to the ConnectionBuilderFunction interface,
 * so a plain Connection can be passed in and upgraded to an EserviceConnection.
 */
package de.zalvenex.eid.core.tls;

import de.zalvenex.eid.core.Connection;

import java.io.IOException;

public final class EserviceConnectionFunction implements TlsConnectionFactory.ConnectionBuilderFunction<Connection, EserviceConnection> {

    @Override
    public final EserviceConnection apply(Connection connection) throws IOException {
        return TlsConnectionFactory.createEserviceConnection(connection);
    }

}
