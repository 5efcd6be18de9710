/*
 * Package-private checked base exception for card errors, carrying a message and, optionally, a
 * cause.
 */
package de.zalvenex.eid.card.api;

class CardException extends Exception {

    private static final long serialVersionUID = 221030770906167936L;

    public CardException(String message) {
        super(message);
    }

    public CardException(String message, Throwable cause) {
        super(message, cause);
    }
}
