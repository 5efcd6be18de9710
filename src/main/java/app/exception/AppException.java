/*
 * A checked exception type with no fields or constructors of its own, so it is built only with the
 * no-argument constructor and has no message.
 */
package app.exception;

public final class AppException extends Exception {
}
