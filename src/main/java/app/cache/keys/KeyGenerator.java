/*
 * Contract for deriving a string cache key from an object and a ListScope.
 */
package app.cache.keys;

import app.login.ListScope;

public interface KeyGenerator {
    String keyFor(Object obj, ListScope listScope);
}
