/*
 * Stand-in for the card tokenization SDK of the LorvaNor payment method (gateway asxgw.com), which no
 * registry serves; the decompiled app imports it under this package. tokenizeCardData sends the card to the
 * gateway's tokenize call ({gateway}/v1/{integration key}/tokenize) and answers its one-time token; a card
 * the gateway rejects field by field raises InvalidParameterException with each field's error code, any
 * other failure an IllegalStateException. The gateway is the setting
 * be.evvaria.meridianbet.core.service.lorvanor.gatewayUrl (a system property; the backend stand-in sets it to
 * its own lorvanor routes when it starts) in place of the host the app names; without it every card is refused.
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

    public static final String GATEWAY_URL_SETTING = "be.evvaria.meridianbet.core.service.lorvanor.gatewayUrl";

    /**
     * Sends the card to the gateway and answers the one-time token the app sends on with the payment.
     *
     * @throws InvalidParameterException a card field the gateway rejects
     * @throws IllegalStateException no gateway set, or the call failed
     */
    public Result tokenizeCardData(CardData cardData) throws InvalidParameterException {
        String gateway = System.getProperty(GATEWAY_URL_SETTING);
        if (gateway == null) throw new IllegalStateException("No tokenization gateway set (" + GATEWAY_URL_SETTING + ") for " + gatewayHost);
        java.util.Map<String, Object> body = new java.util.LinkedHashMap<>();
        body.put("pan", cardData.pan);
        body.put("cvv", cardData.cvv);
        body.put("cardHolder", cardData.cardHolder);
        body.put("month", cardData.expirationMonth);
        body.put("year", cardData.expirationYear);
        try {
            java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(gateway + "/v1/" + integrationKey + "/tokenize").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (java.io.OutputStream out = connection.getOutputStream()) {
                out.write(GSON.toJson(body).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            try (java.io.InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                com.google.gson.JsonObject answer = GSON.fromJson(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8), com.google.gson.JsonObject.class);
                if (status == 422) {
                    com.google.gson.JsonObject errors = answer.getAsJsonObject("errors");
                    throw new InvalidParameterException(error(errors, "month"), error(errors, "year"), error(errors, "pan"), error(errors, "cvv"));
                }
                if (status >= 400) throw new IllegalStateException("Tokenization failed (" + status + "): " + answer);
                return new Result(answer.get("token").getAsString());
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException("Tokenization failed: " + e.getMessage(), e);
        }
    }

    private static final com.google.gson.Gson GSON = new com.google.gson.Gson();

    private static String error(com.google.gson.JsonObject errors, String field) {
        return errors.has(field) ? errors.get(field).getAsString() : null;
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
