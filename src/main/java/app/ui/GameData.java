package app.ui;

import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.StringDecryptor;
import app.main.Accessors2;
import app.main.GuardedLookups;
import game.main.LoadState;

import app.main2.GameMidlet;
import app.main2.GameConstants;
import app.main2.StringTable;
import java.io.PrintStream;
import javax.microedition.lcdui.Image;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;

import unnamed.Accessors;
import unnamed.ConfigAccessor;

/**
 * Holds the current map's derived state in static fields, so only one map is represented at a time
 * and every call to computeTileFlags replaces it.
 */
public final class GameData {

    /**
     * Written by computeTileFlags for certain tile codes and never reset there, so a map with no
     * such tile leaves the previous map's value in place.
     */
    private static int animFrame;
    public static int mapHeight;
    public static Image backImage;
    public static int mapWidth;

    /**
     * Sets the per-tile flag bits for the given map mode, then renders the tile map
     * into backImage and queues the stage events for the current tile.
     */
    public static final void computeTileFlags(final int n) {
        GameData.mapWidth = StringDecryptor.rows() * Accessors2.tileScale();
        GameData.mapHeight = ConstantAccessors2.stride() * Accessors2.tileScale();
        try {
            // Visits every cell once, in ascending index order. tileCodes() and flags() must have
            // at least stride() * rows() entries; a shorter array throws, and the catch below
            // handles it.
            for (int i = 0; i < ConstantAccessors2.stride() * StringDecryptor.rows(); ++i) {
                // Applies in every mode. When tiles() is null this test adds nothing, but the mode
                // tables below can still set 0x2. Bits are only ORed in by this method, so
                // whatever the array already held stays set.
                if (StringDecryptor.tiles() != null && GuardedAccessors3.lookup(StringDecryptor.tiles(), GuardedAccessors3.tileIndex(i)) != null) {
                    final int[] flags = GuardedLookups.flags();
                    final int n2 = i;
                    flags[n2] |= 0x2;
                }
                // The mode blocks are separate ifs keyed on n. A value of n other than 1 to 4 gets
                // only the bit from the test above, and the map is still drawn.
                if (n == 4) {
                    // Each test below is a separate if rather than an else-if, so one code can
                    // collect several bits.
                    if (GameConstants.tileCodes()[i] == 1 || GameConstants.tileCodes()[i] == 2 || GameConstants.tileCodes()[i] == 3 || GameConstants.tileCodes()[i] == 4 || GameConstants.tileCodes()[i] == 5 || GameConstants.tileCodes()[i] == 6 || GameConstants.tileCodes()[i] == 9 || GameConstants.tileCodes()[i] == 10 || GameConstants.tileCodes()[i] == 79 || GameConstants.tileCodes()[i] == 80 || GameConstants.tileCodes()[i] == 13 || GameConstants.tileCodes()[i] == 14 || GameConstants.tileCodes()[i] == 43 || GameConstants.tileCodes()[i] == 44 || GameConstants.tileCodes()[i] == 45 || GameConstants.tileCodes()[i] == 50) {
                        final int[] flags2 = GuardedLookups.flags();
                        final int n3 = i;
                        flags2[n3] |= 0x2;
                    }
                    // Codes 9 and 10 already got 0x2 above, so in this mode they end as 0x6 and
                    // 0xA. Codes 11 and 12 get only 0x4 or 0x8.
                    if (GameConstants.tileCodes()[i] == 9 || GameConstants.tileCodes()[i] == 11) {
                        final int[] flags3 = GuardedLookups.flags();
                        final int n4 = i;
                        flags3[n4] |= 0x4;
                    }
                    if (GameConstants.tileCodes()[i] == 10 || GameConstants.tileCodes()[i] == 12) {
                        final int[] flags4 = GuardedLookups.flags();
                        final int n5 = i;
                        flags4[n5] |= 0x8;
                    }
                    // Combined with the first test, codes 13 and 14 end as 0x402.
                    if (GameConstants.tileCodes()[i] == 13 || GameConstants.tileCodes()[i] == 14) {
                        final int[] flags5 = GuardedLookups.flags();
                        final int n6 = i;
                        flags5[n6] |= 0x400;
                    }
                    if (GameConstants.tileCodes()[i] == 76 || GameConstants.tileCodes()[i] == 77) {
                        final int[] flags6 = GuardedLookups.flags();
                        final int n7 = i;
                        flags6[n7] |= 0x40;
                        if (GameConstants.tileCodes()[i] == 78) {
                            final int[] flags7 = GuardedLookups.flags();
                            final int n8 = i;
                            flags7[n8] |= 4096;
                        }
                    }
                }
                if (n == 1) {
                    // The frame index is one below the tile code, so code 22 gives 21. If several
                    // tiles match, the last one in scan order wins.
                    if (GameConstants.tileCodes()[i] == 22) {
                        animFrame = GameConstants.tileCodes()[i] - 1;
                    }
                    if (GameConstants.tileCodes()[i] == 1 || GameConstants.tileCodes()[i] == 2 || GameConstants.tileCodes()[i] == 3 || GameConstants.tileCodes()[i] == 4 || GameConstants.tileCodes()[i] == 5 || GameConstants.tileCodes()[i] == 6 || GameConstants.tileCodes()[i] == 7 || GameConstants.tileCodes()[i] == 36 || GameConstants.tileCodes()[i] == 37 || GameConstants.tileCodes()[i] == 54 || GameConstants.tileCodes()[i] == 91 || GameConstants.tileCodes()[i] == 92 || GameConstants.tileCodes()[i] == 93 || GameConstants.tileCodes()[i] == 94 || GameConstants.tileCodes()[i] == 73 || GameConstants.tileCodes()[i] == 74 || GameConstants.tileCodes()[i] == 97 || GameConstants.tileCodes()[i] == 98 || GameConstants.tileCodes()[i] == 116 || GameConstants.tileCodes()[i] == 117 || GameConstants.tileCodes()[i] == 118 || GameConstants.tileCodes()[i] == 120 || GameConstants.tileCodes()[i] == 61) {
                        final int[] flags8 = GuardedLookups.flags();
                        final int n9 = i;
                        flags8[n9] |= 0x2;
                    }
                    if (GameConstants.tileCodes()[i] == 2 || GameConstants.tileCodes()[i] == 3 || GameConstants.tileCodes()[i] == 4 || GameConstants.tileCodes()[i] == 5 || GameConstants.tileCodes()[i] == 6 || GameConstants.tileCodes()[i] == 20 || GameConstants.tileCodes()[i] == 21 || GameConstants.tileCodes()[i] == 22 || GameConstants.tileCodes()[i] == 23 || GameConstants.tileCodes()[i] == 36 || GameConstants.tileCodes()[i] == 37 || GameConstants.tileCodes()[i] == 38 || GameConstants.tileCodes()[i] == 39 || GameConstants.tileCodes()[i] == 61) {
                        final int[] flags9 = GuardedLookups.flags();
                        final int n10 = i;
                        flags9[n10] |= 0x1000;
                    }
                    if (GameConstants.tileCodes()[i] == 8 || GameConstants.tileCodes()[i] == 9 || GameConstants.tileCodes()[i] == 10 || GameConstants.tileCodes()[i] == 12 || GameConstants.tileCodes()[i] == 13 || GameConstants.tileCodes()[i] == 14 || GameConstants.tileCodes()[i] == 30) {
                        final int[] flags10 = GuardedLookups.flags();
                        final int n11 = i;
                        flags10[n11] |= 0x10;
                    }
                    if (GameConstants.tileCodes()[i] == 17) {
                        final int[] flags11 = GuardedLookups.flags();
                        final int n12 = i;
                        flags11[n12] |= 0x20;
                    }
                    if (GameConstants.tileCodes()[i] == 18) {
                        final int[] flags12 = GuardedLookups.flags();
                        final int n13 = i;
                        flags12[n13] |= 0x80;
                    }
                    // Code 61 matches both this test and the next, so it carries 0x4 and 0x8
                    // together. Code 37 gets only 0x4 here, and code 36 gets only 0x8.
                    if (GameConstants.tileCodes()[i] == 37 || GameConstants.tileCodes()[i] == 38 || GameConstants.tileCodes()[i] == 61) {
                        final int[] flags13 = GuardedLookups.flags();
                        final int n14 = i;
                        flags13[n14] |= 0x4;
                    }
                    if (GameConstants.tileCodes()[i] == 36 || GameConstants.tileCodes()[i] == 39 || GameConstants.tileCodes()[i] == 61) {
                        final int[] flags14 = GuardedLookups.flags();
                        final int n15 = i;
                        flags14[n15] |= 0x8;
                    }
                    if (GameConstants.tileCodes()[i] == 19) {
                        final int[] flags15 = GuardedLookups.flags();
                        final int n16 = i;
                        flags15[n16] |= 0x40;
                        // Index i - stride() is the cell directly above, because cells are laid
                        // out row-major with stride() cells per row. That cell has a lower index
                        // and was already processed this pass. Its 0x1000 bit is therefore final
                        // and is copied downward, and a vertical run of these tiles chains the bit
                        // down the whole column.
                        if ((GuardedLookups.flags()[i - ConstantAccessors2.stride()] & 0x1000) == 0x1000) {
                            final int[] flags16 = GuardedLookups.flags();
                            final int n17 = i;
                            flags16[n17] |= 0x1000;
                        }
                    }
                    if (GameConstants.tileCodes()[i] == 35) {
                        final int[] flags17 = GuardedLookups.flags();
                        final int n18 = i;
                        flags17[n18] |= 0x800;
                    }
                    if (GameConstants.tileCodes()[i] == 7) {
                        final int[] flags18 = GuardedLookups.flags();
                        final int n19 = i;
                        flags18[n19] |= 0x400;
                    }
                    if (GameConstants.tileCodes()[i] == 32 || GameConstants.tileCodes()[i] == 33 || GameConstants.tileCodes()[i] == 34) {
                        final int[] flags19 = GuardedLookups.flags();
                        final int n20 = i;
                        flags19[n20] |= 0x100;
                    }
                }
                if (n == 2) {
                    // Any of codes 22, 103 or 111 sets the frame to the code minus one, giving 21,
                    // 102 or 110. The last match in scan order wins.
                    if (GameConstants.tileCodes()[i] == 22 || GameConstants.tileCodes()[i] == 103 || GameConstants.tileCodes()[i] == 111) {
                        animFrame = GameConstants.tileCodes()[i] - 1;
                    }
                    // In this mode code 61 collects 0x2, 0x1000, 0x4, 0x8 and 0x2000 from the
                    // tests below, ending as 0x300E.
                    if (GameConstants.tileCodes()[i] == 1 || GameConstants.tileCodes()[i] == 2 || GameConstants.tileCodes()[i] == 3 || GameConstants.tileCodes()[i] == 4 || GameConstants.tileCodes()[i] == 5 || GameConstants.tileCodes()[i] == 6 || GameConstants.tileCodes()[i] == 7 || GameConstants.tileCodes()[i] == 36 || GameConstants.tileCodes()[i] == 37 || GameConstants.tileCodes()[i] == 54 || GameConstants.tileCodes()[i] == 61 || GameConstants.tileCodes()[i] == 73 || GameConstants.tileCodes()[i] == 76 || GameConstants.tileCodes()[i] == 77 || GameConstants.tileCodes()[i] == 78 || GameConstants.tileCodes()[i] == 79 || GameConstants.tileCodes()[i] == 82 || GameConstants.tileCodes()[i] == 83 || GameConstants.tileCodes()[i] == 98 || GameConstants.tileCodes()[i] == 99 || GameConstants.tileCodes()[i] == 100 || GameConstants.tileCodes()[i] == 102 || GameConstants.tileCodes()[i] == 103 || GameConstants.tileCodes()[i] == 108 || GameConstants.tileCodes()[i] == 109 || GameConstants.tileCodes()[i] == 110 || GameConstants.tileCodes()[i] == 112 || GameConstants.tileCodes()[i] == 113 || GameConstants.tileCodes()[i] == 116 || GameConstants.tileCodes()[i] == 117 || GameConstants.tileCodes()[i] == 125 || GameConstants.tileCodes()[i] == 126 || GameConstants.tileCodes()[i] == 127 || GameConstants.tileCodes()[i] == 129 || GameConstants.tileCodes()[i] == 130) {
                        final int[] flags20 = GuardedLookups.flags();
                        final int n21 = i;
                        flags20[n21] |= 0x2;
                    }
                    if (GameConstants.tileCodes()[i] == 1 || GameConstants.tileCodes()[i] == 3 || GameConstants.tileCodes()[i] == 4 || GameConstants.tileCodes()[i] == 5 || GameConstants.tileCodes()[i] == 6 || GameConstants.tileCodes()[i] == 20 || GameConstants.tileCodes()[i] == 21 || GameConstants.tileCodes()[i] == 22 || GameConstants.tileCodes()[i] == 23 || GameConstants.tileCodes()[i] == 36 || GameConstants.tileCodes()[i] == 37 || GameConstants.tileCodes()[i] == 38 || GameConstants.tileCodes()[i] == 39 || GameConstants.tileCodes()[i] == 55 || GameConstants.tileCodes()[i] == 109 || GameConstants.tileCodes()[i] == 111 || GameConstants.tileCodes()[i] == 112 || GameConstants.tileCodes()[i] == 113 || GameConstants.tileCodes()[i] == 114 || GameConstants.tileCodes()[i] == 115 || GameConstants.tileCodes()[i] == 116 || GameConstants.tileCodes()[i] == 127 || GameConstants.tileCodes()[i] == 129 || GameConstants.tileCodes()[i] == 130) {
                        final int[] flags21 = GuardedLookups.flags();
                        final int n22 = i;
                        flags21[n22] |= 0x1000;
                    }
                    if (GameConstants.tileCodes()[i] == 8 || GameConstants.tileCodes()[i] == 9 || GameConstants.tileCodes()[i] == 10 || GameConstants.tileCodes()[i] == 12 || GameConstants.tileCodes()[i] == 13 || GameConstants.tileCodes()[i] == 14 || GameConstants.tileCodes()[i] == 30 || GameConstants.tileCodes()[i] == 135) {
                        final int[] flags22 = GuardedLookups.flags();
                        final int n23 = i;
                        flags22[n23] |= 0x10;
                    }
                    if (GameConstants.tileCodes()[i] == 17) {
                        final int[] flags23 = GuardedLookups.flags();
                        final int n24 = i;
                        flags23[n24] |= 0x20;
                    }
                    if (GameConstants.tileCodes()[i] == 18) {
                        final int[] flags24 = GuardedLookups.flags();
                        final int n25 = i;
                        flags24[n25] |= 0x80;
                    }
                    if (GameConstants.tileCodes()[i] == 61 || GameConstants.tileCodes()[i] == 37 || GameConstants.tileCodes()[i] == 38 || GameConstants.tileCodes()[i] == 127 || GameConstants.tileCodes()[i] == 130 || GameConstants.tileCodes()[i] == 131) {
                        final int[] flags25 = GuardedLookups.flags();
                        final int n26 = i;
                        flags25[n26] |= 0x4;
                    }
                    if (GameConstants.tileCodes()[i] == 61 || GameConstants.tileCodes()[i] == 36 || GameConstants.tileCodes()[i] == 39 || GameConstants.tileCodes()[i] == 127 || GameConstants.tileCodes()[i] == 129 || GameConstants.tileCodes()[i] == 132) {
                        final int[] flags26 = GuardedLookups.flags();
                        final int n27 = i;
                        flags26[n27] |= 0x8;
                    }
                    if (GameConstants.tileCodes()[i] == 19) {
                        final int[] flags27 = GuardedLookups.flags();
                        final int n28 = i;
                        flags27[n28] |= 0x40;
                        if ((GuardedLookups.flags()[i - ConstantAccessors2.stride()] & 0x1000) == 0x1000) {
                            final int[] flags28 = GuardedLookups.flags();
                            final int n29 = i;
                            flags28[n29] |= 0x1000;
                        }
                    }
                    // Code 134 follows the same rule as code 19: it gets 0x40 and inherits 0x1000
                    // from the cell above.
                    if (GameConstants.tileCodes()[i] == 134) {
                        final int[] flags29 = GuardedLookups.flags();
                        final int n30 = i;
                        flags29[n30] |= 0x40;
                        if ((GuardedLookups.flags()[i - ConstantAccessors2.stride()] & 0x1000) == 0x1000) {
                            final int[] flags30 = GuardedLookups.flags();
                            final int n31 = i;
                            flags30[n31] |= 0x1000;
                        }
                    }
                    if (GameConstants.tileCodes()[i] == 35) {
                        final int[] flags31 = GuardedLookups.flags();
                        final int n32 = i;
                        flags31[n32] |= 0x800;
                    }
                    if (GameConstants.tileCodes()[i] == 7) {
                        final int[] flags32 = GuardedLookups.flags();
                        final int n33 = i;
                        flags32[n33] |= 0x400;
                    }
                    if (GameConstants.tileCodes()[i] == 32 || GameConstants.tileCodes()[i] == 33 || GameConstants.tileCodes()[i] == 34) {
                        final int[] flags33 = GuardedLookups.flags();
                        final int n34 = i;
                        flags33[n34] |= 0x100;
                    }
                    if (GameConstants.tileCodes()[i] == 61 || GameConstants.tileCodes()[i] == 127) {
                        final int[] flags34 = GuardedLookups.flags();
                        final int n35 = i;
                        flags34[n35] |= 0x2000;
                    }
                }
                if (n == 3) {
                    if (GameConstants.tileCodes()[i] == 12 || GameConstants.tileCodes()[i] == 51 || GameConstants.tileCodes()[i] == 88 || GameConstants.tileCodes()[i] == 116 || GameConstants.tileCodes()[i] == 128) {
                        animFrame = GameConstants.tileCodes()[i] - 1;
                    }
                    // Unlike the codes just above, 109 and 110 set the frame to the code itself,
                    // not the code minus one. Because this test runs second, it decides the value
                    // for these codes.
                    if (GameConstants.tileCodes()[i] == 109 || GameConstants.tileCodes()[i] == 110) {
                        animFrame = GameConstants.tileCodes()[i];
                    }
                    // Code 51 collects 0x2, 0x4, 0x8 and 0x2000 in this mode, ending as 0x200E,
                    // and it also sets the frame to 50. Code 111 gets the same 0x200E.
                    if (GameConstants.tileCodes()[i] == 1 || GameConstants.tileCodes()[i] == 2 || GameConstants.tileCodes()[i] == 3 || GameConstants.tileCodes()[i] == 4 || GameConstants.tileCodes()[i] == 5 || GameConstants.tileCodes()[i] == 6 || GameConstants.tileCodes()[i] == 7 || GameConstants.tileCodes()[i] == 11 || GameConstants.tileCodes()[i] == 14 || GameConstants.tileCodes()[i] == 17 || GameConstants.tileCodes()[i] == 43 || GameConstants.tileCodes()[i] == 51 || GameConstants.tileCodes()[i] == 63 || GameConstants.tileCodes()[i] == 65 || GameConstants.tileCodes()[i] == 67 || GameConstants.tileCodes()[i] == 68 || GameConstants.tileCodes()[i] == 71 || GameConstants.tileCodes()[i] == 72 || GameConstants.tileCodes()[i] == 83 || GameConstants.tileCodes()[i] == 84 || GameConstants.tileCodes()[i] == 85 || GameConstants.tileCodes()[i] == 87 || GameConstants.tileCodes()[i] == 91 || GameConstants.tileCodes()[i] == 94 || GameConstants.tileCodes()[i] == 97 || GameConstants.tileCodes()[i] == 98 || GameConstants.tileCodes()[i] == 106 || GameConstants.tileCodes()[i] == 107 || GameConstants.tileCodes()[i] == 111 || GameConstants.tileCodes()[i] == 113 || GameConstants.tileCodes()[i] == 117 || GameConstants.tileCodes()[i] == 118 || GameConstants.tileCodes()[i] == 119 || GameConstants.tileCodes()[i] == 125 || GameConstants.tileCodes()[i] == 126 || GameConstants.tileCodes()[i] == 129 || GameConstants.tileCodes()[i] == 130 || GameConstants.tileCodes()[i] == 131 || GameConstants.tileCodes()[i] == 133 || GameConstants.tileCodes()[i] == 136 || GameConstants.tileCodes()[i] == 138 || GameConstants.tileCodes()[i] == 139 || GameConstants.tileCodes()[i] == 142) {
                        final int[] flags35 = GuardedLookups.flags();
                        final int n36 = i;
                        flags35[n36] |= 0x2;
                    }
                    if (GameConstants.tileCodes()[i] == 124 || GameConstants.tileCodes()[i] == 116 || GameConstants.tileCodes()[i] == 123 || GameConstants.tileCodes()[i] == 44 || GameConstants.tileCodes()[i] == 12 || GameConstants.tileCodes()[i] == 15 || GameConstants.tileCodes()[i] == 16 || GameConstants.tileCodes()[i] == 45 || GameConstants.tileCodes()[i] == 10 || GameConstants.tileCodes()[i] == 9) {
                        final int[] flags36 = GuardedLookups.flags();
                        final int n37 = i;
                        flags36[n37] |= 0x1000;
                    }
                    if (GameConstants.tileCodes()[i] == 23) {
                        final int[] flags37 = GuardedLookups.flags();
                        final int n38 = i;
                        flags37[n38] |= 0x20;
                    }
                    if (GameConstants.tileCodes()[i] == 24) {
                        final int[] flags38 = GuardedLookups.flags();
                        final int n39 = i;
                        flags38[n39] |= 0x80;
                    }
                    if (GameConstants.tileCodes()[i] == 6 || GameConstants.tileCodes()[i] == 15 || GameConstants.tileCodes()[i] == 51 || GameConstants.tileCodes()[i] == 95 || GameConstants.tileCodes()[i] == 97 || GameConstants.tileCodes()[i] == 106 || GameConstants.tileCodes()[i] == 111 || GameConstants.tileCodes()[i] == 123 || GameConstants.tileCodes()[i] == 125 || GameConstants.tileCodes()[i] == 138 || GameConstants.tileCodes()[i] == 140) {
                        final int[] flags39 = GuardedLookups.flags();
                        final int n40 = i;
                        flags39[n40] |= 0x4;
                    }
                    if (GameConstants.tileCodes()[i] == 7 || GameConstants.tileCodes()[i] == 16 || GameConstants.tileCodes()[i] == 51 || GameConstants.tileCodes()[i] == 96 || GameConstants.tileCodes()[i] == 98 || GameConstants.tileCodes()[i] == 107 || GameConstants.tileCodes()[i] == 111 || GameConstants.tileCodes()[i] == 124 || GameConstants.tileCodes()[i] == 126 || GameConstants.tileCodes()[i] == 139 || GameConstants.tileCodes()[i] == 141) {
                        final int[] flags40 = GuardedLookups.flags();
                        final int n41 = i;
                        flags40[n41] |= 0x8;
                    }
                    // In this mode code 25 takes the place of code 19. It gets 0x40 and inherits
                    // 0x1000 from the cell directly above.
                    if (GameConstants.tileCodes()[i] == 25) {
                        final int[] flags41 = GuardedLookups.flags();
                        final int n42 = i;
                        flags41[n42] |= 0x40;
                        if ((GuardedLookups.flags()[i - ConstantAccessors2.stride()] & 0x1000) == 0x1000) {
                            final int[] flags42 = GuardedLookups.flags();
                            final int n43 = i;
                            flags42[n43] |= 0x1000;
                        }
                    }
                    if (GameConstants.tileCodes()[i] == 34) {
                        final int[] flags43 = GuardedLookups.flags();
                        final int n44 = i;
                        flags43[n44] |= 0x800;
                    }
                    if (GameConstants.tileCodes()[i] == 17) {
                        final int[] flags44 = GuardedLookups.flags();
                        final int n45 = i;
                        flags44[n45] |= 0x400;
                    }
                    if (GameConstants.tileCodes()[i] == 33 || GameConstants.tileCodes()[i] == 103 || GameConstants.tileCodes()[i] == 104 || GameConstants.tileCodes()[i] == 105 || GameConstants.tileCodes()[i] == 26 || GameConstants.tileCodes()[i] == 33) {
                        final int[] flags45 = GuardedLookups.flags();
                        final int n46 = i;
                        flags45[n46] |= 0x100;
                    }
                    if (GameConstants.tileCodes()[i] == 51 || GameConstants.tileCodes()[i] == 111 || GameConstants.tileCodes()[i] == 68) {
                        final int[] flags46 = GuardedLookups.flags();
                        final int n47 = i;
                        flags46[n47] |= 0x2000;
                    }
                    // Bits from 0x4000 up to 0x80000 are set only in this mode. Code 110 ends as
                    // 0x44000 and code 143 as 0x84000.
                    if (GameConstants.tileCodes()[i] == 82 || GameConstants.tileCodes()[i] == 110 || GameConstants.tileCodes()[i] == 143) {
                        final int[] flags47 = GuardedLookups.flags();
                        final int n48 = i;
                        flags47[n48] |= 0x4000;
                    }
                    if (GameConstants.tileCodes()[i] == 113) {
                        final int[] flags48 = GuardedLookups.flags();
                        final int n49 = i;
                        flags48[n49] |= 0x10000;
                    }
                    if (GameConstants.tileCodes()[i] == 142) {
                        final int[] flags49 = GuardedLookups.flags();
                        final int n50 = i;
                        flags49[n50] |= 0x8000;
                    }
                    if (GameConstants.tileCodes()[i] == 40 || GameConstants.tileCodes()[i] == 41) {
                        final int[] flags50 = GuardedLookups.flags();
                        final int n51 = i;
                        flags50[n51] |= 0x20000;
                    }
                    if (GameConstants.tileCodes()[i] == 110) {
                        final int[] flags51 = GuardedLookups.flags();
                        final int n52 = i;
                        flags51[n52] |= 0x40000;
                    }
                    if (GameConstants.tileCodes()[i] == 143) {
                        final int[] flags52 = GuardedLookups.flags();
                        final int n53 = i;
                        flags52[n53] |= 0x80000;
                    }
                }
            }
            // Each call creates a new backImage, scaled by Accessors.scale(). For example, stride
            // 20, rows 15, tileSize 16 and scale 2 give 640 x 480.
            GameData.backImage = createImage(ConstantAccessors2.stride() * GuardedAccessors.tileSize() * Accessors.scale(), StringDecryptor.rows() * GuardedAccessors.tileSize() * Accessors.scale());
            final Painter2 painter2 = new Painter2(loadImage(StringTable.imageSource()));
            GuardedAccessors.attach(painter2, 0);
            // The background is filled at unscaled tile size, and cells with code 0 leave this
            // fill visible.
            StringTable.fill(painter2, 0, 0, ConstantAccessors2.stride() * GuardedAccessors.tileSize(), StringDecryptor.rows() * GuardedAccessors.tileSize());
            // j runs over columns and k over rows. The index stride() * k + j uses the same
            // row-major layout as the flag pass.
            for (int j = 0; j < ConstantAccessors2.stride(); ++j) {
                for (int k = 0; k < StringDecryptor.rows(); ++k) {
                    // Tile codes are 1-based. A code of 0 becomes -1 and means an empty cell.
                    final int n54 = GameConstants.tileCodes()[ConstantAccessors2.stride() * k + j] - 1;
                    if (n54 != -1) {
                        // The tile image is read as a vertical strip, one tile per row. Code 5
                        // with tileSize 16 reads the source at y = 64 and draws it at (16 * j, 16
                        // * k).
                        drawTile(painter2, tileImage(), 0, n54 * GuardedAccessors.tileSize(), GuardedAccessors.tileSize(), GuardedAccessors.tileSize(), 0, GuardedAccessors.tileSize() * j, GuardedAccessors.tileSize() * k, 0);
                    }
                }
            }
            // Stage events are queued only when not loading. A rebuild during loading still
            // computes flags and draws the map, but queues nothing.
            if (!LoadState.isLoading()) {
                // This set of tile values and the one below do not overlap, so at most one Stage
                // event is posted per call.
                if (GuardedAccessors3.currentTile() == 0 || GuardedAccessors3.currentTile() <= 4 || (GuardedAccessors3.currentTile() >= 16 && GuardedAccessors3.currentTile() <= 18) || (GuardedAccessors3.currentTile() >= 24 && GuardedAccessors3.currentTile() <= 27) || GuardedAccessors3.currentTile() == 22 || GuardedAccessors3.currentTile() == 33 || GuardedAccessors3.currentTile() == 34 || GuardedAccessors3.currentTile() == 38 || GuardedAccessors3.currentTile() == 57 || GuardedAccessors3.currentTile() == 58 || GuardedAccessors3.currentTile() == 60 || GuardedAccessors3.currentTile() == 68 || (GuardedAccessors3.currentTile() >= 70 && GuardedAccessors3.currentTile() <= 75) || GuardedAccessors3.currentTile() == 81) {
                    ConfigAccessor.post(EventChannel.key(), new Stage((byte)1, 10));
                }
                if ((GuardedAccessors3.currentTile() >= 39 && GuardedAccessors3.currentTile() <= 44) || (GuardedAccessors3.currentTile() >= 46 && GuardedAccessors3.currentTile() <= 48) || GuardedAccessors3.currentTile() == 56 || (GuardedAccessors3.currentTile() >= 62 && GuardedAccessors3.currentTile() <= 65)) {
                    // Unlike the fixed 10 above, this Stage gets a value drawn at random between
                    // 150 and 200.
                    ConfigAccessor.post(EventChannel.key(), new Stage((byte)3, GuardedAccess.randomRange(150, 200)));
                }
            }
        } catch (Exception e) {
            // Any exception from the flag pass or the drawing lands here. Flags set before the
            // failure stay set, and backImage may exist without being fully drawn.
            final PrintStream stream = GuardedAccessors.errorStream();
            final short[] keys = shortKeys();
            final int seed = decodeInt(ActionTimer.keySeed());
            // Prints a fixed message assembled by decodeChars from the key table and the three
            // decoded offsets.
            ConstantAccessors.printLine(stream, decodeChars(keys, 0xdc3f ^ decodeInt(ConstantAccessors2.keyOffset()), 0x1ac1a4 ^ decodeInt(GuardedLookups.keyBase()), 0xddec ^ seed));
            Accessors2.logError(e);
            // The midlet is read before reset() and passed back afterward, so the timer is rebound
            // to the same midlet.
            final GameMidlet midlet = GuardedAccessors2.midlet();
            // Stops the game loop flag before the timer is reset, and the method returns without
            // queuing any Stage events.
            GameCanvas.running = false;
            ActionTimer.reset();
            ActionTimer.setMidlet(midlet);
            return;
        }
    }
}
