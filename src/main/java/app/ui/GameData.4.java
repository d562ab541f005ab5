package app.ui;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.StringDecryptor;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import app.main.Accessors;
import app.main.Accessors2;
import app.main2.GameConstants;
import ui.main.ItemNameFormatter;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import javax.microedition.lcdui.Image;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;
import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

public final class GameData {

    private static Image cachedImage, iconImage, buttonImage;
    private static Image bannerImage, logoImage, cursorImage, cursorImage2;
    public static int menuIndex, selectedItem, mapWidth, pendingCount;
    public static char[] charBuffer;
    public static int[] indexMap;

    public static Image backImage;
    public static byte direction;
    public static String playerName, cacheKey;
    public static boolean isLoaded;

    /**
     * Each image is loaded only while its getter returns null, so repeat calls fill only gaps.
     * DurationUnits.reset() runs on every call.
     */
    static final void loadImages() {
        if (getCursorImage() == null) {
            short[] s = shortTable();

            int i0 = decodeKey(StaticFieldReader.key0());
            cursorImage = loadImage(decodeName(s, 0x1ac275 ^ decodeKey(ConditionalAccessors.key1()), 0x1abd86 ^ decodeKey(Accessors2.key2()), 0x1aaf7b ^ i0));
        }
        if (getButtonImage() == null) {
            short[] s = shortTable();

            int i1 = decodeKey(GameConstants.key3());
            buttonImage = loadImage(decodeTitle(s, 0xdc5e ^ decodeKey(GameLauncher.key4()), 0x1ac921 ^ decodeKey(GameLauncher.key5()), 0x1aa804 ^ i1));
        }
        if (getBannerImage() == null) {
            short[] s = shortTable();

            int i2 = decodeKey(GuardedFieldAccess.key6());
            bannerImage = loadImage(decodeSub(s, 0x1ab6c6 ^ decodeKey(ConfigAccessor.key7()), 0x1ac5ef ^ decodeKey(ConstantAccessors2.key8()), 0x1ab697 ^ i2));
        }
        if (getLogoImage() == null) {
            short[] s = shortTable();

            int i3 = decodeKey(RuntimeGuards.key9());
            logoImage = loadImage(decodeName(s, 0x1aa753 ^ decodeKey(GuardedLookups.key10()), 0x1aaac9 ^ decodeKey(GuardedLookups.key11()), 0x1ab6a6 ^ i3));
        }
        if (getCursorImage2() == null) {
            short[] s = shortTable();

            int i4 = decodeKey(DurationUnits.key12());
            cursorImage2 = loadImage(decodeTitle(s, 0x1ac1bb ^ decodeKey(SeedTable.key13()), 0x1ac1ad ^ decodeKey(GuardedAccessors2.key14()), 0x1abd62 ^ i4));
        }
        DurationUnits.reset();
    }

    // If the cell above is blocked (flags 0x4002), searches upward, then downward,
    // from the row start for a free cell.
    public static int nearestOpenPosition(int j, int i) {
        int k = i;
        // Only the cell 16 units above is tested first. If it is clear, the original value is
        // returned unchanged.
        if ((0x4002 & StringDecryptor.flagsAt(j, i - 16)) == 0) {
            return k;
        }

        i = ConfigAccessor.rowStart(i);
        // The upward scan steps one 24-unit row at a time up to 216, and only accepts rows that
        // stay above zero. It returns the row below the open one. For example, with a row start of
        // 120, a blocked 96 and an open 72, the result is 96.
        for (int i1 = 24; i1 < 240; i1 += 24) {
            int j1 = StringDecryptor.flagsAt(j, i - i1);
            if (i - i1 > 0 && (0x4002 & j1) == 0) return i - i1 + 24;
        }

        // The downward scan reaches at most four rows (24 to 96) and must stay below the map
        // height. Unlike the upward scan, it returns the open row itself.
        for (int l = 24; l < 120; l += 24) {
            int k1 = StringDecryptor.flagsAt(j, i + l);
            if (i + l < GuardedAccessors.mapHeight() && (0x4002 & k1) == 0) return i + l;
        }

        // When nothing is open, this returns the row start, not the caller's original value.
        return i;
    }

    public static void updatePhase() {
        if (GuardedAccessors3.previousPhase() == GuardedAccessors3.currentPhase()) return;
        switch (GuardedAccessors3.currentPhase()) {
        default:
            break;
        }
    }

    /**
     * Keys fall into groups 91–93, 94–97, 105–109, 114–116, 125–128 and 157–159. This returns the
     * next key in the same group. It returns -1 when ignoreKey rejects the key or the key has no
     * successor.
     */
    public static int nextKey(int i) {
        if (GuardedFieldAccess.ignoreKey(i)) switch (i) {
        case 94: // '^'
            return 95;

        case 95: // '_'
            return 96;

        case 96: // '`'
            return 97;

        case 108: // 'l'
            return 109;

        case 107: // 'k'
            return 108;

        case 106: // 'j'
            return 107;

        case 105: // 'i'
            return 106;

        case 92: // '\\'
            return 93;

        case 91: // '['
            return 92;

        case 115: // 's'
            return 116;

        case 114: // 'r'
            return 115;

        case 127: // '\177'
            return 128;

        case 126: // '~'
            return 127;

        case 125: // '}'
            return 126;

        case 157:
            return 158;

        case 158:
            return 159;

        // Only the 157–159 group wraps round; the other groups end with -1 at their last key.
        // previousKey has no wrap, so 157 yields -1 there.
        case 159:
            return 157;
        }
        return -1;
    }

    public static void resume() {
        if (!GameConstants.isPaused()) return;
        isLoaded = false;
        synchronized (lock()) {
            FieldAccessHelper.releaseLock(lock());
        }
    }

    public static int previousKey(int i) {
        if (GuardedFieldAccess.ignoreKey(i)) switch (i) {
        case 95: // '_'
            return 94;

        case 96: // '`'
            return 95;

        case 97: // 'a'
            return 96;

        case 109: // 'm'
            return 108;

        case 108: // 'l'
            return 107;

        case 107: // 'k'
            return 106;

        case 106: // 'j'
            return 105;

        case 93: // ']'
            return 92;

        case 92: // '\\'
            return 91;

        case 116: // 't'
            return 115;

        case 115: // 's'
            return 114;

        case 128: // '\200'
            return 127;

        case 127: // '\177'
            return 126;

        case 126: // '~'
            return 125;

        case 158:
            return 157;

        case 159:
            return 158;
        }
        return -1;
    }

    /**
     * The row for the current phase holds, in order: two chars, a length for charBuffer, then
     * width * height chars. The read order must match that layout.
     */
    public static void load() throws IOException {
        byte row[] = dataRows()[GuardedAccessors3.currentPhase()];
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(row));
        menuIndex = (char) Accessors.readChar(in);
        selectedItem = (char) Accessors.readChar(in);
        charBuffer = new char[ItemNameFormatter.readLength(in)];
        // charTable must hold at least width * height entries, or the copy fails partway.
        for (int j = 0; j < ConstantAccessors2.width() * StringDecryptor.height(); j++)
            GameConstants.charTable()[j] = (char) Accessors.readChar(in);

        // Sized from charTable, not from the count just read, so it always matches the table's
        // full length.
        indexMap = new int[GameConstants.charTable().length];
    }

    public static boolean isTileKey(int key) {
        // This is exactly the set of keys stepped by nextKey and previousKey. Keep the three lists
        // in step.
        return key == 91 || key == 92 || key == 93 || key == 94 || key == 95 || key == 96 || key == 97 || key == 105 || key == 106 || key == 107 || key == 108 || key == 109 || key == 114 || key == 115 || key == 116 || key == 125 || key == 126 || key == 127 || key == 128 || key == 157 || key == 158 || key == 159;
    }

    public static boolean isRangeKey(int key) {
        // Covers five keys, 134 to 138 inclusive. 138 is also an action key.
        return key >= 134 && key <= 138;
    }

    public static boolean isActionKey(int key) {
        return key == 10 || key == 17 || key == 22 || key == 32 || key == 38 || key == 43 || key == 48 || key == 138;
    }

    public static boolean isMenuKey(int key) {
        return key == 1 || key == 27 || key == 72;
    }

    public static void loadImageSets() {
        // Starts at 1, so index 0 of both sets is never filled here. Each name is built from a
        // prefix, the index and a suffix.
        for (int k = 1; k < imageSet1().length; k++) {
            imageSet1()[k] = loadImage(GameLauncher.key19(GameLauncher.key20(RuntimeGuards.ensure(new StringBuffer(decodeText(shortTable(), 0x1ac1cc ^ decodeKey(FieldAccessHelper.key16()), 0x1ac240 ^ decodeKey(Accessors.key17()), 0x1ac974 ^ decodeKey(GuardedAccessors2.key15()))), k), decodeHint(shortTable(), 0x1ac920 ^ decodeKey(GameLauncher.key21()), 0x1ac8ec ^ decodeKey(GuardedAccessors.key22()), 0x1aaeb1 ^ decodeKey(ConstantAccessors.key18())))));
            imageSet2()[k] = loadImage(GameLauncher.key19(GameLauncher.key20(RuntimeGuards.ensure(new StringBuffer(decodeLabel(shortTable(), 0x1ac948 ^ decodeKey(SeedSource.key24()), 0x1ac9e0 ^ decodeKey(Accessors2.key25()), 0x1aa2f1 ^ decodeKey(ConstantAccessors2.key23()))), k), decodeTag(shortTable(), 0x1abe54 ^ decodeKey(SeedTable.key27()), 0x1abe01 ^ decodeKey(ConstantAccessors.key28()), 0x1aab3c ^ decodeKey(StringDecryptor.key26())))));
        }
    }

    private static int charAt(int i, int j) {
        char c;
        try {
            // Indexing is row-major, x + y * width. A negative or too-large x still lands inside
            // the array on a neighbouring row, so only out-of-array positions get the sentinel.
            c = GameConstants.charTable()[i + j * ConstantAccessors2.width()];
        } catch (Exception exception) {
            c = '\u03E8';
        }
        return c;
    }

    private static int indexAt(int i, int j) {
        int k;
        try {
            k = GuardedLookups.indexTable()[i + j * ConstantAccessors2.width()];
        } catch (Exception exception) {
            k = 1000;
        }
        return k;
    }

    public static void checkSpawn() {
        // Acts only on frames whose counter is a multiple of 700, including frame 0.
        if (ItemNameFormatter.frameCounter() % 700 != 0) return;
        if (GuardedAccessors3.currentPhase() == 0) return;
        if (GuardedAccessors3.currentPhase() <= 4) return;
        if (GuardedAccessors3.currentPhase() >= 16 && GuardedAccessors3.currentPhase() <= 18) return;
        if (GuardedAccessors3.currentPhase() >= 24 && GuardedAccessors3.currentPhase() <= 27) return;
        if (GuardedAccessors3.currentPhase() == 22) return;
        if (GuardedAccessors3.currentPhase() == 33) return;
        if (GuardedAccessors3.currentPhase() == 34) return;
        if (GuardedAccessors3.currentPhase() == 38) return;
        if (GuardedAccessors3.currentPhase() == 57) return;
        if (GuardedAccessors3.currentPhase() == 58) return;
        if (GuardedAccessors3.currentPhase() == 60) return;
        if (GuardedAccessors3.currentPhase() == 68) return;
        if (GuardedAccessors3.currentPhase() >= 70 && GuardedAccessors3.currentPhase() <= 75) return;
        if (GuardedAccessors3.currentPhase() == 81) return;
        if (GuardedAccessors3.currentPhase() >= 39 && GuardedAccessors3.currentPhase() <= 44) return;
        if (GuardedAccessors3.currentPhase() >= 46 && GuardedAccessors3.currentPhase() <= 48) return;
        if (GuardedAccessors3.currentPhase() == 56) return;
        if (GuardedAccessors3.currentPhase() >= 62 && GuardedAccessors3.currentPhase() <= 65) return;
        if (GuardedAccessors3.currentPhase() == 29) return;
        if (GuardedAccessors3.currentPhase() == 35) return;
        if (GuardedAccessors3.currentPhase() == 50) return;
        if (GuardedAccessors3.currentPhase() == 51) return;
        if (GuardedAccessors3.currentPhase() == 52) return;
        if (GuardedAccessors3.currentPhase() != 64) return;
        if (GuardedAccess.mix(0, 8) % 2 != 0) {
            return;
        } else {
            return;
        }
    }

    public static void scrollTo(int i) {
        Message message = (Message) Accessors.pick(FieldAccessHelper.key29(), i);
        int j = Accessors2.getEndX(message);
        int k = FieldAccessHelper.getStartY(message);
        // A message touching the top, or within 24 of the bottom, gets a point above or below it.
        // Otherwise the point is inset 12 from whichever side it is on. For example, startX 40,
        // endX 100, endY 50 and map height 320 give (70, 74).
        if (FieldAccessHelper.getStartY(message) == 0 || ItemNameFormatter.getEndY(message) >= GuardedAccessors.mapHeight() - 24) {
            if (ItemNameFormatter.getEndY(message) <= GuardedAccessors.mapHeight() / 2) {
                j = (GameLauncher.getStartX(message) + Accessors2.getEndX(message)) / 2;
                k = ItemNameFormatter.getEndY(message) + 24;
            } else
            if (FieldAccessHelper.getStartY(message) >= GuardedAccessors.mapHeight() / 2) {
                j = (GameLauncher.getStartX(message) + Accessors2.getEndX(message)) / 2 + 24;
                k = ItemNameFormatter.getEndY(message) - 48;
            }
        }
        else
        if (GameLauncher.getStartX(message) <= ConstantAccessors.screenWidth() / 2) {
            j = GameLauncher.getStartX(message) + 12;
            k = ItemNameFormatter.getEndY(message);
        } else
        if (Accessors2.getEndX(message) >= ConstantAccessors.screenWidth() / 2) {
            j = Accessors2.getEndX(message) - 12;
            k = ItemNameFormatter.getEndY(message);
        }
        // Phases 114 to 116 move by cell; every other phase uses moveToward.
        if (GuardedAccessors3.currentPhase() == 114 || GuardedAccessors3.currentPhase() == 115 || GuardedAccessors3.currentPhase() == 116)
            GuardedAccessors.moveCell(j, k);
        else
            GuardedAccessors2.moveToward(j, k);
        ConditionalAccessors.delay(10L);
        GuardedAccess.dispatch(GameLauncher.key30());
    }

    public static void pauseAndWait() {
        // isLoaded is set before waiting and cleared by resume before the release, so it reads
        // true while a caller is parked here.
        isLoaded = true;
        synchronized (lock()) {
            try {
                // The wait is bounded at 10000 ms, and an interrupt ends it silently.
                GuardedAccess.waitOn(lock(), 10000L);
            } catch (InterruptedException ignored) { }
        }
    }

    public static void selectImages() {
        cachedImage = null;
        DurationUnits.reset();
        // Both sets are read at the same index, so they must be at least that long. Index 0 is not
        // filled by loadImageSets.
        cachedImage = imageSet1()[GuardedAccessors3.imageIndex()];
        iconImage = imageSet2()[GuardedAccessors3.imageIndex()];
    }
}
