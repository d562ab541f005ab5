/*
 * Gathers small static methods that each read a field, call a method or return a fixed string
 * literal, gated by a sign test on a guard value from an accessor such as
 * ConstantAccessors.getFlag(), StateGuards.getState(), GuardedAccess.getCount() or
 * getCodeOffset(). Apart from decodeText, every method evaluates its guard first and only then
 * touches its arguments or the target class. When the test fails it returns null, 0, 0L or false,
 * or a void method does nothing. Arguments arrive as Object and are cast only on the guarded path,
 * so a wrong type, or a null that is dereferenced, fails only when the guard passes. decodeText
 * has its own logic: it builds a digit table and a key, packs character pairs into bytes through
 * indexOfChar, XORs them with the key and turns the result into a String. The class keeps no
 * fields, so its methods share no state of their own and can be called in any order.
 */
package app.main2;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedFlags;
import game.GuardedAccess;
import game.ByteDecoder;
import game.StringDecryptor;
import game.Record;
import game.Sprite;
import game.FlagHolder;
import game.VisibilityState;
import game.Token;
import game.Animation;
import game.Item;
import game.Entity;
import game.CellState;
import unnamed.RecordCache;
import game.GridPainter;
import game.CodeHolder;
import game.GameTimer;
import game.ValueEntry;
import game.SecondaryCache;
import unnamed.PacketSender;
import game.Packet;
import game.Actor;
import game.DialogStack;
import game.Inventory;
import game.Labels;
import game.HudEntry;
import game.Table;
import game.Grid;
import lib.StaticFieldReader;
import game.main.Accessors;
import game.main.StateAccessors;
import game.main.StateGuards;
import game.TextBuffer;
import ui.TextAccessors;
import ui.BufferAccessors;
import app.ui.ValueHelper;
import game.Player;
import ui.Dialog;
import ui.ItemSlot;
import ui.SlotTable;
import ui.TypeInfo;
import ui.Duration;
import ui.Slot;
import ui.CellView;
import ui.chat;
import ui.LoginInfo;
import ui.ImageStore;
import ui.ServiceInfo;
import ui.SessionCache;
import ui.Scene;
import ui.MathUtil;
import ui.Screen;
import ui.Panel;
import ui.UiState;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import lib.MIDlet;
import lib.LibGuards;
import lib.ConstantAccessors;
import lib.StateConstants;
import lib.GuardedFieldAccess;
import main.GameLauncher;
import unnamed.CheckFlags;
import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;
import unnamed.Connection;
import unnamed.Records;
import unnamed.TaskRunner;
import unnamed.Options;
import unnamed.Texts;
import unnamed.RecordData;
import unnamed.Bounds;
import unnamed.ElementHolder;
import unnamed.CachedSlot;
import unnamed.TileInfo;
import unnamed.CachedItem;
import unnamed.ShortData;
import unnamed.PendingTask;
import unnamed.Writer;
import unnamed.BoundsHolder;
import unnamed.StringItem;
import unnamed.EventCache;
import unnamed.Builder;
import unnamed.Entry;
import unnamed.EffectPool;
import unnamed.ErrorLog;
import unnamed.ExtraCache;
import unnamed.Subtitle;
import game.Registry;
import unnamed.Help;
import unnamed.IndexSender;
import unnamed.Catalog;
import unnamed.Message;
import unnamed.FontTable;

/**
 * Members of the hub app.main2.StringTable that no built code reaches and that name classes or members
 * found nowhere in the build set; moved here verbatim, out of the build (see README).
 */
public class StringTable {

    /**
     * This returns null whenever getCodeOffset() is 0 or more, so callers cannot tell that case
     * apart from a lookup that found nothing.
     */
    public static Entry findEntry(int id) {
        // Entry.find is reached only for a strictly negative offset. For an offset of 0 or more
        // the lookup never runs and id is never used.
        return getCodeOffset() < 0 ? Entry.find(id) : null;
    }

    /**
     * The short is only written when ConstantAccessors.getFlag() is 0 or more. Otherwise the call
     * returns normally and writes nothing, so callers get no sign that the write was skipped.
     */
    public static void writeShortIfReady(Object writer, short value) {
        // The cast to Writer happens only after the test passes. For a negative flag, any object
        // or null may be passed as writer without error.
        if (ConstantAccessors.getFlag() >= 0) {
            ((Writer)writer).writeShort(value);
        }
    }

    /**
     * The literal is a compile-time constant, so Java interns it and each guarded call returns the
     * same String object.
     */
    public static String getTextA() {
        // The fixed text comes back only when the StreamHelper flag is above 0. For 0 or below the
        // caller gets null and must handle it.
        return StreamHelper.getFlag() > 0 ? "\u06e7\u06e8\u06e4" : null;
    }

    /**
     * EffectPool.clears() runs only for a count of 1 or more. A count of exactly 0 leaves the pool
     * alone, even though getHeaderText and getBufferLimit pass for 0 on the same counter.
     */
    public static void clearFirstCache() {
        if (GuardedAccess.getCount() > 0) {
            EffectPool.clears();
        }
    }

    /**
     * For a negative flag this returns 0 without casting or reading item, so a null item is
     * accepted then. For a flag of 0 or more, a null item throws NullPointerException.
     */
    public static int getItemAge(Object item) {
        return ConstantAccessors.getFlag() >= 0 ? ((Actor)item).age : 0;
    }

    /**
     * Texts.enabledText is read at the time of each call, so a caller that keeps the result holds
     * the value the field had then.
     */
    public static String getEnabledText() {
        return GuardedFlags.getFlag() >= 0 ? Texts.enabledText : null;
    }

    /**
     * GameLauncher.getFlag() must be strictly negative here. A flag of 0 returns null, while
     * drawGrid and getTileImage pass for 0 on the same accessor.
     */
    public static String getHelpPath() {
        return GameLauncher.getFlag() < 0 ? Help.path : null;
    }

    /**
     * SecondaryCache.cinitclone() runs for a state of 0 or below. A positive state skips it and
     * gives the caller no sign of that.
     */
    public static void clearSecondCache() {
        if (StateGuards.getState() <= 0) {
            SecondaryCache.cinitclone();
        }
    }

    public static String getDisplayText() {
        return ConstantAccessors.getFlag() >= 0 ? ui.UiText.displayText : null;
    }

    /**
     * ui.UiActor.first() is called only for a flag of 0 or below, so a null result may come from
     * the guard or from first() itself.
     */
    public static ui.UiActor getFirstActor() {
        return GuardedFieldAccess.getFlag() <= 0 ? ui.UiActor.first() : null;
    }

    /**
     * The literal is returned only for a strictly negative flag. For a flag of 0 this returns
     * null, while getBodyText passes for 0 on the same TextAccessors flag.
     */
    public static String getSeparatorText() {
        return TextAccessors.getFlag() < 0 ? "\u06e4\u06e0\u06e0" : null;
    }

    /**
     * Under the guard this returns InputStream.read(), which is 0 to 255 for a byte and -1 at end
     * of stream. When the guard fails it returns 0, the same as a read zero byte.
     */
    public static int readByteOrMinus(Object stream) throws IOException {
        // Because the failed guard gives 0 and not -1, a read loop that stops only on -1 does not
        // stop on this fallback, and no byte is consumed on that path.
        return StaticFieldReader.getFlag() < 0 ? ((InputStream)stream).read() : 0;
    }

    public static String getCaptionText() {
        return StateConstants.getState() < 0 ? Texts.captionText : null;
    }

    /**
     * When the guard fails this returns 0, which is also the length of an empty buffer, so the two
     * cannot be told apart.
     */
    public static int getBuilderLength(Object builder) {
        // For a flag of 0 or below, builder is never cast, so it may be any object or null.
        return FieldAccessHelper.getFlag() > 0 ? ((StringBuffer)builder).length() : 0;
    }

    /**
     * The key is cast to String, so only a String or null may be passed when the state is below 0.
     */
    public static StringItem findStringItem(Object table, Object key, int index) {
        // index goes to FontTable.find unchanged, and no range check is made here.
        return StateConstants.getState() < 0 ? ((FontTable)table).find((String)key, index) : null;
    }

    public static String getTitleText() {
        return ByteDecoder.getFlag() <= 0 ? ui.UiText.titleText : null;
    }

    public static String getLabelText() {
        return ValueHelper.getCount() < 0 ? Labels.label : null;
    }

    public static String getMenuText() {
        return StateConstants.getState() <= 0 ? "\u06e7\u06df\u06e1" : null;
    }

    public static String getPromptText() {
        return ConstantAccessors.getFlag() >= 0 ? game.GameText.promptText : null;
    }

    /**
     * The conditional has type short because the int constant 0 fits in a short, so no explicit
     * cast is needed for the fallback.
     */
    public static short getEntryCode(Object entry) {
        return ConstantAccessors.getFlag() > 0 ? ((game.GameEntry)entry).code : 0;
    }

    public static String getHintText() {
        return ConfigAccessor.getFlag() > 0 ? "\u06e4\u06e0\u06e5" : null;
    }

    /**
     * This uses the same sign test as the other getCodeOffset() users, and it runs for an offset
     * of 0 as well as for a negative one.
     */
    public static void clearPendingView(Object screen) {
        if (getCodeOffset() <= 0) {
            ((Screen)screen).clearPending();
        }
    }

    /**
     * The array is returned by reference, so changes to its elements are seen through
     * ui.UiText.optionNames.
     */
    public static String[] getOptionNames() {
        return GuardedAccess.getCount() > 0 ? ui.UiText.optionNames : null;
    }

    public static String getNameText() {
        return StringDecryptor.getFlag() >= 0 ? game.GameText.nameText : null;
    }

    /**
     * A ConstantAccessors flag of exactly 0 returns null here, while getPendingList on the same
     * accessor passes for 0 because it tests >= 0.
     */
    public static ui.ItemList getSharedList() {
        return ConstantAccessors.getFlag() > 0 ? UiState.sharedList : null;
    }

    public static String[] getGroupNames() {
        return StateConstants.getState() < 0 ? ui.UiText.groupNames : null;
    }

    /**
     * With the guard passing, session is cast to app.ui.Session and its host field is read, so a
     * null session throws NullPointerException.
     */
    public static String getSessionHost(Object session) {
        return StreamHelper.getFlag() >= 0 ? ((app.ui.Session)session).host : null;
    }

    /**
     * The field text is read straight from the Token, so a null token with a flag of 0 or more
     * throws NullPointerException.
     */
    public static String getTokenText(Object token) {
        return ConstantAccessors.getFlag() >= 0 ? ((Token)token).text : null;
    }

    public static String getDataText() {
        return GuardedFlags.getFlag() >= 0 ? game.GameText.dataText : null;
    }

    public static String getAltText() {
        return StateConstants.getState() <= 0 ? game.GameText.altText : null;
    }

    /**
     * The 0 fallback is typed byte because an int constant that fits in a byte makes the whole
     * conditional a byte expression.
     */
    public static byte getTableByte() {
        return RuntimeGuards.getFlag() > 0 ? Table.tableByte : 0;
    }

    /**
     * The false fallback is the same value as an unselected item, so the result alone does not
     * show whether the guard passed.
     */
    public static boolean isSelectedFlag(Object item) {
        return GuardedFlags.getFlag() > 0 ? ((Item)item).selected : false;
    }

    public static void clearThirdCache() {
        if (GuardedFlags.getFlag() > 0) {
            TextBuffer.clears();
        }
    }

    public static String getIconText() {
        return ValueHelper.getCount() < 0 ? game.GameText.iconText : null;
    }

    /**
     * ConfigAccessor.getFlag() must be above 0 for the literal. A flag of 0 gives null, while
     * getDefaultText passes for 0 on the same accessor.
     */
    public static String getLongText() {
        return ConfigAccessor.getFlag() > 0 ? "\u06e4\u06df\u06e6" : null;
    }

    /**
     * message is cast to Message only when the StreamHelper flag is above 0. For 0 or below it is
     * never touched.
     */
    public static String getMessageText(Object message) {
        return StreamHelper.getFlag() > 0 ? ((Message)message).text : null;
    }

    public static void clearSessionCache() {
        if (ByteDecoder.getFlag() <= 0) {
            SessionCache.clears();
        }
    }

    /**
     * Only a strictly negative BufferAccessors flag reads ui.UiText.queueText. Both 0 and positive
     * flags give null.
     */
    public static String getQueueText() {
        return BufferAccessors.getFlag() < 0 ? ui.UiText.queueText : null;
    }

    /**
     * The session is only disconnected when GuardedFieldAccess.getFlag() is below 0. Otherwise
     * nothing happens and no error is raised.
     */
    public static void disconnectSession(Object session) {
        if (GuardedFieldAccess.getFlag() < 0) {
            ((app.ui.Session)session).disconnect();
        }
    }

    public static int getMenuCount() {
        return GuardedFlags.getFlag() > 0 ? ui.Tile.menuCount : 0;
    }

    /**
     * The open field is read only for a state of 0 or below. A positive state gives false without
     * casting item.
     */
    public static boolean isOpenFlag(Object item) {
        return StateConstants.getState() <= 0 ? ((Item)item).open : false;
    }

    public static String getSoftText() {
        return GuardedAccess.getCount() > 0 ? "\u06e6\u06e2\u06e0" : null;
    }

    /**
     * Builder.getInstance() is called only under the guard, so a null result may come from the
     * guard or from getInstance.
     */
    public static Builder getBuilderInstance() {
        return GameLauncher.getFlag() < 0 ? Builder.getInstance() : null;
    }

    public static String getShortText() {
        return ByteDecoder.getFlag() < 0 ? "\u06e7\u06e1" : null;
    }

    /**
     * rowCount() is a method call, so it runs each time the guard passes. A count of exactly 0
     * passes because the test is <= 0.
     */
    public static int getRowCount(Object item) {
        return ValueHelper.getCount() <= 0 ? ((Grid)item).rowCount() : 0;
    }

    public static int getSlotIndex(Object slot) {
        return GuardedFlags.getFlag() > 0 ? ((Slot)slot).index : 0;
    }

    /**
     * The test is getCodeOffset() <= 0, so an offset of 0 reads the timer, while findEntry and
     * getCountText need a strictly negative offset.
     */
    public static int getTimerValue(Object timer) {
        return getCodeOffset() <= 0 ? ((GameTimer)timer).value : 0;
    }

    /**
     * sprite is cast to Sprite only for a flag above 0. A flag of 0 gives false here, while
     * getFlagByte passes for 0 on GuardedFlags.
     */
    public static boolean isActiveSprite(Object sprite) {
        return GuardedFlags.getFlag() > 0 ? ((Sprite)sprite).active : false;
    }

    /**
     * PackageGuards.getFlag() must be above 0. A flag of 0 returns 0, though getItemSlot and
     * showDialogFlag pass for 0 on the same accessor.
     */
    public static int getPosition(Object tile) {
        return PackageGuards.getFlag() > 0 ? ((ui.Tile)tile).position : 0;
    }

    public static int getStepCount() {
        return TextAccessors.getFlag() <= 0 ? Table.stepCount : 0;
    }

    /**
     * isValid() runs only when the guard passes, so false may come from the guard or from the
     * bounds check itself.
     */
    public static boolean isBoundsValid(Object bounds) {
        return TextAccessors.getFlag() <= 0 ? ((Bounds)bounds).isValid() : false;
    }

    public static String getNoticeText() {
        return ConfigAccessor.getFlag() > 0 ? "\u06e5\u06e1\u06e6" : null;
    }

    /**
     * UiState.enabled is read at call time. A negative ConstantAccessors flag gives false, which
     * matches a disabled state.
     */
    public static boolean isEnabledFlag() {
        return ConstantAccessors.getFlag() >= 0 ? UiState.enabled : false;
    }

    /**
     * CheckFlags.getFlag() of 0 or below casts item to Actor and reads styled. A positive flag
     * gives false without touching item.
     */
    public static boolean isStyledFlag(Object item) {
        return CheckFlags.getFlag() <= 0 ? ((Actor)item).styled : false;
    }

    /**
     * The returned array is the values field itself, so writing into it changes that ShortData
     * object.
     */
    public static short[] getShortArray(Object data) {
        return GuardedAccessors.getFlag() > 0 ? ((ShortData)data).values : null;
    }

    public static String getFooterText() {
        return CheckFlags.getFlag() < 0 ? "\u06df\u06e2\u06e3" : null;
    }

    /**
     * Like findEntry, this needs a strictly negative getCodeOffset(). An offset of 0 returns null.
     */
    public static String getCountText() {
        return getCodeOffset() < 0 ? ui.UiText.countText : null;
    }

    public static CellView[] getCellArray(Object actor) {
        return StateGuards.getState() <= 0 ? ((ui.UiActor)actor).cells : null;
    }

    /**
     * actor is cast to game.Unit here, not to Actor, so only a game.Unit or null may be passed
     * when the flag is 0 or below.
     */
    public static CachedItem getCachedItem(Object actor) {
        return StaticFieldReader.getFlag() <= 0 ? ((game.Unit)actor).cachedItem : null;
    }

    public static String getBodyText() {
        return TextAccessors.getFlag() <= 0 ? "\u06e6\u06e5\u06e2" : null;
    }

    /**
     * isReady() is called only for a ConfigAccessor flag of 0 or more. A negative flag gives
     * false.
     */
    public static boolean isReadyFlag(Object actor) {
        return ConfigAccessor.getFlag() >= 0 ? ((Actor)actor).isReady() : false;
    }

    /**
     * Help.limit is read only for a RuntimeGuards flag above 0. The fallback 0 is a plain int.
     */
    public static int getLimitValue() {
        return RuntimeGuards.getFlag() > 0 ? Help.limit : 0;
    }

    public static String getSeedText() {
        return StateGuards.getState() <= 0 ? "\u06df\u06e1" : null;
    }

    /**
     * A strictly negative BufferAccessors flag is needed to reach app.ui.Session.getInstance().
     * Both 0 and positive flags give null.
     */
    public static app.ui.Session getSessionInstance() {
        return BufferAccessors.getFlag() < 0 ? app.ui.Session.getInstance() : null;
    }

    /**
     * actor is cast to game.GameEntry, the same type that getEntryCode and getIndexShort cast to.
     */
    public static int getActorKind(Object actor) {
        return ConstantAccessors.getFlag() > 0 ? ((game.GameEntry)actor).kind : 0;
    }

    /**
     * StateAccessors.getState() must be strictly negative here, while getTimeValue and
     * getQueueLevel on the same accessor also pass for 0.
     */
    public static ImageStore getImageStore() {
        return StateAccessors.getState() < 0 ? ui.Images.store : null;
    }

    /**
     * Inventory.items is returned by reference, so changes to its elements are seen by Inventory.
     */
    public static Item[] getInventoryItems() {
        return FieldAccessHelper.getFlag() > 0 ? Inventory.items : null;
    }

    /**
     * The byte field app.ui.GameScreen.layer is read for a flag of 0 or below, and the fallback 0
     * is typed byte.
     */
    public static byte getLayerByte() {
        return GuardedFieldAccess.getFlag() <= 0 ? app.ui.GameScreen.layer : 0;
    }

    /**
     * The static field chat.hsl is read directly. A negative PackageGuards flag gives false.
     */
    public static boolean isCheckedFlag() {
        return PackageGuards.getFlag() >= 0 ? chat.hsl : false;
    }

    /**
     * A state of exactly 0 returns null here, while the <= 0 tests on StateGuards elsewhere in the
     * class pass for 0.
     */
    public static String getStatusText() {
        return StateGuards.getState() < 0 ? game.GameText.statusText : null;
    }

    public static ui.ItemList getPendingList() {
        return ConstantAccessors.getFlag() >= 0 ? UiState.pendingList : null;
    }

    /**
     * The item is cast to Panel, so only a Panel or null may be added when
     * GuardedAccess.getCount() is above 0.
     */
    public static void addToList(Object list, Object item) {
        if (GuardedAccess.getCount() > 0) {
            ((ui.PanelList)list).add((Panel)item);
        }
    }

    /**
     * The slotItems array of the Actor is returned by reference for a flag above 0.
     */
    public static Item[] getSlotItems(Object actor) {
        return RuntimeGuards.getFlag() > 0 ? ((Actor)actor).slotItems : null;
    }

    /**
     * value goes to setFlag unchanged, but only for a strictly negative flag. A flag of 0 skips
     * it, while getBounds and writeThree pass for 0 on BufferAccessors.
     */
    public static void setFlagAt(Object item, int value) {
        if (BufferAccessors.getFlag() < 0) {
            ((game.GameWriter)item).setFlag(value);
        }
    }

    /**
     * The object named graphics is cast to Panel, and drawDebug receives x, y, w and h unchanged.
     */
    public static void drawDebugPanel(Object graphics, int x, int y, int w, int h) {
        if (StaticFieldReader.getFlag() <= 0) {
            ((Panel)graphics).drawDebug(x, y, w, h);
        }
    }

    /**
     * Player.isPlaying() runs only for a flag above 0, so false may mean a failed guard as well as
     * not playing.
     */
    public static boolean isPlayingFlag() {
        return FieldAccessHelper.getFlag() > 0 ? Player.isPlaying() : false;
    }

    /**
     * reset() is called only for a TextAccessors flag of 0 or below. A positive flag leaves the
     * task as it is.
     */
    public static void resetPending(Object item) {
        if (TextAccessors.getFlag() <= 0) {
            ((PendingTask)item).reset();
        }
    }

    public static String getTagText() {
        return GuardedFlags.getFlag() > 0 ? "\u06e3\u06e6\u06e1" : null;
    }

    /**
     * Both strings are cast after the test and passed to sendPair in the order first, second. A
     * null for either passes the cast unchanged.
     */
    public static void sendPairText(Object writer, Object first, Object second) {
        if (FieldAccessHelper.getFlag() >= 0) {
            ((game.GameWriter)writer).sendPair((String)first, (String)second);
        }
    }

    /**
     * item is cast to ui.EntryGroup and its entries list is returned by reference.
     */
    public static ui.ItemList getEntryList(Object actor) {
        return CheckFlags.getFlag() <= 0 ? ((ui.EntryGroup)actor).entries : null;
    }

    public static String getOptionText() {
        return StateConstants.getState() <= 0 ? "\u06e2\u06e1\u06e5" : null;
    }

    public static String getHeaderText() {
        return GuardedAccess.getCount() >= 0 ? game.GameText.headerText : null;
    }

    public static long getCounterValue() {
        // counter is a long, so the fallback is written 0L. A flag of 0 passes because the test is
        // >= 0.
        return ConfigAccessor.getFlag() >= 0 ? unnamed.Scheduler.counter : 0L;
    }

    public static String getEndText() {
        return StateGuards.getState() < 0 ? "\u06e8\u06e4\u06e8" : null;
    }

    /**
     * The explicit byte cast on 0 keeps both branches of the conditional typed byte.
     */
    public static byte getModeByte() {
        return ValueHelper.getCount() < 0 ? unnamed.World.mode : (byte)0;
    }

    public static boolean isVisibleFlag() {
        return GuardedAccessors.getFlag() >= 0 ? VisibilityState.visible : false;
    }

    /**
     * A false result can mean that the guard failed as well as any false from removeElement, so
     * false alone does not show that the element was kept.
     */
    public static boolean removeFromList(Object list, Object item) {
        return ConstantAccessors.getFlag() >= 0 ? ((ui.ItemList)list).removeElement(item) : false;
    }

    /**
     * item is cast to CachedItem and graphics to unnamed.Surface only for a negative count. index
     * and value reach set in the order given.
     */
    public static void setItemAt(Object item, int index, int value, Object graphics) {
        if (ValueHelper.getCount() < 0) {
            ((CachedItem)item).set(index, value, (unnamed.Surface)graphics);
        }
    }

    /**
     * The hash field of the Grid is read directly, with no call to hashCode().
     */
    public static int getHashValue(Object item) {
        return StringDecryptor.getFlag() >= 0 ? ((Grid)item).hash : 0;
    }

    public static Bounds getBounds(Object item) {
        return BufferAccessors.getFlag() <= 0 ? ((BoundsHolder)item).bounds : null;
    }

    /**
     * StateAccessors.getState() of 0 or below reads unnamed.TileSet.queueLevel. A positive state
     * gives 0.
     */
    public static int getQueueLevel() {
        return StateAccessors.getState() <= 0 ? unnamed.TileSet.queueLevel : 0;
    }

    /**
     * GuardedAccess.getCount() >= 0 passes for a count of 0, unlike clearFirstCache, which needs
     * at least 1.
     */
    public static int getBufferLimit() {
        return GuardedAccess.getCount() >= 0 ? TextBuffer.limit : 0;
    }

    public static String getSkinText() {
        return RuntimeGuards.getFlag() > 0 ? ui.UiText.skinText : null;
    }

    public static String getDetailText() {
        return Accessors.getFlag() < 0 ? Texts.detailText : null;
    }

    public static String getSuffixText() {
        return ValueHelper.getCount() <= 0 ? game.GameText.suffixText : null;
    }

    public static long getTimeValue() {
        return StateAccessors.getState() <= 0 ? unnamed.StoredRecord.time : 0L;
    }

    public static boolean isOpenState(Object entry) {
        return Accessors.getFlag() < 0 ? ((ui.UiEntry)entry).open : false;
    }

    public static boolean isLockedFlag() {
        // Actor.locked is a static field, so no actor argument is needed.
        return StateGuards.getState() <= 0 ? Actor.locked : false;
    }

    public static Item[] getAltItems() {
        return GuardedFieldAccess.getFlag() < 0 ? Inventory.altItems : null;
    }

    /**
     * ErrorLog.reset() runs for a StaticFieldReader flag of 0 or below, while clearErrors calls
     * ErrorLog.clears() under Accessors, so the two are gated separately.
     */
    public static void resetAccessors() {
        if (StaticFieldReader.getFlag() <= 0) {
            ErrorLog.reset();
        }
    }

    public static String getSubText() {
        return GuardedAccess.getCount() > 0 ? Subtitle.sv2 : null;
    }

    /**
     * unnamed.Scheduler.taskRunner is returned only for a PackageGuards flag above 0.
     * clearUnnamedCache clears the same Scheduler under ConstantAccessors.
     */
    public static TaskRunner getTaskRunner() {
        return PackageGuards.getFlag() > 0 ? unnamed.Scheduler.taskRunner : null;
    }

    public static Item getSelectedItem() {
        return GameLauncher.getFlag() < 0 ? Inventory.selectedItem : null;
    }

    public static void clearUnnamedCache() {
        if (ConstantAccessors.getFlag() >= 0) {
            unnamed.Scheduler.clears();
        }
    }

    /**
     * commit() is called only when the count is at least 1. A count of 0 skips the commit without
     * raising an error.
     */
    public static void commitWriter(Object writer) {
        if (GuardedAccess.getCount() > 0) {
            ((game.GameWriter)writer).commit();
        }
    }

    public static String getLabelBText() {
        return TextAccessors.getFlag() <= 0 ? game.GameText.labelText : null;
    }

    /**
     * item is cast to ValueEntry for a ConfigAccessor flag of 0 or more, and its value field is
     * returned.
     */
    public static int getEntryValue(Object item) {
        return ConfigAccessor.getFlag() >= 0 ? ((ValueEntry)item).value : 0;
    }

    public static String getShortTextB() {
        return ByteDecoder.getFlag() < 0 ? "\u06e2\u06e5\u06e4" : null;
    }

    public static int getCaretValue() {
        return PackageGuards.getFlag() >= 0 ? app.ui.GameScreen.caret : 0;
    }

    public static Catalog getCatalog() {
        return StringDecryptor.getFlag() >= 0 ? Catalog.instance : null;
    }

    /**
     * Controller.startTimer() runs only for a GuardedFlags flag above 0, while clearCounterCache
     * reaches Controller under ConfigAccessor instead.
     */
    public static void startMainTimer() {
        if (GuardedFlags.getFlag() > 0) {
            Controller.startTimer();
        }
    }

    /**
     * unnamed.TileSet.clear() runs for a flag of 0 or below. getTileImage and getWrapIndex reach
     * the same class under other accessors.
     */
    public static void clearNewCache() {
        if (GuardedFieldAccess.getFlag() <= 0) {
            unnamed.TileSet.clear();
        }
    }

    public static game.LabelTimer getLabelTimer() {
        return PackageGuards.getFlag() >= 0 ? TextBuffer.labelTimer : null;
    }

    /**
     * isDone() on the CachedItem is called only for a strictly negative CheckFlags flag.
     */
    public static boolean isDoneFlag(Object item) {
        return CheckFlags.getFlag() < 0 ? ((CachedItem)item).isDone() : false;
    }

    public static StringItem getUnnamedEntry() {
        return LibGuards.getFlag() > 0 ? unnamed.World.entry : null;
    }

    /**
     * The bytes array is returned by reference, so writing into it changes the unnamed.RawData
     * object.
     */
    public static byte[] getRawBytes(Object item) {
        return LibGuards.getFlag() >= 0 ? ((unnamed.RawData)item).bytes : null;
    }

    public static String getNullText() {
        return ValueHelper.getCount() < 0 ? "\u06e8\u06e7\u06e1" : null;
    }

    /**
     * The static field game.Unit.closed is read for a GuardedFieldAccess flag of 0 or below.
     */
    public static boolean isClosedFlag() {
        return GuardedFieldAccess.getFlag() <= 0 ? game.Unit.closed : false;
    }

    public static String getMarkerText() {
        return RuntimeGuards.getFlag() > 0 ? "\u06e7\u06e4\u06e3" : null;
    }

    /**
     * The test is strictly > 0. With a ConstantAccessors flag of 0, writeShortIfReady writes its
     * short while this method adds nothing.
     */
    public static void addValuesTo(Object writer, int first, int second, int third) {
        if (ConstantAccessors.getFlag() > 0) {
            ((Writer)writer).addValues(first, second, third);
        }
    }

    /**
     * writer is cast to ui.UiWriter here, while commitWriter and clearTextCache cast to
     * game.GameWriter.
     */
    public static void flushWriter(Object writer) {
        if (ByteDecoder.getFlag() <= 0) {
            ((ui.UiWriter)writer).flush();
        }
    }

    /**
     * All four integers are passed on in the same order. The result is false whenever
     * ValueHelper.getCount() is 0 or above, whatever the coordinates are.
     */
    public static boolean clickInside(int x, int y, int w, int h) {
        return ValueHelper.getCount() < 0 ? main.App.contains(x, y, w, h) : false;
    }

    public static String getBannerText() {
        return GuardedFieldAccess.getFlag() < 0 ? "\u06e0\u06e5\u06e7" : null;
    }

    /**
     * app.ui.PageCache.clears() runs only for a strictly negative TextAccessors flag.
     */
    public static void clearPageCache() {
        if (TextAccessors.getFlag() < 0) {
            app.ui.PageCache.clears();
        }
    }

    public static String getFieldText() {
        return GuardedFieldAccess.getFlag() <= 0 ? "\u06e3\u06e1\u06e7" : null;
    }

    /**
     * The index field is a short, and the fallback 0 is typed short because the constant fits.
     */
    public static short getIndexShort(Object entry) {
        return StateGuards.getState() < 0 ? ((game.GameEntry)entry).index : 0;
    }

    /**
     * Controller.clearCounter() runs for a ConfigAccessor flag of 0 or more, so a flag of 0 clears
     * it.
     */
    public static void clearCounterCache() {
        if (ConfigAccessor.getFlag() >= 0) {
            Controller.clearCounter();
        }
    }

    /**
     * The owner is cast to String and the actor to ui.UiActor, but only when
     * StaticFieldReader.getFlag() is 0 or below. Otherwise null is returned and no Dialog is
     * built.
     */
    public static Dialog createDialog(Object owner, int value, Object actor) {
        return StaticFieldReader.getFlag() <= 0 ? Dialog.create((String)owner, value, (ui.UiActor)actor) : null;
    }

    /**
     * game.GameState.primary is read only for a strictly negative GuardedFieldAccess flag.
     */
    public static int getPrimaryInt() {
        return GuardedFieldAccess.getFlag() < 0 ? game.GameState.primary : 0;
    }

    /**
     * A strictly negative getCodeOffset() is needed to read ui.Tile.running.
     */
    public static boolean isRunningFlag() {
        return getCodeOffset() < 0 ? ui.Tile.running : false;
    }

    /**
     * Only a Packet may be passed as the entry when RuntimeGuards.getFlag() is above 0.
     */
    public static void sendEntryPair(Object writer, Object entry) {
        if (RuntimeGuards.getFlag() > 0) {
            ((PacketSender)writer).send((Packet)entry);
        }
    }

    /**
     * main.App.tiles is returned by reference for a state below 0.
     */
    public static TileInfo[] getTileArray() {
        return StateConstants.getState() < 0 ? main.App.tiles : null;
    }

    /**
     * cache is cast to RecordCache, and its records array is returned by reference for a flag of 0
     * or more.
     */
    public static Record[] getRecordArray(Object cache) {
        return FieldAccessHelper.getFlag() >= 0 ? ((RecordCache)cache).records : null;
    }

    // Character pairs are looked up in the digit table and packed into bytes, which are then XORed with the key.
    public static String decodeText(String encoded) {
        int start = 0;
        // digits and key both start from BufferAccessors.baseText() and then grow apart in the
        // loop below.
        String digits = BufferAccessors.baseText();
        String key = BufferAccessors.baseText();
        // If a character occurs more than once in the finished digit table, the lookup below gets
        // its first position, because String.indexOf returns the lowest index.
        for (int round = 0; round < 15; round++) {
            // Each round appends the text that StreamHelper.intToString gives for the round
            // number, 0 through 14. The table therefore depends only on the base text and these
            // fixed values, not on the input.
            digits = GameLauncher.bufferToString(GameLauncher.append(GameLauncher.append(new StringBuffer(), digits), StreamHelper.intToString(round)));
            // Each round appends to the key StaticFieldReader.random() times 10, cut to an int and
            // XORed with the round. If random() gave 0.37 in round 5, that is 3 ^ 5 = 6. These
            // calls run on every decode, so the key is rebuilt each time.
            key = GameLauncher.bufferToString(RuntimeGuards.append(GameLauncher.append(new StringBuffer(), key), (int)(StaticFieldReader.random() * 10) ^ round));
        }

        // This is one output byte per input pair, e.g. 8 characters give a starting capacity of 4.
        // The capacity is only a starting size, and the stream grows if more bytes are written.
        ByteArrayOutputStream out = new ByteArrayOutputStream(BufferAccessors.getLength(encoded) / 2);
        // The input is read two characters at a time, so it is expected to have an even length,
        // with each byte coming from one pair.
        for (int i = 0; i < BufferAccessors.getLength(encoded); i += 2) {
            // The first character's position becomes the high four bits and the second's the low
            // four, e.g. positions 3 and 10 give (3 << 4) | 10 = 58, or 0x3A. A byte is only
            // cleanly packed when both positions are below 16; a larger low position spills into
            // the high bits.
            StreamHelper.writeByte(out, indexOfChar(digits, TextAccessors.charAt(encoded, i)) << 4
                    | indexOfChar(digits, TextAccessors.charAt(encoded, i + 1)));
        }
        // toBytes gives one packed byte per input pair, and the loop below changes these bytes in
        // place.
        byte[] tmp = BufferAccessors.toBytes(out);
        int length = tmp.length;
        // The key repeats every keyLength bytes. If it were empty while there are bytes to
        // process, i % keyLength would throw ArithmeticException.
        int keyLength = BufferAccessors.getLength(key);
        // For example, with a keyLength of 20, byte 23 takes key character 23 % 20 = 3.
        for (int i = 0; i < length; i++) {
            // Only the low eight bits of the key character count after the byte cast. For example,
            // 0x3A ^ 0x31 gives 0x0B, and applying the same key character again gives back 0x3A.
            tmp[i] = (byte)(tmp[i] ^ TextAccessors.charAt(key, i % keyLength));
        }
        for (int i = start; i < tmp.length; i = BufferAccessors.getLength(BufferAccessors.baseText()) + 1) {
        }
        // The bytes are turned into characters with the platform's default charset, so the same
        // bytes can give different text on platforms with different defaults.
        return new String(tmp);
    }

    /**
     * GameLauncher.getFlag() must be strictly negative for the literal. A flag of 0 gives null.
     */
    public static String getTitleB() {
        return GameLauncher.getFlag() < 0 ? "\u06e8\u06e6\u06df" : null;
    }

    public static String getBodyB() {
        return ConfigAccessor.getFlag() > 0 ? "\u06e5\u06e8\u06e0" : null;
    }

    /**
     * first and second reach writeIndexed in the same order, and only for a StaticFieldReader flag
     * of 0 or below.
     */
    public static void writeIndexed(Object writer, int first, int second) {
        if (StaticFieldReader.getFlag() <= 0) {
            ((ui.UiWriter)writer).writeIndexed(first, second);
        }
    }

    public static void clearCaches() {
        if (CheckFlags.getFlag() <= 0) {
            EventCache.clears();
        }
    }

    public static boolean isPendingFlag() {
        return GuardedFieldAccess.getFlag() < 0 ? Options.pending : false;
    }

    /**
     * statement is cast to ui.LinkedGroup, the same type that getLinkedEntry reads from.
     */
    public static void closeStatement(Object statement) {
        if (GuardedAccessors.getFlag() >= 0) {
            ((ui.LinkedGroup)statement).close();
        }
    }

    /**
     * code goes to SlotTable.get unchanged, and negative codes are not filtered here.
     */
    public static ItemSlot getItemSlot(short code) {
        return PackageGuards.getFlag() >= 0 ? SlotTable.get(code) : null;
    }

    public static String getTrailText() {
        return StaticFieldReader.getFlag() < 0 ? "\u06df\u06df\u06e0" : null;
    }

    public static boolean isRectValid(Object item) {
        return RuntimeGuards.getFlag() >= 0 ? ((game.Rect)item).isValid() : false;
    }

    public static String getFooterB() {
        return ByteDecoder.getFlag() < 0 ? "\u06e7\u06e3\u06e0" : null;
    }

    /**
     * actor is cast to Actor and its first field read only for a BufferAccessors flag of 0 or
     * below.
     */
    public static boolean isFirstFlag(Object actor) {
        return BufferAccessors.getFlag() <= 0 ? ((Actor)actor).first : false;
    }

    public static int getRadius(Object actor) {
        return Accessors.getFlag() < 0 ? ((game.Unit)actor).radius : 0;
    }

    public static byte getFlagByte(Object item) {
        return GuardedFlags.getFlag() >= 0 ? ((FlagHolder)item).flag : 0;
    }

    /**
     * Player.clears() runs for an offset of 0 or below, while initItems calls Player.cinitclone()
     * under StringDecryptor instead.
     */
    public static void clearSlotCache() {
        if (getCodeOffset() <= 0) {
            Player.clears();
        }
    }

    public static Animation[] getAnimations() {
        return GuardedAccess.getCount() > 0 ? Inventory.animations : null;
    }

    /**
     * game.BufferPool.clears() runs only for a strictly negative BufferAccessors flag.
     */
    public static void clearBuffers() {
        if (BufferAccessors.getFlag() < 0) {
            game.BufferPool.clears();
        }
    }

    public static String getInfoText() {
        return StateGuards.getState() < 0 ? Texts.infoText : null;
    }

    /**
     * index goes to game.Unit.slotAt unchanged, with no range check here.
     */
    public static CachedSlot getCachedSlot(int index) {
        return StaticFieldReader.getFlag() <= 0 ? game.Unit.slotAt(index) : null;
    }

    public static String getCodeText() {
        return LibGuards.getFlag() >= 0 ? "\u06e1\u06e7\u06e8" : null;
    }

    /**
     * elapsed is a long, so the fallback is 0L.
     */
    public static long getElapsed(Object actor) {
        return StaticFieldReader.getFlag() < 0 ? ((Actor)actor).elapsed : 0L;
    }

    public static String getAnchorText() {
        return Accessors.getFlag() <= 0 ? "\u06e7\u06e0\u06e1" : null;
    }

    public static boolean isDirtyFlag() {
        return GuardedFlags.getFlag() > 0 ? app.ui.GameScreen.dirty : false;
    }

    /**
     * Registry.cinitclone() runs for a RuntimeGuards flag of 0 or more, so a flag of 0 reaches it.
     */
    public static void clearRegistry() {
        if (RuntimeGuards.getFlag() >= 0) {
            Registry.cinitclone();
        }
    }

    public static short getSizeShort(Object item) {
        return ConstantAccessors.getFlag() >= 0 ? ((unnamed.SizedItem)item).size : 0;
    }

    public static String getSymbolText() {
        return ByteDecoder.getFlag() <= 0 ? "\u06e1\u06df\u06e2" : null;
    }

    /**
     * Whatever ImageStore.put returns is passed back, so null may mean a failed guard or a null
     * from put itself.
     */
    public static Object putValue(Object map, Object key, Object value) {
        return StringDecryptor.getFlag() >= 0 ? ((ImageStore)map).put(key, value) : null;
    }

    public static void clearLayerCache() {
        if (StateConstants.getState() <= 0) {
            unnamed.World.clearLayers();
        }
    }

    /**
     * entry is cast to game.MarkedEntry for a count of 0 or below.
     */
    public static boolean isMarkedFlag(Object entry) {
        return ValueHelper.getCount() <= 0 ? ((game.MarkedEntry)entry).marked : false;
    }

    public static String getArrowText() {
        return StateAccessors.getState() <= 0 ? Texts.arrowText : null;
    }

    public static String getFrameText() {
        return TextAccessors.getFlag() < 0 ? Texts.frameText : null;
    }

    /**
     * item is cast to ui.Binding, and its bound field is returned for a flag above 0.
     */
    public static ui.BoundItem getBoundItem(Object item) {
        return RuntimeGuards.getFlag() > 0 ? ((ui.Binding)item).bound : null;
    }

    public static boolean isCustomFlag() {
        return StateGuards.getState() <= 0 ? ui.UiActor.custom : false;
    }

    /**
     * ExtraCache.clears() runs only for a strictly negative Accessors flag.
     */
    public static void clearExtra() {
        if (Accessors.getFlag() < 0) {
            ExtraCache.clears();
        }
    }

    public static String getSuffixB() {
        return CheckFlags.getFlag() <= 0 ? "\u06e7\u06e6" : null;
    }

    public static boolean isJoinedFlag(Object actor) {
        return BufferAccessors.getFlag() < 0 ? ((Actor)actor).joined : false;
    }

    /**
     * commitAll() is called for a StreamHelper flag of 0 or more, while writeFour needs the same
     * flag above 0.
     */
    public static void commitAll(Object writer) {
        if (StreamHelper.getFlag() >= 0) {
            ((ui.UiWriter)writer).commitAll();
        }
    }

    /**
     * text is cast to String inside the guard. A null text passes the cast and reaches bind as
     * null.
     */
    public static void bindString(Object writer, Object text) {
        if (ByteDecoder.getFlag() <= 0) {
            ((Writer)writer).bind((String)text);
        }
    }

    /**
     * isSpecial() runs only for a strictly negative CheckFlags flag.
     */
    public static boolean isSpecialFlag(Object item) {
        return CheckFlags.getFlag() < 0 ? ((Item)item).isSpecial() : false;
    }

    public static StringItem getSharedEntry() {
        return ConstantAccessors.getFlag() >= 0 ? unnamed.World.sharedEntry : null;
    }

    public static boolean isBlockedFlag() {
        return StaticFieldReader.getFlag() < 0 ? Actor.blocked : false;
    }

    public static String getCaptionB() {
        return ValueHelper.getCount() <= 0 ? "\u06e2\u06e2\u06e5" : null;
    }

    public static boolean isHighlighted(Object actor) {
        return PackageGuards.getFlag() > 0 ? ((ui.UiActor)actor).highlighted : false;
    }

    public static String getDefaultText() {
        return ConfigAccessor.getFlag() >= 0 ? "\u06e2\u06e0\u06df" : null;
    }

    /**
     * The byte field code of the CodeHolder is returned for a flag above 0. The fallback 0 is
     * typed byte.
     */
    public static byte getCodeByte(Object item) {
        return FieldAccessHelper.getFlag() > 0 ? ((CodeHolder)item).code : 0;
    }

    public static String getFontText() {
        return CheckFlags.getFlag() < 0 ? Texts.fontText : null;
    }

    public static String[] getNamesB() {
        return GuardedAccess.getCount() >= 0 ? game.GameText.names : null;
    }

    public static String getDataKey() {
        return StringDecryptor.getFlag() >= 0 ? Texts.dataKey : null;
    }

    public static String getItemKey() {
        return FieldAccessHelper.getFlag() > 0 ? Texts.itemKey : null;
    }

    /**
     * When the guard passes, a null first argument throws NullPointerException, while a null
     * second argument is handed to equals. When the guard fails the result is false, even for the
     * same object passed twice.
     */
    public static boolean isEqual(Object first, Object second) {
        return GuardedAccessors.getFlag() >= 0 ? first.equals(second) : false;
    }

    /**
     * clearText() is called only for a strictly negative ByteDecoder flag. A flag of 0 skips it,
     * while sendTriple passes for 0.
     */
    public static void clearTextCache(Object writer) {
        if (ByteDecoder.getFlag() < 0) {
            ((game.GameWriter)writer).clearText();
        }
    }

    public static int[] getIntArray(Object actor) {
        return FieldAccessHelper.getFlag() >= 0 ? ((Actor)actor).values : null;
    }

    public static String getTextB() {
        return StateGuards.getState() < 0 ? "\u06e1\u06e1\u06e8" : null;
    }

    public static String getHeadingText() {
        return StringDecryptor.getFlag() >= 0 ? Texts.headingText : null;
    }

    public static String[] getRowData() {
        return StaticFieldReader.getFlag() < 0 ? game.GameText.rowData : null;
    }

    /**
     * All three arguments are cast to String and passed in the order first, second, third.
     */
    public static void sendTriple(Object writer, Object first, Object second, Object third) {
        if (ByteDecoder.getFlag() <= 0) {
            ((Writer)writer).sendTriple((String)first, (String)second, (String)third);
        }
    }

    public static String getServiceText(Object hub) {
        return GuardedAccessors.getFlag() >= 0 ? ((ServiceInfo)hub).text() : null;
    }

    public static String[] getDialogNames() {
        return GuardedFieldAccess.getFlag() < 0 ? ui.UiText.dialogNames : null;
    }

    public static String getTailText() {
        return ValueHelper.getCount() < 0 ? "\u06e1\u06e7\u06e1" : null;
    }

    public static Image getHelpImage() {
        return PackageGuards.getFlag() > 0 ? ui.Images.helpImage : null;
    }

    /**
     * code goes unchanged as a byte, and text is cast to String, both only for a flag of 0 or
     * below.
     */
    public static void sendByteString(Object writer, byte code, Object text) {
        if (StaticFieldReader.getFlag() <= 0) {
            ((Writer)writer).sendByteString(code, (String)text);
        }
    }

    /**
     * Connection.cinitclone() runs only for a negative TextAccessors flag. No session object is
     * passed in.
     */
    public static void connectSession() {
        if (TextAccessors.getFlag() < 0) {
            Connection.cinitclone();
        }
    }

    public static unnamed.Element getCachedElement(Object item) {
        return StateConstants.getState() <= 0 ? ((ElementHolder)item).element : null;
    }

    public static String getLabelC() {
        return Accessors.getFlag() <= 0 ? "\u06e1\u06e4\u06e0" : null;
    }

    public static int getLevelValue(Object item) {
        return RuntimeGuards.getFlag() > 0 ? ((ui.Level)item).value : 0;
    }

    public static ui.TargetList getTargetList() {
        return StateGuards.getState() <= 0 ? UiState.targetList : null;
    }

    public static StringItem getFirstEntry() {
        return RuntimeGuards.getFlag() >= 0 ? unnamed.EntryHead.first : null;
    }

    /**
     * The graphics are read from the game.ScaledGraphics wrapper only when
     * ConstantAccessors.getFlag() is above 0. When the flag is exactly 0 this returns null, while
     * the >= 0 methods in this class still pass for that value.
     */
    public static Graphics getGraphics(Object scaled) {
        return ConstantAccessors.getFlag() > 0 ? ((game.ScaledGraphics)scaled).graphics : null;
    }

    public static int getBarWidth() {
        return GuardedFlags.getFlag() > 0 ? Inventory.barWidth : 0;
    }

    public static TypeInfo[] getTypeList() {
        return StateGuards.getState() <= 0 ? app.ui.GameScreen.types : null;
    }

    public static void clearOptionCache() {
        if (StateGuards.getState() <= 0) {
            game.GameText.clears();
        }
    }

    /**
     * StringDecryptor.getFlag() must be above 0 here. A flag of 0 gives null, while getCatalog and
     * putValue pass for 0.
     */
    public static Scene getSceneInstance() {
        return StringDecryptor.getFlag() > 0 ? Scene.getInstance() : null;
    }

    public static String getHintB() {
        return ByteDecoder.getFlag() <= 0 ? "\u06e1\u06e4\u06e7" : null;
    }

    public static String getBgText() {
        return ValueHelper.getCount() <= 0 ? Texts.bgText : null;
    }

    public static String getBoardText() {
        return RuntimeGuards.getFlag() > 0 ? game.GameText.boardText : null;
    }

    /**
     * actor is cast to Options and its version field read. isOptionEnabled reads the static
     * Options.enabled under another accessor.
     */
    public static int getVersion(Object actor) {
        return BufferAccessors.getFlag() < 0 ? ((Options)actor).version : 0;
    }

    public static boolean isOptionEnabled() {
        return StringDecryptor.getFlag() >= 0 ? Options.enabled : false;
    }

    public static void clearErrors() {
        if (Accessors.getFlag() < 0) {
            ErrorLog.clears();
        }
    }

    public static String getPathText() {
        return BufferAccessors.getFlag() < 0 ? "\u06e2\u06e6\u06e0" : null;
    }

    public static boolean isFoundFlag() {
        return TextAccessors.getFlag() <= 0 ? unnamed.World.found : false;
    }

    public static int getCountValue(Object actor) {
        return FieldAccessHelper.getFlag() >= 0 ? ((game.Unit)actor).count : 0;
    }

    /**
     * entity is cast to Entity, and its id is returned only for a GuardedFlags flag above 0.
     */
    public static int getIdValue(Object entity) {
        return GuardedFlags.getFlag() > 0 ? ((Entity)entity).id : 0;
    }

    /**
     * code goes to unnamed.RecordIndex.byId unchanged, while getStoredRecord looks up a short code
     * through Records.get under ByteDecoder.
     */
    public static RecordData getRecordById(short code) {
        return StaticFieldReader.getFlag() < 0 ? unnamed.RecordIndex.byId(code) : null;
    }

    public static String getSpaceText() {
        return ValueHelper.getCount() <= 0 ? ui.UiText.spaceText : null;
    }

    /**
     * session is cast to Builder, the type that getBuilderInstance returns.
     */
    public static void closeSession(Object session) {
        if (StateAccessors.getState() <= 0) {
            ((Builder)session).close();
        }
    }

    /**
     * stop() is reached only for a strictly negative offset. An offset of 0 leaves the screen
     * running.
     */
    public static void stopGame(Object screen) {
        if (getCodeOffset() < 0) {
            ((app.ui.GameScreen)screen).stop();
        }
    }

    /**
     * Records.get is called for a ByteDecoder flag of 0 or below, so a null result may come from
     * either side.
     */
    public static unnamed.StoredRecord getStoredRecord(short code) {
        return ByteDecoder.getFlag() <= 0 ? Records.get(code) : null;
    }

    /**
     * All three rectangles are cast to game.Rect and the graphics to game.ScaledGraphics before
     * drawing, and only when GameLauncher.getFlag() is 0 or below.
     */
    public static void drawGrid(Object graphics, Object first, Object second, Object third) {
        if (GameLauncher.getFlag() <= 0) {
            GridPainter.draw((game.ScaledGraphics)graphics, (game.Rect)first, (game.Rect)second, (game.Rect)third);
        }
    }

    public static boolean isPointerFlag() {
        return StateConstants.getState() < 0 ? Controller.pointer : false;
    }

    public static boolean isCellFlag() {
        return StaticFieldReader.getFlag() <= 0 ? ui.UiActor.cellMode : false;
    }

    public static String getSelectedText() {
        return GuardedFlags.getFlag() > 0 ? game.GameText.selectedText : null;
    }

    /**
     * The three ints reach Inventory.showDialog in order. The false fallback looks the same as a
     * false from showDialog.
     */
    public static boolean showDialogFlag(int first, int second, int third) {
        return PackageGuards.getFlag() >= 0 ? Inventory.showDialog(first, second, third) : false;
    }

    public static ui.SpriteFrame[] getSpriteArray() {
        return BufferAccessors.getFlag() <= 0 ? app.ui.GameScreen.sprites : null;
    }

    public static String getPairText() {
        return LibGuards.getFlag() >= 0 ? game.GameText.pairText : null;
    }

    /**
     * unnamed.Columns.count is read only for a ConstantAccessors flag above 0.
     */
    public static int getColumnCount() {
        return ConstantAccessors.getFlag() > 0 ? unnamed.Columns.count : 0;
    }

    public static int getRowHeight() {
        return GuardedFlags.getFlag() > 0 ? Table.rowHeight : 0;
    }

    public static Image getTileImage() {
        return GameLauncher.getFlag() <= 0 ? unnamed.TileSet.image : null;
    }

    /**
     * The linked list is returned by reference for a flag of 0 or more.
     */
    public static ui.ItemList getLinkedEntry(Object actor) {
        return ConstantAccessors.getFlag() >= 0 ? ((ui.LinkedGroup)actor).linked : null;
    }

    /**
     * The packet is asked to open its stream only when CheckFlags.getFlag() is 0 or below. A null
     * result means the guard failed, because openStream was then never called.
     */
    public static DataInputStream getDataStream(Object packet) {
        return CheckFlags.getFlag() <= 0 ? ((Packet)packet).openStream() : null;
    }

    /**
     * value goes to setCell only for a LibGuards flag above 0. A flag of 0 skips it, while
     * getRawBytes passes for 0.
     */
    public static void setCellValue(Object actor, int value) {
        if (LibGuards.getFlag() > 0) {
            ((ui.UiActor)actor).setCell(value);
        }
    }

    /**
     * painter is cast to unnamed.BorderPainter and graphics to unnamed.Surface, while drawGrid and
     * drawSprite cast theirs to game.ScaledGraphics. The coordinates pass unchanged.
     */
    public static void drawBorderRect(Object painter, Object graphics, int x, int y, int w, int h) {
        if (ConfigAccessor.getFlag() >= 0) {
            ((unnamed.BorderPainter)painter).draw((unnamed.Surface)graphics, x, y, w, h);
        }
    }

    /**
     * Despite the method's name, the call made here is showDisplay(), and it only happens when
     * getCodeOffset() is below 0.
     */
    public static void exitApp(Object midlet) {
        if (getCodeOffset() < 0) {
            ((MIDlet)midlet).showDisplay();
        }
    }

    public static String getLastText() {
        return ConfigAccessor.getFlag() >= 0 ? game.GameText.lastText : null;
    }

    public static int getScoreValue() {
        return CheckFlags.getFlag() <= 0 ? game.Menu.score : 0;
    }

    /**
     * sendEntryPair and this method share the RuntimeGuards > 0 test but cast writer to different
     * sender types.
     */
    public static void sendEntryIndex(Object writer, Object entry) {
        if (RuntimeGuards.getFlag() > 0) {
            ((IndexSender)writer).send((unnamed.IndexEntry)entry);
        }
    }

    public static int getEntryCount(Object entry) {
        return GuardedAccess.getCount() > 0 ? ((Entry)entry).count() : 0;
    }

    public static String getStatusB() {
        return GameLauncher.getFlag() < 0 ? "\u06e2\u06e4\u06e3" : null;
    }

    /**
     * value reaches clearAt unchanged, and only for a strictly negative BufferAccessors flag.
     */
    public static void clearTwo(Object writer, int value) {
        if (BufferAccessors.getFlag() < 0) {
            ((ui.UiWriter)writer).clearAt(value);
        }
    }

    public static String getLogText() {
        return StateAccessors.getState() < 0 ? "\u06e2\u06e3\u06e5" : null;
    }

    /**
     * unnamed.World.refresh() runs only for a strictly negative GuardedFieldAccess flag.
     */
    public static void refreshAll() {
        if (GuardedFieldAccess.getFlag() < 0) {
            unnamed.World.refresh();
        }
    }

    /**
     * item is cast to Duration and its long value returned. The fallback is 0L.
     */
    public static long getDurationValue(Object item) {
        return RuntimeGuards.getFlag() >= 0 ? ((Duration)item).value : 0L;
    }

    public static String getNoteText() {
        return Accessors.getFlag() < 0 ? "\u06e6\u06e6\u06e0" : null;
    }

    public static void clearPackets() {
        if (GuardedAccess.getCount() > 0) {
            Message.clears();
        }
    }

    /**
     * i reaches unnamed.TileSet.wrap unchanged. The fallback 0 may equal a result that wrap itself
     * gives.
     */
    public static int getWrapIndex(int i) {
        return ConfigAccessor.getFlag() > 0 ? unnamed.TileSet.wrap(i) : 0;
    }

    public static short getActorCode(Object actor) {
        return RuntimeGuards.getFlag() > 0 ? ((Actor)actor).code : 0;
    }

    public static String getEpisodeText() {
        return StateAccessors.getState() < 0 ? Texts.episodeText : null;
    }

    public static String getSeparatorB() {
        return Accessors.getFlag() <= 0 ? "\u06e4\u06df\u06e4" : null;
    }

    /**
     * Three ints go to writeTriple in order for a BufferAccessors flag of 0 or below.
     */
    public static void writeThree(Object writer, int first, int second, int third) {
        if (BufferAccessors.getFlag() <= 0) {
            ((ui.UiWriter)writer).writeTriple(first, second, third);
        }
    }

    public static HudEntry getHudEntry() {
        return StateConstants.getState() < 0 ? game.main.Hud.entry : null;
    }

    public static int getCellIndex(Object item) {
        return GuardedAccessors.getFlag() > 0 ? ((unnamed.CellRef)item).index : 0;
    }

    /**
     * Three ints go to writeValues in the order given, and StreamHelper.getFlag() must be above 0.
     */
    public static void writeFour(Object writer, int first, int second, int third) {
        if (StreamHelper.getFlag() > 0) {
            ((ui.UiWriter)writer).writeValues(first, second, third);
        }
    }

    public static String getFirstNameText() {
        return StaticFieldReader.getFlag() <= 0 ? game.GameText.firstNameText : null;
    }

    public static String getHeightText() {
        return FieldAccessHelper.getFlag() >= 0 ? Texts.heightText : null;
    }

    /**
     * entry is cast to ui.UiEntry, the type that isOpenState also reads from.
     */
    public static int getKindValue(Object entry) {
        return ConstantAccessors.getFlag() > 0 ? ((ui.UiEntry)entry).kind : 0;
    }

    public static void resetMenuState() {
        if (GuardedFieldAccess.getFlag() < 0) {
            game.Menu.resetState();
        }
    }

    /**
     * The four ints go to main.App.animDone unchanged. The false fallback looks the same as an
     * unfinished result.
     */
    public static boolean isAnimDone(int first, int second, int third, int fourth) {
        return ByteDecoder.getFlag() <= 0 ? main.App.animDone(first, second, third, fourth) : false;
    }

    public static int getRecordValue(Object item) {
        return RuntimeGuards.getFlag() > 0 ? ((Record)item).value : 0;
    }

    public static String getBackgroundText() {
        return ByteDecoder.getFlag() <= 0 ? game.GameText.backgroundText : null;
    }

    public static String getMaskText() {
        return GuardedAccessors.getFlag() >= 0 ? "\u06e7\u06e4\u06e6" : null;
    }

    public static ui.Card[] getCardArray() {
        return CheckFlags.getFlag() < 0 ? app.ui.GameScreen.cards : null;
    }

    /**
     * String.indexOf returns -1 for a missing character, and the guard fallback is 0. That means a
     * failed guard reports the first position rather than "not found", which matters to the pair
     * packing in decodeText.
     */
    public static int indexOfChar(Object text, int ch) {
        return GuardedAccessors.getFlag() > 0 ? ((String)text).indexOf(ch) : 0;
    }

    public static String getTitleTextB(Object item) {
        return GuardedFlags.getFlag() > 0 ? ((game.Unit)item).title : null;
    }

    public static Image getBackgroundImage() {
        return GuardedFlags.getFlag() > 0 ? unnamed.World.background : null;
    }

    public static long getLongValue(Object entity) {
        return StaticFieldReader.getFlag() < 0 ? ((ui.TimedEntity)entity).time : 0L;
    }

    /**
     * index goes to deleteAt unchanged, and only for a strictly negative GameLauncher flag.
     */
    public static void deleteAt(Object writer, int index) {
        if (GameLauncher.getFlag() < 0) {
            ((game.GameWriter)writer).deleteAt(index);
        }
    }

    /**
     * Drawing happens only when GuardedFieldAccess.getFlag() is below 0. The coordinates are
     * passed through unchanged.
     */
    public static void drawSprite(Object sprite, Object graphics, int x, int y) {
        if (GuardedFieldAccess.getFlag() < 0) {
            ((Sprite)sprite).draw((game.ScaledGraphics)graphics, x, y);
        }
    }

    public static int getOffsetValue(Object entity) {
        return StateGuards.getState() <= 0 ? ((app.ui.GameScreen)entity).offset : 0;
    }

    public static boolean isLoggedIn(Object info) {
        return StateGuards.getState() < 0 ? ((LoginInfo)info).isLoggedIn() : false;
    }

    public static boolean isFlagged(Object item) {
        return TextAccessors.getFlag() < 0 ? ((game.Unit)item).flagged : false;
    }

    /**
     * item is cast to unnamed.Element and value passed with it, only for a ConfigAccessor flag
     * above 0.
     */
    public static void addItemTo(Object writer, Object item, int value) {
        if (ConfigAccessor.getFlag() > 0) {
            ((Writer)writer).addItem((unnamed.Element)item, value);
        }
    }

    public static game.DataCache getCacheInstance() {
        return FieldAccessHelper.getFlag() >= 0 ? game.CacheHolder.instance : null;
    }

    public static String[] getColumnNames() {
        return ByteDecoder.getFlag() <= 0 ? ui.UiText.columnNames : null;
    }

    public static String getAvatarText() {
        return LibGuards.getFlag() >= 0 ? game.GameText.avatarText : null;
    }

    public static int getEntryLevel(Object item) {
        return ValueHelper.getCount() <= 0 ? ((ui.LevelEntry)item).level : 0;
    }

    public static FontTable getFontInstance() {
        return StateAccessors.getState() < 0 ? FontTable.instance : null;
    }

    public static String getGlyphText() {
        return StringDecryptor.getFlag() > 0 ? "\u06df\u06e3\u06e5" : null;
    }

    public static String getLongTextB() {
        return BufferAccessors.getFlag() <= 0 ? "\u06e3\u06e7\u06e8" : null;
    }

    public static String getSideText() {
        return BufferAccessors.getFlag() < 0 ? "\u06e7\u06e1\u06e0" : null;
    }

    /**
     * Actor.isSafe is static but takes the actor as its argument. The cast happens only under the
     * guard.
     */
    public static boolean isSafeFlag(Object actor) {
        return BufferAccessors.getFlag() < 0 ? Actor.isSafe((Actor)actor) : false;
    }

    public static int getSortKey(Object item) {
        return ValueHelper.getCount() <= 0 ? ((Item)item).sortKey : 0;
    }

    /**
     * Under the guard, readInt needs four more bytes and throws EOFException if the stream ends
     * first. When the guard fails it returns 0 without reading, and the stream position does not
     * move.
     */
    public static int readIntOrZero(Object stream) throws IOException {
        return Accessors.getFlag() < 0 ? ((DataInputStream)stream).readInt() : 0;
    }

    public static String getLineB() {
        return FieldAccessHelper.getFlag() >= 0 ? "\u06e0\u06e1\u06e8" : null;
    }

    public static String[] getCategoryNames() {
        return Accessors.getFlag() < 0 ? ui.UiText.categoryNames : null;
    }

    public static boolean isNoneFlag() {
        return ConfigAccessor.getFlag() > 0 ? main.App.idle : false;
    }

    /**
     * ui.UiWriter.cinitclone() runs only for a FieldAccessHelper flag above 0.
     */
    public static void clearTileCache() {
        if (FieldAccessHelper.getFlag() > 0) {
            ui.UiWriter.cinitclone();
        }
    }

    /**
     * game.Audio.init() runs for a StateAccessors state of 0 or below.
     */
    public static void initAudio() {
        if (StateAccessors.getState() <= 0) {
            game.Audio.init();
        }
    }

    public static boolean isPlayerReady() {
        return ConstantAccessors.getFlag() > 0 ? Player.ready : false;
    }

    /**
     * Player.cinitclone() runs only for a StringDecryptor flag above 0, so a flag of 0 skips it.
     */
    public static void initItems() {
        if (StringDecryptor.getFlag() > 0) {
            Player.cinitclone();
        }
    }

    public static boolean isDataFlag() {
        return GuardedFlags.getFlag() > 0 ? game.Unit.dataReady : false;
    }

    /**
     * The argument is passed unchanged, and 0 comes back both when the guard fails and as the
     * plain result for an input of 0.
     */
    public static int getSquareRoot(int i) {
        return StringDecryptor.getFlag() >= 0 ? MathUtil.sqrt(i) : 0;
    }

    public static String getEndB() {
        return StateConstants.getState() < 0 ? "\u06e1\u06e2\u06e7" : null;
    }

    public static void clearDialogs() {
        if (GuardedAccessors.getFlag() > 0) {
            DialogStack.clears();
        }
    }

    /**
     * main.App.clears() runs only for a FieldAccessHelper flag above 0.
     */
    public static void clearMain() {
        if (FieldAccessHelper.getFlag() > 0) {
            main.App.clears();
        }
    }

    public static int getRangeValue(Object actor) {
        return GuardedAccess.getCount() > 0 ? ((ui.UiActor)actor).range : 0;
    }

    /**
     * This runs for an offset of 0 as well as for a negative one, the same as clearPendingView.
     */
    public static void setTimeValue(int first, int second) {
        if (getCodeOffset() <= 0) {
            Table.setTime(first, second);
        }
    }

    public static boolean isBoostedFlag() {
        return StreamHelper.getFlag() > 0 ? Actor.boosted : false;
    }

    public static String getHelpLabel() {
        return StateConstants.getState() < 0 ? ui.UiText.helpLabel : null;
    }

    public static String[] getGoalNames() {
        return GameLauncher.getFlag() < 0 ? ui.UiText.goalNames : null;
    }

    /**
     * VisibilityState.clears() runs for a CheckFlags flag of 0 or below, while isVisibleFlag reads
     * the same class under GuardedAccessors.
     */
    public static void clearFlagsCache() {
        if (CheckFlags.getFlag() <= 0) {
            VisibilityState.clears();
        }
    }

    public static int getCellValue(Object item) {
        return CheckFlags.getFlag() <= 0 ? ((CellState)item).value : 0;
    }

    public static int getIndexValue() {
        return GuardedAccess.getCount() >= 0 ? main.App.index : 0;
    }

    /**
     * value reaches setQueue only for a PackageGuards flag above 0.
     */
    public static void setQueueValue(Object writer, int value) {
        if (PackageGuards.getFlag() > 0) {
            ((ui.UiWriter)writer).setQueue(value);
        }
    }

    public static String getHelpCaption() {
        return ByteDecoder.getFlag() <= 0 ? Texts.helpCaption : null;
    }

    /**
     * ByteDecoder.getFlag() of 0 or below reads game.GameText.groupText. A positive flag gives
     * null.
     */
    public static String getGroupText() {
        return ByteDecoder.getFlag() <= 0 ? game.GameText.groupText : null;
    }

}
