/*
 * Adds no members, so any SizeProvider is used through the resolve method of SizeResolver.
 */
package app.layout.dimension;

public interface SizeProvider extends SizeResolver {
}
