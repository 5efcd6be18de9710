/*
 * Interface in the limits UI package that declares no members.
 */
package app.limits.ui;

public interface ExclusionListener {
}
