// Stand-in for the app distribution server that the app's self-update asks (distributionSDKBaseUrl of
// res/raw/meridian_config.json): POST api/check-latest-version with {appId, currentVersion} answers the
// stand-in's latest release when it is newer than the installed version, and an empty body otherwise
// (the app's NewVersionResponse without an id means "no new version"). GET download/{id}
// (distributionSDKDownloadUrl + the release's id) answers that release's APK, an archive the stand-in
// builds from its release data.
package stubs.backend;

import static stubs.backend.Reply.obj;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The latest release of the app and the version check against it. */
public final class UpdateRoutes implements Routes.Group {

    public static final long LATEST_CODE = 492015;
    public static final String LATEST_VERSION = "4.92.15";

    private static final Pattern CURRENT = Pattern.compile("\"currentVersion\"\\s*:\\s*(\\d+)");

    @Override
    public void register(Routes r) {
        r.post("distribution/api/check-latest-version", this::check);
        r.get("distribution/download/{id}", this::download);
    }

    /** The latest release's APK: a zip whose manifest entry names the release's version and code. */
    private Reply download(Call call) {
        if (!("release-" + LATEST_CODE).equals(call.pathParams.get("id"))) {
            throw new Reply.Failure(Reply.error(404, "NOT_FOUND", "No release " + call.pathParams.get("id")));
        }
        ByteArrayOutputStream apk = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(apk)) {
            zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
            zip.write(("Manifest-Version: 1.0\nVersion-Name: " + LATEST_VERSION + "\nVersion-Code: " + LATEST_CODE + "\n")
                    .getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new Reply(200, apk.toByteArray()).header("Content-Type", "application/vnd.android.package-archive");
    }

    private Reply check(Call call) {
        Matcher m = CURRENT.matcher(call.body == null ? "" : call.body);
        if (!m.find()) throw new Reply.Failure(Reply.error(400, "BAD_REQUEST", "currentVersion is missing"));
        if (Long.parseLong(m.group(1)) >= LATEST_CODE) return Reply.raw(obj());
        return Reply.raw(obj("id", "release-" + LATEST_CODE, "releaseVersion", LATEST_VERSION, "releaseCode", LATEST_CODE,
                "accessType", "PUBLIC", "releaseState", "RELEASED", "fileName", "meridianbet-" + LATEST_VERSION + ".apk",
                "isMandatory", false, "notesText", "Bug fixes", "notesType", "TEXT"));
    }
}
