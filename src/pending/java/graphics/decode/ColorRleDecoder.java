package graphics.decode;

import android.graphics.Rect;

import app.index.CashOutDialog;

import java.util.Arrays;

// Decodifica datos RLE de 4 colores (índices de 2 bits) en filas alternas.
// Cada código se lee de 4 en 4 bits mientras sea menor que el umbral (1, 4, 16, 64).
//
// Para cada código:
//   - color_index = code & 3
//   - si code < 4: el run cubre el resto de la fila
//   - si code >= 4: run_count = code >> 2
//
// Se empieza en la fila 0 o en la 1 y se avanza de dos en dos.
// Si quedan menos de 4 bits, la decodificación termina y el resto queda sin escribir.
public final class ColorRleDecoder {
    /**
     * Fields are public and are not read by decodeRows except palette; callers fill palette before
     * decoding.
     */
    public int runs;
    public int runIndex;
    public int[] pixels;
    public Rect clipRect;
    /**
     * Holds exactly four ARGB colors, one per 2-bit color index, so any index from code & 3 is in
     * range.
     */
    public final int[] palette;
    public boolean flipped;
    public boolean hasAlpha;
    public int lastColorIndex;
    public int lastRowIndex;

    public ColorRleDecoder() {
        this.palette = new int[4];
        // Both start at -1 so that no real color or row index can match them.
        this.lastColorIndex = -1;
        this.lastRowIndex = -1;
    }

    /**
     * An out-of-range index, negative or too large, falls back to the first element. An empty
     * array still throws.
     */
    public static int safeGet(int index, int[] array) {
        return (index < 0 || index >= array.length) ? array[0] : array[index];
    }

    /**
     * Scales a 4-bit alpha to 8 bits by multiplying by 0x11, e.g. 0xA becomes 0xAA. The RGB bits
     * of color are kept and its old alpha is dropped.
     */
    public static int withAlpha(int color, int alpha) {
        return (color & 0x00FFFFFF) | ((alpha * 0x11) << 24);
    }

    /**
     * Writes rows of width clip.width() into dest, so dest must hold at least height * width ints.
     * flipped true starts at row 0; false starts at row 1.
     */
    public final void decodeRows(CashOutDialog reader, boolean flipped, Rect clip, int[] dest) {
        int width = clip.width();
        int height = clip.height();
        int y0 = flipped ? 0 : 1;
        int rowStart = y0 * width;

        while (true) {
            int decodedX = 0;

            while (true) {
                int rawCode = 0;
                int dims = 1;
                boolean exhausted = false;

                // Codes take 1 to 4 nibbles. Reading stops as soon as the value reaches the next
                // threshold. For example, nibble 0xD gives 13, which is at least 4, so it is color
                // 1 with a run of 3.
                while (rawCode < dims && dims <= 64) {
                    if (reader.bitsLeft() < 4) {
                        exhausted = true;
                        break;
                    }
                    rawCode = (rawCode << 4) | reader.readBits(4);
                    // After four reads dims is 256 and fails the check, so no code is longer than
                    // 16 bits.
                    dims <<= 2;
                }

                if (exhausted) return;
                int colorIndex = exhausted ? -1 : rawCode & 3;
                int runLimit = exhausted ? 0 : ((rawCode < 4) ? width : (rawCode >> 2));
                // A run is clipped at the row end and never spills into the next row.
                int fillCount = Math.min(runLimit, width - decodedX);

                // A zero count skips the palette lookup, so the -1 index of an exhausted read is
                // never used.
                if (fillCount > 0) {
                    int end = rowStart + fillCount;
                    Arrays.fill(dest, rowStart, end, palette[colorIndex]);
                    decodedX += fillCount;
                    rowStart = end;
                }

                if (decodedX >= width) {
                    y0 += 2;
                    if (y0 >= height) return;
                    rowStart = y0 * width;
                    // Each new row starts on a byte boundary, so any padding bits at a row end are
                    // dropped.
                    reader.skipToByteBoundary();
                    break;
                }
            }
        }
    }
}
