/*
 * Fills the map for the message that opens a PAOS session. It holds the handles, the session
 * identifier, the user agent's name and version, and the supported API versions. The agent's minor
 * and subminor are put only when present, through accept* helpers that other code may also call
 * later. Each API version becomes its own small map.
 */
package de.zalvenex.eid.paos.models.output;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.immutables.builder.Builder;
import org.immutables.value.Value;

@Value.Style(depluralize = true, strictBuilder = true)
public final class StartPAOS extends PAOSOutType {	
	
	public static void acceptUserAgentMinor(StartPAOS paos, Integer minor) {
		paos.putUserAgentMinor(minor);		
	}

	public static void acceptUserAgentSubminor(StartPAOS paos, Integer subminor) {
		paos.putUserAgentSubminor(subminor);
	}

	private void putUserAgentMinor(Integer minor) {
		valueMap.put("userAgentMinor", minor);
	}

	private void putUserAgentSubminor(Integer subminor) {
		valueMap.put("userAgentSubminor", subminor);
	}
	
	@Builder.Factory
	public static StartPAOS startPAOS(String contextHandle, String slotHandle, String sessionIdentifier, 
										UserAgent agent, List<Version> versions) {
		return new StartPAOS(contextHandle, slotHandle, sessionIdentifier, agent, versions);
	}

	/**
	 * The factory passes a List; the constructor only needs to iterate it.
	 */
	private StartPAOS(String contextHandle, String slotHandle, String sessionIdentifier, UserAgent agent,
								Iterable<Version> versions) {
		// Adds no result keys, since this class extends PAOSOutType directly.
		super();
		valueMap.put("sessionIdentifier", sessionIdentifier);
		valueMap.put("userAgentName", agent.getName());		
		valueMap.put("contextHandle", contextHandle);
		valueMap.put("slotHandle", slotHandle);
		valueMap.put("userAgentMajor", agent.getVersion().getMajor());
		// An absent agent minor leaves the key out instead of storing null.
		agent.getVersion().getMinor().ifPresent(m -> acceptUserAgentMinor(this, m));		
		agent.getVersion().getSubMinor().ifPresent(sm -> acceptUserAgentSubminor(this, sm));	
		
		List<Map<String, Integer>> apiVersions = new ArrayList<>();
		for (Version v : versions) {
			Map<String, Integer> apiVersion = new HashMap<>();
			apiVersion.put("major", v.getMajor());
			// Unlike the agent version, an absent part is kept as a null entry, so version 1.1
			// gives major=1, minor=1, subMinor=null.
			apiVersion.put("minor", v.getMinor().orElse(null));
			apiVersion.put("subMinor", v.getSubMinor().orElse(null));
			apiVersions.add(apiVersion);
		}
		valueMap.put("supportedApiVersions", apiVersions);		
	}
	
}
