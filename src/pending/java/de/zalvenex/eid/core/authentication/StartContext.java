/*
 * Immutable value pairing a TC token URL with a configuration, built through a strict builder.
 */
package de.zalvenex.eid.core.authentication;

import de.zalvenex.eid.core.api.process.Config;

import java.net.URL;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(strictBuilder = true)
public interface StartContext {

    URL getTCTokenURL();

    Config getConfig();
}
