package de.zalvenex.eid.core.authentication;

/**
 * Checked exception for TC token handling, always carrying a cause.
 */
public class TCTokenException extends Exception {

    private static final long serialVersionUID = 7002148866080960094L;

    /**
     * Constructs a new TCTokenException with the given message and
     * cause.
     * @param message describes the problem
     * @param cause the exception that caused this
     */
    public TCTokenException(String message, Exception cause) {
        super(message, cause);
    }
}
