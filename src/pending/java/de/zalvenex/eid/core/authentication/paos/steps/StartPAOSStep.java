/*
 * Builds the StartPAOS message content for a session. It fills a builder with the context's
 * session identifier, a fixed user agent and one supported API version. It logs the agent and
 * returns the builder in a small holder.
 */
package de.zalvenex.eid.core.authentication.paos.steps;

import de.zalvenex.eid.paos.models.output.StartPAOSBuilder;
import de.zalvenex.eid.paos.models.output.UserAgent;
import de.zalvenex.eid.paos.models.output.Version;

import lombok.Getter;

import v60.Logger2;
import v60.LoggerProvider;

public class StartPAOSStep {

    private static final Logger2 LOGGER = LoggerProvider.getLogger(StartPAOSStep.class);
    /**
     * Reported to the server as the client's name and version.
     */
    private static final UserAgent USER_AGENT = new UserAgent("ZALVENEX eID-Core", new Version(2, 3, 0));
    private static final Version SUPPORTED_API_VERSION = new Version(1, 1, 5);

    public StartPAOSContext process(PAOSContext context) {
        LOGGER.info("Creating StartPaos");
        // Minor and sub-minor versions print as 0 when absent. The user agent here gives 2, 3, 0.
        LOGGER.logUserAgent(new Object[] {USER_AGENT.getName(), USER_AGENT.getVersion().getMajor(), USER_AGENT.getVersion().getMinor().orElse(0), USER_AGENT.getVersion().getSubMinor().orElse(0)});
        StartPAOSContext startPaosContext = new StartPAOSContext();
        startPaosContext.setStartPAOSBuilder(
                new StartPAOSBuilder()
                        .sessionIdentifier(context.getSessionIdentifier())
                        .userAgent(USER_AGENT)
                        .addSupportedApiVersionObject(SUPPORTED_API_VERSION)
        );
        return startPaosContext;
    }

    /**
     * Holds the builder for the caller. The setter is private, so only process fills it, and
     * Lombok generates the getter.
     */
    public static final class StartPAOSContext {

        @Getter
        private StartPAOSBuilder startPAOSBuilder;

        private void setStartPAOSBuilder(StartPAOSBuilder startPAOSBuilder) {
            this.startPAOSBuilder = startPAOSBuilder;
        }
    }
}
