// Stand-in for the identity-check servers the app reaches besides its backend: the fast-registration
// providers the backend offers (v1/available_providers), and IPification's token and user-info endpoints
// ({ipifBaseUrl}/auth/realms/ipification/protocol/openid-connect/*), which exchange the code that the
// IPification SDK stand-in (ipauth.AuthService) issues for a number it confirmed, and answer the operator's
// data on that subscriber from the stand-in's own register.
package stubs.backend;

import static stubs.backend.Reply.obj;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** The identity providers: what the backend offers and the operator's phone check. */
public final class IdentityRoutes implements Routes.Group {

    private static final String IPIF = "auth/realms/ipification/protocol/openid-connect/";

    /** The operator's register: a subscriber's number (digits) to what the operator holds on them. */
    private final Map<String, Map<String, Object>> subscribers = new ConcurrentHashMap<>();
    /** Access tokens issued by the token endpoint, to the number they were issued for. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final String clientId;
    private final String clientSecret;

    public IdentityRoutes(String clientId, String clientSecret) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        subscriber("38267123456", "Ana", "Vuković", "1991-03-08", "F", "0803991215011",
                "ana.vukovic@example.me", "Bulevar Svetog Petra Cetinjskog 12", "Podgorica", "81000");
    }

    /** Adds a subscriber to the operator's register. */
    public void subscriber(String number, String givenName, String familyName, String birthdate, String gender,
            String personalId, String email, String street, String locality, String postalCode) {
        subscribers.put(number, obj("given_name", givenName, "family_name", familyName, "birthdate", birthdate,
                "gender", gender, "personal_identification_number", personalId, "email", email,
                "address", obj("street_address", street, "locality", locality, "postal_code", postalCode)));
    }

    @Override
    public void register(Routes r) {
        r.get("v1/available_providers", call -> Reply.payload(obj("availableProviders", List.of("IPIFICATION"))));
        r.post(IPIF + "token", this::token);
        r.post(IPIF + "userinfo", this::userInfo);
    }

    /** OAuth authorization-code grant: the code names the number the SDK confirmed against the SIM. */
    private Reply token(Call call) {
        if (!clientId.equals(call.form("client_id")) || !clientSecret.equals(call.form("client_secret"))) {
            return Reply.error(401, "invalid_client", "Unknown client or wrong secret");
        }
        if (!"authorization_code".equals(call.form("grant_type"))) {
            return Reply.error(400, "unsupported_grant_type", "Only authorization_code is granted");
        }
        String number;
        try {
            number = new String(Base64.getUrlDecoder().decode(String.valueOf(call.form("code"))), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return Reply.error(400, "invalid_grant", "The code is not one this server issued");
        }
        if (!number.matches("[0-9]{6,15}")) return Reply.error(400, "invalid_grant", "The code is not one this server issued");
        String token = UUID.randomUUID().toString();
        tokens.put(token, number);
        return Reply.raw(obj("access_token", token, "token_type", "Bearer", "expires_in", 300));
    }

    /** The operator's data on the subscriber the access token was issued for. */
    private Reply userInfo(Call call) {
        String number = tokens.get(String.valueOf(call.form("access_token")));
        if (number == null) return Reply.error(401, "invalid_token", "Unknown access token");
        Map<String, Object> data = subscribers.get(number);
        if (data == null) return Reply.error(404, "NOT_FOUND", "The operator holds no data on " + number);
        return Reply.raw(data);
    }
}
