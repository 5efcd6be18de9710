/*
 * Supplies Mustache template text to the compiler by reading classpath resources as UTF-8.
 */
package de.zalvenex.eid.paos.serializer;

import de.zalvenex.com.samskivert.mustache.Mustache;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * Loads Mustache templates from the classpath by name, e.g. "StartPAOS" maps to
 * /de/zalvenex/templates/StartPAOS.mustache.
 */
class ResourceTemplateLoader implements Mustache.TemplateLoader {

    private static final String FORMAT = "/de/zalvenex/templates/%s.mustache";

    public ResourceTemplateLoader() {}

    @Override
    public Reader getTemplate(String templateName) {
        // getResourceAsStream returns null for an unknown name, which makes the InputStreamReader
        // constructor throw NullPointerException. The caller owns the returned reader and must
        // close it.
        final var inputStream = getClass().getResourceAsStream(String.format(FORMAT, templateName));
        return new InputStreamReader(inputStream, StandardCharsets.UTF_8);
    }
}
