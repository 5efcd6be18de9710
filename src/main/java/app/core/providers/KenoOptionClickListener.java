/*
 * Memberless type; BaseComponentFragment casts its generated component to it.
 */
package app.core.providers;

public interface KenoOptionClickListener {
}
