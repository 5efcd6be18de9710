package app.config.state;

import h3.k0_2;

import app.socket.SocketManager;

/**
 * Keeps the SocketManager it was built with; the reference is final and never replaced.
 */
public final class ConfigStateHolder extends k0_2 {
    public final SocketManager service;

    public ConfigStateHolder(SocketManager service) {
        super();
        this.service = service;
    }
}
