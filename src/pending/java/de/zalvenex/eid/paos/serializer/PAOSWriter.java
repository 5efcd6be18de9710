/*
 * Renders outgoing PAOS messages as strings by filling Mustache templates, loaded from the
 * classpath, with each model's value map. All five templates are compiled in the constructor, so a
 * template that cannot be loaded or compiled makes construction throw rather than a later write.
 * Each write method only executes its prebuilt template.
 */
package de.zalvenex.eid.paos.serializer;

import java.io.IOException;
import java.io.Reader;

import de.zalvenex.com.samskivert.mustache.Mustache;
import de.zalvenex.com.samskivert.mustache.Template;
import de.zalvenex.eid.paos.models.output.EAC1OutputType;
import de.zalvenex.eid.paos.models.output.EAC2OutputType;
import de.zalvenex.eid.paos.models.output.ResultResponse;
import de.zalvenex.eid.paos.models.output.StartPAOS;
import de.zalvenex.eid.paos.models.output.TransmitResponse;

public class PAOSWriter {

    private final Template startPAOSTemplate;

    private final Template eac1OutputTypeTemplate;
    private final Template eac2OutputTypeTemplate;
    private final Template errorResultTemplate;
    private final Template transmitResponseTemplate;

    public PAOSWriter() {
        ResourceTemplateLoader templateLoader = new ResourceTemplateLoader();
        this.startPAOSTemplate = compileTemplate(templateLoader, "StartPAOS");

        this.eac1OutputTypeTemplate = compileTemplate(templateLoader, "EAC1OutputType");

        this.eac2OutputTypeTemplate = compileTemplate(templateLoader, "EAC2OutputType");

        // The template named DIDAuthenticateError backs writeErrorResult for any ResultResponse
        // passed in.
        this.errorResultTemplate = compileTemplate(templateLoader, "DIDAuthenticateError");

        this.transmitResponseTemplate = compileTemplate(templateLoader, "TransmitResponse");
    }

    private static Template compileTemplate(ResourceTemplateLoader templateLoader, String name) {
        Reader reader = templateLoader.getTemplate(name);
        try {
            // The loader is also registered with the compiler, so partials referenced inside a
            // template resolve through the same classpath lookup.
            return Mustache.compiler()
                    .withLoader(templateLoader)
                    .compile(reader);
        } finally {
            // The reader is closed whether compilation succeeds or throws. A failure on close is
            // swallowed, so it cannot replace the compiled template or the original exception.
            try {
                reader.close();
            } catch (IOException e) {
                // The template has already been read in full; nothing further to do.
            }
        }
    }

    public String writeEAC1OutputType(EAC1OutputType eac1OutputType) {
        return eac1OutputTypeTemplate.execute(eac1OutputType.getValueMap());
    }

    public String writeEAC2OutputType(EAC2OutputType eac2OutputType) {
        return eac2OutputTypeTemplate.execute(eac2OutputType.getValueMap());
    }

    public String writeErrorResult(ResultResponse errorResult) {
        return errorResultTemplate.execute(errorResult.getValueMap());
    }

    public String writeStartPAOS(StartPAOS startPAOS) {
        return startPAOSTemplate.execute(startPAOS.getValueMap());
    }

    public String writeTransmitResponse(TransmitResponse transmitResponse) {
        return transmitResponseTemplate.execute(transmitResponse.getValueMap());
    }
}
