package de.zalvenex.eid.paos.models;

/**
 * Result of an eCard API call: a major URI, plus an optional minor URI and message.
 */
public class Result {
    /**
     * Major and minor codes are URIs under this base; the major uses a '#' fragment, the minor a
     * path then '#'.
     */
    private static final String BASE = "http://www.bsi.bund.de/ecard/api/1.1/";
    private static final String MINOR = BASE + "resultminor/";
    private static final String MAJOR = BASE + "resultmajor#";
    public static final String MAJOR_OK = MAJOR + "ok";
    public static final String MAJOR_ERROR = MAJOR + "error";
    public static final String MINOR_AL_UNKNOWN = MINOR + "al/common#unknownError";

    private final String resultMajor;
    private final String resultMinor;
    private final String resultMessage;

    /**
     * Constructs a new {@link Result}.
     *
     * @param resultMajor   the result major
     * @param resultMinor   the result minor (nullable)
     * @param resultMessage the human-readable result message (nullable)
     */
    public Result(String resultMajor, String resultMinor, String resultMessage) {
        super();
        this.resultMajor = resultMajor;
        this.resultMinor = resultMinor;
        this.resultMessage = resultMessage;
    }

    /**
     * Gets the result major.
     *
     * @return the result major
     */
    public String getResultMajor() {
        return resultMajor;
    }

    /**
     * Gets the human-readable result message.
     *
     * @return the human-readable result message
     */
    public String getResultMessage() {
        return resultMessage;
    }

    /**
     * Gets the result minor.
     *
     * @return the result minor
     */
    public String getResultMinor() {
        return resultMinor;
    }

    /**
     * A result with only a major code; minor and message are null.
     */
    public Result(String resultMajor) {
        this(resultMajor, null, null);
    }

    public Result(String resultMajor, String resultMinor) {
        this(resultMajor, resultMinor, null);
    }
}
