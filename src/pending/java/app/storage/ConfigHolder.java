/*
 * Holds a WrapperDelegate, received as wrapper and exposed as config.
 */
package app.storage;

import app.wrapper.WrapperDelegate;

public final class ConfigHolder {
    public final WrapperDelegate config;

    public ConfigHolder(WrapperDelegate wrapper) {
        this.config = wrapper;
    }
}
