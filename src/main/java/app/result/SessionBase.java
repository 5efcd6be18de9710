/*
 * Empty abstract base type; several continuation frames hold a session field of this type.
 */
package app.result;

public abstract class SessionBase {}
