/*
 * Holds a fixed table of 48 versions, each with two size values, two further per-version counts
 * and an error correction block layout. Each constructor call derives totalCodewords from the
 * layout. It sums, over every block group, the block count times the data plus error correction
 * codewords per block. The table is built once during static initialisation. Entries 1 to 24 have
 * equal sizeA and sizeB, while entries 25 to 48 have differing ones.
 */
package graphics.core;

import correction.ErrorCorrectionBlocks;

public final class VersionInfo {

    /**
     * Derived in the constructor rather than passed in; see the worked examples in the loop below.
     */
    public final int totalCodewords;
    public final int versionNumber;
    public final ErrorCorrectionBlocks ecBlocks;
    public final int sizeA, sizeB, ecCodewordsA, ecCodewordsB;
    /**
     * Index i holds version i + 1, so VERSIONS[v - 1] is version v. Each GlVariable here is built
     * as (width, height, kind 0): width carries the block count and height the data codewords per
     * block. Only version 24 lists two block groups.
     */
    public static final VersionInfo[] VERSIONS = {new VersionInfo(1, 10, 10, 8, 8, new ErrorCorrectionBlocks(5, new GlVariable(1, 3, 0))), new VersionInfo(2, 12, 12, 10, 10, new ErrorCorrectionBlocks(7, new GlVariable(1, 5, 0))), new VersionInfo(3, 14, 14, 12, 12, new ErrorCorrectionBlocks(10, new GlVariable(1, 8, 0))), new VersionInfo(4, 16, 16, 14, 14, new ErrorCorrectionBlocks(12, new GlVariable(1, 12, 0))), new VersionInfo(5, 18, 18, 16, 16, new ErrorCorrectionBlocks(14, new GlVariable(1, 18, 0))), new VersionInfo(6, 20, 20, 18, 18, new ErrorCorrectionBlocks(18, new GlVariable(1, 22, 0))), new VersionInfo(7, 22, 22, 20, 20, new ErrorCorrectionBlocks(20, new GlVariable(1, 30, 0))), new VersionInfo(8, 24, 24, 22, 22, new ErrorCorrectionBlocks(24, new GlVariable(1, 36, 0))), new VersionInfo(9, 26, 26, 24, 24, new ErrorCorrectionBlocks(28, new GlVariable(1, 44, 0))), new VersionInfo(10, 32, 32, 14, 14, new ErrorCorrectionBlocks(36, new GlVariable(1, 62, 0))), new VersionInfo(11, 36, 36, 16, 16, new ErrorCorrectionBlocks(42, new GlVariable(1, 86, 0))), new VersionInfo(12, 40, 40, 18, 18, new ErrorCorrectionBlocks(48, new GlVariable(1, 114, 0))), new VersionInfo(13, 44, 44, 20, 20, new ErrorCorrectionBlocks(56, new GlVariable(1, 144, 0))), new VersionInfo(14, 48, 48, 22, 22, new ErrorCorrectionBlocks(68, new GlVariable(1, 174, 0))), new VersionInfo(15, 52, 52, 24, 24, new ErrorCorrectionBlocks(42, new GlVariable(2, 102, 0))), new VersionInfo(16, 64, 64, 14, 14, new ErrorCorrectionBlocks(56, new GlVariable(2, 140, 0))), new VersionInfo(17, 72, 72, 16, 16, new ErrorCorrectionBlocks(36, new GlVariable(4, 92, 0))), new VersionInfo(18, 80, 80, 18, 18, new ErrorCorrectionBlocks(48, new GlVariable(4, 114, 0))), new VersionInfo(19, 88, 88, 20, 20, new ErrorCorrectionBlocks(56, new GlVariable(4, 144, 0))), new VersionInfo(20, 96, 96, 22, 22, new ErrorCorrectionBlocks(68, new GlVariable(4, 174, 0))), new VersionInfo(21, 104, 104, 24, 24, new ErrorCorrectionBlocks(56, new GlVariable(6, 136, 0))), new VersionInfo(22, 120, 120, 18, 18, new ErrorCorrectionBlocks(68, new GlVariable(6, 175, 0))), new VersionInfo(23, 132, 132, 20, 20, new ErrorCorrectionBlocks(62, new GlVariable(8, 163, 0))), new VersionInfo(24, 144, 144, 22, 22, new ErrorCorrectionBlocks(62, new GlVariable(8, 156, 0), new GlVariable(2, 155, 0))), new VersionInfo(25, 8, 18, 6, 16, new ErrorCorrectionBlocks(7, new GlVariable(1, 5, 0))), new VersionInfo(26, 8, 32, 6, 14, new ErrorCorrectionBlocks(11, new GlVariable(1, 10, 0))), new VersionInfo(27, 12, 26, 10, 24, new ErrorCorrectionBlocks(14, new GlVariable(1, 16, 0))), new VersionInfo(28, 12, 36, 10, 16, new ErrorCorrectionBlocks(18, new GlVariable(1, 22, 0))), new VersionInfo(29, 16, 36, 14, 16, new ErrorCorrectionBlocks(24, new GlVariable(1, 32, 0))), new VersionInfo(30, 16, 48, 14, 22, new ErrorCorrectionBlocks(28, new GlVariable(1, 49, 0))), new VersionInfo(31, 8, 48, 6, 22, new ErrorCorrectionBlocks(15, new GlVariable(1, 18, 0))), new VersionInfo(32, 8, 64, 6, 14, new ErrorCorrectionBlocks(18, new GlVariable(1, 24, 0))), new VersionInfo(33, 8, 80, 6, 18, new ErrorCorrectionBlocks(22, new GlVariable(1, 32, 0))), new VersionInfo(34, 8, 96, 6, 22, new ErrorCorrectionBlocks(28, new GlVariable(1, 38, 0))), new VersionInfo(35, 8, 120, 6, 18, new ErrorCorrectionBlocks(32, new GlVariable(1, 49, 0))), new VersionInfo(36, 8, 144, 6, 22, new ErrorCorrectionBlocks(36, new GlVariable(1, 63, 0))), new VersionInfo(37, 12, 64, 10, 14, new ErrorCorrectionBlocks(27, new GlVariable(1, 43, 0))), new VersionInfo(38, 12, 88, 10, 20, new ErrorCorrectionBlocks(36, new GlVariable(1, 64, 0))), new VersionInfo(39, 16, 64, 14, 14, new ErrorCorrectionBlocks(36, new GlVariable(1, 62, 0))), new VersionInfo(40, 20, 36, 18, 16, new ErrorCorrectionBlocks(28, new GlVariable(1, 44, 0))), new VersionInfo(41, 20, 44, 18, 20, new ErrorCorrectionBlocks(34, new GlVariable(1, 56, 0))), new VersionInfo(42, 20, 64, 18, 14, new ErrorCorrectionBlocks(42, new GlVariable(1, 84, 0))), new VersionInfo(43, 22, 48, 20, 22, new ErrorCorrectionBlocks(38, new GlVariable(1, 72, 0))), new VersionInfo(44, 24, 48, 22, 22, new ErrorCorrectionBlocks(41, new GlVariable(1, 80, 0))), new VersionInfo(45, 24, 64, 22, 14, new ErrorCorrectionBlocks(46, new GlVariable(1, 108, 0))), new VersionInfo(46, 26, 40, 24, 18, new ErrorCorrectionBlocks(38, new GlVariable(1, 70, 0))), new VersionInfo(47, 26, 48, 24, 22, new ErrorCorrectionBlocks(42, new GlVariable(1, 90, 0))), new VersionInfo(48, 26, 64, 24, 14, new ErrorCorrectionBlocks(50, new GlVariable(1, 118, 0)))};

    /**
     * sizeA, sizeB, ecCodewordsA and ecCodewordsB are stored as given with no checks. ecBlocks
     * must be non-null because its fields are read right away.
     */
    public VersionInfo(int versionNumber, int sizeA, int sizeB, int ecCodewordsA, int ecCodewordsB, ErrorCorrectionBlocks ecBlocks) {
        this.versionNumber = versionNumber;
        this.sizeA = sizeA;
        this.sizeB = sizeB;
        this.ecCodewordsA = ecCodewordsA;
        this.ecCodewordsB = ecCodewordsB;
        this.ecBlocks = ecBlocks;
        // One error correction count applies to every block group of a version.
        int ecCodewords = ecBlocks.ecCodewords;
        int length = 0;
        // Each block group adds (data codewords + error correction codewords) per block.
        for(GlVariable unit: (GlVariable[]) ecBlocks.blocks){
            // Version 1 has one block of 3 data codewords plus 5 error correction codewords,
            // giving (3 + 5) * 1 = 8.
            int quantity = unit.width;
            int dataCodewords = unit.height;
            // Version 24 sums two groups: (156 + 62) * 8 = 1744 and (155 + 62) * 2 = 434, giving
            // 2178.
            length+=(dataCodewords+ecCodewords)*quantity;
        }
        this.totalCodewords = length;
    }

    @Override
    public final String toString(){
        // Prints only the version number, for example "24", without the sizes.
        return String.valueOf(versionNumber);
    }
}
