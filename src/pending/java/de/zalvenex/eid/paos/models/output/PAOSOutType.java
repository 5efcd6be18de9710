/*
 * Base for PAOS output messages: subclasses fill one map keyed by field name.
 */
package de.zalvenex.eid.paos.models.output;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class PAOSOutType {	
	protected final Map<Object, Object> valueMap = new HashMap<Object, Object>();
	
	public Map<Object, Object> getValueMap() {
		// The view is read-only but still shows later puts.
		return Collections.unmodifiableMap(valueMap);
	}

	public void setMessageId(String messageId) {
		valueMap.put("messageId", messageId);
	}

	public void setRelatesTo(String relatesTo) {
		valueMap.put("relatesTo", relatesTo);
	}	
		
}
