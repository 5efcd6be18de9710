/*
 * Builds a result response whose outputAPDUs entry holds one hex string per response APDU, in the
 * order of the given collection. The static factory is the only entry point. The constructor
 * converts each APDU through toString and stores the list in the valueMap inherited from
 * ResultResponse.
 */
package de.zalvenex.eid.paos.models.output;

import de.zalvenex.eid.card.api.ResponseAPDU;
import de.zalvenex.eid.paos.models.Result;
import de.zalvenex.org.bouncycastle.util.encoders.Hex;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.immutables.builder.Builder;
import org.immutables.value.Value;

import unnamed.CollectionUtils;

@Value.Style(depluralize = true, strictBuilder = true)
public final class TransmitResponse extends ResultResponse {

    private static final int SHORT_MASK = 0xffff;

    private TransmitResponse(Result result, Collection<ResponseAPDU> responseAPDUs) {
        super(result);
        List<String> responses = new ArrayList<>(responseAPDUs.size());
        for (ResponseAPDU responseAPDU : responseAPDUs) {
            responses.add(toString(responseAPDU));
        }
        valueMap.put("outputAPDUs", responses);
    }

    private String toString(ResponseAPDU responseAPDU) {
        // The mask keeps only the low 16 bits, so a sign-extended status of -28672 prints as 9000
        // rather than ffff9000.
        String status = Integer.toHexString(responseAPDU.getSW() & SHORT_MASK);
        if (responseAPDU.getData().isPresent()) {
            return CollectionUtils.concatWithStatus(Hex.toHexString((byte[]) responseAPDU.getData().get()), status);
        }
        return status;
    }

    @Builder.Factory
    public static TransmitResponse transmitResponse(Result result, List<ResponseAPDU> responseAPDUs) {
        return new TransmitResponse(result, responseAPDUs);
    }

}
