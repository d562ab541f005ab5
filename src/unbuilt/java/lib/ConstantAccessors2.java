package lib;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors3;
import game.AbstractBot;
import game.Binding;
import game.ByteDecoder;
import game.ByteTables;
import game.Client;
import game.Console;
import game.Controller;
import game.Cursor;
import game.DecoderSet;
import game.Decoder;
import game.Defaults;
import game.Descriptor;
import game.DrawState;
import game.Drawable;
import game.Effects;
import game.Entry;
import game.FileDownloader;
import game.GameItem;
import game.GameSurface;
import game.GroupRecord;
import game.GuardedAccess;
import game.Hitbox;
import game.ImageCache;
import game.ImageHolder;
import game.IntArrayHolder;
import game.Listener;
import game.Loader;
import game.MapData;
import game.MenuScreen;
import game.Message3;
import game.MessageInput;
import game.Navigator;
import game.ObjectList;
import game.Options;
import game.Player;
import game.RecordGroup;
import game.SaveData;
import game.SlotInfo;
import game.Sprite;
import game.SpriteTable;
import game.StateMachine;
import game.StringDecoder;
import game.StringDecryptor;
import game.StringTable;
import game.StringUtil;
import game.Strings;
import game.TextEditor;
import game.TileInfoTable;
import game.TimedBar;
import game.TimedImage;
import game.UiDraw;
import game.UtilityA;
import game.Widget;
import app.main.Accessors2;
import app.main.ConditionalAccessors;
import game.main.GameCanvas;
import app.main.GuardedLookups;
import game.main.MainGuards;
import app.ui.ActionTimer;
import ui.Actor;
import app.ui.ActorCache;
import ui.AppConfig;
import app.ui.Cell;
import app.ui.ChatManager;
import app.ui.ChatMessage;
import ui.Clock;
import ui.Counter;
import ui.DataRecord;
import ui.Frame;
import ui.GameData;
import ui.GameScreen;
import ui.GeoMath;
import ui.ImageData;
import app.ui.ImageDecoder;
import ui.Layer;
import unnamed.Link;
import app.ui.ListSlot;
import app.ui.MapObject;
import app.ui.MapSprite;
import ui.Marker;
import ui.Packet;
import ui.PacketWriter;
import ui.Page;
import app.ui.Painter2;
import ui.Panel;
import app.ui.Position;
import ui.Region;
import ui.Registry;
import ui.RenderContext;
import ui.ResourcePool;
import ui.Resources;
import app.ui.Scroller;
import ui.Serializer;
import app.ui.Session;
import game.Slot;
import ui.StateHandler;
import ui.StreamHelpers;
import ui.TargetTracker;
import app.ui.Task;
import ui.TextState;
import game.Tile;
import app.ui.TimerSetupForm;
import ui.Toggle;
import ui.UiStrings;
import app.ui.ValueBoxH;
import app.ui.ValueHelper;
import ui.World;
import app.main2.GameConstants;
import ui.main.ItemNameFormatter;
import ui.main.StreamWriter;
import ui.main.UiCanvas;
import java.io.ByteArrayOutputStream;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import main.App;
import main.GameLauncher;
import unnamed.Accessors;
import unnamed.Animation;
import unnamed.Badge2;
import unnamed.Bar;
import unnamed.BitmapFont;
import unnamed.Bucket;
import unnamed.CacheGuard;
import unnamed.Checkbox;
import unnamed.Choice;
import unnamed.Config;
import unnamed.ConfigAccessor;
import unnamed.DataTable;
import unnamed.Dialog;
import unnamed.Dungeon;
import game.Effect;
import unnamed.EnemyGroup;
import unnamed.Gadget;
import unnamed.GameText;
import unnamed.Glyphs;
import unnamed.GraphicsHelper;
import unnamed.Handler;
import unnamed.Hero;
import unnamed.Inventory;
import unnamed.Item2;
import unnamed.ItemManager;
import unnamed.Level;
import unnamed.LineSource;
import unnamed.MessageBox;
import unnamed.MessageLine;
import unnamed.Meter;
import unnamed.Names;
import unnamed.Option;
import unnamed.PacketSender2;
import unnamed.PacketStream;
import unnamed.PlayerSession;
import unnamed.RuntimeGuards;
import unnamed.Scene;
import unnamed.Screen;
import unnamed.Shapes;
import unnamed.Spawn;
import unnamed.SpriteList;
import unnamed.StatusPanel;
import unnamed.Storage;
import unnamed.TextList;
import unnamed.Tiles;
import unnamed.TimedEffect;
import unnamed.UpdateTask;

/**
 * Members of the hub lib.ConstantAccessors2 that no built code reaches and that name classes or members
 * found nowhere in the build set; moved here verbatim, out of the build (see README).
 */
public class ConstantAccessors2 {

    /**
     * Passes for a gate of zero or below. A null result cannot be told apart from
     * GameText.coinsLabel being null itself.
     */
    public static String coinsLabel() {
        String result;
        if (ConditionalAccessors.gate() <= 0) {
            result = GameText.coinsLabel;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * The expiry check runs for a gate of 0 or above, including exactly 0. When the check is
     * skipped the result is false, so false means either a failed check or no check at all.
     */
    public static boolean expireCheckPassed() {
        boolean result;
        if (GameConstants.gate() >= 0) {
            result = CacheGuard.expireCheck();
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Acts only when keyMask() is strictly negative. The cast to String happens inside the branch,
     * so a wrong argument type goes unnoticed whenever the guard fails.
     */
    public static void runLockedMessage(Object message) {
        if (keyMask() < 0) {
            StringUtil.runLocked((String) message);
        }
    }

    /**
     * Both casts and the connect call happen only for a negative gate. With any other gate the
     * call is skipped and nothing tells the caller.
     */
    public static void connectTo(Object session, Object host, int port) {
        if (Accessors.gate() < 0) {
            ((Session) session).connect((String) host, port);
        }
    }

    /**
     * Needs a strictly positive gate: a gate of exactly 0 skips the call. keepSel is passed
     * through unchanged.
     */
    public static void setTargetOn(Object menu, Object target, boolean keepSel) {
        if (GuardedAccessors.gate() > 0) {
            ((MenuScreen) menu).setTarget((TimedBar) target, keepSel);
        }
    }

    /**
     * false also comes back when the gate is positive, so a false result does not prove the chat
     * is busy.
     */
    public static boolean isChatIdle() {
        boolean result;
        if (GameLauncher.gate() <= 0) {
            result = ChatManager.isIdle();
        } else {
            result = false;
        }
        return result;
    }

    /**
     * A result of 0 is the same whether the read was skipped or the input really sits at y = 0.
     */
    public static int unitPosY(Object input) {
        int result;
        if (GameLauncher.gate() <= 0) {
            result = ((MessageInput) input).posY;
        } else {
            result = 0;
        }
        return result;
    }

    public static int playerCounterW() {
        int result;
        if (StreamHelpers.gate() <= 0) {
            result = Player.counterW;
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * Same cast-inside-the-branch rule as the other accessors. A non-Sprite argument only throws
     * when GuardedAccessors3.gate() is positive.
     */
    public static short spriteResourceId(Object sprite) {
        short result;
        if (GuardedAccessors3.gate() > 0) {
            result = ((Sprite) sprite).resourceId;
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * Returns a fixed literal or null. String literals are interned, so every passing call returns
     * the same instance.
     */
    public static String textKeyA() {
        String result;
        if (ByteDecoder.gate() < 0) {
            result = "\u06e0\u06e6\u06e1";
        } else {
            result = null;
        }
        return result;
    }

    public static String caption() {
        String result;
        // ConfigAccessor.gate() is compared with >= 0 here but with > 0 in isLockedState() and
        // textKeyC(), so a gate of exactly 0 passes here and fails there.
        if (ConfigAccessor.gate() >= 0) {
            result = GameText.caption;
        } else {
            result = null;
        }
        return result;
    }

    public static String textKeyB() {
        String result;
        if (ConditionalAccessors.gate() < 0) {
            result = "\u06e5\u06e8\u06e3";
        } else {
            result = null;
        }
        return result;
    }

    /**
     * The field is a short; the default 0 also matches a real selection in the first column.
     */
    public static short selectedColOf(Object player) {
        short result;
        if (ActionTimer.gate() < 0) {
            result = ((Player) player).selectedCol;
        } else {
            result = 0;
        }
        return result;
    }

    public static short badgeAOf(Object badge) {
        short result;
        if (GameConstants.gate() >= 0) {
            result = ((Badge2) badge).badgeA;
        } else {
            result = 0;
        }
        return result;
    }

    public static String iconIdsText() {
        String result;
        if (ConfigAccessor.gate() >= 0) {
            result = GameText.iconIds;
        } else {
            result = null;
        }
        return result;
    }

    public static boolean isLockedState() {
        boolean result;
        // Strict test: a gate of 0 gives false even though caption() and iconIdsText(), which
        // share this gate, return their values.
        if (ConfigAccessor.gate() > 0) {
            result = MenuScreen.isLocked;
        } else {
            result = false;
        }
        return result;
    }

    public static boolean playerFlagBM() {
        boolean result;
        if (GuardedLookups.gate() <= 0) {
            result = Player.flagBM;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Returns UtilityA.data by reference; no copy is made here.
     */
    public static StringTable utilityHandle() {
        StringTable result;
        if (ActionTimer.gate() <= 0) {
            result = UtilityA.data;
        } else {
            result = null;
        }
        return result;
    }

    public static String textKeyC() {
        String result;
        if (ConfigAccessor.gate() > 0) {
            result = "\u06e6\u06e0\u06e2";
        } else {
            result = null;
        }
        return result;
    }

    /**
     * PlayerSession.addEntryFull is reached only for a negative gate. text and font are cast
     * there, so wrong types throw only on that path.
     */
    public static void addEntryGuarded(Object text, int limit, Object font) {
        if (Accessors.gate() < 0) {
            PlayerSession.addEntryFull((String) text, limit, (BitmapFont) font);
        }
    }

    /**
     * Returns the actor's own array, so writes to its elements change the actor. null means either
     * a skipped read or a null field.
     */
    public static ChatMessage[] equipSlotsOf(Object actor) {
        ChatMessage[] result;
        if (FieldAccessHelper.gate() >= 0) {
            result = ((Actor) actor).equipSlots;
        } else {
            result = null;
        }
        return result;
    }

    public static int uiCanvasMode() {
        int result;
        if (GuardedFieldAccess.gate() < 0) {
            result = UiCanvas.mode;
        } else {
            result = 0;
        }
        return result;
    }

    public static String sceneLabel() {
        String result;
        if (GameConstants.gate() >= 0) {
            result = GameText.sceneLabel;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Returns the current value of a static field. Later changes to GameScreen.activeMenu are not
     * reflected in a result already taken.
     */
    public static ChatMessage activeMenuItem() {
        ChatMessage result;
        if (StreamHelpers.gate() <= 0) {
            result = GameScreen.activeMenu;
        } else {
            result = null;
        }
        return result;
    }

    /** Guard value derived from a lookup key; its sign selects the branches below. */
    public static int keyMask() {
        // The constant has its top bit set, so the result is negative exactly when keyFor returns
        // a non-negative value. It is zero only when keyFor returns 0xffe5489a itself. Nothing is
        // cached, so every member guarded by keyMask() repeats the lookup on each call.
        return 0xffe5489a ^ RuntimeGuards.keyFor("\u06e3\u06e8\u06e5");
    }

    public static int sequenceOf(Object message) {
        int result;
        if (ByteDecoder.gate() < 0) {
            result = ((ChatMessage) message).sequence;
        } else {
            result = 0;
        }
        return result;
    }

    public static String titleLabel() {
        String result;
        if (RuntimeGuards.gate() > 0) {
            result = Strings.titleLabel;
        } else {
            result = null;
        }
        return result;
    }

    public static String helpText() {
        String result;
        if (StreamHelpers.gate() < 0) {
            result = Strings.helpText;
        } else {
            result = null;
        }
        return result;
    }

    public static boolean isSaveLoaded() {
        // false is returned both when no save is loaded and when the gate is positive.
        boolean result;
        if (Accessors2.gate() <= 0) {
            result = SaveData.loaded;
        } else {
            result = false;
        }
        return result;
    }

    public static int actorLevel(Object actor) {
        int result;
        if (ConditionalAccessors.gate() < 0) {
            result = ((Actor) actor).level;
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * Decodes a hex string: builds the alphabet and key over 15 rounds, turns
     * each pair of characters into a byte, then XORs the bytes with the key.
     */
    public static String decode(String data) {
        // Rules for the input: data must have an even number of characters, because it is read two
        // at a time, and every character in it must appear in the finished alphabet. An empty
        // string skips both inner loops and returns an empty string.
        int start = 0;
        String alphabet = StreamHelpers.seedText();
        String key = StreamHelpers.seedText();
        // round runs from 0 to 14. Both the alphabet and the key grow once per round, so both are
        // complete before the first input character is looked up.
        int round = 0;
        while (true) {
            if (round >= 15) {
                // The capacity is only a hint: two input characters make one byte, so a
                // 40-character input expects 20 bytes.
                ByteArrayOutputStream stream = new ByteArrayOutputStream(StreamHelpers.length(data) / 2);
                int pos = 0;
                while (true) {
                    if (pos >= StreamHelpers.length(data)) {
                        // The XOR pass starts only after every pair has been written, because it
                        // works on the finished byte array rather than on the stream.
                        byte[] bytes = StreamHelpers.toByteArray(stream);
                        int length = bytes.length;
                        // The key stops changing after the last round, so its length is read once
                        // and reused for every byte.
                        int keyLength = StreamHelpers.length(key);
                        int index = 0;
                        while (true) {
                            if (index >= length) {
                                for (int skip = start; skip < bytes.length; skip = StreamHelpers.length(StreamHelpers.seedText())
                                        + 1) {}
                                // new String(byte[]) decodes with the platform default charset, so
                                // bytes outside ASCII may give different text on different
                                // devices.
                                return new String(bytes);
                            }
                            // index % keyLength repeats the key over long input. With a
                            // 20-character key, byte 23 is XORed with key character 3. The (byte)
                            // cast keeps only the low eight bits of the result.
                            bytes[index] = (byte) (bytes[index] ^ ActionTimer.charAt(key, index % keyLength));
                            index++;
                        }
                    }
                    // The first character of a pair gives the high four bits and the second gives
                    // the low four. Positions 3 and 10 give (3 << 4) | 10 = 58. Each position must
                    // lie in 0..15, or the two halves overlap.
                    StreamWriter.write(stream,
                            ItemNameFormatter.indexOf(alphabet, ActionTimer.charAt(data, pos)) << 4
                            | ItemNameFormatter.indexOf(alphabet, ActionTimer.charAt(data, pos + 1)));
                    // Steps by two because each output byte uses two characters. With an odd
                    // length, the last pair asks for the character one past the end.
                    pos += 2;
                }
            }
            // Each round appends the text of the round number to the alphabet. The order of the
            // rounds therefore fixes where each character sits, and so which four-bit value it
            // decodes to.
            alphabet = GameLauncher.asString(GameLauncher.append(GameLauncher.append(new StringBuffer(),
                    alphabet), StreamWriter.toText(round)));
            // Each round appends one value to the key: ConditionalAccessors.random() times ten,
            // truncated, then XORed with the round number. For example, 0.73 in round 5 gives 7 ^
            // 5 = 2.
            key = GameLauncher.asString(RuntimeGuards.append(GameLauncher.append(new StringBuffer(),
                    key), (int) (ConditionalAccessors.random() * 10) ^ round));
            round++;
        }
    }

    /**
     * Uses <= 0, unlike runLockedMessage() and removeEntryGuarded(), which need keyMask() strictly
     * below zero. A mask of exactly 0 reaches only this one.
     */
    public static void displayMessage(Object writer, Object message) {
        if (keyMask() <= 0) {
            ((PacketWriter) writer).displayMessage((String) message);
        }
    }

    public static String uiIntroText() {
        String result;
        if (Accessors.gate() < 0) {
            result = UiStrings.introText;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Calls the field, not a method, so no side effects happen on the read path.
     */
    public static int choiceSelected(Object choice) {
        int result;
        if (RuntimeGuards.gate() > 0) {
            result = ((Choice) choice).selected;
        } else {
            result = 0;
        }
        return result;
    }

    public static boolean heroActive() {
        boolean result;
        if (GuardedAccessors3.gate() > 0) {
            result = Hero.active;
        } else {
            result = false;
        }
        return result;
    }

    public static String[] menuItems() {
        String[] result;
        if (ByteDecoder.gate() <= 0) {
            result = Strings.menuItems;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Hands out the static array itself. Callers that change its elements change what GameScreen
     * holds.
     */
    public static ChatMessage[] screenMessages() {
        ChatMessage[] result;
        if (ActionTimer.gate() < 0) {
            result = GameScreen.messages;
        } else {
            result = null;
        }
        return result;
    }

    public static byte inventoryCount(Object inventory) {
        byte result;
        // byte field, so the result lies in -128..127. The default 0 is also a valid count.
        if (StreamWriter.gate() > 0) {
            result = ((Inventory) inventory).count;
        } else {
            result = 0;
        }
        return result;
    }

    public static int machineState() {
        int result;
        if (Accessors2.gate() < 0) {
            result = StateMachine.state;
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * Runs Session.clears() for a gate of 0 or above and silently does nothing for a negative
     * gate.
     */
    public static void clearSession() {
        if (RuntimeGuards.gate() >= 0) {
            Session.clears();
        }
    }

    public static int glyphWidth(Object glyphs) {
        int result;
        if (ByteDecoder.gate() <= 0) {
            result = ((Glyphs) glyphs).width;
        } else {
            result = 0;
        }
        return result;
    }

    public static int decoderOffset(Object decoder) {
        int result;
        if (Accessors2.gate() < 0) {
            result = ((StringDecoder) decoder).offset;
        } else {
            result = 0;
        }
        return result;
    }

    public static Page worldPages() {
        Page result;
        if (GuardedFieldAccess.gate() < 0) {
            result = World.pages;
        } else {
            result = null;
        }
        return result;
    }

    public static DataRecord[] decoderRecords(Object decoder) {
        DataRecord[] result;
        if (FieldAccessHelper.gate() > 0) {
            result = ((ImageDecoder) decoder).records;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Reset happens only for a negative MainGuards gate. The Frame cast happens on that path
     * alone.
     */
    public static void resetFrame(Object frame) {
        if (MainGuards.gate() < 0) {
            ((Frame) frame).reset();
        }
    }

    /**
     * Static setup runs only when ByteDecoder.gate() is negative. A caller that needs MapSprite
     * ready cannot tell whether it ran.
     */
    public static void initMapSprite() {
        if (ByteDecoder.gate() < 0) {
            MapSprite.initStatics();
        }
    }

    public static String statusText() {
        String result;
        if (GuardedFieldAccess.gate() <= 0) {
            result = GameText.statusText;
        } else {
            result = null;
        }
        return result;
    }

    public static GameItem[] menuScreenItems() {
        GameItem[] result;
        if (RuntimeChecks.gate() > 0) {
            result = MenuScreen.items;
        } else {
            result = null;
        }
        return result;
    }

    public static String textKeyD() {
        String result;
        if (StreamWriter.gate() > 0) {
            result = "\u06e6\u06e4\u06e5";
        } else {
            result = null;
        }
        return result;
    }

    public static void initActorCache() {
        if (StaticFieldReader.gate() > 0) {
            ActorCache.initStatics();
        }
    }

    public static boolean optionsEnabled() {
        boolean result;
        if (RuntimeChecks.gate() >= 0) {
            result = Options.enabled;
        } else {
            result = false;
        }
        return result;
    }

    public static int menuScrollY(Object menu) {
        int result;
        if (GuardedAccessors.gate() >= 0) {
            result = ((MenuScreen) menu).scrollY;
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * The field is a short; values outside -32768..32767 cannot be stored in it to begin with.
     */
    public static short cellValue(Object cell) {
        short result;
        if (GuardedAccess.gate() >= 0) {
            result = ((Cell) cell).value;
        } else {
            result = 0;
        }
        return result;
    }

    public static byte scrollerPosition(Object scroller) {
        byte result;
        if (GuardedFieldAccess.gate() <= 0) {
            result = ((Scroller) scroller).position;
        } else {
            result = 0;
        }
        return result;
    }

    public static String textKeyE() {
        String result;
        if (StreamWriter.gate() > 0) {
            result = "\u06df\u06e3\u06e0";
        } else {
            result = null;
        }
        return result;
    }

    public static String textKeyF() {
        String result;
        if (GameConstants.gate() >= 0) {
            result = "\u06df\u06df\u06e6";
        } else {
            result = null;
        }
        return result;
    }

    /**
     * long field with a 0L default. A skipped read looks like a hero that has never set lastTime.
     */
    public static long heroLastTime(Object hero) {
        long result;
        if (StreamHelpers.gate() <= 0) {
            result = ((Hero) hero).lastTime;
        } else {
            result = 0L;
        }
        return result;
    }

    public static int slotIndex(Object slot) {
        int result;
        if (StreamHelpers.gate() < 0) {
            result = ((ListSlot) slot).index;
        } else {
            result = 0;
        }
        return result;
    }

    public static String detailText() {
        String result;
        if (GuardedAccess.gate() >= 0) {
            result = Strings.detailText;
        } else {
            result = null;
        }
        return result;
    }

    public static int heroSpeed(Object hero) {
        int result;
        if (Accessors2.gate() < 0) {
            result = ((Hero) hero).speed;
        } else {
            result = 0;
        }
        return result;
    }

    public static String confirmText() {
        String result;
        if (RuntimeGuards.gate() > 0) {
            result = GameText.confirmText;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Table setup runs for keyMask() <= 0, which includes the case where keyFor returns 0xffe5489a
     * exactly.
     */
    public static void initDecodeTables() {
        if (keyMask() <= 0) {
            SpriteTable.initDecodeTables();
        }
    }

    /**
     * Unlike most members here, this calls value() on the option, so any work that method does
     * runs only for a negative ValueHelper gate.
     */
    public static int optionValue(Object option) {
        int result;
        if (ValueHelper.gate() < 0) {
            result = ((Option) option).value();
        } else {
            result = 0;
        }
        return result;
    }

    public static int itemLevel(Object item) {
        int result;
        if (FieldAccessHelper.gate() >= 0) {
            result = ((GameItem) item).level;
        } else {
            result = 0;
        }
        return result;
    }

    public static Registry worldRegistry() {
        Registry result;
        if (ItemNameFormatter.gate() < 0) {
            result = World.registry;
        } else {
            result = null;
        }
        return result;
    }

    public static BitmapFont smallFont() {
        BitmapFont result;
        if (GuardedAccessors3.gate() >= 0) {
            result = BitmapFont.small;
        } else {
            result = null;
        }
        return result;
    }

    public static byte positionColumn(Object position) {
        byte result;
        if (Accessors2.gate() < 0) {
            result = ((Position) position).column;
        } else {
            result = 0;
        }
        return result;
    }

    public static long barStartTime(Object bar) {
        long result;
        if (StaticFieldReader.gate() >= 0) {
            result = ((TimedBar) bar).startTime;
        } else {
            result = 0L;
        }
        return result;
    }

    public static String uiActionText() {
        String result;
        if (ItemNameFormatter.gate() <= 0) {
            result = UiStrings.actionText;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * false is returned both for a hidden hero and for a skipped read.
     */
    public static boolean heroVisible(Object hero) {
        boolean result;
        if (ActionTimer.gate() <= 0) {
            result = ((Hero) hero).visible;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Passes value unchanged. Nothing is range-checked here.
     */
    public static void setDialogValue(Object dialog, int value) {
        if (MainGuards.gate() < 0) {
            ((Dialog) dialog).setValue(value);
        }
    }

    public static String textKeyG() {
        String result;
        if (StringDecryptor.gate() > 0) {
            result = "\u06e3\u06df";
        } else {
            result = null;
        }
        return result;
    }

    public static String infoText() {
        String result;
        if (GuardedFieldAccess.gate() < 0) {
            result = Strings.infoText;
        } else {
            result = null;
        }
        return result;
    }

    public static int drawColor() {
        int result;
        if (GuardedAccessors.gate() > 0) {
            result = UiDraw.color;
        } else {
            result = 0;
        }
        return result;
    }

    public static String textKeyH() {
        String result;
        if (GuardedAccessors.gate() >= 0) {
            result = "\u06df\u06e4\u06e7";
        } else {
            result = null;
        }
        return result;
    }

    /**
     * The Dungeon cast and the call both sit inside the branch. For a positive gate the argument
     * is never touched, even when it is null.
     */
    public static boolean isBackgroundOnly(Object dungeon) {
        boolean result;
        if (ByteDecoder.gate() <= 0) {
            result = ((Dungeon) dungeon).isBackgroundOnly();
        } else {
            result = false;
        }
        return result;
    }

    public static String textKeyI() {
        String result;
        if (GameLauncher.gate() < 0) {
            result = "\u06e5\u06e5\u06e7";
        } else {
            result = null;
        }
        return result;
    }

    public static String textKeyJ() {
        String result;
        if (Accessors2.gate() <= 0) {
            result = "\u06e4\u06e0\u06e2";
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Uses the strict keyMask() < 0 test, so it agrees with navigator state only when keyFor
     * returns a non-negative value.
     */
    public static boolean navigatorActive() {
        boolean result;
        if (keyMask() < 0) {
            result = Navigator.active;
        } else {
            result = false;
        }
        return result;
    }

    public static String footerText() {
        String result;
        if (GuardedFieldAccess.gate() <= 0) {
            result = GameText.footerText;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Returns whatever ItemManager.getInstance() gives. The method is called only for a gate of 0
     * or below.
     */
    public static ItemManager itemManager() {
        ItemManager result;
        if (ItemNameFormatter.gate() <= 0) {
            result = ItemManager.getInstance();
        } else {
            result = null;
        }
        return result;
    }

    public static boolean actorBusy() {
        boolean result;
        if (GameConstants.gate() >= 0) {
            result = Actor.busy;
        } else {
            result = false;
        }
        return result;
    }

    public static String uiRetryText() {
        String result;
        if (ActionTimer.gate() <= 0) {
            result = UiStrings.retryText;
        } else {
            result = null;
        }
        return result;
    }

    public static String hintText() {
        String result;
        if (GuardedFieldAccess.gate() < 0) {
            result = GameText.hintText;
        } else {
            result = null;
        }
        return result;
    }

    public static String textKeyK() {
        String result;
        if (GuardedAccess.gate() > 0) {
            result = "\u06e3\u06e8\u06e7";
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Reads a static Player held on ByteTables, not on Player. It needs a strictly positive
     * GuardedAccess gate, unlike detailText(), which accepts 0.
     */
    public static Player currentPlayer() {
        Player result;
        if (GuardedAccess.gate() > 0) {
            result = ByteTables.player;
        } else {
            result = null;
        }
        return result;
    }

    public static AppConfig appConfig() {
        AppConfig result;
        if (ConfigAccessor.gate() >= 0) {
            result = AppConfig.instance;
        } else {
            result = null;
        }
        return result;
    }

    public static boolean botRunning(Object bot) {
        boolean result;
        if (ByteDecoder.gate() < 0) {
            result = ((AbstractBot) bot).running;
        } else {
            result = false;
        }
        return result;
    }

    public static long mapTimestamp(Object map) {
        long result;
        if (StringDecryptor.gate() > 0) {
            result = ((MapData) map).timestamp;
        } else {
            result = 0L;
        }
        return result;
    }

    /**
     * The reconnect is skipped for a gate of 0 or below, with no signal to the caller.
     */
    public static void reconnectWriter(Object writer) {
        if (ConfigAccessor.gate() > 0) {
            ((PacketWriter) writer).reconnect();
        }
    }

    public static void clearTimerSetup() {
        if (StringDecryptor.gate() > 0) {
            TimerSetupForm.clears();
        }
    }

    public static String warningText() {
        String result;
        if (GuardedFieldAccess.gate() <= 0) {
            result = Strings.warningText;
        } else {
            result = null;
        }
        return result;
    }

    public static byte regionKind(Object region) {
        byte result;
        if (FieldAccessHelper.gate() > 0) {
            result = ((Region) region).kind;
        } else {
            result = 0;
        }
        return result;
    }

    public static boolean itemEquipped(Object item) {
        boolean result;
        if (GuardedAccessors.gate() > 0) {
            result = ((GameItem) item).isEquipped();
        } else {
            result = false;
        }
        return result;
    }

    public static byte regionType(Object region) {
        byte result;
        if (GuardedLookups.gate() <= 0) {
            result = ((Region) region).type;
        } else {
            result = 0;
        }
        return result;
    }

    public static String errorText() {
        String result;
        if (StaticFieldReader.gate() > 0) {
            result = GameText.errorText;
        } else {
            result = null;
        }
        return result;
    }

    public static void showSaveGuarded() {
        if (StaticFieldReader.gate() > 0) {
            UiCanvas.showSaveMessage();
        }
    }

    /**
     * Returns the shared two-level array itself. Rows changed through it change ImageData.layout.
     */
    public static int[][] imageLayout() {
        int[][] result;
        if (ConditionalAccessors.gate() <= 0) {
            result = ImageData.layout;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * index goes straight to tileAt with no bounds check here. A result of 0 is also the skip
     * value.
     */
    public static int dungeonTileAt(Object dungeon, int index) {
        int result;
        if (RuntimeChecks.gate() >= 0) {
            result = ((Dungeon) dungeon).tileAt(index);
        } else {
            result = 0;
        }
        return result;
    }

    public static boolean isChecked(Object checkbox) {
        boolean result;
        if (GuardedAccessors.gate() >= 0) {
            result = ((Checkbox) checkbox).checked;
        } else {
            result = false;
        }
        return result;
    }

    public static String textKeyL() {
        String result;
        if (Accessors2.gate() <= 0) {
            result = "\u06e5\u06e2\u06e2";
        } else {
            result = null;
        }
        return result;
    }

    public static ObjectList byteTableEntries() {
        ObjectList result;
        if (ConfigAccessor.gate() > 0) {
            result = ByteTables.entries;
        } else {
            result = null;
        }
        return result;
    }

    public static String textKeyM() {
        String result;
        if (StreamWriter.gate() >= 0) {
            result = "\u06e0\u06e8\u06e4";
        } else {
            result = null;
        }
        return result;
    }

    /**
     * name is cast to String only for a negative gate. A null name reaches Names.contains as null.
     */
    public static boolean namesContain(Object name) {
        boolean result;
        if (ConditionalAccessors.gate() < 0) {
            result = Names.contains((String) name);
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Nothing is sent for a negative gate, and the caller gets no failure result.
     */
    public static void sendPacket(Object sender) {
        if (RuntimeChecks.gate() >= 0) {
            ((PacketSender2) sender).send();
        }
    }

    public static void clearPanel() {
        if (GameLauncher.gate() <= 0) {
            Panel.clears();
        }
    }

    public static void attachEditor(Object editor, Object surface) {
        if (GameConstants.gate() > 0) {
            ((TextEditor) editor).attach((GameSurface) surface);
        }
    }

    public static String textKeyN() {
        String result;
        if (GuardedAccess.gate() >= 0) {
            result = "\u06e8\u06e7\u06e2";
        } else {
            result = null;
        }
        return result;
    }

    public static int painterMode() {
        int result;
        if (ByteDecoder.gate() < 0) {
            result = Painter2.mode;
        } else {
            result = 0;
        }
        return result;
    }

    public static String[] uiOptions() {
        String[] result;
        if (StaticFieldReader.gate() > 0) {
            result = UiStrings.options;
        } else {
            result = null;
        }
        return result;
    }

    public static StatusPanel statusPanel() {
        StatusPanel result;
        if (RuntimeGuards.gate() > 0) {
            result = StatusPanel.getInstance();
        } else {
            result = null;
        }
        return result;
    }

    public static int[][][] playerFrames() {
        int[][][] result;
        if (RuntimeChecks.gate() >= 0) {
            result = Player.frames;
        } else {
            result = null;
        }
        return result;
    }

    public static int configVersion() {
        int result;
        if (GuardedFieldAccess.gate() <= 0) {
            result = Config.version;
        } else {
            result = 0;
        }
        return result;
    }

    public static void runLoader() {
        if (ItemNameFormatter.gate() < 0) {
            Loader.run();
        }
    }

    public static String textKeyO() {
        String result;
        if (ActionTimer.gate() <= 0) {
            result = "\u06e4\u06e3\u06e6";
        } else {
            result = null;
        }
        return result;
    }

    public static int cursorPosition(Object cursor) {
        int result;
        if (ByteDecoder.gate() < 0) {
            result = ((Cursor) cursor).position;
        } else {
            result = 0;
        }
        return result;
    }

    public static int markerId(Object marker) {
        int result;
        if (GuardedFieldAccess.gate() < 0) {
            result = ((Marker) marker).id;
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * mode and flags are passed as bytes. Callers holding ints must narrow them, which keeps only
     * the low eight bits.
     */
    public static void handleState(Object handler, Object actor, byte mode, byte flags) {
        if (StringDecryptor.gate() >= 0) {
            ((StateHandler) handler).handle((Actor) actor, mode, flags);
        }
    }

    public static String textKeyP() {
        String result;
        if (GameConstants.gate() > 0) {
            result = "\u06e2\u06e7\u06e5";
        } else {
            result = null;
        }
        return result;
    }

    public static BitmapFont largeFont() {
        BitmapFont result;
        if (FieldAccessHelper.gate() >= 0) {
            result = BitmapFont.large;
        } else {
            result = null;
        }
        return result;
    }

    public static int heroAttack(Object hero) {
        int result;
        if (Accessors2.gate() < 0) {
            result = ((Hero) hero).attack;
        } else {
            result = 0;
        }
        return result;
    }

    public static void clearMeter() {
        if (GuardedLookups.gate() < 0) {
            Meter.clears();
        }
    }

    public static String[] textLines(Object list) {
        String[] result;
        if (GuardedAccessors.gate() >= 0) {
            result = ((TextList) list).lines;
        } else {
            result = null;
        }
        return result;
    }

    public static boolean actorPaused() {
        boolean result;
        if (StaticFieldReader.gate() > 0) {
            result = Actor.paused;
        } else {
            result = false;
        }
        return result;
    }

    public static int itemAmount(Object item) {
        int result;
        if (GuardedAccessors.gate() > 0) {
            result = ((Item2) item).amount;
        } else {
            result = 0;
        }
        return result;
    }

    public static int effectDuration(Object effect) {
        int result;
        if (StaticFieldReader.gate() >= 0) {
            result = ((Effect) effect).duration;
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * Returns 0 when skipped, which is also what String.indexOf gives for a match at the start,
     * while String.indexOf returns -1 for no match. A null text or part throws
     * NullPointerException on the passing path.
     */
    public static int indexOfText(Object text, Object part) {
        int result;
        if (GuardedAccess.gate() >= 0) {
            result = ((String) text).indexOf((String) part);
        } else {
            result = 0;
        }
        return result;
    }

    public static void clearSpawns() {
        if (RuntimeChecks.gate() > 0) {
            Spawn.clears();
        }
    }

    public static String textKeyQ() {
        String result;
        if (StaticFieldReader.gate() >= 0) {
            result = "\u06e2\u06e1";
        } else {
            result = null;
        }
        return result;
    }

    public static String uiCloseText() {
        String result;
        if (GameLauncher.gate() <= 0) {
            result = UiStrings.closeText;
        } else {
            result = null;
        }
        return result;
    }

    public static void loadStrings() {
        if (ByteDecoder.gate() < 0) {
            Strings.load();
        }
    }

    public static boolean actorAlive(Object actor) {
        boolean result;
        if (GuardedAccess.gate() > 0) {
            result = ((Actor) actor).alive;
        } else {
            result = false;
        }
        return result;
    }

    public static boolean effectDone(Object effect) {
        boolean result;
        if (MainGuards.gate() <= 0) {
            result = ((Effect) effect).done;
        } else {
            result = false;
        }
        return result;
    }

    public static String guideText() {
        String result;
        if (ConfigAccessor.gate() >= 0) {
            result = Strings.guideText;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Acts only when keyMask() < 0. id is cast to String inside the branch.
     */
    public static void removeEntryGuarded(Object writer, Object id) {
        if (keyMask() < 0) {
            ((PacketWriter) writer).removeEntry((String) id);
        }
    }

    public static String textKeyR() {
        String result;
        if (MainGuards.gate() <= 0) {
            result = "\u06df\u06e8\u06e1";
        } else {
            result = null;
        }
        return result;
    }

    /**
     * tile is forwarded unchecked, and only for a StreamHelpers gate of 0 or below.
     */
    public static void selectTile(int tile) {
        if (StreamHelpers.gate() <= 0) {
            Tiles.select(tile);
        }
    }

    public static int boxValue(Object box) {
        int result;
        if (GameConstants.gate() > 0) {
            result = ((ValueBoxH) box).value;
        } else {
            result = 0;
        }
        return result;
    }

    public static String uiPageText() {
        String result;
        if (StreamHelpers.gate() < 0) {
            result = UiStrings.pageText;
        } else {
            result = null;
        }
        return result;
    }

    public static String textKeyS() {
        String result;
        if (keyMask() <= 0) {
            result = "\u06e1\u06e3\u06e8";
        } else {
            result = null;
        }
        return result;
    }

    public static String uiGoText() {
        String result;
        if (ValueHelper.gate() < 0) {
            result = UiStrings.goText;
        } else {
            result = null;
        }
        return result;
    }

    public static int playerExperience(Object player) {
        int result;
        if (ValueHelper.gate() <= 0) {
            result = ((Player) player).experience;
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * The default 0 is also a valid colour value, so a caller cannot tell a skipped read from
     * black.
     */
    public static int messageColor(Object message) {
        int result;
        if (keyMask() <= 0) {
            result = ((ChatMessage) message).color;
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * Closing is skipped for a negative gate, so the streams stay open on that path.
     */
    public static void closeStreamsGuarded(Object stream) {
        if (StaticFieldReader.gate() >= 0) {
            ((PacketStream) stream).closeStreams();
        }
    }

    public static GroupRecord[] groupRecords(Object group) {
        GroupRecord[] result;
        if (Accessors.gate() < 0) {
            result = ((RecordGroup) group).records;
        } else {
            result = null;
        }
        return result;
    }

    public static short heroDirection(Object hero) {
        short result;
        if (GuardedAccess.gate() >= 0) {
            result = ((Hero) hero).direction;
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * Draws only when keyMask() is strictly negative. The three casts happen on that path alone.
     */
    public static void drawTextGuarded(Object font, Object g, Object text, int x, int y, int width) {
        if (keyMask() < 0) {
            ((BitmapFont) font).drawText((GraphicsHelper) g, (String) text, x, y, width);
        }
    }

    public static void clearResourcePool() {
        if (RuntimeGuards.gate() > 0) {
            ResourcePool.clears();
        }
    }

    public static String backText() {
        String result;
        if (FieldAccessHelper.gate() >= 0) {
            result = GameText.backText;
        } else {
            result = null;
        }
        return result;
    }

    public static String[] labels() {
        String[] result;
        if (GameConstants.gate() >= 0) {
            result = GameText.labels;
        } else {
            result = null;
        }
        return result;
    }

    public static int sceneIndex() {
        int result;
        if (GuardedAccess.gate() > 0) {
            result = Scene.index;
        } else {
            result = 0;
        }
        return result;
    }

    public static String uiLoadingText() {
        String result;
        if (ActionTimer.gate() <= 0) {
            result = UiStrings.loadingText;
        } else {
            result = null;
        }
        return result;
    }

    public static int menuSelection(Object menu) {
        int result;
        if (ByteDecoder.gate() < 0) {
            result = ((MenuScreen) menu).selection;
        } else {
            result = 0;
        }
        return result;
    }

    public static String keyText() {
        String result;
        if (Accessors.gate() < 0) {
            result = Strings.keyText;
        } else {
            result = null;
        }
        return result;
    }

    public static byte decoderState(Object decoder) {
        byte result;
        if (GuardedAccess.gate() >= 0) {
            result = ((Decoder) decoder).state;
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * Returns the holder's own array, not a copy, so writes through it change the holder.
     */
    public static int[] values(Object holder) {
        int[] result;
        if (GuardedLookups.gate() < 0) {
            result = ((IntArrayHolder) holder).data;
        } else {
            result = null;
        }
        return result;
    }

    public static String textKeyT() {
        String result;
        if (GuardedAccessors3.gate() > 0) {
            result = "\u06e7\u06e6\u06e3";
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Calls nextLine() once per passing call. Skipped calls do not advance the source.
     */
    public static MessageLine nextLine(Object source) {
        MessageLine result;
        if (GuardedAccessors3.gate() > 0) {
            result = ((LineSource) source).nextLine();
        } else {
            result = null;
        }
        return result;
    }

    public static void initTileInfo() {
        if (GuardedAccessors3.gate() > 0) {
            TileInfoTable.initStatics();
        }
    }

    public static String shortText() {
        String result;
        if (FieldAccessHelper.gate() > 0) {
            result = GameText.shortText;
        } else {
            result = null;
        }
        return result;
    }

    public static int barHeight(Object bar) {
        int result;
        if (Accessors2.gate() <= 0) {
            result = ((Bar) bar).height;
        } else {
            result = 0;
        }
        return result;
    }

    public static Binding controllerBinding(Object controller) {
        Binding result;
        if (StringDecryptor.gate() > 0) {
            result = ((Controller) controller).binding;
        } else {
            result = null;
        }
        return result;
    }

    public static int screenMode() {
        int result;
        if (StreamWriter.gate() >= 0) {
            result = GameScreen.mode;
        } else {
            result = 0;
        }
        return result;
    }

    public static void initEffects() {
        if (ValueHelper.gate() <= 0) {
            Effects.initStatics();
        }
    }

    /**
     * Returns null when skipped, not an empty array.
     */
    public static byte[] serialize(Object packet) {
        byte[] result;
        if (ByteDecoder.gate() <= 0) {
            result = Serializer.serialize((Packet) packet);
        } else {
            result = null;
        }
        return result;
    }

    public static DataTable storageTable() {
        DataTable result;
        if (MainGuards.gate() < 0) {
            result = Storage.table;
        } else {
            result = null;
        }
        return result;
    }

    public static boolean actorLocked() {
        boolean result;
        if (GuardedAccessors3.gate() > 0) {
            result = Actor.locked;
        } else {
            result = false;
        }
        return result;
    }

    public static int appState() {
        int result;
        if (GameLauncher.gate() <= 0) {
            result = App.state;
        } else {
            result = 0;
        }
        return result;
    }

    public static void renderOverlayGuarded(Object list, Object g, int x, int y, int scroll) {
        if (ConditionalAccessors.gate() < 0) {
            ((SpriteList) list).renderOverlay((GraphicsHelper) g, x, y, scroll);
        }
    }

    public static Gadget heroGadget(Object hero) {
        Gadget result;
        if (ConfigAccessor.gate() >= 0) {
            result = ((Hero) hero).gadget;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Casts to ObjectList and calls elementAt only for a negative MainGuards gate. A null result
     * is both the skip value and a possible stored element.
     */
    public static Object elementOf(Object list, int index) {
        Object result;
        if (MainGuards.gate() < 0) {
            result = ((ObjectList) list).elementAt(index);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * type and data are forwarded unchanged. The event fires only for a strictly negative
     * keyMask().
     */
    public static void fireEvent(Object listener, int type, Object data) {
        if (keyMask() < 0) {
            ((Listener) listener).onEvent(type, data);
        }
    }

    public static int tableSize(Object tables) {
        int result;
        if (RuntimeChecks.gate() > 0) {
            result = ((ByteTables) tables).size;
        } else {
            result = 0;
        }
        return result;
    }

    public static String textKeyU() {
        String result;
        if (GameConstants.gate() > 0) {
            result = "\u06e1\u06e7\u06e6";
        } else {
            result = null;
        }
        return result;
    }

    /**
     * The static width lookup is used, not an instance. It needs a strictly positive gate, so 0
     * gives a width of 0.
     */
    public static int textWidth(Object text) {
        int result;
        if (StaticFieldReader.gate() > 0) {
            result = Glyphs.widthOf((String) text);
        } else {
            result = 0;
        }
        return result;
    }

    public static String homeText() {
        String result;
        if (GameConstants.gate() >= 0) {
            result = GameText.homeText;
        } else {
            result = null;
        }
        return result;
    }

    public static boolean effectVisible(Object effect) {
        boolean result;
        if (GuardedFieldAccess.gate() < 0) {
            result = ((Effect) effect).visible;
        } else {
            result = false;
        }
        return result;
    }

    public static Tile[] regionTiles(Object region) {
        Tile[] result;
        if (ByteDecoder.gate() < 0) {
            result = ((Region) region).tiles;
        } else {
            result = null;
        }
        return result;
    }

    public static String textKeyV() {
        String result;
        if (MainGuards.gate() <= 0) {
            result = "\u06e4\u06e4\u06e6";
        } else {
            result = null;
        }
        return result;
    }

    public static Graphics renderGraphics(Object context) {
        Graphics result;
        if (ActionTimer.gate() < 0) {
            result = ((RenderContext) context).graphics;
        } else {
            result = null;
        }
        return result;
    }

    public static void clearResources() {
        if (RuntimeChecks.gate() > 0) {
            Resources.clears();
        }
    }

    public static boolean messageRead(Object message) {
        boolean result;
        if (RuntimeChecks.gate() >= 0) {
            result = ((ChatMessage) message).read;
        } else {
            result = false;
        }
        return result;
    }

    public static void disconnectWriter(Object writer) {
        if (ValueHelper.gate() < 0) {
            ((PacketWriter) writer).disconnect();
        }
    }

    public static String quitText() {
        String result;
        if (ConditionalAccessors.gate() <= 0) {
            result = GameText.quitText;
        } else {
            result = null;
        }
        return result;
    }

    public static Decoder[] decoders(Object set) {
        Decoder[] result;
        if (ValueHelper.gate() <= 0) {
            result = ((DecoderSet) set).decoders;
        } else {
            result = null;
        }
        return result;
    }

    public static String loginText() {
        String result;
        if (ByteDecoder.gate() < 0) {
            result = Strings.loginText;
        } else {
            result = null;
        }
        return result;
    }

    public static String textKeyW() {
        String result;
        if (ByteDecoder.gate() <= 0) {
            result = "\u06df\u06e8\u06e5";
        } else {
            result = null;
        }
        return result;
    }

    public static boolean itemSelected(Object item) {
        boolean result;
        if (StreamHelpers.gate() < 0) {
            result = ((GameItem) item).selected;
        } else {
            result = false;
        }
        return result;
    }

    public static String uiSaveText() {
        String result;
        if (RuntimeChecks.gate() > 0) {
            result = UiStrings.saveText;
        } else {
            result = null;
        }
        return result;
    }

    public static boolean toggleOn(Object toggle) {
        boolean result;
        if (RuntimeGuards.gate() >= 0) {
            result = ((Toggle) toggle).on;
        } else {
            result = false;
        }
        return result;
    }

    public static String textKeyX() {
        String result;
        if (StaticFieldReader.gate() >= 0) {
            result = "\u06df\u06e0";
        } else {
            result = null;
        }
        return result;
    }

    public static String doneText() {
        String result;
        if (MainGuards.gate() <= 0) {
            result = Strings.doneText;
        } else {
            result = null;
        }
        return result;
    }

    public static int utilityOffset() {
        int result;
        if (StreamWriter.gate() >= 0) {
            result = UtilityA.offset;
        } else {
            result = 0;
        }
        return result;
    }

    public static short hitboxSize(Object hitbox) {
        short result;
        if (RuntimeGuards.gate() > 0) {
            result = ((Hitbox) hitbox).size;
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * All seven arguments are cast to String when the gate is 0 or below. Any one of another type
     * throws there, while null passes through.
     */
    public static void showDialog(Object dialog, Object first, Object second, Object third, Object fourth, Object fifth,
            Object sixth, Object seventh) {
        if (GuardedLookups.gate() <= 0) {
            ((Dialog) dialog)
                    .show((String) first, (String) second, (String) third, (String) fourth, (String) fifth,
                            (String) sixth, (String) seventh);
        }
    }

    /**
     * The only key here that is a single character long.
     */
    public static String textKeyY() {
        String result;
        if (StreamHelpers.gate() < 0) {
            result = "\u06e7";
        } else {
            result = null;
        }
        return result;
    }

    /**
     * long field with a 0L default, which also reads as no cooldown.
     */
    public static long actorCooldown(Object actor) {
        long result;
        if (RuntimeChecks.gate() > 0) {
            result = ((Actor) actor).cooldown;
        } else {
            result = 0L;
        }
        return result;
    }

    /**
     * Strict keyMask() test: when the mask is zero the height reads as 0.
     */
    public static int messageBoxHeight(Object box) {
        int result;
        if (keyMask() < 0) {
            result = ((MessageBox) box).height;
        } else {
            result = 0;
        }
        return result;
    }

    public static String uiJoinText() {
        String result;
        if (ActionTimer.gate() < 0) {
            result = UiStrings.joinText;
        } else {
            result = null;
        }
        return result;
    }

    public static String exitText() {
        String result;
        if (Accessors2.gate() < 0) {
            result = Strings.exitText;
        } else {
            result = null;
        }
        return result;
    }

    public static String linkText() {
        String result;
        if (MainGuards.gate() < 0) {
            result = GameText.linkText;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * The title is cast to String only for a gate of 0 or above.
     */
    public static void setDialogTitle(Object dialog, Object title) {
        if (GuardedAccess.gate() >= 0) {
            ((Dialog) dialog).setTitle((String) title);
        }
    }

    public static boolean dungeonCleared(Object dungeon) {
        boolean result;
        if (GameLauncher.gate() < 0) {
            result = ((Dungeon) dungeon).isCleared();
        } else {
            result = false;
        }
        return result;
    }

    public static int updateInterval() {
        int result;
        if (GuardedAccess.gate() >= 0) {
            result = UpdateTask.interval;
        } else {
            result = 0;
        }
        return result;
    }

    public static String[] uiNames() {
        String[] result;
        if (MainGuards.gate() <= 0) {
            result = UiStrings.names;
        } else {
            result = null;
        }
        return result;
    }

    public static String textKeyZ() {
        String result;
        if (FieldAccessHelper.gate() >= 0) {
            result = "\u06e8\u06e4\u06df";
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Strict FieldAccessHelper test, while helperGraphics() and other members on this gate accept
     * 0.
     */
    public static void renderLayer(Object layer, Object context, int x, int y, int scroll) {
        if (FieldAccessHelper.gate() > 0) {
            ((Layer) layer).render((RenderContext) context, x, y, scroll);
        }
    }

    public static Graphics helperGraphics(Object helper) {
        Graphics result;
        if (FieldAccessHelper.gate() >= 0) {
            result = ((GraphicsHelper) helper).graphics;
        } else {
            result = null;
        }
        return result;
    }

    public static int taskId(Object task) {
        int result;
        if (ConfigAccessor.gate() >= 0) {
            result = ((Task) task).id;
        } else {
            result = 0;
        }
        return result;
    }

    public static int actorFrame(Object actor) {
        int result;
        if (StreamWriter.gate() >= 0) {
            result = ((Actor) actor).frame;
        } else {
            result = 0;
        }
        return result;
    }

    public static String textFor(int value) {
        String result;
        if (StaticFieldReader.gate() > 0) {
            result = StringUtil.textFor(value);
        } else {
            result = null;
        }
        return result;
    }

    public static String gameDataName() {
        String result;
        if (Accessors.gate() < 0) {
            result = GameData.name;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * color and sizes are forwarded unchanged for a MainGuards gate of 0 or below.
     */
    public static void drawShape(Object g, int x, int y, int width, int height, int color) {
        if (MainGuards.gate() <= 0) {
            Shapes.draw((GraphicsHelper) g, x, y, width, height, color);
        }
    }

    public static short messageCode(Object message) {
        short result;
        if (GuardedAccessors3.gate() >= 0) {
            result = ((Message3) message).code;
        } else {
            result = 0;
        }
        return result;
    }

    public static String textKeyAa() {
        String result;
        if (Accessors2.gate() <= 0) {
            result = "\u06e1\u06df\u06df";
        } else {
            result = null;
        }
        return result;
    }

    public static int tableLimit(Object tables) {
        int result;
        if (GameConstants.gate() >= 0) {
            result = ((ByteTables) tables).limit;
        } else {
            result = 0;
        }
        return result;
    }

    public static void clearEnemyGroups() {
        if (Accessors2.gate() <= 0) {
            EnemyGroup.clears();
        }
    }

    public static String[] stringChoices() {
        String[] result;
        if (GuardedAccess.gate() >= 0) {
            result = Strings.choices;
        } else {
            result = null;
        }
        return result;
    }

    public static String textKeyAb() {
        String result;
        if (GuardedAccess.gate() >= 0) {
            result = "\u06e0\u06e2\u06e1";
        } else {
            result = null;
        }
        return result;
    }

    public static String textKeyAc() {
        String result;
        if (StreamWriter.gate() >= 0) {
            result = "\u06e7\u06e8\u06e5";
        } else {
            result = null;
        }
        return result;
    }

    public static Dungeon[] sceneDungeons() {
        Dungeon[] result;
        if (GuardedFieldAccess.gate() < 0) {
            result = Scene.dungeons;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Sends only for a strictly positive StringDecryptor gate, while textKeyAp() on the same gate
     * also accepts 0.
     */
    public static void sendValue(Object writer, int value) {
        if (StringDecryptor.gate() > 0) {
            ((PacketWriter) writer).sendValue(value);
        }
    }

    public static void refreshDrawable(Object drawable) {
        if (ConditionalAccessors.gate() <= 0) {
            ((Drawable) drawable).refresh();
        }
    }

    public static String textKeyAd() {
        String result;
        if (GuardedAccess.gate() >= 0) {
            result = "\u06e4\u06e5\u06e3";
        } else {
            result = null;
        }
        return result;
    }

    public static String[] descriptorNames(Object descriptor) {
        String[] result;
        if (StaticFieldReader.gate() > 0) {
            result = ((Descriptor) descriptor).names;
        } else {
            result = null;
        }
        return result;
    }

    public static void clearClient() {
        if (GuardedAccessors3.gate() > 0) {
            Client.clears();
        }
    }

    /**
     * Casts to java.lang.Runtime. freeMemory() reports bytes, and 0L here also means the read was
     * skipped.
     */
    public static long freeMemory(Object runtime) {
        long result;
        if (ConfigAccessor.gate() > 0) {
            result = ((Runtime) runtime).freeMemory();
        } else {
            result = 0L;
        }
        return result;
    }

    public static String textKeyAe() {
        String result;
        if (GuardedLookups.gate() <= 0) {
            result = "\u06e1\u06e7";
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Coordinates are passed through unchanged; the effect starts only for a StreamWriter gate of
     * 0 or above.
     */
    public static void startTimedEffect(int x, int y, int width, int height) {
        if (StreamWriter.gate() >= 0) {
            TimedEffect.start(x, y, width, height);
        }
    }

    public static void hideWidget(Object widget) {
        if (GuardedFieldAccess.gate() <= 0) {
            ((Widget) widget).hide();
        }
    }

    public static void refreshDrawState() {
        if (ConfigAccessor.gate() > 0) {
            DrawState.refresh();
        }
    }

    public static byte slotFlags(Object slot) {
        byte result;
        if (ConditionalAccessors.gate() < 0) {
            result = ((SlotInfo) slot).flags;
        } else {
            result = 0;
        }
        return result;
    }

    public static void updateGeo(Object geo) {
        if (GuardedFieldAccess.gate() <= 0) {
            ((GeoMath) geo).update();
        }
    }

    /**
     * message is cast to String only for a positive gate. A null message reaches showErrorDialog
     * as null.
     */
    public static void showErrorDialog(Object message) {
        if (GuardedAccessors3.gate() > 0) {
            GameCanvas.showErrorDialog((String) message);
        }
    }

    public static Image sceneBackground() {
        Image result;
        if (StaticFieldReader.gate() >= 0) {
            result = Scene.background;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * index is not range-checked here.
     */
    public static void selectDialogItem(Object dialog, int index) {
        if (GameLauncher.gate() < 0) {
            ((Dialog) dialog).select(index);
        }
    }

    public static Page counterPages() {
        Page result;
        if (keyMask() < 0) {
            result = Counter.pages;
        } else {
            result = null;
        }
        return result;
    }

    public static boolean worldContains(Object message) {
        boolean result;
        if (StreamHelpers.gate() < 0) {
            result = World.contains((ChatMessage) message);
        } else {
            result = false;
        }
        return result;
    }

    public static int playerTeam(Object player) {
        int result;
        if (ValueHelper.gate() < 0) {
            result = ((Player) player).team;
        } else {
            result = 0;
        }
        return result;
    }

    public static void clearTextList(Object list) {
        if (GameConstants.gate() > 0) {
            ((TextList) list).clear();
        }
    }

    /**
     * Glyph loading runs for keyMask() <= 0, which is the same test that loadStrings() makes
     * against a different gate.
     */
    public static void loadGlyphs() {
        if (keyMask() <= 0) {
            Glyphs.load();
        }
    }

    public static int screenHalfHeight() {
        int result;
        if (Accessors2.gate() < 0) {
            result = GameCanvas.screenHalfHeight;
        } else {
            result = 0;
        }
        return result;
    }

    public static Image heldImage(Object holder) {
        Image result;
        if (RuntimeGuards.gate() > 0) {
            result = ((ImageHolder) holder).image;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * dx and dy are forwarded unchanged for a StreamHelpers gate of 0 or below.
     */
    public static void movePlayer(int dx, int dy) {
        if (StreamHelpers.gate() <= 0) {
            Player.move(dx, dy);
        }
    }

    public static Animation sceneAnimation() {
        Animation result;
        if (GuardedAccessors3.gate() > 0) {
            result = Scene.animation;
        } else {
            result = null;
        }
        return result;
    }

    public static String dateText() {
        String result;
        if (GameLauncher.gate() <= 0) {
            result = Strings.dateText;
        } else {
            result = null;
        }
        return result;
    }

    public static int recordAmount(Object record) {
        int result;
        if (ConditionalAccessors.gate() < 0) {
            result = ((DataRecord) record).amount;
        } else {
            result = 0;
        }
        return result;
    }

    public static String textKeyAf() {
        String result;
        if (ActionTimer.gate() <= 0) {
            result = "\u06e1\u06e3\u06e0";
        } else {
            result = null;
        }
        return result;
    }

    public static String textKeyAg() {
        String result;
        if (ValueHelper.gate() < 0) {
            result = "\u06e2\u06e6\u06e7";
        } else {
            result = null;
        }
        return result;
    }

    public static void runHandler(Object handler) {
        if (RuntimeChecks.gate() >= 0) {
            ((Handler) handler).handle();
        }
    }

    public static String textKeyAh() {
        String result;
        if (FieldAccessHelper.gate() >= 0) {
            result = "\u06e3\u06df\u06e5";
        } else {
            result = null;
        }
        return result;
    }

    public static String bonusText() {
        String result;
        if (StaticFieldReader.gate() > 0) {
            result = Strings.bonusText;
        } else {
            result = null;
        }
        return result;
    }

    public static String uiBannerText() {
        String result;
        if (RuntimeGuards.gate() >= 0) {
            result = UiStrings.bannerText;
        } else {
            result = null;
        }
        return result;
    }

    public static void startApp() {
        if (GuardedAccessors3.gate() > 0) {
            App.start();
        }
    }

    /**
     * key and value are both cast to String inside the branch.
     */
    public static void addPair(Object buffer, Object key, Object value) {
        if (FieldAccessHelper.gate() >= 0) {
            ((UtilityA) buffer).addPair((String) key, (String) value);
        }
    }

    public static boolean heroFlying(Object hero) {
        boolean result;
        if (ActionTimer.gate() <= 0) {
            result = ((Hero) hero).flying;
        } else {
            result = false;
        }
        return result;
    }

    public static long imageExpiry(Object image) {
        long result;
        if (Accessors2.gate() < 0) {
            result = ((TimedImage) image).expiry;
        } else {
            result = 0L;
        }
        return result;
    }

    public static Gadget[] sceneGadgets() {
        Gadget[] result;
        if (FieldAccessHelper.gate() > 0) {
            result = Scene.gadgets;
        } else {
            result = null;
        }
        return result;
    }

    public static void openConsole(Object console) {
        if (GuardedAccess.gate() >= 0) {
            ((Console) console).open();
        }
    }

    public static String textKeyAi() {
        String result;
        if (GuardedFieldAccess.gate() < 0) {
            result = "\u06e0\u06e8\u06e3";
        } else {
            result = null;
        }
        return result;
    }

    public static void flushConsole(Object console) {
        if (GuardedAccess.gate() >= 0) {
            ((Console) console).flush();
        }
    }

    public static boolean playerOnline() {
        boolean result;
        if (GameConstants.gate() >= 0) {
            result = Player.online;
        } else {
            result = false;
        }
        return result;
    }

    public static String textKeyAj() {
        String result;
        if (GuardedAccessors.gate() >= 0) {
            result = "\u06e4\u06df\u06e1";
        } else {
            result = null;
        }
        return result;
    }

    public static String textKeyAk() {
        String result;
        if (ByteDecoder.gate() <= 0) {
            result = "\u06e2\u06e8\u06e5";
        } else {
            result = null;
        }
        return result;
    }

    /**
     * data is cast to byte[] for a gate of 0 or above. A null array reaches ImageData.store as
     * null.
     */
    public static void storeImageData(int index, Object data) {
        if (StaticFieldReader.gate() >= 0) {
            ImageData.store(index, (byte[]) data);
        }
    }

    public static int canvasOffset() {
        int result;
        if (GuardedLookups.gate() < 0) {
            result = GameCanvas.offset;
        } else {
            result = 0;
        }
        return result;
    }

    public static boolean getKnockingFlag() {
        boolean result;
        if (ByteDecoder.gate() < 0) {
            result = TextState.isKnocking;
        } else {
            result = false;
        }
        return result;
    }

    public static void resetConsole(Object console) {
        if (GameConstants.gate() > 0) {
            ((Console) console).reset();
        }
    }

    public static String textKeyAl() {
        String result;
        if (ConditionalAccessors.gate() < 0) {
            result = "\u06e6\u06e1\u06e3";
        } else {
            result = null;
        }
        return result;
    }

    public static short[] descriptorCodes(Object descriptor) {
        short[] result;
        if (StaticFieldReader.gate() >= 0) {
            result = ((Descriptor) descriptor).codes;
        } else {
            result = null;
        }
        return result;
    }

    public static Listener bindingListener(Object binding) {
        Listener result;
        if (GuardedAccessors.gate() > 0) {
            result = ((Binding) binding).listener;
        } else {
            result = null;
        }
        return result;
    }

    public static void setDialogMessage(Object dialog, Object message) {
        if (GuardedLookups.gate() < 0) {
            ((Dialog) dialog).setMessage((String) message);
        }
    }

    /**
     * Returns the inventory's own grid, so edits through it change the inventory.
     */
    public static byte[][] inventoryGrid(Object inventory) {
        byte[][] result;
        if (StreamWriter.gate() >= 0) {
            result = ((Inventory) inventory).grid;
        } else {
            result = null;
        }
        return result;
    }

    public static String acceptText() {
        String result;
        if (ByteDecoder.gate() < 0) {
            result = Strings.acceptText;
        } else {
            result = null;
        }
        return result;
    }

    public static ObjectList botQueue() {
        ObjectList result;
        if (MainGuards.gate() < 0) {
            result = AbstractBot.queue;
        } else {
            result = null;
        }
        return result;
    }

    public static String addText() {
        String result;
        if (ActionTimer.gate() <= 0) {
            result = Strings.addText;
        } else {
            result = null;
        }
        return result;
    }

    public static Toggle linkToggle(Object link) {
        Toggle result;
        if (Accessors.gate() < 0) {
            result = ((Link) link).toggle;
        } else {
            result = null;
        }
        return result;
    }

    public static String textKeyAm() {
        String result;
        if (StreamWriter.gate() >= 0) {
            result = "\u06e1\u06e8";
        } else {
            result = null;
        }
        return result;
    }

    public static String textKeyAn() {
        String result;
        if (GameLauncher.gate() < 0) {
            result = "\u06e0\u06df\u06e1";
        } else {
            result = null;
        }
        return result;
    }

    public static int defaultValue() {
        int result;
        if (GuardedFieldAccess.gate() < 0) {
            result = Defaults.value;
        } else {
            result = 0;
        }
        return result;
    }

    public static int playerPoints(Object player) {
        int result;
        if (ValueHelper.gate() < 0) {
            result = ((Player) player).points;
        } else {
            result = 0;
        }
        return result;
    }

    public static int utilityCount() {
        int result;
        if (ConditionalAccessors.gate() < 0) {
            result = UtilityA.count;
        } else {
            result = 0;
        }
        return result;
    }

    public static void clearSlots() {
        if (ActionTimer.gate() <= 0) {
            Slot.clears();
        }
    }

    public static String textKeyAo() {
        String result;
        if (Accessors.gate() < 0) {
            result = "\u06e1\u06e4\u06e4";
        } else {
            result = null;
        }
        return result;
    }

    public static int playerScore() {
        int result;
        if (ItemNameFormatter.gate() <= 0) {
            result = Player.score;
        } else {
            result = 0;
        }
        return result;
    }

    public static ByteTables playerTables(Object player) {
        ByteTables result;
        if (GameLauncher.gate() < 0) {
            result = ((Player) player).tables;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Thread.interrupt() only sets the interrupt status or wakes a blocked wait. It is reached
     * only for a negative Accessors gate.
     */
    public static void interruptThread(Object thread) {
        if (Accessors.gate() < 0) {
            ((Thread) thread).interrupt();
        }
    }

    public static void resetCache() {
        if (StaticFieldReader.gate() >= 0) {
            CacheGuard.reset();
        }
    }

    public static String textKeyAp() {
        String result;
        if (StringDecryptor.gate() >= 0) {
            result = "\u06e0\u06df\u06e5";
        } else {
            result = null;
        }
        return result;
    }

    /**
     * false is the skip value and also a real out-of-bounds answer.
     */
    public static boolean inBounds(int x, int y, int width, int height) {
        boolean result;
        if (ItemNameFormatter.gate() < 0) {
            result = GameCanvas.inBounds(x, y, width, height);
        } else {
            result = false;
        }
        return result;
    }

    public static String uiBuyText() {
        String result;
        if (ConfigAccessor.gate() >= 0) {
            result = UiStrings.buyText;
        } else {
            result = null;
        }
        return result;
    }

    public static TextList screenTextList(Object screen) {
        TextList result;
        if (RuntimeChecks.gate() > 0) {
            result = ((Screen) screen).textList;
        } else {
            result = null;
        }
        return result;
    }

    public static String uiWaitText() {
        String result;
        if (GameConstants.gate() > 0) {
            result = UiStrings.waitText;
        } else {
            result = null;
        }
        return result;
    }

    public static int bucketFill(Object bucket) {
        int result;
        if (FieldAccessHelper.gate() >= 0) {
            result = ((Bucket) bucket).fill;
        } else {
            result = 0;
        }
        return result;
    }

    public static boolean drawStateDirty() {
        boolean result;
        if (MainGuards.gate() < 0) {
            result = DrawState.dirty;
        } else {
            result = false;
        }
        return result;
    }

    public static int tileAt(int x, int y) {
        int result;
        if (RuntimeChecks.gate() > 0) {
            result = Tiles.tileAt(x, y);
        } else {
            result = 0;
        }
        return result;
    }

    public static long clockTime(Object clock) {
        long result;
        if (RuntimeChecks.gate() > 0) {
            result = ((Clock) clock).time;
        } else {
            result = 0L;
        }
        return result;
    }

    public static int mapObjectKind(Object object) {
        int result;
        if (ItemNameFormatter.gate() <= 0) {
            result = ((MapObject) object).kind;
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * name is cast to String and player to Player only when the gate is strictly positive.
     */
    public static void startDownloadGuards(Object name, Object player) {
        if (GuardedAccess.gate() > 0) {
            FileDownloader.startDownload((String) name, (Player) player);
        }
    }

    public static Entry[] menuEntries() {
        Entry[] result;
        if (GuardedAccess.gate() >= 0) {
            result = MenuScreen.entries;
        } else {
            result = null;
        }
        return result;
    }

    public static int meterLevel(Object meter) {
        int result;
        if (GuardedAccessors3.gate() >= 0) {
            result = ((Meter) meter).level;
        } else {
            result = 0;
        }
        return result;
    }

    public static String textKeyAq() {
        String result;
        if (StaticFieldReader.gate() >= 0) {
            result = "\u06e7\u06e6\u06e5";
        } else {
            result = null;
        }
        return result;
    }

    public static int levelNumber(Object level) {
        int result;
        if (FieldAccessHelper.gate() > 0) {
            result = ((Level) level).number;
        } else {
            result = 0;
        }
        return result;
    }

    public static String textKeyAr() {
        String result;
        if (RuntimeChecks.gate() > 0) {
            result = "\u06e1\u06e4\u06e8";
        } else {
            result = null;
        }
        return result;
    }

    public static String gameTitleText() {
        String result;
        if (GuardedAccessors.gate() >= 0) {
            result = GameText.titleText;
        } else {
            result = null;
        }
        return result;
    }

    public static void clearTargets(Object tracker) {
        if (ByteDecoder.gate() <= 0) {
            ((TargetTracker) tracker).clear();
        }
    }

    /**
     * key and value go to Scene.put unchanged for a negative GuardedLookups gate.
     */
    public static void putSceneValue(Object scene, int key, Object value) {
        if (GuardedLookups.gate() < 0) {
            ((Scene) scene).put(key, value);
        }
    }

    public static String[] uiButtons() {
        String[] result;
        if (ConfigAccessor.gate() >= 0) {
            result = UiStrings.buttons;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * group and index are forwarded unchecked. 0 is both the skip value and a possible index.
     */
    public static int lookupImageIndex(int group, int index) {
        int result;
        if (RuntimeGuards.gate() >= 0) {
            result = ImageCache.lookup(group, index);
        } else {
            result = 0;
        }
        return result;
    }

    public static ChatMessage[] screenHistory() {
        ChatMessage[] result;
        if (RuntimeGuards.gate() > 0) {
            result = GameScreen.history;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * index is forwarded to Actor.pagesFor only for a gate of 0 or above.
     */
    public static Page actorPages(int index) {
        Page result;
        if (GuardedAccessors.gate() >= 0) {
            result = Actor.pagesFor(index);
        } else {
            result = null;
        }
        return result;
    }

    public static Image cachedImage() {
        Image result;
        if (ConditionalAccessors.gate() < 0) {
            result = ImageCache.image;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Strict keyMask() < 0 test, unlike textKeyS(), which accepts a mask of 0.
     */
    public static String menuLabel() {
        String result;
        if (keyMask() < 0) {
            result = UiStrings.menuLabel;
        } else {
            result = null;
        }
        return result;
    }

}
