/*
 * Empty abstract base type that declares no members or behavior.
 */
package o50;

public abstract class BaseHelper {}
