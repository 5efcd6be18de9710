/*
 * Reads a whole InputStream into one byte array. readAllBytes fills a queue of buffers that grow
 * in size, filling each one completely before allocating the next. It then passes the queue and
 * the running byte count to concatBuffers, which copies the buffers in queue order into a result
 * of exactly that length.
 */
package app.io;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

import numbers.LongCasts;

public abstract class ByteStreams {

    static {
        new StreamSink();
    }

    public static byte[] concatBuffers(ArrayDeque bufs, int usedInLast) {
        if (bufs.isEmpty()) return new byte[0];

        byte[] result = (byte[]) bufs.remove();
        // If the first buffer holds every byte, it is returned without copying.
        if (result.length == usedInLast) return result;

        // The value is negative when fewer bytes than the first buffer's length were read, for
        // example 100 bytes in a 128-byte buffer gives -28. In that case copyOf only truncates and
        // the loop is skipped. For 600 bytes, 472 remain after the first 128, and they come from
        // the next buffer of 512.
        int remaining = usedInLast - result.length;
        result = Arrays.copyOf(result, usedInLast);
        while (remaining > 0) {
            byte[] buf = (byte[]) bufs.remove();
            int bytesToCopy = Math.min(remaining, buf.length);
            int resultOffset = usedInLast - remaining;
            System.arraycopy(buf, 0, result, resultOffset, bytesToCopy);
            remaining -= bytesToCopy;
        }
        return result;
    }

    public static byte[] readAllBytes(InputStream in) throws IOException {
        ArrayDeque bufs = new ArrayDeque(20);
        // highestOneBit(0) is 0, so the first buffer is always 128 bytes.
        int nextBufSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int totalBytesRead = 0;

        while (totalBytesRead < 2147483639) {
            int bytesToRead = Math.min(nextBufSize, 2147483639 - totalBytesRead);
            byte[] buf = new byte[bytesToRead];

            bufs.add(buf);

            int bytesBuffered = 0;
            while (bytesBuffered < bytesToRead) {
                int bytesRead = in.read(buf, bytesBuffered, bytesToRead - bytesBuffered);
                if (bytesRead == -1) {
                    return concatBuffers(bufs, totalBytesRead);
                }
                bytesBuffered += bytesRead;
                totalBytesRead += bytesRead;
            }

            // Sizes grow fourfold below 4096 and double after that: 128, 512, 2048, 8192, 16384
            // and so on.
            nextBufSize = LongCasts.toInt((long) nextBufSize * (nextBufSize < 4096 ? 4 : 2));
        }
        // The cap of 2147483639 bytes was reached; any further byte means the data cannot fit in
        // one array.
        if (in.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return concatBuffers(bufs, 2147483639);
    }
}
