/*
 * Loads bitmap fonts from data files and draws strings with them. Each instance reads a table of
 * glyph rectangles (source x, source y, width, height) when built and gets its sheet image later
 * through loadImage. A character is mapped to a glyph row by its position in the font's name
 * string. measureWidth and both draw methods advance by glyph width plus spacing, so measured and
 * drawn widths agree. cinitclone creates the twenty shared static fonts and clears drops them; the
 * static helpers at the end return fields, or strings built from encodedData, only when a helper
 * check passes.
 */
package unnamed;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardConstants;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.ByteDecoder;
import game.StringDecryptor;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;

import app.ui.ActionTimer;
import ui.GuardedAccessors;
import app.ui.ValueHelper;

import app.main2.GameConstants;
import ui.main.GuardHelper;
import app.main2.StringTable;

import java.util.Vector;
import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

public final class BitmapFont {
    /**
     * Each character of text is looked up in this string to choose a glyph row, and it is also
     * passed when opening the font file.
     */
    private String name;
    /**
     * loadImage passes this to loadImageFrom, so it names the sheet image that the glyph
     * rectangles refer to.
     */
    private String label;
    /**
     * Added after every glyph's width when measuring and drawing; fontO is built with -1, so its
     * glyphs overlap their neighbour by one pixel.
     */
    private int spacing;
    // per glyph: source x, source y, width, height
    private int[][] glyphs;
    /**
     * Null until loadImage runs and again after unloadImage; drawTextShadowed also reads the image
     * of a second font.
     */
    private Image image;
    /**
     * Set from each glyph row in turn while loading, so it ends up as the last glyph's height
     * rather than the tallest; it stays 0 when the table has no glyphs.
     */
    private int height;

    /**
     * Shared fonts assigned by cinitclone and nulled by clears; fontO is built with spacing -1 and
     * every other one with spacing 0.
     */
    public static BitmapFont fontT;
    public static BitmapFont fontS;
    public static BitmapFont fontR;
    public static BitmapFont fontQ;
    public static BitmapFont fontP;
    public static BitmapFont fontO;
    public static BitmapFont fontN;
    public static BitmapFont fontM;
    public static BitmapFont fontL;
    public static BitmapFont fontK;
    public static BitmapFont fontJ;
    public static BitmapFont fontI;
    public static BitmapFont fontH;
    public static BitmapFont fontG;
    public static BitmapFont fontA;
    public static BitmapFont fontB;
    public static BitmapFont fontC;
    public static BitmapFont fontD;
    public static BitmapFont fontE;
    public static BitmapFont fontF;
    /**
     * Assigned first in cinitclone and used as the name of fontA through fontO, so those fifteen
     * fonts share one character-to-glyph mapping.
     */
    private static String sharedText;

    /**
     * Reads the glyph table from fontFile at once but leaves the image unloaded. Any failure while
     * opening or reading is logged rather than thrown, so a font always comes back, possibly with
     * a null, empty or partly filled glyph table.
     */
    private BitmapFont(String name, String label, String fontFile,int spacing) {
        try {
            this.name = name;
            this.spacing = spacing;
            this.label = label;
            // Registration happens before the file is read, so the font is registered even when
            // loading fails later.
            GameConstants.register(this);

            DataInputStream in = null;
            try {
                in = new DataInputStream(Accessors2.openStream(nameOf(this), fontFile));

                // The file starts with the glyph count; a negative value makes the array
                // allocation throw, and the outer handler logs it.
                int count = GuardedAccessors.readInt(in);
                this.glyphs = new int[count][];
                // Each glyph takes four ints in the order source x, source y, width, height; if
                // reading stops partway, the rows not yet reached stay null.
                for (int i = 0; i < getGlyphs(this).length; i++) {
                    getGlyphs(this)[i] = new int[4];
                    getGlyphs(this)[i][0] = GuardedAccessors.readInt(in);
                    getGlyphs(this)[i][1] = GuardedAccessors.readInt(in);
                    getGlyphs(this)[i][2] = GuardedAccessors.readInt(in);
                    getGlyphs(this)[i][3] = GuardedAccessors.readInt(in);
                    // Overwritten on every pass, so only the final row's height remains.
                    this.height = getGlyphs(this)[i][3];
                }
            } catch (Exception ex) {
                // Read errors are logged and swallowed so that the finally block still closes the
                // stream and the constructor returns normally.
                Accessors2.logError(ex);
            } finally {
                // the stream is closed whether or not opening and reading succeeded
                try {
                    ConfigAccessor.closeQuietly(in);
                } catch (IOException ex) {
                    Accessors2.logError(ex);
                }
            }
        } catch (Exception ex) {
            // Catches anything outside the stream handling, such as a failure in register, so
            // building the fonts in cinitclone never aborts on one bad file.
            Accessors2.logError(ex);
        }
    }

    /**
     * Builds the shared fonts in a fixed order. Each BitmapFont reads its file here, but no images
     * are loaded; loadImage has to be called on a font before it is drawn. Calling it again
     * replaces every static font with a new instance.
     */
    public static void cinitclone() {
        // sharedText has to be assigned before fontA is built, because getSharedText reads this
        // field for the name of fontA through fontO.
        sharedText = decodeText9(getEncodedData(), 0x1ab286 ^ decodeInt(StringTable.key1()), 0x1ac127 ^ decodeInt(StringDecryptor.key2()), 0x1abb38 ^ decodeInt(Accessors2.key3()));
        fontA = new BitmapFont(
            getSharedText(),
            decodeText18(getEncodedData(), 0x1aba04 ^ decodeInt(RuntimeGuards.key4()), 0x1abab6 ^ decodeInt(ResourceAccessors.key5()), 0x1ab45f ^ decodeInt(ConfigAccessor.key6())),
            decodeText15(getEncodedData(), 0x1abd12 ^ decodeInt(ConstantAccessors2.key7()), 0x1aa7f0 ^ decodeInt(ValueHelper.key8()), 0x1ac281 ^ decodeInt(ActionTimer.key9())), 0);
        fontB = new BitmapFont(
            getSharedText(),
            decodeText22(getEncodedData(), 0x1ac9ce ^ decodeInt(GuardedLookups.key10()), 0x1aab3d ^ decodeInt(ActionTimer.key11()), 0x1aa51a ^ decodeInt(GameConstants.key12())),
            decodeText1(getEncodedData(), 0x1aae44 ^ decodeInt(ConditionalAccessors.key13()), 0x1ab605 ^ decodeInt(RuntimeGuards.key14()), 0xd453 ^ decodeInt(Accessors.key15())),0);
        fontC = new BitmapFont(
            getSharedText(),
            decodeText2(getEncodedData(), 0x1aa6b3 ^ decodeInt(ActionTimer.key16()), 0x1aa71b ^ decodeInt(Accessors2.key17()), 0x1ac9d8 ^ decodeInt(Accessors2.key18())),
            decodeText21(getEncodedData(), 0x1abcca ^ decodeInt(GuardConstants.key19()), 0x1ab62b ^ decodeInt(ActionTimer.key20()), 0x1ab796 ^ decodeInt(GameLauncher.key21())),0);
        fontD = new BitmapFont(
            getSharedText(),
            decodeText20(getEncodedData(), 0x1aafb5 ^ decodeInt(Accessors.key22()), 0x1ac591 ^ decodeInt(GuardHelper.key23()), 0x1ab79e ^ decodeInt(GuardedFieldAccess.key24())),
            decodeText16(getEncodedData(), 0x1ab710 ^ decodeInt(StaticFieldReader.key25()), 0x1aaf74 ^ decodeInt(StringTable.key26()), 0x1aa131 ^ decodeInt(GuardedAccessors.key27())),0);
        fontE = new BitmapFont(
            getSharedText(),
            decodeText21(getEncodedData(), 0x1ab665 ^ decodeInt(Accessors.key28()), 0xdbf9 ^ decodeInt(FieldAccessHelper.key29()), 0xd9be ^ decodeInt(StringTable.key30())),
            decodeText22(getEncodedData(), 0x1abb9a ^ decodeInt(ResourceAccessors.key31()), 0x1ab688 ^ decodeInt(ConstantAccessors.key32()), 0x1aa532 ^ decodeInt(GuardConstants.key33())),0);
        fontF = new BitmapFont(
            getSharedText(),
            decodeText18(getEncodedData(), 0x1abb66 ^ decodeInt(GuardedLookups.key34()), 0x1ac9f9 ^ decodeInt(StringDecryptor.key35()), 0x1aa868 ^ decodeInt(StaticFieldReader.key36())),
            decodeText12(getEncodedData(), 0x1ab764 ^ decodeInt(GuardConstants.key37()), 0x1ac183 ^ decodeInt(GameLauncher.key38()), 0x1aa0c3 ^ decodeInt(GuardedAccessors.key39())),0);
        fontG = new BitmapFont(
            getSharedText(),
            decodeText22(getEncodedData(), 0x1ab2ed ^ decodeInt(GuardConstants.key40()), 0x1ab696 ^ decodeInt(ConstantAccessors.key41()), 0x1aac87 ^ decodeInt(GuardedAccess.key42())),
            decodeText25(getEncodedData(), 0x1ab7a3 ^ decodeInt(ConstantAccessors.key43()), 0x1ab644 ^ decodeInt(ConstantAccessors.key44()), 0x1ac1a3 ^ decodeInt(ConstantAccessors.key45())),0);
        fontH = new BitmapFont(
            getSharedText(),
            decodeText8(getEncodedData(), 0x1ac8c8 ^ decodeInt(StringDecryptor.key46()), 0x1aba7e ^ decodeInt(ConstantAccessors2.key47()), 0x1aa42d ^ decodeInt(GuardHelper.key48())),
            decodeText12(getEncodedData(), 0x1aace7 ^ decodeInt(GameConstants.key49()), 0x1ab60d ^ decodeInt(ActionTimer.key50()), 0x1ac52d ^ decodeInt(Accessors2.key51())),0);
        fontI = new BitmapFont(
            getSharedText(),
            decodeText5(getEncodedData(), 0x1aa5ea ^ decodeInt(ValueHelper.key8()), 0x1ac219 ^ decodeInt(GuardedLookups.key52()), 0x1ab4dc ^ decodeInt(GuardedLookups.key53())),
            decodeText26(getEncodedData(), 0x1ac789 ^ decodeInt(GuardedAccess.key54()), 0x1aa795 ^ decodeInt(GuardHelper.key55()), 0xd606 ^ decodeInt(GuardedAccessors2.key56())),0);
        fontJ = new BitmapFont(
            getSharedText(),
            decodeText19(getEncodedData(), 0x1ac77e ^ decodeInt(ConstantAccessors.key57()), 0x1aabd9 ^ decodeInt(StaticFieldReader.key58()), 0xe61 ^ decodeInt(ConstantAccessors.key59())),
            decodeText16(getEncodedData(), 0xde6b ^ decodeInt(ConstantAccessors2.key60()), 0x1abe0b ^ decodeInt(ConstantAccessors.key61()), 0x1acfff ^ decodeInt(ConditionalAccessors.key62())),0);
        fontK = new BitmapFont(
            getSharedText(),
            decodeText3(getEncodedData(), 0x1abfe9 ^ decodeInt(ConditionalAccessors.key63()), 0x1abdf1 ^ decodeInt(FieldAccessHelper.key64()), 0x1ab0a6 ^ decodeInt(GuardedLookups.key65())),
            decodeText17(getEncodedData(), 0x1aa9a7 ^ decodeInt(GuardConstants.key66()), 0x1ac5e8 ^ decodeInt(ConstantAccessors2.key67()), 0xde17 ^ decodeInt(Accessors2.key68())),0);
        fontL = new BitmapFont(
            getSharedText(),
            decodeText23(getEncodedData(), 0x1aac47 ^ decodeInt(GuardedLookups.key69()), 0x1ac1df ^ decodeInt(GuardConstants.key70()), 0x1abca2 ^ decodeInt(StringTable.key71())),
            decodeText5(getEncodedData(), 0xdeff ^ decodeInt(StaticFieldReader.key72()), 0x1ab2d3 ^ decodeInt(GuardedAccessors.key73()), 0x1aada4 ^ decodeInt(GuardedAccess.key74())),0);
        fontM = new BitmapFont(
            getSharedText(),
            decodeText28(getEncodedData(), 0x1ac0af ^ decodeInt(ValueHelper.key75()), 0x1aaef6 ^ decodeInt(GameLauncher.key76()), 0x1ac31a ^ decodeInt(ConstantAccessors.key57())),
            decodeText8(getEncodedData(), 0x1ab027 ^ decodeInt(ConstantAccessors.key77()), 0xdcf6 ^ decodeInt(GameLauncher.key78()), 0xd867 ^ decodeInt(RuntimeGuards.key79())),0);
        fontN = new BitmapFont(
            getSharedText(),
            decodeText23(getEncodedData(), 0x1aaaca ^ decodeInt(ResourceAccessors.key80()), 0x1ac25f ^ decodeInt(Accessors2.key81()), 0x1aba46 ^ decodeInt(ResourceAccessors.key82())),
            decodeText20(getEncodedData(), 0x409 ^ decodeInt(GameLauncher.key83()), 0x1ac9ca ^ decodeInt(GameLauncher.key84()), 0x1ac4c7 ^ decodeInt(ConditionalAccessors.key85())),0);
        // The only font built with spacing -1; the others pass 0.
        fontO = new BitmapFont(
            getSharedText(),
            decodeText21(getEncodedData(), 0x1abb3a ^ decodeInt(GuardedAccessors2.key86()), 0xdc30 ^ decodeInt(GuardedAccessors2.key56()), 0x1aac7e ^ decodeInt(ConstantAccessors.key87())),
            decodeText2(getEncodedData(), 0x1ac64e ^ decodeInt(ConstantAccessors.key88()), 0x1ab311 ^ decodeInt(StringDecryptor.key89()), 0x1ababb ^ decodeInt(GuardedAccess.key90())),-1);
        // From here on each font gets its own name string instead of sharedText, so fontP through
        // fontT each use a separate character set.
        fontP = new BitmapFont(
            decodeText19(getEncodedData(), 0xdfa1 ^ decodeInt(GuardedAccessors3.key91()), 0x1ab2b2 ^ decodeInt(GameConstants.key92()), 0x1abc4f ^ decodeInt(ConstantAccessors.key43())),
            decodeText28(getEncodedData(), 0x1ac140 ^ decodeInt(ConfigAccessor.key93()), 0x1ac550 ^ decodeInt(ConstantAccessors.key88()), 0x1ab283 ^ decodeInt(ResourceAccessors.key94())),
            decodeText14(getEncodedData(), 0x1aa480 ^ decodeInt(GuardConstants.key95()), 0x1aaf6c ^ decodeInt(ConditionalAccessors.key96()), 0x1abb54 ^ decodeInt(ConstantAccessors.key97())),0);
        fontQ = new BitmapFont(
            decodeText31(getEncodedData(), 0x1ab588 ^ decodeInt(ConditionalAccessors.key98()), 0x1ac141 ^ decodeInt(GameLauncher.key99()), 0x1aa790 ^ decodeInt(GuardedLookups.key100())),
            decodeText6(getEncodedData(), 0xdf72 ^ decodeInt(ConstantAccessors2.key101()), 0x1ab674 ^ decodeInt(StaticFieldReader.key25()), 0x1acfaf ^ decodeInt(ConditionalAccessors.key102())),
            decodeText1(getEncodedData(), 0x1ac54f ^ decodeInt(GuardedAccessors2.key103()), 0x1ac564 ^ decodeInt(GameLauncher.key104()), 0x1ab219 ^ decodeInt(StaticFieldReader.key25())),0);
        fontR = new BitmapFont(
            decodeText6(getEncodedData(), 0x1ab973 ^ decodeInt(GuardedLookups.key105()), 0x1aabd7 ^ decodeInt(GuardedFieldAccess.key106()), 0x1aafaf ^ decodeInt(GuardedLookups.key107())),
            decodeText20(getEncodedData(), 0x1aa4bf ^ decodeInt(Accessors.key108()), 0x1aa7f6 ^ decodeInt(GameLauncher.key109()), 0x1ace30 ^ decodeInt(ConstantAccessors2.key67())),
            decodeText8(getEncodedData(), 0x1aad3b ^ decodeInt(ConstantAccessors.key110()), 0x1aa7d4 ^ decodeInt(StringDecryptor.key111()), 0x1ab1ca ^ decodeInt(ActionTimer.key112())),0);
        fontS = new BitmapFont(
            decodeText9(getEncodedData(), 0x1abe01 ^ decodeInt(ActionTimer.key113()), 0x1ab289 ^ decodeInt(GuardedAccess.key90()), 0x1ac60c ^ decodeInt(GuardHelper.key114())),
            decodeText14(getEncodedData(), 0x1aa492 ^ decodeInt(GuardedAccessors.key115()), 0x1aaed6 ^ decodeInt(GuardedLookups.key69()), 0x1abf89 ^ decodeInt(RuntimeGuards.key116())),
            decodeText31(getEncodedData(), 0x1ab962 ^ decodeInt(GameLauncher.key117()), 0x1aa76d ^ decodeInt(GuardedLookups.key118()), 0x1ab326 ^ decodeInt(FieldAccessHelper.key119())),0);
        fontT = new BitmapFont(
            decodeText17(getEncodedData(), 0x1ab9b7 ^ decodeInt(GuardedAccess.key120()), 0x1ac94a ^ decodeInt(Accessors2.key121()), 0x1ab4ad ^ decodeInt(GuardedAccessors2.key122())),
            decodeText20(getEncodedData(), 0x1ab17f ^ decodeInt(GuardHelper.key123()), 0x1ac24a ^ decodeInt(GuardedLookups.key124()), 0x1aaa64 ^ decodeInt(GuardConstants.key125())),
            decodeText19(getEncodedData(), 0x1ac654 ^ decodeInt(Accessors.key126()), 0x1ac5ed ^ decodeInt(GameConstants.key127()), 0x1ab6bf ^ decodeInt(ConstantAccessors2.key7())),0);
    }

    /**
     * Drops the class's references to the shared fonts and to sharedText; the font fields stay
     * null until cinitclone runs again.
     */
    public static void clears() {
        sharedText = null;
        fontT = null;
        fontS = null;
        fontR = null;
        fontQ = null;
        fontP = null;
        fontO = null;
        fontN = null;
        fontM = null;
        fontL = null;
        fontK = null;
        fontJ = null;
        fontI = null;
        fontH = null;
        fontG = null;
        fontA = null;
        fontB = null;
        fontC = null;
        fontD = null;
        fontE = null;
        fontF = null;
    }

    /**
     * Sums glyph width plus spacing for each character, spacing included after the last one. For
     * example, three glyphs of widths 5, 6 and 4 with spacing 1 give 6 + 7 + 5 = 18. An empty
     * string gives 0.
     */
    public final int measureWidth(String text) {
        int width = 0;
        for (int i = 0; i < GuardedAccessors.lengthOf(text); i++) {
            // A character that is not in name gives -1, and that falls back to glyph row 0, so
            // unknown characters take up the width of the first glyph instead of failing.
            int index = StringTable.indexOf(nameOf(this), ActionTimer.charAt(text, i));
            if (index == -1) {
                index = 0;
            }

            width += getGlyphs(this)[index][2] + spacingOf(this);
        }

        return width;
    }

    /**
     * Splits text into lines that fit maxWidth, measured through ConstantAccessors.measure. A
     * newline always ends the current line, and an overlong line breaks at its last space, or if
     * it has none, before its last character. The loop index is wound back after a break so the
     * characters carried over are read again from the text. An empty text gives an empty Vector.
     */
    public final Vector wrapText(String text, int maxWidth) {
        Vector lines = new Vector();
        // Holds the characters gathered since the last break; it always matches a run of text that
        // ends just before index i.
        String currentLine = GuardedAccessors.empty();
        StringBuffer line = null;
        for (int i = 0; i < GuardedAccessors.lengthOf(text); i++) {
            // The line is added even when it is empty, so consecutive newlines keep their blank
            // lines.
            if (ActionTimer.charAt(text, i) == '\n') {
                ConstantAccessors.addLine(lines, currentLine);
                currentLine = GuardedAccessors.empty();
            } else {
                // Each step builds a candidate line one character longer than currentLine, and
                // only the candidate is measured against maxWidth.
                line = new StringBuffer(FieldAccessHelper.textOf(currentLine));
                String newLine = GameLauncher.bufferToString(StringDecryptor.appendChar(line, ActionTimer.charAt(text, i)));
                // Width equal to maxWidth still fits; only a strictly wider candidate is broken.
                if (ConstantAccessors.measure(this, newLine) > maxWidth) {
                    // break at the last space, or before the last character if there is none
                    int j;
                    // Scans backwards from the end of the candidate for a space; j ends at -1 when
                    // there is none.
                    for (j = GuardedAccessors.lengthOf(newLine) - 1; j >= 0 && ActionTimer.charAt(newLine, j) != ' '; j--) {}
                    if (j < 0) {
                        // With no space, the break goes before the last character: a 6-character
                        // candidate gives j = 5. A 1-character candidate gives j = 1, which emits
                        // the whole glyph.
                        j = Math.max(GuardedAccessors.lengthOf(newLine) - 1, 1);
                    }
                    // The part of the candidate before the break point becomes a finished line.
                    ConstantAccessors.addLine(lines, GuardedAccessors3.substring(newLine, 0, j));
                    // With the loop's own increment, this resumes scanning at index j in the
                    // text. A space at j is skipped by the extra increment, so a space does not
                    // start the next line. A lone glyph wider than maxWidth gets a line of its own.
                    i -= GuardedAccessors.lengthOf(newLine) - j;
                    if (j < GuardedAccessors.lengthOf(newLine) && ActionTimer.charAt(newLine, j) == ' ') {
                        i++;
                    }
                    // After a break nothing is carried over directly; the characters after j are
                    // added again one by one as the loop repeats them.
                    newLine = GuardedAccessors.empty();
                }
                currentLine = newLine;
                // The last line is added only when i sits on the final index and the line is more
                // than whitespace. A line made only of spaces is dropped, and a text ending in a
                // newline adds nothing more here.
                if (i == GuardedAccessors.lengthOf(text) - 1 && !ValueHelper.isEqual(RuntimeGuards.trim(newLine),
                        GuardedAccessors.empty())) {
                    ConstantAccessors.addLine(lines, newLine);
                }
            }
        }

        return lines;
    }

    /**
     * Must run before drawText or drawTextShadowed, since both read the image field; label gives
     * the image to load.
     */
    public final void loadImage() {
        String filename = labelOf(this);
        this.image = loadImageFrom(filename);
    }

    /**
     * Returns the height of the last glyph row read, which is one value for the whole font.
     */
    public final int getHeight() {
        return heightOf(this);
    }

    /**
     * Only the image is dropped; the glyph table stays, so measuring and wrapping still work and
     * loadImage can bring the image back.
     */
    public final void unloadImage() {
        this.image = null;
    }

    /**
     * Draws text one glyph at a time from this font's image, starting at x after alignment. Glyph
     * rectangles come from the table read in the constructor, and each step advances x the same
     * way measureWidth does.
     */
    public final void drawText(GraphicsHelper g, String text, int x, int y, int align) {
        int length = GuardedAccessors.lengthOf(text);
        // align 0 keeps x as the left edge, 1 makes x the right edge, and any other value centres
        // the text on x.
        if (align == 0) {
        } else if (align == 1) {
            x -= ConstantAccessors.measure(this, text);
        } else {
            // The width is halved with a shift: width 40 at x = 100 starts at 80, while align 1
            // would start at 60.
            x -= ConstantAccessors.measure(this, text) >> 1;
        }
        
        for (int i = 0; i < length; i++) {
            // Same lookup as measureWidth: a character not found in name is drawn as glyph 0.
            int index = StringTable.indexOf(nameOf(this), ActionTimer.charAt(text, i));
            if (index == -1) {
                index = 0;
            }
            if (index >= 0) {
                drawImageRegion(
                    g,
                    getImage(this),
                    getGlyphs(this)[index][0],
                    getGlyphs(this)[index][1],
                    getGlyphs(this)[index][2],
                    getGlyphs(this)[index][3],
                    0,
                    x, 
                    y,
                    20);
            }
            // Advances by width plus spacing, so with spacing -1 each glyph starts one pixel
            // inside the previous one.
            x += getGlyphs(this)[index][2] + spacingOf(this);
        }
    }

    /**
     * Draws each glyph three times: twice from shadowFont's image, offset one pixel right and one
     * pixel down, then once from this font's image on top. The rectangles always come from this
     * font's table, so shadowFont's image has to use the same layout, and both fonts need loaded
     * images.
     */
    public final void drawTextShadowed(GraphicsHelper g, String text, int x, int y, int align, BitmapFont shadowFont) {
        int length = GuardedAccessors.lengthOf(text);
        if (align == 0) {
        } else if (align == 1) {
            x -= ConstantAccessors.measure(this, text);
        } else {
            x -= ConstantAccessors.measure(this, text) >> 1;
        }
        
        for (int i = 0; i < length; i++) {
            int index = StringTable.indexOf(nameOf(this), ActionTimer.charAt(text, i));
            if (index == -1) {
                index = 0;
            }
            if (index >= 0) {
                // The shadow copies use this font's source rectangle applied to the other font's
                // image.
                drawImageRegion(
                    g,
                    getImage(shadowFont),
                    getGlyphs(this)[index][0],
                    getGlyphs(this)[index][1],
                    getGlyphs(this)[index][2],
                    getGlyphs(this)[index][3],
                    0,
                    x + 1, 
                    y,
                    20);
                drawImageRegion(
                    g,
                    getImage(shadowFont),
                    getGlyphs(this)[index][0],
                    getGlyphs(this)[index][1],
                    getGlyphs(this)[index][2],
                    getGlyphs(this)[index][3],
                    0,
                    x, 
                    y + 1,
                    20);
                // Drawn last so the main glyph covers the shadow copies at its own position.
                drawImageRegion(
                    g,
                    getImage(this),
                    getGlyphs(this)[index][0],
                    getGlyphs(this)[index][1],
                    getGlyphs(this)[index][2],
                    getGlyphs(this)[index][3],
                    0,
                    x, 
                    y,
                    20);
            }
            // Only the main glyph's advance counts; the one-pixel shadow offsets do not change the
            // spacing.
            x += getGlyphs(this)[index][2] + spacingOf(this);
        }
    }

    /**
     * Wraps through StringTable.wrapLines with this font and copies the lines into an array in
     * order; each element goes through ValueHelper.asString.
     */
    public final String[] splitLines(String text, int maxWidth) {
        Vector lines = StringTable.wrapLines(this, text, maxWidth);
        String[] split = new String[Accessors.sizeOf(lines)];
        for (int i = 0; i < Accessors.sizeOf(lines); i++) {
            split[i] = ValueHelper.asString(ConfigAccessor.itemAt(lines, i));
        }
        return split;
    }

    /**
     * Returns the converted value only when GuardHelper.guard4 is positive and 0 otherwise;
     * cinitclone XORs each result with a constant to form a decoder argument.
     */
    public static int decodeInt(Object encoded) {
        return GuardHelper.guard4() > 0 ? RuntimeGuards.toInt(encoded) : 0;
    }

    /**
     * Each decodeText method follows one pattern: it casts encoded to a short array and hands it
     * with the three ints to one helper when its own guard check passes, and returns null when it
     * fails. The guard and the comparison differ from method to method.
     */
    public static String decodeText1(Object encoded, int salt, int mod, int offset) {
        return ActionTimer.guard1() <= 0 ? ConstantAccessors.unpack1((short[])encoded, salt, mod, offset) : null;
    }

    public static String decodeText2(Object encoded, int salt, int mod, int offset) {
        return GuardedAccess.guard2() >= 0 ? GuardedAccessors2.unpack2((short[])encoded, salt, mod, offset) : null;
    }

    public static String decodeText3(Object encoded, int salt, int mod, int offset) {
        return GameLauncher.guard3() < 0 ? GuardedAccessors3.unpack3((short[])encoded, salt, mod, offset) : null;
    }

    public static String decodeText5(Object encoded, int salt, int mod, int offset) {
        return ConditionalAccessors.guard5() <= 0 ? GuardHelper.unpack5((short[])encoded, salt, mod, offset) : null;
    }

    public static String decodeText6(Object encoded, int salt, int mod, int offset) {
        return ByteDecoder.guard6() < 0 ? GuardedAccess.unpack6((short[])encoded, salt, mod, offset) : null;
    }

    public static String decodeText8(Object encoded, int salt, int mod, int offset) {
        return GuardConstants.guard8() >= 0 ? GameConstants.unpack8((short[])encoded, salt, mod, offset) : null;
    }

    public static String decodeText9(Object encoded, int salt, int mod, int offset) {
        return GuardedAccessors.guard9() <= 0 ? RuntimeGuards.unpack9((short[])encoded, salt, mod, offset) : null;
    }

    public static String decodeText12(Object encoded, int salt, int mod, int offset) {
        return FieldAccessHelper.guard11() >= 0 ? ByteDecoder.unpack12((short[])encoded, salt, mod, offset) : null;
    }

    public static String decodeText14(Object encoded, int salt, int mod, int offset) {
        return GuardedLookups.guard12() < 0 ? FieldAccessHelper.unpack14((short[])encoded, salt, mod, offset) : null;
    }

    public static String decodeText15(Object encoded, int salt, int mod, int offset) {
        return ByteDecoder.guard6() <= 0 ? Accessors.unpack15((short[])encoded, salt, mod, offset) : null;
    }

    public static String decodeText16(Object encoded, int salt, int mod, int offset) {
        return GuardConstants.guard8() >= 0 ? ConfigAccessor.unpack16((short[])encoded, salt, mod, offset) : null;
    }

    public static String decodeText17(Object encoded, int salt, int mod, int offset) {
        return GuardedAccess.guard2() > 0 ? ConstantAccessors2.unpack17((short[])encoded, salt, mod, offset) : null;
    }

    public static String decodeText18(Object encoded, int salt, int mod, int offset) {
        return ConfigAccessor.guard13() >= 0 ? StringTable.unpack18((short[])encoded, salt, mod, offset) : null;
    }

    public static String decodeText19(Object encoded, int salt, int mod, int offset) {
        return ResourceAccessors.guard10() < 0 ? ValueHelper.unpack19((short[])encoded, salt, mod, offset) : null;
    }

    public static String decodeText20(Object encoded, int salt, int mod, int offset) {
        return ConfigAccessor.guard13() >= 0 ? ResourceAccessors.unpack20((short[])encoded, salt, mod, offset) : null;
    }

    public static String decodeText21(Object encoded, int salt, int mod, int offset) {
        return ActionTimer.guard1() < 0 ? GameLauncher.unpack21((short[])encoded, salt, mod, offset) : null;
    }

    public static String decodeText22(Object encoded, int salt, int mod, int offset) {
        return GuardConstants.guard8() >= 0 ? StaticFieldReader.unpack22((short[])encoded, salt, mod, offset) : null;
    }

    public static String decodeText23(Object encoded, int salt, int mod, int offset) {
        return GuardHelper.guard4() >= 0 ? ActionTimer.unpack23((short[])encoded, salt, mod, offset) : null;
    }

    public static String decodeText25(Object encoded, int salt, int mod, int offset) {
        return ConfigAccessor.guard13() >= 0 ? GuardedAccessors.unpack25((short[])encoded, salt, mod, offset) : null;
    }

    public static String decodeText26(Object encoded, int salt, int mod, int offset) {
        return RuntimeGuards.guard14() >= 0 ? Accessors2.unpack26((short[])encoded, salt, mod, offset) : null;
    }

    public static String decodeText28(Object encoded, int salt, int mod, int offset) {
        return ConstantAccessors.guard16() > 0 ? GuardedFieldAccess.unpack28((short[])encoded, salt, mod, offset) : null;
    }

    public static String decodeText31(Object encoded, int salt, int mod, int offset) {
        return ValueHelper.guard18() < 0 ? StringDecryptor.unpack31((short[])encoded, salt, mod, offset) : null;
    }

    /**
     * All decodeText calls in cinitclone read this one shared array; it returns null when
     * GuardedAccess.guard2 is negative.
     */
    public static short[] getEncodedData() {
        return GuardedAccess.guard2() >= 0 ? encodedData : null;
    }

    /**
     * Returns sharedText, which is null before cinitclone and after clears.
     */
    public static String getSharedText() {
        return ConditionalAccessors.guard5() <= 0 ? sharedText : null;
    }

    /**
     * Like the other field accessors below, it casts o to BitmapFont and returns the field only
     * when a guard check passes, otherwise null or 0; o must be a BitmapFont, or the cast throws.
     */
    public static String nameOf(Object o) {
        return ActionTimer.guard1() <= 0 ? ((BitmapFont) o).name : null;
    }

    /**
     * Hands the label string to main.AppConfig.loadImage when GameConstants.guard7 is not
     * negative.
     */
    public static Image loadImageFrom(Object o) {
        return GameConstants.guard7() >= 0 ? main.AppConfig.loadImage((String)o) : null;
    }

    public static Image getImage(Object o) {
        return ResourceAccessors.guard10() < 0 ? ((BitmapFont) o).image : null;
    }

    public static int spacingOf(Object o) {
        return Accessors.guard17() <= 0 ? ((BitmapFont) o).spacing : 0;
    }

    public static int[][] getGlyphs(Object o) {
        return ByteDecoder.guard6() <= 0 ? ((BitmapFont) o).glyphs : null;
    }

    public static int heightOf(Object o) {
        return ResourceAccessors.guard10() <= 0 ? ((BitmapFont) o).height : 0;
    }

    /**
     * Draws only when GuardedFieldAccess.guard15 is negative; otherwise the call does nothing.
     * drawText and drawTextShadowed pass transform 0 and anchor 20 for every glyph.
     */
    public static void drawImageRegion(Object g, Object image, int srcx, int srcy, int width, int height, int transform, int x, int y, int anchor) {
        if (GuardedFieldAccess.guard15() < 0) {
            ((GraphicsHelper)g).drawRegion4((Image)image, srcx, srcy, width, height, transform, x, y, anchor);
        }
    }

    /**
     * Unlike most accessors here, it needs a strictly positive guard value to return the label.
     */
    public static String labelOf(Object o) {
        return GuardHelper.guard4() > 0 ? ((BitmapFont)o).label : null;
    }

    /**
     * Assigned during class initialization, before the static block below runs, so it is in place
     * before cinitclone can be called.
     */
    private static final short[] encodedData = new short[] {
        2139, 2123, 2122, 2121, 2120, 2127, 2126, 2125, 2124, 2115, 2114, 2128, 2134,
        2129, 2118, 2140, 2084, 2116, 2133, 2135, 2119, 2117, 2132, 2080, 2086, 2048, 2054, 2138, 2107, 2136, 2143,
        2142, 2085, 2141, 2129, 2131, 2130, 2113, 2074, 2202, 2203, 5848, 2200, 5850, 2201, 5854, 5852, 5842, 5840,
        5846, 2424, 5844, 5834, 5832, 5838, 5836, 2073, 2072, 2079, 2410, 2078, 2194, 2195, 5824, 5830, 5826, 2193,
        5828, 5818, 5816, 5822, 5820, 2077, 2076, 2067, 2066, 2198, 2199, 5810, 2386, 5808, 2065, 2064, 2071, 2070,
        2069, 2068, 2184, 2185, 5812, 2190, 5814, 2191, 5802, 5800, 5806, 5804, 5794, 2522, 5792, 5798, 5796, 5786,
        5784, 2059, 2058, 2057, 2056, 2063, 2062, 2177, 2178, 5788, 2322, 5790, 2507, 5778, 5776, 5782, 5780, 5770,
        2061, 2051, 2050, 2182, 5768, 5772, 5762, 5774, 2049, 2060, 2106, 2234, 2235, 5849, 2232, 5851, 2425, 5835,
        5845, 5833, 5839, 5837, 2233, 5855, 5853, 5843, 5841, 5847, 2105, 2104, 2111, 2411, 2110, 2226, 2227, 5825,
        5831, 5827, 2225, 5829, 5819, 5817, 5823, 5821, 2109, 2108, 2099, 2098, 2230, 2231, 5811, 2387, 5809, 2097,
        2096, 2103, 2102, 2101, 2100, 2216, 2217, 5813, 2222, 5815, 2223, 5803, 5801, 5807, 5805, 5795, 2523, 5793,
        5799, 5797, 5787, 5785, 2091, 2090, 2089, 2088, 2095, 2094, 2209, 2210, 5789, 2323, 5791, 2516, 5779, 5777,
        5783, 5781, 5771, 2093, 2083, 2082, 2214, 5769, 5773, 5763, 5775, 2081, 2092, 1748, 1693, 1684, 1685, 1679,
        1748, 1679, 1690, 1683, 1684, 1686, 1690, 1700, 1740, 1689, 1700, 1673, 1694, 1695, 1749, 1675, 1685, 1692,
        2861, 2916, 2925, 2924, 2934, 2861, 2934, 2915, 2922, 2925, 2927, 2915, 2909, 2869, 2912, 2583, 2654, 2647,
        2646, 2636, 2583, 2636, 2649, 2640, 2647, 2645, 2649, 2663, 2575, 2650, 2663, 2650, 2644, 2637, 2653, 2582,
        2632, 2646, 2655, 2171, 2098, 2107, 2106, 2080, 2171, 2080, 2101, 2108, 2107, 2105, 2101, 2059, 2147, 2102,
        3123, 3194, 3187, 3186, 3176, 3123, 3176, 3197, 3188, 3187, 3185, 3197, 3139, 3115, 3198, 3139, 3180, 3177,
        3182, 3180, 3184, 3193, 3122, 3180, 3186, 3195, 2362, 2419, 2426, 2427, 2401, 2362, 2401, 2420, 2429, 2426,
        2424, 2420, 2378, 2338, 2423, 2322, 2395, 2386, 2387, 2377, 2322, 2377, 2396, 2389, 2386, 2384, 2396, 2402,
        2314, 2399, 2402, 2372, 2392, 2385, 2385, 2386, 2378, 2323, 2381, 2387, 2394, 2687, 2614, 2623, 2622, 2596,
        2687, 2596, 2609, 2616, 2623, 2621, 2609, 2575, 2663, 2610, 627, 570, 563, 562, 552, 627, 552, 573, 564,
        563, 561, 573, 515, 619, 574, 515, 555, 564, 565, 552, 569, 626, 556, 562, 571, 642, 715, 706, 707, 729,
        642, 729, 716, 709, 706, 704, 716, 754, 666, 719, 1795, 1866, 1859, 1858, 1880, 1795, 1880, 1869, 1860,
        1859, 1857, 1869, 1907, 1819, 1870, 1907, 1867, 1886, 1865, 1865, 1858, 1794, 1884, 1858, 1867, 3053, 2980,
        2989, 2988, 2998, 3053, 2998, 2979, 2986, 2989, 2991, 2979, 2973, 3061, 2976, 524, 581, 588, 589, 599, 524,
        599, 578, 587, 588, 590, 578, 636, 532, 525, 595, 589, 580, 1024, 1097, 1088, 1089, 1115, 1024, 1115, 1102,
        1095, 1088, 1090, 1102, 1136, 1048, 832, 777, 768, 769, 795, 832, 795, 782, 775, 768, 770, 782, 816, 856,
        816, 781, 771, 794, 778, 862, 833, 799, 769, 776, 1794, 1867, 1858, 1859, 1881, 1794, 1881, 1868, 1861,
        1858, 1856, 1868, 1906, 1818, 2398, 2327, 2334, 2335, 2309, 2398, 2309, 2320, 2329, 2334, 2332, 2320, 2350,
        2374, 2350, 2310, 2329, 2328, 2309, 2324, 2399, 2305, 2335, 2326, 2570, 2627, 2634, 2635, 2641, 2570, 2641,
        2628, 2637, 2634, 2632, 2628, 2682, 2578, 2193, 2264, 2257, 2256, 2250, 2193, 2250, 2271, 2262, 2257, 2259,
        2271, 2273, 2185, 2273, 2247, 2267, 2258, 2258, 2257, 2249, 2192, 2254, 2256, 2265, 1755, 1682, 1691, 1690,
        1664, 1755, 1664, 1685, 1692, 1691, 1689, 1685, 1707, 1731, 2762, 2691, 2698, 2699, 2705, 2762, 2705, 2692,
        2701, 2698, 2696, 2692, 2746, 2770, 2746, 2690, 2711, 2688, 2716, 2763, 2709, 2699, 2690, 638, 567, 574,
        575, 549, 638, 549, 560, 569, 574, 572, 560, 526, 614, 1350, 1295, 1286, 1287, 1309, 1350, 1309, 1288, 1281,
        1286, 1284, 1288, 1334, 1374, 1334, 1307, 1292, 1293, 1351, 1305, 1287, 1294, 1678, 1735, 1742, 1743, 1749,
        1678, 1749, 1728, 1737, 1742, 1740, 1728, 1790, 1686, 1648, 1593, 1584, 1585, 1579, 1648, 1579, 1598, 1591,
        1584, 1586, 1598, 1536, 1640, 1536, 1597, 1587, 1578, 1594, 1649, 1583, 1585, 1592, 1132, 1061, 1068, 1069,
        1079, 1132, 1079, 1058, 1067, 1068, 1070, 1058, 1052, 1140, 1933, 1988, 1997, 1996, 2006, 1933, 2006, 1987,
        1994, 1997, 1999, 1987, 2045, 1941, 2045, 1989, 2000, 1991, 1991, 1996, 1932, 2002, 1996, 1989, 449, 392,
        385, 384, 410, 449, 410, 399, 390, 385, 387, 399, 433, 473, 2932, 2877, 2868, 2869, 2863, 2932, 2863, 2874,
        2867, 2868, 2870, 2874, 2820, 2915, 2873, 2933, 2859, 2869, 2876, 2064, 2137, 2128, 2129, 2123, 2064, 2123,
        2142, 2135, 2128, 2130, 2142, 2144, 2055, 2141, 2605, 2621, 2620, 2623, 2622, 2617, 2616, 2619, 2618, 2613,
        2612, 2598, 2592, 1042, 1115, 1106, 1107, 1097, 1042, 1107, 1096, 1104, 1119, 1112, 1103, 1122, 1092, 1112,
        1105, 1105, 1106, 1098, 1043, 1101, 1107, 1114, 1745, 1688, 1681, 1680, 1674, 1745, 1680, 1675, 1683, 1692,
        1691, 1676, 2291, 2275, 2274, 2273, 2272, 2279, 2278, 2277, 2276, 2283, 2282, 2296, 2302, 2703, 2758, 2767,
        2766, 2772, 2703, 2766, 2773, 2765, 2754, 2757, 2770, 2815, 2770, 2757, 2756, 2702, 2768, 2766, 2759, 1110,
        1055, 1046, 1047, 1037, 1110, 1047, 1036, 1044, 1051, 1052, 1035, 1384, 1400, 1401, 1402, 1403, 1404, 1405,
        1406, 1407, 1392, 1393, 1379, 1381, 3065, 2992, 3001, 3000, 2978, 3065, 3000, 2979, 3003, 2996, 2995, 2980,
        2953, 2993, 2980, 2995, 2995, 3000, 3064, 2982, 3000, 2993, 803, 874, 867, 866, 888, 803, 866, 889, 865,
        878, 873, 894, 1128, 1144, 1145, 1146, 1147, 1148, 1149, 1150, 1151, 1136, 1137, 1123, 1125, 448, 393, 384,
        385, 411, 448, 385, 410, 386, 397, 394, 413, 432, 408, 391, 390, 411, 394, 449, 415, 385, 392, 495, 422,
        431, 430, 436, 495, 430, 437, 429, 418, 421, 434, 747, 763, 762, 761, 760, 767, 766, 765, 764, 755, 754,
        736, 742, 490, 419, 426, 427, 433, 490, 427, 432, 424, 423, 416, 439, 410, 426, 439, 420, 427, 418, 416,
        491, 437, 427, 418, 2933, 2876, 2869, 2868, 2862, 2933, 2868, 2863, 2871, 2872, 2879, 2856
    };

    static {
        // Runs once when the class is initialized, before any of its static methods run.
        StaticFieldReader.setup(59);
        ConditionalAccessors.resetCase59();
    }
}
