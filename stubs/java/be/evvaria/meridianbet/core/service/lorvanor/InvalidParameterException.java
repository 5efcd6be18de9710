/*
 * Stand-in for the card tokenization SDK of the LorvaNor payment method (gateway asxgw.com), which no
 * registry serves: the error of a card the gateway rejects field by field (each field's error, or null
 * for a field that passed), as the gateway's tokenize call answers them.
 */
package be.evvaria.meridianbet.core.service.lorvanor;

public final class InvalidParameterException extends Exception {
    public final String monthError;
    public final String yearError;
    public final String panError;
    public final String cvvError;

    public InvalidParameterException(String monthError, String yearError, String panError, String cvvError) {
        super("Invalid card data");
        this.monthError = monthError;
        this.yearError = yearError;
        this.panError = panError;
        this.cvvError = cvvError;
    }
}
