/*
 * Holds a fixed table of symbol versions and finds the entry that matches a measured size. Each
 * version pairs an overall width and height with a data region size and an error correction
 * layout. Each Version computes its total codeword count once, in its constructor, from its
 * ECBlocks. VERSIONS is filled once at class load by buildVersions. getVersionForDimensions
 * rejects odd sizes at once and otherwise scans VERSIONS in order, returning the first entry whose
 * width and height both match.
 */
package app.qrcode;

import com.google.zxing.FormatException;

public final class Version {
    public final int dataRegionHeight;
    public final int dataRegionWidth;
    public final ECBlocks ecBlocks;
    public final int height;
    public final int totalCodewords;
    public final int versionNumber;
    public final int width;
    /**
     * Built once when the class loads, with entries in version number order from 1 to 30, so
     * VERSIONS[i] has versionNumber i + 1.
     */
    public static final Version[] VERSIONS = buildVersions();

    /**
     * Error correction layout of a version: one count of error correction codewords shared by
     * every block, plus one or two groups of blocks that differ only in their data codeword count.
     */
    static final class ECBlocks {
        public final int ecCodewordsPerBlock;
        /**
         * Never empty, because both constructors fill it with one or two groups.
         */
        public final ECBlock[] ecBlocks;

        public ECBlock[] getECBlocks() {
            return this.ecBlocks;
        }

        public int getECCodewordsPerBlock() {
            return this.ecCodewordsPerBlock;
        }

        public ECBlocks(int ecCodewordsPerBlock, ECBlock ecBlock) {
            this.ecCodewordsPerBlock = ecCodewordsPerBlock;
            this.ecBlocks = new ECBlock[]{ecBlock};
        }

        public ECBlocks(int ecCodewordsPerBlock, ECBlock ecBlock1, ECBlock ecBlock2) {
            this.ecCodewordsPerBlock = ecCodewordsPerBlock;
            this.ecBlocks = new ECBlock[]{ecBlock1, ecBlock2};
        }
    }

    /**
     * A group of count blocks, each carrying dataCodewords data codewords.
     */
    static final class ECBlock {
        public final int count;
        public final int dataCodewords;

        public int getCount() {
            return this.count;
        }

        public int getDataCodewords() {
            return this.dataCodewords;
        }

        public ECBlock(int count, int dataCodewords) {
            this.count = count;
            this.dataCodewords = dataCodewords;
        }
    }

    public Version(int versionNumber, int width, int height, int dataRegionWidth, int dataRegionHeight, ECBlocks ecBlocks) {
        this.versionNumber = versionNumber;
        this.width = width;
        this.height = height;
        this.dataRegionWidth = dataRegionWidth;
        this.dataRegionHeight = dataRegionHeight;
        this.ecBlocks = ecBlocks;
        // Each block holds its data codewords plus the shared number of error correction codewords
        int ecCodewordsPerBlock = ecBlocks.getECCodewordsPerBlock();
        // Example, version 1: 1 × (3 + 5) = 8. Example, version 24: 8 blocks of 156 data and 2
        // blocks of 155 data, with 62 error correction codewords each, give 8 × 218 + 2 × 217 =
        // 2178.
        int total = 0;
        for (ECBlock ecBlock : ecBlocks.getECBlocks()) {
            total += ecBlock.getCount() * (ecBlock.getDataCodewords() + ecCodewordsPerBlock);
        }
        this.totalCodewords = total;
    }

    public int getDataRegionHeight() {
        return this.dataRegionHeight;
    }

    public int getDataRegionWidth() {
        return this.dataRegionWidth;
    }

    public ECBlocks getEcBlocks() {
        return this.ecBlocks;
    }

    public int getHeight() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }

    public static Version getVersionForDimensions(int width, int height) throws FormatException {
        // Every size in the table is even, so an odd width or height fails here without a scan;
        // for example, 11 × 11 throws at once.
        if ((width & 1) != 0 || (height & 1) != 0) {
            throw FormatException.getFormatInstance();
        }
        // Width and height must both match, so the non-square size 8 × 18 finds version 25, while
        // 18 × 8 finds nothing and throws below.
        for (Version version : VERSIONS) {
            if (version.width == width && version.height == height) {
                return version;
            }
        }
        // Even sizes that are not in the table, such as 28 × 28, end here.
        throw FormatException.getFormatInstance();
    }

    public int getTotalCodewords() {
        return this.totalCodewords;
    }

    public int getVersionNumber() {
        return this.versionNumber;
    }

    /**
     * Returns a new array on each call. Versions 1 to 24 are square and 25 to 30 are rectangular,
     * and only version 24 uses two block groups.
     */
    public static Version[] buildVersions() {
        return new Version[]{new Version(1, 10, 10, 8, 8, new ECBlocks(5, new ECBlock(1, 3))), new Version(2, 12, 12, 10, 10, new ECBlocks(7, new ECBlock(1, 5))), new Version(3, 14, 14, 12, 12, new ECBlocks(10, new ECBlock(1, 8))), new Version(4, 16, 16, 14, 14, new ECBlocks(12, new ECBlock(1, 12))), new Version(5, 18, 18, 16, 16, new ECBlocks(14, new ECBlock(1, 18))), new Version(6, 20, 20, 18, 18, new ECBlocks(18, new ECBlock(1, 22))), new Version(7, 22, 22, 20, 20, new ECBlocks(20, new ECBlock(1, 30))), new Version(8, 24, 24, 22, 22, new ECBlocks(24, new ECBlock(1, 36))), new Version(9, 26, 26, 24, 24, new ECBlocks(28, new ECBlock(1, 44))), new Version(10, 32, 32, 14, 14, new ECBlocks(36, new ECBlock(1, 62))), new Version(11, 36, 36, 16, 16, new ECBlocks(42, new ECBlock(1, 86))), new Version(12, 40, 40, 18, 18, new ECBlocks(48, new ECBlock(1, 114))), new Version(13, 44, 44, 20, 20, new ECBlocks(56, new ECBlock(1, 144))), new Version(14, 48, 48, 22, 22, new ECBlocks(68, new ECBlock(1, 174))), new Version(15, 52, 52, 24, 24, new ECBlocks(42, new ECBlock(2, 102))), new Version(16, 64, 64, 14, 14, new ECBlocks(56, new ECBlock(2, 140))), new Version(17, 72, 72, 16, 16, new ECBlocks(36, new ECBlock(4, 92))), new Version(18, 80, 80, 18, 18, new ECBlocks(48, new ECBlock(4, 114))), new Version(19, 88, 88, 20, 20, new ECBlocks(56, new ECBlock(4, 144))), new Version(20, 96, 96, 22, 22, new ECBlocks(68, new ECBlock(4, 174))), new Version(21, 104, 104, 24, 24, new ECBlocks(56, new ECBlock(6, 136))), new Version(22, 120, 120, 18, 18, new ECBlocks(68, new ECBlock(6, 175))), new Version(23, 132, 132, 20, 20, new ECBlocks(62, new ECBlock(8, 163))), new Version(24, 144, 144, 22, 22, new ECBlocks(62, new ECBlock(8, 156), new ECBlock(2, 155))), new Version(25, 8, 18, 6, 16, new ECBlocks(7, new ECBlock(1, 5))), new Version(26, 8, 32, 6, 14, new ECBlocks(11, new ECBlock(1, 10))), new Version(27, 12, 26, 10, 24, new ECBlocks(14, new ECBlock(1, 16))), new Version(28, 12, 36, 10, 16, new ECBlocks(18, new ECBlock(1, 22))), new Version(29, 16, 36, 14, 16, new ECBlocks(24, new ECBlock(1, 32))), new Version(30, 16, 48, 14, 22, new ECBlocks(28, new ECBlock(1, 49)))};
    }

    @Override
    public String toString() {
        // Prints only the number, for example "25".
        return String.valueOf(this.versionNumber);
    }
}
