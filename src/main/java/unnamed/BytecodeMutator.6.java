/*
 * Holds per-instance values (timers, direction, cooldown, frame and cell indices, linked nodes, a
 * partner of the same type) plus three static values shared by all instances, and lets other code
 * read them through static methods that take a plain Object. Each method first asks some other
 * class's state() for a number and compares it with zero. Only when that comparison holds does it
 * cast the argument and read the field; otherwise it returns 0, 0L, null or false. The comparisons
 * differ from method to method, so one state value can open some accessors and close others.
 */
package unnamed;

import CyroRia.GuardedEnv;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.ByteDecoder;
import game.StringDecryptor;

import app.main.ConditionalAccessors;
import game.main.Accessors;
import app.main.Accessors2;

import app.ui.ActionTimer;
import app.ui.GuardedAccessors;

import app.main2.GameConstants;
import app.main2.StringTable;
import app.ui.main.StateGuard;

import javax.microedition.lcdui.Image;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.GuardedFieldAccess;

import main.GameLauncher;

public final class BytecodeMutator extends SpriteList {
    /**
     * Static, so one value is shared by every instance; getSharedData and lastSharedTime read
     * these.
     */
    private static SharedData sharedData;
    private static long sharedTime;
    private static byte[][] lookupTableA;
    private static byte[][] animTable;
    /**
     * Private instance fields; the static accessors below read them for callers that hold the
     * object only as an Object.
     */
    private int cachedContext;
    private int animFrame;
    private int counter;
    private int direction;
    private int cooldown;
    private int attackTimer;
    private Element element;
    private Node node;
    private Body body;
    private int cachedContext2;
    private long lastTime;
    private int frameIndex;
    private boolean paused;
    private long lastHitTime;
    private BytecodeMutator partner;
    private Node linkedNode;
    private short cellIndex2;
    private byte actionType;
    private byte subState;
    private byte cellIndex;
    /**
     * posX and posY are public and are not read by any accessor here.
     */
    public int posX;
    public int posY;

    // Every accessor below is gated by an opaque state check and falls back to a default value.

    public static final int hitTableOf(final Object object, final int n) {
        // Passes n unchanged to getTableValue; when the check fails, n is ignored and 0 is
        // returned.
        return ByteDecoder.state() <= 0 ? ((BytecodeMutator) object).getTableValue(n) : 0;
    }

    public static final int attackTimerOf(final Object object) {
        return ActionTimer.state() < 0 ? ((BytecodeMutator) object).attackTimer : 0;
    }

    public static final int directionOf(final Object object) {
        // GameConstants is compared with > 0 here but with >= 0 in bodyOf, so a state of 0 yields
        // direction 0 while bodyOf still returns the real body.
        return GameConstants.state() > 0 ? ((BytecodeMutator) object).direction : 0;
    }

    public static final int cooldownOf(final Object object) {
        return ConstantAccessors.state() > 0 ? ((BytecodeMutator) object).cooldown : 0;
    }

    public static final int frameIndexOf(final Object object) {
        return GameLauncher.state() < 0 ? ((BytecodeMutator) object).frameIndex : 0;
    }

    public static final int imageCellWidth(final Object o) {
        return Accessors.state() <= 0 ? GraphicsHelper.getCellWidth((Image) o) : 0;
    }

    public static final long lastSharedTime() {
        return GuardedAccess.state() > 0 ? sharedTime : 0L;
    }

    public static final int counterOf(final Object object) {
        return StaticFieldReader.state() > 0 ? ((BytecodeMutator) object).counter : 0;
    }

    public static final Node linkedNodeOf(final Object object) {
        // A null result can mean either a failed check or a linkedNode that is itself null;
        // callers cannot tell which.
        return GuardedAccess.state() > 0 ? ((BytecodeMutator) object).linkedNode : null;
    }

    public static final BytecodeMutator partnerOf(final Object object) {
        return StringDecryptor.state() >= 0 ? ((BytecodeMutator) object).partner : null;
    }

    public static final Body bodyOf(final Object object) {
        return GameConstants.state() >= 0 ? ((BytecodeMutator) object).body : null;
    }

    public static final Element elementOf(final Object object) {
        return GameSession.state() < 0 ? ((BytecodeMutator) object).element : null;
    }

    public static final SharedData getSharedData() {
        return ConditionalAccessors.state() < 0 ? sharedData : null;
    }

    public static final long lastHitTimeOf(final Object object) {
        return GuardedAccessors3.state() >= 0 ? ((BytecodeMutator) object).lastHitTime : 0L;
    }

    public static final byte[][] getLookupTableA() {
        // Returns the stored array itself, so changes a caller makes to its rows are seen by every
        // later caller, as with animTable.
        return GuardedAccessors3.state() > 0 ? lookupTableA : null;
    }

    public static final byte cellIndexOf(final Object object) {
        return GuardedAccessors.state() <= 0 ? ((BytecodeMutator) object).cellIndex : 0;
    }

    public static final byte[][] getAnimTable() {
        return ConfigAccessor.state() > 0 ? animTable : null;
    }

    public static final void drawRegion(final Object o, final Object o2, final int n, final int n2, final int n3, final int n4, final int n5, final int n6, final int n7, final int n8) {
        // When the check fails nothing is drawn and no error is raised; otherwise all eight ints
        // go to GraphicsHelper.drawRegion in the same order.
        if (GuardedEnv.state() >= 0) {
            ((GraphicsHelper) o).drawRegion((Image) o2, n, n2, n3, n4, n5, n6, n7, n8);
        }
    }

    public static final long lastTimeOf(final Object object) {
        return StateGuard.state() >= 0 ? ((BytecodeMutator) object).lastTime : 0L;
    }

    public static final short cellIndex2Of(final Object object) {
        return StringTable.state() <= 0 ? ((BytecodeMutator) object).cellIndex2 : 0;
    }

    public static final int animFrameOf(final Object object) {
        return GameConstants.state() > 0 ? ((BytecodeMutator) object).animFrame : 0;
    }

    public static final Node nodeOf(final Object object) {
        return GuardedAccessors.state() < 0 ? ((BytecodeMutator) object).node : null;
    }

    public static final int alignmentOffsetOf(final Object object, final int n) {
        return GuardedFieldAccess.state() <= 0 ? ((BytecodeMutator) object).alignmentOffset(n) : 0;
    }

    public static final byte subStateOf(final Object object) {
        return Accessors2.state() < 0 ? ((BytecodeMutator) object).subState : 0;
    }

    public static final int cachedContext2Of(final Object object) {
        return ConfigAccessor.state() > 0 ? ((BytecodeMutator) object).cachedContext2 : 0;
    }

    public static final boolean pausedOf(final Object object) {
        // The && short-circuits, so when the check fails the object is never cast and false is
        // returned even for an argument of another type.
        return GuardedAccessors.state() < 0 && ((BytecodeMutator) object).paused;
    }

    public static final int imageCellHeight(final Object o) {
        return StringDecryptor.state() >= 0 ? GraphicsHelper.getCellHeight((Image) o) : 0;
    }

    public static final byte actionTypeOf(final Object object) {
        return GuardedDecryptor.state() >= 0 ? ((BytecodeMutator) object).actionType : 0;
    }

    public static final int cachedContextOf(final Object object) {
        // As in every accessor here, the cast runs only after the check passes; a wrong-typed
        // argument then throws ClassCastException and a null one NullPointerException.
        return GuardedAccess.state() >= 0 ? ((BytecodeMutator) object).cachedContext : 0;
    }
}
