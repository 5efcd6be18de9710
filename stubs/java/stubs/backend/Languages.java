// Stand-in for the app's backend (the betting REST API): the languages the stand-in answers in
// and its translation table (the app's translation keys -> text), read from translations/LANG.tsv.
package stubs.backend;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Supported languages, the default one, and the texts the translation call serves. */
public final class Languages {

    public final String defaultLanguage;
    public final List<String> supported;

    /** key group ("MOBILE") -> language -> key -> text. */
    private final Map<String, Map<String, Map<String, String>>> groups = new LinkedHashMap<>();

    public Languages(String defaultLanguage, List<String> supported) {
        this.defaultLanguage = defaultLanguage;
        this.supported = supported;
        seed();
    }

    public boolean isSupported(String language) {
        return language != null && supported.contains(language);
    }

    /** The language to answer in: the requested one when supported, else the default. */
    public String of(Call call) {
        String requested = call.requestedLanguage();
        return isSupported(requested) ? requested : defaultLanguage;
    }

    /** The texts of a key group in a language, or null when there is no such group. */
    public Map<String, String> group(String group, String language) {
        Map<String, Map<String, String>> byLanguage = groups.get(group);
        if (byLanguage == null) return null;
        Map<String, String> texts = byLanguage.get(language);
        return texts == null ? new LinkedHashMap<>() : texts;
    }

    // The keys are entry names of the app's string resources (the app shows a translation in place of the
    // resource text whose entry name it carries: NameResolver.aliases) and the literal keys that the app's code
    // passes to its translators. The texts are data: one file of key and text per language, translations/LANG.tsv.
    private void seed() {
        for (String language : supported) {
            Map<String, String> texts = groups.computeIfAbsent("MOBILE", g -> new LinkedHashMap<>())
                    .computeIfAbsent(language, l -> new LinkedHashMap<>());
            String file = "translations/" + language + ".tsv";
            try (InputStream in = Languages.class.getResourceAsStream(file)) {
                if (in == null) throw new IllegalStateException("no " + file + " beside stubs.backend.Languages");
                for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                    int tab = line.indexOf('\t');
                    if (line.startsWith("#") || tab < 0) continue;
                    texts.put(line.substring(0, tab), line.substring(tab + 1).replace("\\n", "\n"));
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
