/*
 * Turns a ResourceContext into a size result, typed Object so each implementation picks the
 * result's type.
 */
package app.layout.dimension;

import resources.ResourceContext;

public interface SizeResolver {

    public abstract Object resolve(ResourceContext ctx);
}
