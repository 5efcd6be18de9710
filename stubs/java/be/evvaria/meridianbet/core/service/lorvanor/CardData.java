/*
 * Stand-in for the card tokenization SDK of the LorvaNor payment method (gateway asxgw.com), which no
 * registry serves: the card the app asks to tokenize (number, CVV, holder, expiry month and four-digit
 * year). A plain holder.
 */
package be.evvaria.meridianbet.core.service.lorvanor;

public final class CardData {
    public final String pan;
    public final String cvv;
    public final String cardHolder;
    public final int expirationMonth;
    public final int expirationYear;

    public CardData(String pan, String cvv, String cardHolder, int expirationMonth, int expirationYear) {
        this.pan = pan;
        this.cvv = cvv;
        this.cardHolder = cardHolder;
        this.expirationMonth = expirationMonth;
        this.expirationYear = expirationYear;
    }
}
