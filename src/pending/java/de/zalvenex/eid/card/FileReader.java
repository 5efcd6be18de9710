/*
 * Reads a whole elementary file chunk by chunk with READ BINARY. read first addresses the file by
 * short file identifier. It then keeps requesting from an offset equal to the bytes collected so
 * far until the card returns no data, and hands the concatenated bytes to a DataHandler.
 */
package de.zalvenex.eid.card;

import de.zalvenex.eid.card.api.CLA;
import de.zalvenex.eid.card.api.Card;
import de.zalvenex.eid.card.api.CardLostException;
import de.zalvenex.eid.card.api.CardProcessingException;
import de.zalvenex.eid.card.api.Case;
import de.zalvenex.eid.card.api.CommandAPDU;
import de.zalvenex.eid.card.api.ImmutableByteArray;
import de.zalvenex.eid.card.api.ImmutableCommandAPDU;
import de.zalvenex.eid.card.api.ResponseAPDU;
import de.zalvenex.org.bouncycastle.util.encoders.Hex;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

import v60.d_2;

public class FileReader {

  private static final int READ_BINARY_INS = 0xB0;
  private static final int SFI_BIT_MASK = 0x80;
  private static final v60.b_2 LOGGER = d_2.b(FileReader.class);

  private static final byte[] EMPTY = new byte[0];

  private final Card card;

  public FileReader(Card card) {
    this.card = card;
  }

  /**
   * Builds CLA 00, INS B0, P1, P2, Le 00. At offset 0, P1 is the SFI with bit 0x80 set and P2 is
   * 0. Otherwise P1 and P2 hold the offset big-endian (offset 256 gives 01 00) and the SFI is not
   * sent.
   */
  private byte[] getAPDUBytes(byte sfi, short offset) {
    final ByteBuffer buffer = ByteBuffer.allocate(5);

    // CLA
    buffer.put((byte) 0);

    // Instruction
    buffer.put((byte) READ_BINARY_INS);

    if (offset == 0) {
      // P1 and P2
      buffer.put((byte) (sfi | SFI_BIT_MASK));
      buffer.put((byte) 0);
    } else {
      // Offset
      buffer.putShort(offset);
    }

    // Length
    buffer.put((byte) 0);

    return buffer.array();
  }

  private byte[] handleResponse(ResponseAPDU responseAPDU) {
    // A response without data becomes an empty array, which ends the loop in read.
    return responseAPDU.getData().orElse(EMPTY);
  }

  private byte[] transceive(byte sfi, short offset) throws CardLostException, CardProcessingException {
    byte[] bytes = getAPDUBytes(sfi, offset);
    LOGGER.k(Hex.toHexString(bytes), "File Reader APDU: {}");

    final CommandAPDU<byte[]> apdu = ImmutableCommandAPDU.<byte[]>builder()
        .isExtendedLength(false)
        .getCase(Case.RECEIVING_DATA)
        .cLA(CLA.PLAIN)
        .bytes(ImmutableByteArray.of(bytes))
        .responseHandler(responseAPDU -> handleResponse(responseAPDU))
        .build();

    return card.transceive(apdu);
  }

  public <T> T read(byte sfi, DataHandler<T> dataHandler) throws CardLostException, CardProcessingException {
    try (ByteArrayOutputStream out = new ByteArrayOutputStream();) {
      // The stream is empty here, so the first command uses the SFI form.
      byte[] data = transceive(sfi, (short) out.size());
      // Each nonempty chunk advances the next offset by its length, for example 0, then 223, then
      // 446.
      while (data.length > 0) {
        out.write(data);
        data = transceive(sfi, (short) out.size());
      }
      // A file that yields no bytes at all is reported as missing rather than handed on empty.
      if (out.size() > 0) {
        return dataHandler.handle(out.toByteArray());
      } else {
        throw new CardProcessingException("Missing data");
      }
    } catch (IOException e) {
      throw new CardProcessingException("Failed to read binary data", e);
    }
  }

  public interface DataHandler<T> {
    T handle(byte[] bytes) throws CardProcessingException;
  }
}
