// Stand-in for the GetID identity-verification server behind the check-in ({checkinApiUrl} = {base}/getid, sent in
// the initial configuration with the SDK key and the API key). What the app asks: a session token for the SDK
// (POST sdk/v2/token with the SDK key) and, after a flow, the application's result (GET api/v1/application/{id}
// with the API key). What the GetID SDK asks during a flow, with that session's token: the flow's configuration by
// name (its own table of flows), its locales and translations, the screens' events, the uploads (document sides,
// selfie, files), the application it sends at the end (sdk/v2/verify) and that application's checks
// (GET sdk/v2/application). An application's verdict is computed from what the flow sent, with the checks its flow
// asks for: a flow with a document step runs the document check, approved when the application names a document
// whose front image was uploaded in that session and declined otherwise; a flow with a form runs the profile check,
// approved when the application holds each required field of the form with a value; a flow with a signature step
// runs the signature check, approved when the application names a signature image (not empty) uploaded in that
// session; a flow with a selfie step runs the face check (faceMatching), approved when the application names a selfie
// uploaded in that session whose picture shows a face; the application is approved when every check it ran is. An
// upload's part counts only when it holds bytes. A selfie upload is answered "ok" when its picture shows a face (one
// region that stands out from the picture's border, about its middle) and "no-face" otherwise. A document upload's
// answer names the document its front shows, read from the QR code on its page (its machine-readable line: document
// code and issuing state); the document check declines an application whose document names another.
package stubs.backend;

import static stubs.backend.Reply.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** The check-in's document-verification server. */
public final class GetIdRoutes implements Routes.Group {

    public static final String SDK_KEY = "stand-in-getid-sdk-key";
    public static final String API_KEY = "stand-in-getid-api-key";

    /** A flow session: the token the SDK sends, what it uploaded, and the application it sent. */
    public static final class Session {
        public final String token = UUID.randomUUID().toString();
        public final String customerId;
        public final List<String> events = new CopyOnWriteArrayList<>();
        final Map<String, String> uploads = new ConcurrentHashMap<>();
        /** The bytes of each upload's file, by its id. */
        final Map<String, byte[]> pictures = new ConcurrentHashMap<>();
        public volatile String applicationId;

        Session(String customerId) {
            this.customerId = customerId;
        }
    }

    /** The flows the server is configured with: name to its components in order. */
    public final Map<String, List<String>> flows = new ConcurrentHashMap<>();
    /** The selfie step's tries before the flow goes on without a good selfie (null: the SDK's own). */
    public volatile Integer selfieTries;
    /** Whether the selfie step shows its guide first. */
    public volatile boolean selfieGuide;
    /** Whether the document step shows its guide first. */
    public volatile boolean documentGuide;
    /** Whether the document step lets its photo be picked from the phone's gallery (off: the camera only). */
    public volatile boolean documentGallery;
    /** Whether the document check needs the document's back as well (off: the front alone will do). */
    public volatile boolean documentBack;
    /** The document step's choice (country to the document types accepted from it); empty: photographed without one. */
    public final Map<String, List<String>> documentChoice = new LinkedHashMap<>();
    /** The fields a flow's form asks for (fieldType to whether it is required), in order. */
    public final Map<String, Boolean> formFields = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> applications = new ConcurrentHashMap<>();
    /** Translations by locale: key to text (keys as the SDK's TranslationKey names them, lower case). */
    private final Map<String, Map<String, String>> translations = new LinkedHashMap<>();

    public GetIdRoutes() {
        flows.put("examplebrand-br-self", List.of("consent", "document", "thanks"));
        formFields.put("First Name", true);
        formFields.put("Last Name", true);
        translations.put("en", obj2("consent__title", "Data-processing consent",
                "thank_you_screen_title", "You're all set!"));
        translations.put("pt", obj2("consent__title", "Consentimento de tratamento de dados",
                "thank_you_screen_title", "Tudo pronto!"));
    }

    private static Map<String, String> obj2(String... kv) {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) map.put(kv[i], kv[i + 1]);
        return map;
    }

    /** The sessions opened, in no order. */
    public java.util.Collection<Session> sessions() {
        return sessions.values();
    }

    /** The session a flow with this token runs in, or null. */
    public Session session(String token) {
        return token == null ? null : sessions.get(token);
    }

    @Override
    public void register(Routes r) {
        r.post("getid/sdk/v2/token", this::token);
        r.get("getid/sdk/v2/configuration", this::configuration);
        r.get("getid/sdk/v2/locales", call -> {
            sessionOf(call);
            List<Object> locales = new ArrayList<>();
            for (String locale : translations.keySet()) {
                locales.add(obj("label", locale, "default", locale.equals("en"), "locale", locale));
            }
            return Reply.raw(obj("locales", locales));
        });
        r.get("getid/sdk/v2/translations", this::translations);
        r.post("getid/sdk/v2/event", call -> {
            Session session = sessionOf(call);
            JsonObject body = call.jsonObject(false);
            JsonObject event = body == null || !body.has("event") ? null : body.getAsJsonObject("event");
            if (event == null) return Reply.error(400, "BAD_REQUEST", "No event");
            session.events.add(string(event, "step") + ":" + string(event, "stepPhase"));
            return Reply.raw(obj());
        });
        r.post("getid/sdk/v2/document", call -> {
            // The sides are taken as they come; the answer names the document the front's picture shows (its country
            // and type), and the document check of the application judges the front's picture.
            Reply reply = upload(call, "front", "back");
            if (reply.body instanceof Map) {
                Map<String, Object> answer = (Map<String, Object>) reply.body;
                // Where the back is needed, a front sent while the session holds no back misses its back side
                boolean back = sessionOf(call).uploads.containsValue("back");
                answer.put("conclusion", documentBack && !back ? "back-side-missing" : "ok");
                String[] document = call.body.contains("name=\"front\"") ? readDocument(partBytes(call, "front")) : null;
                if (document != null) {
                    answer.put("issuingCountry", document[0]);
                    answer.put("documentType", document[1]);
                }
            }
            return reply;
        });
        r.post("getid/sdk/v2/selfie", call -> {
            Reply reply = upload(call, "selfie");
            if (reply.body instanceof Map) {
                ((Map<String, Object>) reply.body).put("conclusion", showsFace(partBytes(call, "selfie")) ? "ok" : "no-face");
            }
            return reply;
        });
        r.post("getid/sdk/v2/upload", call -> upload(call, "file", "signature_image"));
        r.post("getid/sdk/v2/verify", this::verify);
        r.get("getid/sdk/v2/application", call -> {
            Session session = sessionOf(call);
            Map<String, Object> application = session.applicationId == null ? null : applications.get(session.applicationId);
            if (application == null) return Reply.error(404, "NOT_FOUND", "No application in this session");
            return Reply.raw(application);
        });
        r.get("getid/api/v1/application/{id}", call -> {
            if (!API_KEY.equals(call.header("x-api-key"))) return Reply.error(401, "INVALID_KEY", "Unknown API key");
            Map<String, Object> application = applications.get(call.pathParam("id"));
            if (application == null) return Reply.error(404, "NOT_FOUND", "No application " + call.pathParam("id"));
            return Reply.raw(application);
        });
    }

    /** A session token, for the SDK key (the app's call, and the SDK's own when the app gives it the key). */
    private Reply token(Call call) {
        if (!SDK_KEY.equals(call.header("x-sdk-key"))) return Reply.error(401, "INVALID_KEY", "Unknown SDK key");
        JsonObject body = call.jsonObject(true);
        String customerId = body == null ? null : string(body, "customerId");
        Session session = new Session(customerId);
        sessions.put(session.token, session);
        return Reply.raw(obj("responseCode", "200", "token", session.token));
    }

    private Session sessionOf(Call call) {
        Session session = session(call.bearerToken());
        if (session == null) throw new Reply.Failure(Reply.error(401, "INVALID_TOKEN", "Unknown session token"));
        return session;
    }

    private Reply configuration(Call call) {
        sessionOf(call);
        String name = call.query("flowName");
        List<String> components = name == null ? null : flows.get(name);
        if (components == null) return Reply.error(404, "FLOW_NOT_FOUND", "No flow " + name);
        List<Object> flow = new ArrayList<>();
        for (String component : components) {
            List<Object> fields = new ArrayList<>();
            if (component.equals("form")) {
                formFields.forEach((type, required) -> fields.add(obj("fieldType", type, "required", required)));
            }
            Map<String, Object> step = obj("component", component, "fields", fields);
            // The document step: its photo is taken with the capture button, from the gallery where documentGallery is
            // set; with its guide (documentGuide) and the country/type choice (documentChoice; without one any
            // document is accepted) as set.
            if (component.equals("selfie")) {
                step.put("useAutoCapture", false);
                step.put("showGuide", selfieGuide);
                if (selfieTries != null) step.put("allowSkippingValidation", selfieTries);
            }
            if (component.equals("document")) {
                step.putAll(obj("showDocumentChoice", !documentChoice.isEmpty(), "allowFromGallery", documentGallery, "showGuide", documentGuide,
                        "useAutoCapture", false));
                List<Object> countries = new ArrayList<>();
                documentChoice.forEach((country, types) -> {
                    Map<String, Object> sides = new LinkedHashMap<>();
                    for (String type : types) sides.put(type, List.of(type.equals("passport") ? "single" : "front-back"));
                    countries.add(obj("country", country, "documentTypes", types, "sideCompositions", sides));
                });
                if (!countries.isEmpty()) step.put("countriesDocumentTypes", countries);
            }
            flow.add(step);
        }
        return Reply.raw(obj(
                "name", name,
                "dictionary", name,
                "flow", flow,
                "platformSpecific", obj("android", obj("integrationLang", "kotlin", "installation", "maven",
                        "initialization", "token")),
                "styles", obj("name", name, "theme", obj("primaryBackgroundColor", "#FFFFFF",
                        "primaryTextColor", "#1B3361", "primaryButtonBackgroundColor", "#166BC8")),
                "settings", obj("logo", obj("isHidden", true))));
    }

    private Reply translations(Call call) {
        sessionOf(call);
        String locale = call.query("locale");
        Map<String, String> table = locale == null ? null : translations.get(locale.split("[-_]")[0].toLowerCase());
        if (table == null) table = translations.get("en");
        return Reply.raw(obj("translations", table, "locale", locale));
    }

    /** Keeps the named parts of a multipart upload; each gets a file id. */
    private Reply upload(Call call, String... parts) {
        Session session = sessionOf(call);
        String body = call.body == null ? "" : call.body;
        Map<String, Object> ids = new LinkedHashMap<>();
        for (String part : parts) {
            if (body.contains("name=\"" + part + "\"") && hasContent(body, part)) {
                String id = UUID.randomUUID().toString();
                session.uploads.put(id, part);
                session.pictures.put(id, partBytes(call, part));
                ids.put(part, id);
            }
        }
        if (ids.isEmpty()) return Reply.error(400, "NO_FILE", "No file in the upload");
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("fileId", ids.values().iterator().next());
        answer.put("fileIds", ids);
        return Reply.raw(answer);
    }

    /** The bytes of the multipart part of that name (between its headers and the next boundary). */
    private static byte[] partBytes(Call call, String part) {
        byte[] body = call.bodyBytes();
        String text = new String(body, java.nio.charset.StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n", text.indexOf("name=\"" + part + "\"")) + 4;
        int end = text.indexOf("\r\n--", start);
        return java.util.Arrays.copyOfRange(body, start, end);
    }

    /**
     * Whether a picture shows a document: it is an image whose brightness varies (a card's edges, photo and text
     * lines), where a covered lens or a blank surface gives one flat tone.
     */
    static boolean showsDocument(byte[] picture) {
        java.awt.image.BufferedImage image;
        try {
            image = picture == null ? null : javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(picture));
        } catch (java.io.IOException e) {
            return false;
        }
        if (image == null) return false;
        double sum = 0, squares = 0;
        int n = image.getWidth() * image.getHeight();
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int rgb = image.getRGB(x, y);
                double l = 0.299 * ((rgb >> 16) & 255) + 0.587 * ((rgb >> 8) & 255) + 0.114 * (rgb & 255);
                sum += l;
                squares += l * l;
            }
        }
        double mean = sum / n;
        return Math.sqrt(Math.max(0, squares / n - mean * mean)) > 20;
    }

    /**
     * The document a picture shows, as {country, type}, or null: read from the code its page carries (a QR code
     * holding the document's machine-readable line, whose document code and issuing state name the type and the
     * country, as ICAO 9303 writes them: "P" a passport, "I", "A" or "C" an identity card).
     */
    static String[] readDocument(byte[] picture) {
        java.awt.image.BufferedImage image;
        try {
            image = picture == null ? null : javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(picture));
        } catch (java.io.IOException e) {
            return null;
        }
        if (image == null) return null;
        int w = image.getWidth(), h = image.getHeight();
        String line;
        try {
            line = new com.google.zxing.MultiFormatReader().decode(new com.google.zxing.BinaryBitmap(
                    new com.google.zxing.common.HybridBinarizer(new com.google.zxing.RGBLuminanceSource(w, h,
                            image.getRGB(0, 0, w, h, null, 0, w)))),
                    Map.of(com.google.zxing.DecodeHintType.TRY_HARDER, true)).getText();
        } catch (com.google.zxing.NotFoundException e) {
            return null;
        }
        if (line.length() < 5) return null;
        String type = line.charAt(0) == 'P' ? "passport" : "IAC".indexOf(line.charAt(0)) >= 0 ? "id-card" : null;
        String country = line.substring(2, 5).replace("<", "").toLowerCase();
        return type == null || country.length() != 3 ? null : new String[] {country, type};
    }

    /** Whether the country and type the application names for a document (if it names them) are those its picture shows. */
    private static boolean namesWhatItShows(JsonObject document, String[] shown) {
        String country = string(document, "issuingCountry"), type = string(document, "documentType");
        if ((country == null || country.isEmpty()) && (type == null || type.isEmpty())) return true;
        return shown != null && shown[0].equalsIgnoreCase(country) && shown[1].equals(type);
    }

    /** Whether the multipart part of that name holds any bytes (between its headers and the next boundary). */
    private static boolean hasContent(String body, String part) {
        int start = body.indexOf("\r\n\r\n", body.indexOf("name=\"" + part + "\""));
        return start >= 0 && body.indexOf("\r\n--", start + 4) > start + 4;
    }

    /** The application the flow sends: its checks are computed from what the session uploaded. */
    private Reply verify(Call call) {
        Session session = sessionOf(call);
        JsonObject body = call.jsonObject(false);
        JsonObject application = body == null || !body.has("application") ? null : body.getAsJsonObject("application");
        if (application == null) return Reply.error(400, "BAD_REQUEST", "No application");
        boolean documentUploaded = false;
        JsonArray documents = application.has("documents") ? application.getAsJsonArray("documents") : new JsonArray();
        for (JsonElement document : documents) {
            JsonObject images = document.getAsJsonObject().getAsJsonObject("images");
            String front = images == null ? null : string(images, "front");
            if (front != null && "front".equals(session.uploads.get(front)) && showsDocument(session.pictures.get(front))
                    && namesWhatItShows(document.getAsJsonObject(), readDocument(session.pictures.get(front)))) {
                documentUploaded = true;
            }
        }
        JsonObject metadata = application.has("metadata") ? application.getAsJsonObject("metadata") : new JsonObject();
        List<String> components = flows.getOrDefault(String.valueOf(string(metadata, "flowName")), List.of());
        Map<String, Object> checks = new LinkedHashMap<>();
        if (components.contains("document")) checks.put("docCheck", documentUploaded ? "approved" : "declined");
        if (components.contains("signature")) checks.put("signatureCheck", signatureUploaded(session, application) ? "approved" : "declined");
        if (components.contains("selfie")) checks.put("faceMatching", selfieUploaded(session, application) ? "approved" : "declined");
        if (components.contains("form")) checks.put("profileCheck", profileComplete(application) ? "approved" : "declined");
        String overall = checks.isEmpty() || checks.containsValue("declined") ? "declined" : "approved";
        Map<String, Object> services = new LinkedHashMap<>();
        checks.forEach((check, status) -> services.put(check, obj("comment", "", "verifier", "stand-in",
                "processingState", "done", "status", status)));
        String id = UUID.randomUUID().toString();
        Map<String, Object> result = obj(
                "id", id,
                "externalId", string(metadata, "externalId"),
                "processingState", "done",
                "overallResult", obj("status", overall),
                "servicesResults", services);
        applications.put(id, result);
        session.applicationId = id;
        return Reply.raw(obj("applicationId", id));
    }

    /** Whether the application's signature names a signature image uploaded, not empty, in this session. */
    private static boolean signatureUploaded(Session session, JsonObject application) {
        JsonObject signature = application.has("signature") ? application.getAsJsonObject("signature") : null;
        JsonObject image = signature == null || !signature.has("image") ? null : signature.getAsJsonObject("image");
        String fileId = image == null ? null : string(image, "fileId");
        return fileId != null && "signature_image".equals(session.uploads.get(fileId));
    }

    /** Whether the application's faces name a selfie uploaded in this session whose picture shows a face. */
    private static boolean selfieUploaded(Session session, JsonObject application) {
        JsonArray faces = application.has("faces") ? application.getAsJsonArray("faces") : new JsonArray();
        for (JsonElement face : faces) {
            String fileId = string(face.getAsJsonObject(), "fileId");
            if (fileId != null && "selfie".equals(session.uploads.get(fileId)) && showsFace(session.pictures.get(fileId))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether a picture shows a face: the pixels whose brightness differs from the picture's border (the background)
     * by more than 40 make up at least a twentieth of it, and their box's centre lies in the picture's middle half.
     */
    static boolean showsFace(byte[] picture) {
        java.awt.image.BufferedImage image;
        try {
            image = picture == null ? null : javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(picture));
        } catch (java.io.IOException e) {
            return false;
        }
        if (image == null) return false;
        int w = image.getWidth(), h = image.getHeight();
        double border = 0;
        for (int x = 0; x < w; x++) border += luma(image, x, 0) + luma(image, x, h - 1);
        for (int y = 0; y < h; y++) border += luma(image, 0, y) + luma(image, w - 1, y);
        border /= 2.0 * (w + h);
        int left = w, top = h, right = -1, bottom = -1, count = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (Math.abs(luma(image, x, y) - border) > 40) {
                    count++;
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        double cx = (left + right) / 2.0, cy = (top + bottom) / 2.0;
        return count * 20 >= w * h && Math.abs(cx - w / 2.0) <= w / 4.0 && Math.abs(cy - h / 2.0) <= h / 4.0;
    }

    private static double luma(java.awt.image.BufferedImage image, int x, int y) {
        int rgb = image.getRGB(x, y);
        return 0.299 * ((rgb >> 16) & 255) + 0.587 * ((rgb >> 8) & 255) + 0.114 * (rgb & 255);
    }

    /** Whether the application's fields hold each required field of the form, with a value. */
    private boolean profileComplete(JsonObject application) {
        Map<String, String> sent = new LinkedHashMap<>();
        JsonArray fields = application.has("fields") ? application.getAsJsonArray("fields") : new JsonArray();
        for (JsonElement field : fields) {
            JsonObject f = field.getAsJsonObject();
            String type = string(f, "fieldType");
            if (type != null) sent.put(type.toLowerCase(), string(f, "content"));
        }
        for (Map.Entry<String, Boolean> field : formFields.entrySet()) {
            String value = sent.get(field.getKey().toLowerCase());
            if (field.getValue() && (value == null || value.isBlank())) return false;
        }
        return true;
    }

    private static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
