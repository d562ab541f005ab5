/*
 * Loads a frame-based sprite animation, advances it over time and draws each frame's entries as
 * clipped regions of a named image. The data comes from a cached Profile, or else from a resource
 * stream whose bytes are parsed by load. The constructor loads data first and then picks a
 * playback mode from startTime. advanceFrame is called repeatedly to move frameIndex through the
 * sequence; at the end of a pass it either sets finished or starts a timed pause through
 * setActive. paint and paintOverlay draw nothing until data has loaded and while a pause is
 * running. Most fields are read through static helpers that return the real value only when a
 * guard check passes, and a default otherwise.
 */
package unnamed;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.ByteDecoder;
import game.GuardedAccess;
import game.StringDecryptor;

import game.main.Accessors;
import app.main.Accessors2;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;

import app.main2.GameConstants;
import app.main.StreamAccess;
import app.main2.StringTable;

import app.ui.ActionTimer;
import app.DataAccessors;
import app.ui.ValueHelper;

import java.util.Vector;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.PrintStream;

import javax.microedition.lcdui.Image;

import lib.ConstantAccessors;
import lib.GuardedFieldAccess;
import lib.StaticFieldReader;

import main.GameLauncher;

/**
 * One instance holds one sprite's parsed frames, frame groups, playback sequence and timing state;
 * it is identified by spriteId and named for image and resource lookups through
 * ActionTimer.getName.
 */
public final class AnimatedSprite {

    /**
     * Source rectangles built by load, one per frame record; paint indexes them with each entry's
     * sprite index.
     */
    public SpriteCache[] frames;
    public int frameCount;
    /**
     * Largest sequenceLength found over all entries in all groups, narrowed to short by load.
     */
    public int maxFrameSize;
    public Vector spriteSet = new Vector();

    /**
     * Order in which frame groups are shown; advanceFrame reads it through sequence() and stores
     * the value at frameIndex as currentFrame.
     */
    public byte[] sequence;
    /**
     * Four per-slot delays; load fills them from frameSequences lengths and then overrides them
     * with stored bytes if the stream has any left.
     */
    public byte[] frameDelays = new byte[4];

    /**
     * Four slots; load fills only indices 0, 1 and 3, so index 2 stays null unless a cached
     * Profile supplies it.
     */
    public byte[][] frameSequences = new byte[4][];

    public int resourceId;
    /**
     * Playback mode: 0 for the no-argument constructor, otherwise 1, 2 or 3 chosen from startTime.
     */
    public short spriteId = 0;
    public long startTime;
    private byte mode = 0;


    /**
     * Index into the frame group list that paint draws; it is set only from sequence values.
     */
    private byte currentFrame;
    /**
     * Position inside sequence; it is a byte, so it wraps past 127.
     */
    private byte frameIndex;

    /**
     * Time at which the current pause ends; it is only meaningful while active is true.
     */
    private long nextTick;

    /**
     * Set once a non-looping pass ends (modes 0 and 1) or once the last frame is reached after the
     * deadline (mode 2); nothing in the file clears it.
     */
    public boolean finished;
    private boolean loaded;
    /**
     * True while a pause runs; during that time advanceFrame only waits for nextTick and both
     * paint methods draw nothing.
     */
    private boolean active;

    /**
     * Turns a pause on or off; a pause can only begin when delayOf(this) is positive, and a zero
     * or negative delay forces active to false. For example, a delay of 5 at time 1000 gives
     * nextTick 1005.
     */
    private void setActive(boolean b) {
        if (StaticFieldReader.delayOf(this) > 0) {
            this.active = b;
            // The flag is re-read through the guarded isActive, so nextTick is only set when the
            // guard passes and b was true.
            if (isActive(this)) {
                this.nextTick = GuardedAccessors3.currentTime() + StaticFieldReader.delayOf(this);
            }
        } else {
            this.active = false;
        }
    }

    public AnimatedSprite() {
    }

    /**
     * Data is loaded before the mode is chosen, so the mode is set even if loading fails.
     */
    public AnimatedSprite(short spriteId, long startTime, int resourceId) {
        this.spriteId = spriteId;
        this.startTime = startTime;
        this.resourceId = resourceId;

        loadDataOf(this);

        // startTime -1 gives mode 3 (loop with pauses), 0 gives mode 1 (single pass), and any
        // other value gives mode 2, which ends on the last frame once GameConstants.getDeadline
        // has passed.
        if (startTime == -1L) {
            mode = 3;
        } else {
            if (startTime == 0L) {
                mode = 1;
            } else {
                mode = 2;
            }
        }

    }

    /**
     * Prefers a cached Profile keyed by the sprite name; without one it reads raw bytes from a
     * stream. Every failure is reported through reportMissing, and loaded stays false so isReady
     * tries again later.
     */
    private void loadData() {
        byte[] data = null;
        try {
            // use the cached entry if present, otherwise read the sprite from its resource stream
            Profile profile = (Profile) GuardedAccess.lookup(RuntimeGuards.getStore(),
                    GameLauncher.build(RuntimeGuards.append(new StringBuffer(), ActionTimer.getName(this))));
            if (profile != null) {
                GuardedAccessors3.currentTime();
                // Every field is copied from the Profile, and loaded mirrors its validity, so an
                // invalid cached entry leaves the sprite unloaded.
                if (profile != null && Accessors2.isValid(profile)) {

                    this.spriteSet = FieldAccessHelper.getSpriteSet(profile);
                    this.frames = StringDecryptor.getFrames(profile);
                    this.frameCount = ProfileAccessors.getFrameCount(profile);
                    this.maxFrameSize = GuardedAccessors2.getMaxFrameSize(profile);
                    this.sequence = RuntimeGuards.getSequence(profile);
                    this.frameDelays = GuardedAccessors.getFrameDelays(profile);

                    this.frameSequences = Accessors.getFrameSequences(profile);
                    loaded = Accessors2.isValid(profile);
                }
            } else {
                // No cache entry: the stream name is a prefix decoded from shortTable plus the
                // sprite name.
                short[] table2 = getShortTable();
                DataInputStream stream = null;
                int key = intOf(Accessors.getKeyF());
                int key2 = intOf(StaticFieldReader.getKeyJ());
                int key3 = intOf(FieldAccessHelper.getKeyA());
                // The three slice bounds are constants XORed with values from key getters;
                // changing any key changes which text is decoded.
                stream = Accessors.openStream(GameLauncher.build(RuntimeGuards.append(new StringBuffer(decodeC(table2,
                        0x1ab9ca ^ key2,
                        0x1aaf95 ^ key3,
                        0x1ab88b ^ key)), ActionTimer.getName(this))));

                if (stream != null) {
                    try {
                    // The stored length is narrowed to short, so a value above 32767 becomes
                    // negative; the allocation then throws and the outer catch reports the
                    // resource as missing.
                    data = new byte[(short) StreamAccess.readLength(stream)];
                    GuardedAccess.readFully(stream, data, 0, data.length);

                    // The complete byte block is handed on through GuardedAccessors3.loadBytes
                    // together with this sprite.
                    GuardedAccessors3.loadBytes(this, data);

                    } finally {
                        try {
                            // Closing happens even when reading throws, and a failure while
                            // closing is ignored so it cannot hide the original error.
                            ConfigAccessor.closeStream(stream);
                        } catch (Exception ignored) {
                        }
                    }
                } else {
                    // The resource could not be opened; it is reported under the sprite's name and
                    // nothing is parsed.
                    ConditionalAccessors.reportMissing(ActionTimer.getName(this));
                }
            }
        } catch (Exception error) {
            // Any exception in lookup, decoding or reading is logged and also reported as a
            // missing resource.
            Accessors2.logError(error);
            ConditionalAccessors.reportMissing(ActionTimer.getName(this));
        }
    }

    /**
     * Retries loading on every call until loaded is true; the call that performs the load still
     * returns false, so the first draw happens on the following call.
     */
    private boolean isReady() {
        if (isLoaded(this)) {
            return true;
        } else {
            loadDataOf(this);
            return false;
        }
    }

    /**
     * These static getters cast obj and return the field only when their guard check passes;
     * otherwise they return 0 or false.
     */
    public static byte getMode(Object obj) {
        return RuntimeGuards.checkI() >= 0 ? ((AnimatedSprite)obj).mode : 0;
    }

    public static boolean isLoaded(Object obj) {
        return StreamAccess.checkD() >= 0 ? ((AnimatedSprite)obj).loaded : false;
    }

    /**
     * Takes an Image rather than a sprite; it returns 0 when the guard fails, and the clamping in
     * paint then moves every source coordinate to 0.
     */
    public static int imageHeight(Object obj) {
        return ConditionalAccessors.checkF() < 0 ? ((Image)obj).getHeight() : 0;
    }

    public static byte getCurrentFrame(Object obj) {
        return GuardedAccessors3.checkB() > 0 ? ((AnimatedSprite)obj).currentFrame : 0;
    }

    public static byte getFrameIndex(Object obj) {
        return GuardedAccessors.checkA() > 0 ? ((AnimatedSprite)obj).frameIndex : 0;
    }

    /**
     * Converts a key object to int through RuntimeGuards.intValue when the guard passes, and to 0
     * otherwise.
     */
    public static int intOf(Object value) {
        return ValueHelper.checkC() <= 0 ? RuntimeGuards.intValue(value) : 0;
    }

    /**
     * Does nothing until the frame group list has entries; otherwise each call either steps one
     * frame or, during a pause, checks whether the pause has ended.
     */
    public void advanceFrame() {
        if (Accessors.sizeOf(GuardedFieldAccess.getFrameList(this)) > 0) {
            // Exceptions are swallowed; with an empty sequence, frameIndex wraps to 0 and indexing
            // sequence()[0] throws, so currentFrame is left unchanged.
            try {

                if (!isActive((this))) {

                    switch (getMode(this)) {
                        // Modes 0 and 1 behave the same: for example, with sequence length 3 and
                        // frameIndex 2, the next call makes it 3, wraps it to 0, sets finished and
                        // shows sequence[0].
                        case 0:
                            this.frameIndex = (byte) (getFrameIndex(this) + 1);
                            if (getFrameIndex(this) >= sequence().length) {
                                frameIndex = 0;
                                finished = true;
                            }
                            this.currentFrame = (byte) this.sequence()[getFrameIndex(this)];
                            break;
                        case 1:
                            this.frameIndex = (byte) (getFrameIndex(this) + 1);
                            if (getFrameIndex(this) >= sequence().length) {
                                this.frameIndex = 0;
                                finished = true;
                            }
                            this.currentFrame = (byte) this.sequence()[getFrameIndex(this)];
                            break;

                        case 2:
                            this.frameIndex = (byte) (getFrameIndex(this) + 1);
                            // Mode 2 sets finished on arriving at the last index (index 3 for
                            // length 4) only if the deadline minus the current time is negative;
                            // it keeps looping either way.
                            if (getFrameIndex(this) == (byte) (sequence().length - 1) && GameConstants.getDeadline(this) - GuardedAccessors3.currentTime() < 0L) {

                                finished = true;

                            }
                            if (getFrameIndex(this) >= sequence().length) {
                                this.frameIndex = 0;
                                // Instead of stopping, modes 2 and 3 wrap and start a pause that
                                // lasts delayOf(this), if that delay is positive.
                                setActiveOf(this, true);

                            }
                            this.currentFrame = (byte) this.sequence()[getFrameIndex(this)];
                            break;

                        // Mode 3 loops with pauses forever and never sets finished.
                        case 3:
                            this.frameIndex = (byte) (getFrameIndex(this) + 1);
                            if (getFrameIndex(this) >= sequence().length) {
                                this.frameIndex = 0;
                                setActiveOf(this, true);
                            }
                            this.currentFrame = (byte) this.sequence()[getFrameIndex(this)];
                            break;
                    }
                } else {
                    // The pause ends once the current time is past nextTick; the frame does not
                    // advance until the next call.
                    if (getNextTick(this) - GuardedAccessors3.currentTime() < 0L) {
                        setActiveOf(this, false);
                    }
                }
            } catch (Exception ignored) {
            }

        }
    }

    /**
     * Forwards to GraphicsHelper.drawRegion4 when the guard passes; otherwise nothing is drawn.
     */
    public static void drawRegion(Object graphics, Object image, int sourceX, int sourceY, int width, int height, int transform, int x, int y, int anchor) {
        if (ValueHelper.checkC() < 0) {
            ((GraphicsHelper) graphics).drawRegion4((Image) image, sourceX, sourceY, width, height, transform, x, y, anchor);
        }
    }

    /**
     * Draws every entry from GameLauncher.getEntriesOf of the current frame group, offset from (x,
     * y); paintOverlay repeats this with ConstantAccessors.getEntries.
     */
    public void paint(GraphicsHelper graphics, int x, int y) {
        try {
            if (!isReadyOf(this) || isActive(this)) {
                return;
            }

            // A currentFrame outside the group list draws nothing instead of throwing.
            if (getCurrentFrame((this)) >= Accessors.sizeOf(GuardedFieldAccess.getFrameList(this))) {
                return;

            }
            FrameGroup frame = (FrameGroup) ConfigAccessor.elementAt(GuardedFieldAccess.getFrameList(this), getCurrentFrame(this));

            Vector entryGroup = GameLauncher.getEntriesOf(frame);

            for (int i = 0; i < Accessors.sizeOf(entryGroup); ++i) {
                FrameEntry entry = (FrameEntry) ConfigAccessor.elementAt(entryGroup, i);
                // The entry's sprite index selects which source rectangle of frames to cut from
                // the image.
                SpriteCache spriteFrame = GuardedFieldAccess.getFrameArray(this)[StringDecryptor.spriteIndexOf(entry)];

                // The image record is looked up by sprite name for each entry; when the record or
                // its image is missing, that entry is skipped.
                Record imageRecord = StringTable.getRecord(ActionTimer.getName(this));

                if (imageRecord != null && GuardedAccessors3.getImage(imageRecord) != null) {

                    short offsetX = DataAccessors.getOffsetX(entry);
                    short offsetY = GameConstants.getIndex(entry);

                    int frameWidth = StaticFieldReader.fieldOf(spriteFrame);
                    int frameHeight = StringDecryptor.heightOf(spriteFrame);

                    short clipX = ConstantAccessors.clipLeftOf(spriteFrame);
                    short clipY = StringDecryptor.clipTopOf(spriteFrame);

                    // clamp the source region to the image bounds
                    short sourceX = clipX;
                    // An origin beyond the image edge is reset to 0, and a region that overruns
                    // the edge is shortened. For example, with an image 64 wide, clipX 70 becomes
                    // sourceX 0, and width 20 at sourceX 50 shrinks to 14. An origin exactly on
                    // the edge is kept and gives a width of 0.
                    if (clipX > imageWidth(GuardedAccessors3.getImage(imageRecord))) {
                        sourceX = 0;
                    }
                    short sourceY = clipY;
                    if (clipY > imageHeight(GuardedAccessors3.getImage(imageRecord))) {
                        sourceY = 0;
                    }

                    if (sourceX + frameWidth > imageWidth(GuardedAccessors3.getImage(imageRecord))) {
                        frameWidth = imageWidth(GuardedAccessors3.getImage(imageRecord)) - sourceX;
                    }

                    if (sourceY + frameHeight > imageHeight(GuardedAccessors3.getImage(imageRecord))) {
                        frameHeight = imageHeight(GuardedAccessors3.getImage(imageRecord)) - sourceY;
                    }


                    // Entries of type 1 are drawn with transform 2 and all others with 0, with
                    // anchor 0 at x plus offsetX and y plus offsetY.
                    drawRegion(graphics, GuardedAccessors3.getImage(imageRecord), sourceX, sourceY, frameWidth, frameHeight, GameLauncher.getType(entry) == 1 ? 2 : 0, x + offsetX, y + offsetY, 0);
                }
            }

        } catch (Exception error) {
            Accessors2.logError(error);
            PrintStream stream = GuardedAccessors.errorStream();
            short[] table4 = getShortTable();
            int key = intOf(GameLauncher.getKeyI());
            int key2 = intOf(GuardedAccessors3.getKeyB());
            int key3 = intOf(StringTable.getKeyC());
            ConstantAccessors.printLine(stream, GameLauncher.build(RuntimeGuards.append(new StringBuffer(decodeB(table4,
                    0x1abad4 ^ key2,
                    0x1ac567 ^ key3,
                    0x1aa26e ^ key)), ActionTimer.getName(this))));

        }
    }

    /**
     * Same readiness checks, clamping and transform rule as paint, but for the entry list that
     * ConstantAccessors.getEntries returns.
     */
    public void paintOverlay(GraphicsHelper graphics, int x, int y) {
        try {
            if (!isReadyOf(this) || isActive(this)) {
                return;
            }

            if (getCurrentFrame(this) >= Accessors.sizeOf(GuardedFieldAccess.getFrameList(this))) {
                return;
            }

            FrameGroup frame = (FrameGroup) ConfigAccessor.elementAt(GuardedFieldAccess.getFrameList(this), getCurrentFrame(this));

            Vector entryGroup = ConstantAccessors.getEntries(frame);

            for (int i = 0; i < Accessors.sizeOf(entryGroup); ++i) {
                FrameEntry entry = (FrameEntry) ConfigAccessor.elementAt(entryGroup, i);
                SpriteCache spriteFrame = GuardedFieldAccess.getFrameArray(this)[StringDecryptor.spriteIndexOf(entry)];

                Record imageRecord = StringTable.getRecord(ActionTimer.getName(this));

                if (imageRecord != null && GuardedAccessors3.getImage(imageRecord) != null) {
                    short offsetX = DataAccessors.getOffsetX(entry);
                    short offsetY = GameConstants.getIndex(entry);

                    int frameWidth = StaticFieldReader.fieldOf(spriteFrame);
                    int frameHeight = StringDecryptor.heightOf(spriteFrame);

                    short clipX = ConstantAccessors.clipLeftOf(spriteFrame);
                    short clipY = StringDecryptor.clipTopOf(spriteFrame);

                    // clamp the source region to the image bounds
                    short sourceX = clipX;
                    if (clipX > imageWidth(GuardedAccessors3.getImage(imageRecord))) {
                        sourceX = 0;
                    }
                    short sourceY = clipY;
                    if (clipY > imageHeight(GuardedAccessors3.getImage(imageRecord))) {
                        sourceY = 0;
                    }

                    if (sourceX + frameWidth > imageWidth(GuardedAccessors3.getImage(imageRecord))) {
                        frameWidth = imageWidth(GuardedAccessors3.getImage(imageRecord)) - sourceX;
                    }

                    if (sourceY + frameHeight > imageHeight(GuardedAccessors3.getImage(imageRecord))) {
                        frameHeight = imageHeight(GuardedAccessors3.getImage(imageRecord)) - sourceY;
                    }


                    drawRegion(graphics, GuardedAccessors3.getImage(imageRecord), sourceX, sourceY, frameWidth, frameHeight, GameLauncher.getType(entry) == 1 ? 2 : 0, x + offsetX, y + offsetY, 0);
                }
            }

        } catch (Exception error) {
            // The same failure handling as paint, except the message text is decoded by decodeA
            // with different keys.
            Accessors2.logError(error);
            PrintStream stream = GuardedAccessors.errorStream();
            short[] table5 = getShortTable();
            int key = intOf(ConfigAccessor.getKeyD());
            int key2 = intOf(GuardedFieldAccess.getKeyH());
            int key3 = intOf(GuardedLookups.getKeyE());
            ConstantAccessors.printLine(stream, GameLauncher.build(RuntimeGuards.append(new StringBuffer(decodeA(table5, 0x1abd8c ^ key2, 0x1aaf20 ^ key3, 0x1ac72f
                    ^ key)), ActionTimer.getName(this))));
        }
    }

    /**
     * Uses the same guard as getCurrentFrame and returns 0 when that guard fails.
     */
    public static int imageWidth(Object obj) {
        return GuardedAccessors3.checkB() > 0 ? ((Image)obj).getWidth() : 0;
    }

    /**
     * Runs loadData only when ConditionalAccessors.checkF() is negative, the same guard
     * imageHeight uses.
     */
    public static void loadDataOf(Object sprite) {
        if (ConditionalAccessors.checkF() < 0) {
            ((AnimatedSprite) sprite).loadData();
        }
    }

    /**
     * Parses, in order: frame rectangles, frame groups of entries, the playback sequence, three
     * frame sequences and optional delays. Null data does nothing, and any read error before
     * loaded is set leaves the sprite unloaded.
     */
    public void load(byte[] data) {
        if (data != null) {
            DataInputStream dataInputStream = null;
            try {
                dataInputStream = new DataInputStream(new ByteArrayInputStream(data));

                // The group list is emptied first, so a reload replaces the groups instead of
                // appending to them.
                StringDecryptor.clear(GuardedFieldAccess.getFrameList(this));

                this.frames = null;
                // The frame count is one byte; each frame record then holds five values, of which
                // the first is discarded and the other four build a SpriteCache.
                int numFrames = GuardedLookups.readByte(dataInputStream);
                this.frames = new SpriteCache[numFrames];
                for (int i = 0; i < numFrames; ++i) {

                    SpriteCache[] frameArray = GuardedFieldAccess.getFrameArray(this);
                    // the first value of each frame record is skipped
                    Accessors.readCount(dataInputStream);
                    frameArray[i] = new SpriteCache(
                            Accessors.readCount(dataInputStream),
                            Accessors.readCount(dataInputStream),
                            Accessors.readCount(dataInputStream),
                            Accessors.readCount(dataInputStream));

                }
                int groupCount = DataAccessors.readValue(dataInputStream);

                int maxFrameSize = 0;
                for (int i = 0; i < groupCount; ++i) {

                    int position = 0;
                    // Each group begins with a byte entry count; each entry is two values and a
                    // byte for the constructor, then two flag bytes.
                    byte frameCount = GuardedLookups.readByte(dataInputStream);


                    Vector primaryFrames = new Vector();
                    Vector secondaryFrames = new Vector();

                    for (int j = 0; j < frameCount; ++j) {
                        FrameEntry entry = new FrameEntry(
                                DataAccessors.readValue(dataInputStream),
                                DataAccessors.readValue(dataInputStream),
                                GuardedLookups.readByte(dataInputStream));

                        entry.firstFlag = GuardedLookups.readByte(dataInputStream);
                        entry.secondFlag = GuardedLookups.readByte(dataInputStream);

                        // Entries of kind 0 go to the first list of the FrameGroup and all others
                        // to the second, keeping their order in the stream.
                        if (StreamAccess.getKind(entry) == 0) {
                            ConstantAccessors.addElement(primaryFrames, entry);
                        } else {
                            ConstantAccessors.addElement(secondaryFrames, entry);
                        }

                        // position tracks the largest sequenceLength over this group's entries;
                        // for example, entries giving 2, 5 and 3 leave 5, which then competes for
                        // maxFrameSize.
                        if (position < GuardedAccessors2.sequenceLength(GameConstants.getIndex(entry))) {
                            position = GuardedAccessors2.sequenceLength(GameConstants.getIndex(entry));
                        }
                    }
                    if (maxFrameSize < position) {
                        maxFrameSize = position;
                    }
                    ConstantAccessors.addElement(GuardedFieldAccess.getFrameList(this), new FrameGroup(primaryFrames, secondaryFrames));
                }

                // Taken from the first frame only; with zero frames this throws, the catch
                // swallows it, and loaded stays false.
                this.frameCount = StaticFieldReader.fieldOf(GuardedFieldAccess.getFrameArray(this)[0]);
                this.maxFrameSize = (short) maxFrameSize;

                // The sequence length is narrowed to short; each value is then read and narrowed
                // to byte.
                short sequenceLength = (short) Accessors.readCount(dataInputStream);
                this.sequence = new byte[sequenceLength];
                for (short i = 0; i < sequenceLength; ++i) {
                    // Values are stored into the array that sequence() returns, so they land in
                    // this.sequence only if that helper returns it.
                    this.sequence()[i] = (byte) (byte) DataAccessors.readValue(dataInputStream);
                }

                // one byte before the frame sequences is skipped
                GuardedLookups.readByte(dataInputStream);
                byte sequenceSize = GuardedLookups.readByte(dataInputStream);
                // Only slots 0, 1 and 3 are read here, each as a byte length followed by that many
                // bytes.
                GuardedAccessors.getFrameSequences(this)[0] = new byte[sequenceSize];
                for (int i = 0; i < sequenceSize; i++) {
                    GuardedAccessors.getFrameSequences(this)[0][i] = GuardedLookups.readByte(dataInputStream);
                }
                sequenceSize = GuardedLookups.readByte(dataInputStream);
                GuardedAccessors.getFrameSequences(this)[1] = new byte[sequenceSize];
                for (int i = 0; i < sequenceSize; i++) {
                    GuardedAccessors.getFrameSequences(this)[1][i] = GuardedLookups.readByte(dataInputStream);
                }

                sequenceSize = GuardedLookups.readByte(dataInputStream);
                GuardedAccessors.getFrameSequences(this)[3] = new byte[sequenceSize];
                for (int i = 0; i < sequenceSize; i++) {
                    GuardedAccessors.getFrameSequences(this)[3][i] = GuardedLookups.readByte(dataInputStream);
                }

                // loaded is set before the delays are read, so a stream that ends here still
                // yields a usable sprite.
                loaded = true;

                // default delays from the sequence lengths, replaced by stored values when present
                try {
                    // Each default delay is the slot's sequence length minus 7; for example, a
                    // length of 10 gives 3, and fewer than 7 entries gives zero or less. Delay
                    // slots 2 and 3 both take their default from sequence slot 3.
                    GuardedLookups.frameDelaysOf(this)[0] = (byte) (GuardedAccessors.getFrameSequences(this)[0].length - 7);
                    GuardedLookups.frameDelaysOf(this)[1] = (byte) (GuardedAccessors.getFrameSequences(this)[1].length - 7);

                    GuardedLookups.frameDelaysOf(this)[2] = (byte) (GuardedAccessors.getFrameSequences(this)[3].length - 7);
                    GuardedLookups.frameDelaysOf(this)[3] = (byte) (GuardedAccessors.getFrameSequences(this)[3].length - 7);

                } catch (Exception ignored) {
                }

                try {
                    // Stored delays replace the defaults in order; if the stream runs out partway,
                    // the read throws, and the slots not yet read keep their defaults.
                    GuardedLookups.frameDelaysOf(this)[0] = GuardedLookups.readByte(dataInputStream);
                    GuardedLookups.frameDelaysOf(this)[1] = GuardedLookups.readByte(dataInputStream);
                    GuardedLookups.frameDelaysOf(this)[2] = GuardedLookups.readByte(dataInputStream);
                    // Slot 3 always copies slot 2 rather than reading its own byte.
                    GuardedLookups.frameDelaysOf(this)[3] = GuardedLookups.frameDelaysOf(this)[2];
                } catch (Exception ignored) {

                }
            } catch (Exception ignored) {
            } finally {
                try {
                    ConfigAccessor.closeStream(dataInputStream);
                } catch (Exception ignored) {
                }

            }
        }
    }

    /**
     * Calls setActive only when GuardedLookups.checkH() is zero or less.
     */
    public static void setActiveOf(Object sprite, boolean active) {
        if (GuardedLookups.checkH() <= 0) {
            ((AnimatedSprite) sprite).setActive(active);
        }
    }

    /**
     * Each of the three decode helpers casts value to short[] and slices it with the three ints,
     * using a different routine; each returns null when its guard fails.
     */
    public static String decodeA(Object value, int beginIndex, int endIndex, int count) {
        return Accessors2.checkE() <= 0 ? RuntimeGuards.decodeRange((short[]) value, beginIndex, endIndex, count) : null;
    }

    public static String decodeB(Object value, int beginIndex, int endIndex, int count) {
        return StaticFieldReader.checkM() > 0 ? DataAccessors.decodeText((short[]) value, beginIndex, endIndex, count) : null;
    }

    /**
     * Returns the shared table only when the guard passes, and null otherwise.
     */
    public static short[] getShortTable() {
        return GuardedAccessors.checkA() >= 0 ? shortTable : null;
    }

    /**
     * Guarded read of the pause flag; it reports no pause when the guard fails.
     */
    public static boolean isActive(Object obj) {
        return ConstantAccessors.checkJ() >= 0 ? ((AnimatedSprite)obj).active  : false;
    }

    public static long getNextTick(Object obj) {
        return ActionTimer.checkG() <= 0 ? ((AnimatedSprite)obj).nextTick : 0L;
    }

    /**
     * Runs isReady, including its retry of loading, only when the guard passes; otherwise it
     * returns false, so nothing is drawn.
     */
    public static boolean isReadyOf(Object sprite) {
        return ByteDecoder.checkL() <= 0 ? ((AnimatedSprite) sprite).isReady() : false;
    }

    public static String decodeC(Object value, int beginIndex, int endIndex, int count) {
        return ProfileAccessors.checkK() <= 0 ? Accessors.decodeSlice((short[]) value, beginIndex, endIndex, count) : null;
    }

    /**
     * Every sequence read in advanceFrame and every write in load goes through
     * StringTable.getSequence with this sprite.
     */
    private byte[] sequence() {
        return StringTable.getSequence(this);
    }

    // encoded text, sliced by decodeA, decodeB and decodeC
    private static final short[] shortTable = {
            1753, 1683, 1680, 1680, 1682, 1687, 1666, 1687, 1753,
            1489, 1510, 1510, 1460, 1488, 1525, 1504, 1525, 1479,
            1535, 1533, 1528, 1528, 1489, 1522, 1522, 1460, 1460,
            1508, 1525, 1533, 1530, 1504, 1494, 1531, 1504, 1504,
            1531, 1529, 1489, 1522, 1522, 1454,

            1666, 1717, 1717, 1767, 1667, 1702, 1715, 1702, 1684,
            1708, 1710, 1707, 1707, 1666, 1697, 1697, 1767, 1767,
            1719, 1702, 1710, 1705, 1715, 1669, 1704, 1715, 1715,
            1704, 1706, 1666, 1697, 1697, 1789};
}
