/*
 * Holds a single InitialConfigLoader, fixed at construction, in a final field of an OraUtils
 * subclass.
 */
package app.availability;

import app.ora.util.OraUtils;

import app.storage.InitialConfigLoader;

public final class HomeDependencyHolder extends OraUtils {
    public final InitialConfigLoader dependency;

    public HomeDependencyHolder(InitialConfigLoader dependency) {
        this.dependency = dependency;
    }
}
