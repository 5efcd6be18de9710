/*
 * Mutable holder for a DID authentication request: the slot handle, an optional context handle and
 * the DID name, on top of the inherited header fields. Subclasses add the data specific to each
 * step.
 */
package de.zalvenex.eid.paos.models.input;

import de.zalvenex.eid.core.support.Optional;

public class DIDAuthenticate extends PAOSHeader {
    private String slotHandle;
    private Optional<String> contextHandle;
    private DIDName didName;

    public Optional<String> getContextHandle() {
        return contextHandle;
    }

    public DIDName getDidName() {
        return didName;
    }

    public String getSlotHandle() {
        return slotHandle;
    }

    public void setContextHandle(Optional<String> contextHandle) {
        this.contextHandle = contextHandle;
    }

    public void setDidName(DIDName didName) {
        this.didName = didName;
    }

    public void setSlotHandle(String slotHandle) {
        this.slotHandle = slotHandle;
    }
}
