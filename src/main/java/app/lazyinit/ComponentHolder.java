/*
 * Empty marker type that the Hilt component is cast to during fragment attach.
 */
package app.lazyinit;

public interface ComponentHolder {
}
