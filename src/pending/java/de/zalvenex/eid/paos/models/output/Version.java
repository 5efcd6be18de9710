/*
 * Holds an API version with a required major part and optional minor and subminor parts, each
 * wrapped in Optional so that a missing part is empty rather than null.
 */
package de.zalvenex.eid.paos.models.output;

import de.zalvenex.eid.core.support.Optional;

public class Version {
    private final int major;
    private final Optional<Integer> minor;
    private final Optional<Integer> subMinor;

    public Version(int major) {
        // In the major-only form, minor and subminor both become empty.
        this(major, null, null);
    }

    public Version(int major, Integer minor, Integer subMinor) {
        this.major = major;
        this.minor = Optional.ofNullable(minor);
        this.subMinor = Optional.ofNullable(subMinor);
    }

    public int getMajor() {
        return major;
    }

    public Optional<Integer> getMinor() {
        return minor;
    }

    public Optional<Integer> getSubMinor() {
        return subMinor;
    }
}
