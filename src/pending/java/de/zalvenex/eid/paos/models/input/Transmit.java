/*
 * Holds a transmit request: the slot handle and the APDU inputs to send, plus the inherited header
 * fields.
 */
package de.zalvenex.eid.paos.models.input;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Transmit extends PAOSHeader {
    private String slotHandle;
    private List<InputAPDUInfo> inputAPDUInfos;

    public List<InputAPDUInfo> getInputAPDUInfos() {
        return Collections.unmodifiableList(inputAPDUInfos);
    }

    public String getSlotHandle() {
        return slotHandle;
    }

    /**
     * Stores a copy; the getter exposes it read-only and throws if this setter never ran.
     */
    public void setInputAPDUInfos(List<InputAPDUInfo> inputAPDUInfos) {
        this.inputAPDUInfos = new ArrayList<>(inputAPDUInfos);
    }

    public void setSlotHandle(String slotHandle) {
        this.slotHandle = slotHandle;
    }
}
