/*
 * A marker interface with no members, which ListBaseFragment casts its component to.
 */
package app.live.sport;

public interface EventListHost {
}
