/*
 * Pairs a byte array with a mutable position, either allocating a zeroed buffer or wrapping a
 * caller's array at an offset.
 */
package graphics.core;

public final class ByteCursor {

    public final byte[] data;
    public int position;

    public ByteCursor(int capacity) {
        data = new byte[capacity];
        position = 0;
    }

    public ByteCursor(byte[] data, int offset){
        this.data = data;
        this.position = offset;
    }

    /**
     * Same effect as the (data, offset) constructor; only the parameter order differs.
     */
    public ByteCursor(int offset, byte[] data) {
        this.position = offset;
        this.data = data;
    }
}
