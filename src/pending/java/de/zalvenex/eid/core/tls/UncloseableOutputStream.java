/*
 * Passes writes and flushes straight to the wrapped stream but ignores close, so the wrapped
 * stream stays open.
 */
package de.zalvenex.eid.core.tls;

import java.io.IOException;
import java.io.OutputStream;

import v60.d_2;

final class UncloseableOutputStream extends OutputStream {

    private static final v60.b_2 LOGGER = d_2.b(UncloseableOutputStream.class);

    private final OutputStream out;

    public UncloseableOutputStream(OutputStream out) {
        this.out = out;
    }

    /**
     * Only logs a warning and does not flush, so callers must flush themselves before dropping the
     * stream.
     */
    @Override
    public void close() {
        LOGGER.warn("Tried to close outputstream");
    }


    @Override
    public void flush() throws IOException {
        this.out.flush();
    }

    @Override
    public void write(int b) throws IOException {
        this.out.write(b);
    }

    @Override
    public void write(byte[] b) throws IOException {
        this.out.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        this.out.write(b, off, len);
    }

}
