/*
 * Holds a SocketManager, passed in at construction and exposed through a public final field.
 */
package app.config.state;

import base.BaseUseCase;

import app.socket.SocketManager;

public final class ConfigStateHolder extends BaseUseCase {
    public final SocketManager service;

    public ConfigStateHolder(SocketManager service) {
        super();
        this.service = service;
    }
}
