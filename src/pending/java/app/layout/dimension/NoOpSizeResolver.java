/*
 * Resolves every context to the shared PixelSize.INSTANCE; equals accepts any NoOpSizeResolver
 * when that instance equals itself, and hashCode comes from the same instance, so equal resolvers
 * hash alike.
 */
package app.layout.dimension;

import resources.ResourceContext;

public final class NoOpSizeResolver implements SizeResolver {
    public NoOpSizeResolver() {
    }

    @Override
    public final Object resolve(ResourceContext ctx) {
        return PixelSize.INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NoOpSizeResolver) {
                PixelSize size = PixelSize.INSTANCE;
                if (size.equals(size)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return PixelSize.INSTANCE.hashCode();
    }
}
