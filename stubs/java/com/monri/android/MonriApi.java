package com.monri.android;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.monri.android.model.ConfirmPaymentParams;
import com.monri.android.model.ConfirmPaymentResponse;
import com.monri.android.model.MonriApiOptions;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Monri payment SDK (not served by any registry): the payment calls of a Monri client.
 * confirmPayment sends the payment method (a card, or a saved card's pan token) and the transaction fields
 * to the Monri host's confirm call ({apiUrl}/v2/payment/{client secret}/confirm, with the merchant's
 * authenticity token) on a thread of its own, and reports the host's answer (approved or declined, with
 * its response code) through the callback; a call that fails reaches onError. The Monri host is the
 * setting {@code com.monri.android.apiUrl} (a system property; the backend stand-in sets it to its own
 * Monri routes when it starts); without it every confirmation is refused through onError.
 */
public final class MonriApi {
    public static final String API_URL_SETTING = "com.monri.android.apiUrl";
    private static final Gson GSON = new Gson();

    private final MonriApiOptions options;

    MonriApi(MonriApiOptions options) {
        this.options = options;
    }

    public void confirmPayment(ConfirmPaymentParams params, ResultCallback<ConfirmPaymentResponse> callback) {
        new Thread(() -> {
            ConfirmPaymentResponse response;
            try {
                response = confirm(params);
            } catch (Exception e) {
                callback.onError(e);
                return;
            }
            callback.onSuccess(response);
        }, "monri-confirm").start();
    }

    private ConfirmPaymentResponse confirm(ConfirmPaymentParams params) throws Exception {
        String apiUrl = System.getProperty(API_URL_SETTING);
        if (apiUrl == null) throw new IllegalStateException("No Monri host set (" + API_URL_SETTING + ")");
        Map<String, Object> body = new LinkedHashMap<>();
        Map<String, Object> method = new LinkedHashMap<>();
        method.put("type", params.getPaymentMethod().getType());
        method.put("data", params.getPaymentMethod().getData());
        body.put("payment_method", method);
        body.put("transaction", params.getTransaction().getData());
        HttpURLConnection connection = (HttpURLConnection) new URL(apiUrl + "/v2/payment/" + params.getClientSecret() + "/confirm").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Authorization", "WP3-v2-Client " + options.getAuthenticityToken());
        try (OutputStream out = connection.getOutputStream()) {
            out.write(GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }
        int status = connection.getResponseCode();
        try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (status >= 400) throw new IllegalStateException("Monri confirm failed (" + status + "): " + text);
            JsonObject answer = GSON.fromJson(text, JsonObject.class);
            if (answer.has("action_required") && !answer.get("action_required").isJsonNull()) {
                return new ConfirmPaymentResponse(new ConfirmPaymentResponse.ActionRequired(
                        answer.getAsJsonObject("action_required").get("redirect_to").getAsString()), null, null, null, null, null, null);
            }
            JsonObject result = answer.getAsJsonObject("payment_result");
            return new ConfirmPaymentResponse(null, result.get("stan").getAsString(), result.get("amount").getAsInt(),
                    result.get("currency").getAsString(), result.get("order_number").getAsString(),
                    result.get("response_code").getAsString(), new Date());
        }
    }
}
