/*
 * Turns a File into a cache key. The key is its path, and when includeModified is set it adds ":"
 * and the last-modified time, so an edited file gets a new key. listScope is ignored.
 */
package app.cache.keys;

import java.io.File;

import app.login.ListScope;

public final class FileKeyGenerator implements KeyGenerator {
    public final boolean includeModified;

    public FileKeyGenerator(boolean includeModified) {
        this.includeModified = includeModified;
    }

    @Override
    public final String keyFor(Object obj, ListScope listScope) {
        File file = (File) obj;
        if (this.includeModified) {
            return file.getPath() + ":" + file.lastModified();
        }
        return file.getPath();
    }
}
