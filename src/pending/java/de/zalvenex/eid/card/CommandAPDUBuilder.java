/*
 * Assembles command APDU bytes from a class byte, an instruction with its P1 and P2, optional data
 * and an expected response length, in short or extended length form. build() sizes a big-endian
 * buffer exactly and then writes the header, Lc with the data, and finally Le. It wraps these
 * bytes with the derived case and the response handler in an immutable command.
 */
package de.zalvenex.eid.card;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.api.CLA;
import de.zalvenex.eid.card.api.Case;
import de.zalvenex.eid.card.api.CommandAPDU;
import de.zalvenex.eid.card.api.ImmutableByteArray;
import de.zalvenex.eid.card.api.ImmutableCommandAPDU;
import de.zalvenex.eid.card.api.ResponseAPDUHandler;
import de.zalvenex.org.bouncycastle.util.encoders.Hex;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Objects;

import v60.Logger2;
import v60.LoggerFactory;

public final class CommandAPDUBuilder<R> {

    private static final Logger2 LOGGER = LoggerFactory.getLogger(CommandAPDUBuilder.class);

    private static final int HEADER_SIZE = 4;
    private CLA cla;
    private Instruction ins;
    private short le;
    private ByteArray data;
    private ResponseAPDUHandler<R> responseAPDUHandler;
    private boolean extendedLength;

    /**
     * Lc plus data: one length byte in short form, three (a zero then two length bytes) in
     * extended form, and 0 when there is no data.
     */
    private int calcDataSize() {
        if (data == null) {
            return 0;
        }
        int lengthSize = extendedLength ? 3 : 1;
        return data.size() + lengthSize;
    }

    /**
     * Extended Le takes two bytes after data but three without, since the leading zero is written
     * only when no Lc precedes it.
     */
    private int calcLeByteCount() {
        if (le == 0) {
            return 0;
        }
        if (data == null) {
            return extendedLength ? 3 : 1;
        } else {
            return extendedLength ? 2 : 1;
        }
    }

    private ByteBuffer createByteBuffer(int dataSize, int leByteCount) {
        return ByteBuffer.allocate(HEADER_SIZE + dataSize + leByteCount).order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * An le of -1 counts as nonzero, so it selects a receiving case just like a positive le.
     */
    private Case determineCase() {
        final Case aCase;
        if (data == null) {
            if (le == 0) {
                aCase = Case.NO_DATA;
            } else {
                aCase = Case.RECEIVING_DATA;
            }
        } else if (le == 0) {
            aCase = Case.SENDING_DATA;
        } else {
            aCase = Case.TRANSCEIVING_DATA;
        }
        return aCase;
    }

    private void insertData(ByteBuffer byteBufferBuilder) {
        if (data != null) {
            byte[] dataArray = data.getBytes();
            if (extendedLength) {
                byteBufferBuilder.put((byte) 0);
                byteBufferBuilder.putShort((short) dataArray.length);
            } else {
                // Short form stores the length in one byte, so it holds up to 255 data bytes.
                byteBufferBuilder.put((byte) dataArray.length);
            }
            byteBufferBuilder.put(dataArray);
        }
    }

    private void insertHeader(ByteBuffer byteBufferBuilder) {
        byteBufferBuilder.put(cla.getClassByte());
        byteBufferBuilder.put(ins.getInstructionByte());
        byteBufferBuilder.put(ins.getP1());
        byteBufferBuilder.put(ins.getP2());
    }

    /**
     * -1 is written as a zero Le, which ISO 7816-4 reads as the maximum length (256 short, 65536
     * extended); an le of 0 writes no Le.
     */
    private void insertLe(ByteBuffer byteBufferBuilder) {
        if (le > 0) {
            insertLeWithValue(byteBufferBuilder, le);
        } else if (le == -1) {
            insertLeWithValue(byteBufferBuilder, (short) 0);
        }
    }

    private void insertLeWithValue(ByteBuffer byteBufferBuilder, short le) {
        if (extendedLength) {
            if (data == null) {
                byteBufferBuilder.put((byte) 0);
            }
            byteBufferBuilder.putShort(le);
        } else {
            // Only the low byte of le is kept in short form.
            byteBufferBuilder.put((byte) le);
        }
    }

    /**
     * Example: short form, 3 data bytes and le -1 give 4 + 4 + 1 = 9 bytes: header, 03, data, 00.
     * Extended form, no data and le 256 give 4 + 0 + 3 = 7 bytes: header, 00 01 00. cla and ins
     * must be set before calling.
     */
    public CommandAPDU<R> build() {
        ByteBuffer byteBufferBuilder = createByteBuffer(calcDataSize(), calcLeByteCount());
        insertHeader(byteBufferBuilder);
        insertData(byteBufferBuilder);
        insertLe(byteBufferBuilder);

        byte[] byteArray = byteBufferBuilder.array();
        Case aCase = determineCase();
        LOGGER.logCommand(cla, ins, aCase, extendedLength, Hex.toHexString(byteArray));
        return ImmutableCommandAPDU.<R>builder()
                .isExtendedLength(extendedLength)
                .getCase(aCase)
                .cLA(cla)
                .bytes(ImmutableByteArray.of(byteArray))
                .responseHandler(responseAPDUHandler)
                .build();
    }

    public CommandAPDUBuilder<R> cla(CLA cla) {
        this.cla = cla;
        return this;
    }

    public CommandAPDUBuilder<R> data(ByteArray data) {
        // Null is rejected, so once set the data cannot be cleared on this builder.
        this.data = Objects.requireNonNull(data);
        return this;
    }

    public CommandAPDUBuilder<R> extendedLength() {
        extendedLength = true;
        return this;
    }

    public CommandAPDUBuilder<R> ins(Instruction ins) {
        this.ins = ins;
        return this;
    }

    public CommandAPDUBuilder<R> le(short le) {
        this.le = le;
        return this;
    }

    public CommandAPDUBuilder<R> responseAPDUHandler(ResponseAPDUHandler<R> responseAPDUHandler) {
        this.responseAPDUHandler = responseAPDUHandler;
        return this;
    }
}
