/*
 * Stand-in for the card tokenization SDK of the LorvaNor payment method (gateway asxgw.com), which no
 * registry serves; the decompiled app imports it under this package. This build has no tokenization
 * client: tokenizeCardData refuses every card (no token) by throwing, which the app's payment handler
 * reports as its generic payment error. Nothing reaches the gateway and no card data is kept.
 */
package be.evvaria.meridianbet.core.service.lorvanor;

public final class TokenizationApi {
    private final String gatewayHost;
    private final String integrationKey;

    private TokenizationApi(String gatewayHost, String integrationKey) {
        this.gatewayHost = gatewayHost;
        this.integrationKey = integrationKey;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Would send the card to the gateway and answer a one-time token; the stand-in always refuses.
     *
     * @throws InvalidParameterException a card field the gateway rejects (not raised by the stand-in)
     * @throws IllegalStateException always: tokenization is not available in this build
     */
    public Result tokenizeCardData(CardData cardData) throws InvalidParameterException {
        throw new IllegalStateException("Card tokenization via " + gatewayHost
                + " is not available: this build carries a stand-in of the tokenization SDK");
    }

    public static final class Builder {
        private String gatewayHost;
        private String integrationKey;

        public Builder gatewayHost(String gatewayHost) {
            this.gatewayHost = gatewayHost;
            return this;
        }

        public Builder integrationKey(String integrationKey) {
            this.integrationKey = integrationKey;
            return this;
        }

        public TokenizationApi build() {
            return new TokenizationApi(gatewayHost, integrationKey);
        }
    }

    /** A tokenized card: the one-time token the app sends on with the payment. */
    public static final class Result {
        private final String token;

        public Result(String token) {
            this.token = token;
        }

        public String getToken() {
            return token;
        }
    }
}
