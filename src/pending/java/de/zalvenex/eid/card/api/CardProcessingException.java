/*
 * Checked card exception for failures while processing data; each constructor passes a fixed
 * prefix and the given message to StringFormatter.format and hands the result to the superclass.
 */
package de.zalvenex.eid.card.api;

import util.StringFormatter;

public class CardProcessingException extends CardException {
    private static final String MESSAGE_FORMAT = "Error occured during data process: %s";

    private static final long serialVersionUID = -3495261060063034625L;

    public CardProcessingException(String message) {
        super(StringFormatter.format("Error occured during data process: ", message));
    }

    public CardProcessingException(String message, Throwable cause) {
        super(StringFormatter.format("Error occured during data process: ", message), cause);
    }
}
