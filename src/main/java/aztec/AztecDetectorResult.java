package aztec;

import barcode.core.q_2;

import la.b_2;
import la.g_2;

/**
 * Adds the symbol's layout (compact flag, data block count, layer count) to the bits and points
 * passed to the superclass.
 */
public final class AztecDetectorResult extends g_2 {

    public final boolean compact;
    public final int nbDatamatrixBlocks;
    public final int nbLayers;

    public AztecDetectorResult(b_2 bits,
                               q_2[] points,
                               boolean compact,
                               int nbDatamatrixBlocks,
                               int nbLayers) {
        super(bits, points);
        this.compact = compact;
        this.nbDatamatrixBlocks = nbDatamatrixBlocks;
        this.nbLayers = nbLayers;
    }

    public int getNbLayers() {
        return nbLayers;
    }

    public int getNbDatamatrixBlocks() {
        return nbDatamatrixBlocks;
    }

    public boolean isCompact() {
        return compact;
    }

}
