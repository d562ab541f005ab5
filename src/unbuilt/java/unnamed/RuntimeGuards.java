/*
 * Exposes static fields, instance fields, methods and fixed string literals of many other classes
 * through static wrappers, each of which first compares an int from some class's state() call, or
 * from hashConstant(), with zero. When the comparison holds, the wrapper casts its Object
 * arguments, reads or calls the target and returns the result. Otherwise it returns 0, 0L, false
 * or null, or, for a void wrapper, does nothing. The class keeps no fields of its own, and
 * wrappers that share a guard class and comparison give matching null or non-null outcomes for one
 * state value. decryptString is the only method that does not follow this pattern: it grows a
 * digit alphabet and a key over 15 rounds, then turns pairs of input characters into bytes and
 * XORs them with the repeating key.
 */
package unnamed;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors3;
import game.GuardedAccess;
import game.ByteDecoder;
import game.StringDecryptor;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;
import app.ui.ActionTimer;
import app.CipherHelper;
import app.ui.ValueHelper;
import app.main2.GameMidlet;
import app.main2.GameConstants;
import app.main2.StringTable;
import app.main.ItemNameFormatter;
import java.io.ByteArrayOutputStream;
import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.Image;
import lib.Display;
import lib.MIDlet;
import lib.MidControl;
import lib.RecordStore;
import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;
import main.GameLauncher;

/**
 * Members of the hub unnamed.RuntimeGuards that no built code reaches and that name classes or members
 * found nowhere in the build set; moved here verbatim, out of the build (see README).
 */
public class RuntimeGuards {

    /**
     * Reads count from obj only when GuardedAccessors reports a strictly positive state. Otherwise
     * it returns 0, and callers cannot tell that apart from a real count of 0. A null or wrongly
     * typed obj only fails (with NullPointerException or ClassCastException) when the guard
     * passes.
     */
    public static int recordCount(Object obj) {
        // GuardedAccessors.state() is consulted again on every call, so the result can switch
        // between the field and 0 whenever that state changes sign.
        return GuardedAccessors.state() > 0
            ? ((app.Record) obj).count
            : 0;
    }

    /**
     * The test is <= 0, so a state of exactly 0 still returns the text. Accessors using a strict <
     * or > test return their default at 0 instead.
     */
    public static String textsTitle() {
        // Texts.title is read fresh on each passing call, so a later assignment to that field
        // shows up in the next call.
        return ValueHelper.state() <= 0
            ? Texts.title
            : null;
    }

    /**
     * Needs a strictly negative state. A null result can mean either that the guard failed or that
     * the target field itself is null.
     */
    public static app.Target controlTarget(Object obj) {
        // The conditional operator evaluates only the chosen branch, so ClassCastException can
        // arise only when StringTable.state() is negative and obj is not an app.Control.
        return StringTable.state() < 0
            ? ((app.Control) obj).target
            : null;
    }

    /**
     * Runs Clock.cinitclone only when the state is <= 0. When it is skipped, nothing tells the
     * caller.
     */
    public static void clockInit() {
        if (GuardedFieldAccess.state() <= 0) {
            // Nothing here records that cinitclone has already run, so each passing call runs it
            // again.
            Clock.cinitclone();
        }
    }

    /**
     * Returns a fixed constant or null. Every token accessor in this class can return null, so
     * callers must check before using the result.
     */
    public static String tokenAmber() {
        // At state 0 this token is returned, since the test is >= 0; tokenAsh, by contrast,
        // returns null at 0.
        return GuardedAccessors3.state() >= 0
            ? "\u06e0\u06e7\u06e5"
            : null;
    }

    /**
     * Needs a strictly positive FieldAccessHelper state, so a state of 0 returns null. Because
     * string literals are interned, every passing call returns the same String reference.
     */
    public static String tokenAsh() {
        return FieldAccessHelper.state() > 0
            ? "\u06e1\u06df\u06e1"
            : null;
    }

    /**
     * The jump is dropped without any error when the state is positive.
     */
    public static void appEngineJump(int value) {
        if (ConstantAccessors2.state() <= 0) {
            // value reaches app.Engine.jump unchanged; no range check is made here.
            app.Engine.jump(value);
        }
    }

    /**
     * A null app.Tile.image and a failed ValueHelper guard both come back as null, so the result
     * alone does not show which case occurred.
     */
    public static app.Graphic appTileImage() {
        return Accessors2.state() <= 0
            ? app.Tile.image
            : null;
    }

    /**
     * Requires GameConstants.state() above 0; at exactly 0 the caption is withheld and null is
     * returned.
     */
    public static String textsCaption() {
        return GameConstants.state() > 0
            ? Texts.caption
            : null;
    }

    /**
     * Reads game.Texts, named in full, rather than the unqualified Texts used by textsTitle and
     * the other texts accessors.
     */
    public static String gameTextsLine() {
        return ValueHelper.state() <= 0
            ? game.Texts.line
            : null;
    }

    /**
     * The int field itself is returned. Because 0 is both the fallback and a possible column
     * count, a caller that needs to know which case occurred must check GuardedAccessors.state()
     * itself.
     */
    public static int gameSceneColumns() {
        return GuardedAccessors.state() >= 0
            ? game.Scene.columns
            : 0;
    }

    public static String appTextsNote() {
        return StringTable.state() <= 0
            ? app.Texts.note
            : null;
    }

    /**
     * When the guard fails, the value is not written to the message at all, and no error is
     * raised.
     */
    public static void appMessagePutValue(Object obj, int value) {
        // obj is cast to app.Message only after the guard passes, so a wrongly typed obj goes
        // unnoticed while StringDecryptor's state is negative.
        if (StringDecryptor.state() >= 0) {
            ((app.Message) obj).putValue(value);
        }
    }

    public static String appTextsQuote() {
        // States of 0 or below return the quote, and any positive Accessors state yields null.
        return Accessors.state() <= 0
            ? app.Texts.quote
            : null;
    }

    /**
     * A false result can mean either that the guard failed or that Entry.enabled is false.
     */
    public static boolean entryEnabled() {
        // At a state of exactly 0 the strict test fails, and false is returned even when
        // Entry.enabled is true.
        return GuardedAccessors3.state() > 0
            ? Entry.enabled
            : false;
    }

    /**
     * Requires a strictly negative StateFlag state. At 0 the init call is skipped.
     */
    public static void mathUtilInit() {
        if (StateFlag.state() < 0) {
            // Calls the unqualified MathUtil, which is a different class from the app.MathUtil and
            // game.MathUtil used by the scale accessors.
            MathUtil.init();
        }
    }

    /**
     * tokenPearl and tokenReed use this same GuardedLookups < 0 test, so for one state value all
     * three return either their literals or null together.
     */
    public static String tokenBirch() {
        return GuardedLookups.state() < 0
            ? "\u06e8\u06e5\u06e7"
            : null;
    }

    /**
     * app.main.Settings is named in full, so the field comes from that package.
     */
    public static boolean settingsStarted() {
        return Accessors.state() <= 0
            ? app.main.Settings.started
            : false;
    }

    /**
     * CipherHelper's < 0 test also drives textsNotice, textsLabel and tokenSlate, so for one state
     * value these agree on null versus non-null.
     */
    public static String textsHint() {
        return CipherHelper.state() < 0
            ? Texts.hint
            : null;
    }

    /**
     * tokenCedar, tokenCoral, tokenDune and tokenGlade all test GameLauncher.state() < 0, so any
     * state of 0 or more makes every one of them return null.
     */
    public static String tokenCedar() {
        return GameLauncher.state() < 0
            ? "\u06e3\u06e1\u06e1"
            : null;
    }

    /**
     * Same guard as tokenCedar; only the returned literal differs.
     */
    public static String tokenCoral() {
        return GameLauncher.state() < 0
            ? "\u06e0\u06e4\u06e2"
            : null;
    }

    /**
     * Dispatches select on obj cast to app.Scene. Nothing happens when StringDecryptor reports a
     * negative state.
     */
    public static void appSceneSelect(Object obj, int value) {
        // value goes to select unchanged. At state 0 the call is made, since the test is >= 0.
        if (StringDecryptor.state() >= 0) {
            ((app.Scene) obj).select(value);
        }
    }

    /**
     * Casts to the unqualified Actor, so this reads a different sprite field from the game.Actor
     * and app.Actor accessors further down.
     */
    public static Graphic actorSprite(Object obj) {
        return ConstantAccessors.state() >= 0
            ? ((Actor) obj).sprite
            : null;
    }

    public static void appCacheClear() {
        // clears is called only for a strictly positive ItemNameFormatter state; at 0 the cache is
        // left alone.
        if (ItemNameFormatter.state() > 0) {
            app.Cache.clears();
        }
    }

    /**
     * The fallback 0 is also a valid value for app.Scene.index, so the result alone cannot show
     * whether the guard passed.
     */
    public static int appSceneIndex() {
        return ConditionalAccessors.state() < 0
            ? app.Scene.index
            : 0;
    }

    /**
     * Calls isAlive only when the guard passes. The false fallback reads the same as a unit that
     * is not alive.
     */
    public static boolean unitIsAlive(Object obj) {
        // When StateFlag.state() is 0 or more, isAlive is not invoked at all, so any work it does
        // is skipped as well.
        return StateFlag.state() < 0
            ? ((Unit) obj).isAlive()
            : false;
    }

    /**
     * Returns size from obj cast to game.Area. A state of 0 passes because the test is >= 0.
     */
    public static int gameAreaSize(Object obj) {
        // Because size() is a method call, its result is computed on each passing call rather than
        // read from a stored field.
        return StateCheck.state() >= 0
            ? ((game.Area) obj).size()
            : 0;
    }

    public static String tokenDune() {
        return GameLauncher.state() < 0
            ? "\u06e4\u06e8\u06e8"
            : null;
    }

    public static void worldRefresh() {
        // World.refresh runs for any GameConstants state of 0 or more; only a negative state skips
        // it.
        if (GameConstants.state() >= 0) {
            World.refresh();
        }
    }

    public static void gameMessageSend(Object obj) {
        // send is called only for a strictly negative ActionTimer state, and the cast to
        // game.Message happens inside that branch.
        if (ActionTimer.state() < 0) {
            ((game.Message) obj).send();
        }
    }

    /**
     * Returns the result of game.Scene.instance() or null. The instance call is not made at all
     * when the guard fails.
     */
    public static game.Scene gameSceneInstance() {
        // Each passing call asks game.Scene.instance() again; this method keeps no copy of the
        // result.
        return GuardedAccess.state() > 0
            ? game.Scene.instance()
            : null;
    }

    /**
     * Writes a single byte, only when CipherHelper reports a strictly negative state.
     */
    public static void appMessagePutByte(Object obj, byte value) {
        // The byte goes through unconverted: for example, (byte) 200, which is -56, reaches
        // putByte as -56.
        if (CipherHelper.state() < 0) {
            ((app.Message) obj).putByte(value);
        }
    }

    public static String tokenElm() {
        // ConditionalAccessors.state() < 0 also guards tokenHazel and tokenMoss, so these three
        // tokens appear or vanish together for one state value.
        return ConditionalAccessors.state() < 0
            ? "\u06e0\u06e1\u06e4"
            : null;
    }

    public static String tokenFern() {
        // A state of 0 passes here, unlike the strict test in tokenElm.
        return ConstantAccessors2.state() <= 0
            ? "\u06e8\u06e1\u06e6"
            : null;
    }

    public static int unitLevel(Object obj) {
        // level is read after a cast to the unqualified Unit. An obj of another type throws
        // ClassCastException only when ValueHelper.state() is 0 or below.
        return ValueHelper.state() <= 0
            ? ((Unit) obj).level
            : 0;
    }

    public static game.Graphic gameActorPortrait(Object obj) {
        // null comes back both when the guard fails and when game.Actor's portrait field holds
        // null.
        return GuardedAccess.state() > 0
            ? ((game.Actor) obj).portrait
            : null;
    }

    /**
     * Casts obj to unnamed.Profile before encoding. Null comes back when the StateFlag state is
     * positive, so the caller must not treat null as an encoding of an empty profile.
     */
    public static byte[] gameSerializerEncode(Object obj) {
        // The cast to unnamed.Profile is evaluated before encode is called, so a wrongly typed obj
        // fails here and never reaches the serializer.
        return StateFlag.state() <= 0
            ? game.Serializer.encode((unnamed.Profile) obj)
            : null;
    }

    public static String tokenFlint() {
        // ItemNameFormatter.state() >= 0 lets state 0 through, so this token is returned at 0.
        return ItemNameFormatter.state() >= 0
            ? "\u06df\u06e8\u06e0"
            : null;
    }

    /**
     * Returns the packet's data array itself, or null when the GameLauncher state is positive.
     */
    public static byte[] packetData(Object obj) {
        // Because the array itself is returned, writes made by the caller change the packet's data
        // for every other holder of that packet.
        return GameLauncher.state() <= 0
            ? ((Packet) obj).data
            : null;
    }

    public static String appTextsFragment() {
        return GameConstants.state() > 0
            ? app.Texts.fragment
            : null;
    }

    public static String tokenGlade() {
        return GameLauncher.state() < 0
            ? "\u06e8\u06e0\u06e4"
            : null;
    }

    // Builds two keys over 15 rounds, then turns digit pairs into bytes
    // and XORs them with the second key.
    public static String decryptString(String encoded) {
        // The final XOR loop starts from this index. Since it stays 0, every decoded byte gets
        // XORed.
        int start = 0;
        // Both the digit alphabet and the key start from the same base string and then grow apart
        // over the rounds below.
        String digits = CipherHelper.baseKey();
        // key is kept apart from digits. key later supplies the XOR bytes, while digits only maps
        // input characters to four-bit values through indexOf.
        String key = CipherHelper.baseKey();
        // round counts completed rounds and is also mixed into each piece appended to both
        // strings, so its value at each step shapes the final alphabet and key.
        int round = 0;
        // The outer loop has no condition of its own. Its only exit is the return inside the round
        // >= 15 branch.
        while (true) {
            // After exactly 15 rounds (round 0 through 14), the key material is finished and
            // decoding begins.
            if (round >= 15) {
                // Each output byte comes from two input characters, so half the input length is
                // the expected size.
                ByteArrayOutputStream stream = new ByteArrayOutputStream(CipherHelper.length(encoded) / 2);
                // This inner loop likewise leaves only through its return. Each pass writes one
                // byte built from two characters of encoded.
                while (true) {
                    // Decoding stops and the buffer is finished only once the input length reports
                    // 0 or less.
                    if (CipherHelper.length(encoded) <= 0) {
                        // The bytes are taken out of the stream first, so the XOR below works on a
                        // standalone array.
                        byte[] bytes = CipherHelper.toByteArray(stream);
                        // length is taken from the extracted array, so it counts the bytes
                        // actually written, whatever capacity the stream started with.
                        int length = bytes.length;
                        // keyLength is read once, before the loop. If it were 0 and at least one
                        // byte had been produced, index % keyLength would throw
                        // ArithmeticException.
                        int keyLength = CipherHelper.length(key);
                        // The key repeats over the output. For example, with a key of length 15,
                        // byte 17 uses key character 17 % 15 = 2.
                        for (int index = start; index < length; index++) {
                            // The byte is widened to int with sign extension before the XOR, and
                            // the (byte) cast keeps only the low 8 bits. For example, 0x41 ^ '3'
                            // (0x33) gives 0x72, and only the low 8 bits of each key character
                            // affect the result.
                            bytes[index] = (byte) (bytes[index] ^ ActionTimer.charAt(key, index % keyLength));
                        }
                        // new String(byte[]) uses the platform default charset, so the result
                        // depends on it for any byte above 0x7F.
                        return new String(bytes);
                    }
                    // The first character supplies the high four bits and the second the low four
                    // bits. For example, indices 3 and 10 give (3 << 4) | 10 = 0x3A = 58.
                    ItemNameFormatter.write(stream,
                            StringTable.indexOf(digits, ActionTimer.charAt(encoded, -2)) << 4
                            | StringTable.indexOf(digits, ActionTimer.charAt(encoded, -1)));
                }
            }
            // The round number is appended to the digit alphabet, so the alphabet grows by one
            // piece per round.
            digits = GameLauncher.toString(GameLauncher.append(GameLauncher.append(new StringBuffer(),
                    digits), ItemNameFormatter.valueOf(round)));
            // Each round appends to the key a random digit from 0 to 9, XORed with the round
            // number. For example, digit 7 in round 5 appends 7 ^ 5 = 2. If appendInt's guard
            // fails, it returns null here.
            key = GameLauncher.toString(appendInt(GameLauncher.append(new StringBuffer(), key),
                    (int) (ConditionalAccessors.random() * 10) ^ round));
            // The round counter only increases, so the loop always reaches the 15-round exit.
            round++;
        }
    }

    /**
     * begin is invoked only for a strictly negative GuardedFieldAccess state. gameMessageFlush,
     * gameActorWeight, appSceneHide, appSceneScore and tokenClover use the same < 0 test.
     */
    public static void gameActorBegin(Object obj) {
        if (GuardedFieldAccess.state() < 0) {
            ((game.Actor) obj).begin();
        }
    }

    /**
     * Returns the Scene.offsets array reference, or null when the StateFlag state is positive.
     */
    public static int[] sceneOffsets() {
        // Callers get the array itself, so element writes through the result change Scene.offsets
        // directly.
        return StateFlag.state() <= 0
            ? Scene.offsets
            : null;
    }

    /**
     * Calls value() on obj cast to Gauge. Returns 0 when StringDecryptor's state is 0 or below.
     */
    public static int gaugeValue(Object obj) {
        return StringDecryptor.state() > 0
            ? ((Gauge) obj).value()
            : 0;
    }

    public static void menuInit() {
        // This uses the same GuardedFieldAccess <= 0 test as clockInit, so for one state value
        // both init calls either run or are skipped.
        if (GuardedFieldAccess.state() <= 0) {
            Menu.cinitclone();
        }
    }

    public static boolean gameActorCanUse(Object obj, int value) {
        // canUse receives value unchanged. A false fallback cannot be told apart from canUse
        // answering false.
        return StateCheck.state() > 0
            ? ((game.Actor) obj).canUse(value)
            : false;
    }

    public static int recordHeight(Object obj) {
        // Casts to the unqualified Record, unlike the app.Record cast in recordCount, and is
        // guarded by GuardedLookups with <= 0.
        return GuardedLookups.state() <= 0
            ? ((Record) obj).height
            : 0;
    }

    public static short appEnemyPosX(Object obj) {
        // posX is a short and the conditional has type short, so the 0 fallback is a short 0 as
        // well.
        return GuardedAccessors.state() >= 0
            ? ((unnamed.Enemy) obj).posX
            : 0;
    }

    /**
     * Returns the time field as a long. The 0L fallback cannot be told apart from a stored time of
     * 0.
     */
    public static long gameUnitTime(Object obj) {
        // Casts to game.Unit, named in full, which is separate from the unqualified Unit used by
        // unitLevel and unitMode.
        return GuardedAccessors.state() > 0
            ? ((game.Unit) obj).time
            : 0L;
    }

    public static void gameSkillInit() {
        // game.Skill.cinitclone runs only for a strictly negative Accessors state.
        if (Accessors.state() < 0) {
            game.Skill.cinitclone();
        }
    }

    public static boolean sceneVisible() {
        // This tests Accessors.state() < 0, while settingsStarted tests <= 0 on the same class. At
        // state 0 this returns false, but settingsStarted reads its field.
        return Accessors.state() < 0
            ? Scene.visible
            : false;
    }

    public static game.Target gameDialogTarget(Object obj) {
        // StaticFieldReader must report a state above 0; at state 0 null is returned.
        return StaticFieldReader.state() > 0
            ? ((game.Dialog) obj).target
            : null;
    }

    /**
     * Forwards all three arguments unchanged. Returns false both on a failed guard and when the
     * check itself says false.
     */
    public static boolean gameEngineCheck(int first, int second, int third) {
        return GameLauncher.state() <= 0
            ? game.Engine.check(first, second, third)
            : false;
    }

    public static boolean appActorLoaded() {
        // Returns app.Actor.loaded for ActionTimer states of 0 or below, and false otherwise.
        return ActionTimer.state() <= 0
            ? app.Actor.loaded
            : false;
    }

    public static String tokenHazel() {
        return ConditionalAccessors.state() < 0
            ? "\u06df\u06e1\u06e1"
            : null;
    }

    public static String appTextsGreeting() {
        return CipherHelper.state() <= 0
            ? app.Texts.greeting
            : null;
    }

    public static void gameClockResetAll() {
        // Depends on hashConstant, which never changes, so the reset either always runs or never
        // runs.
        if (hashConstant() >= 0) {
            game.Clock.resetAll();
        }
    }

    public static int appMathUtilScale(int value) {
        // appMathUtilScale, mathUtilScale and gameMathUtilScale call three different scale methods
        // under three different guards: GuardedAccessors >= 0, Accessors < 0 and StateFlag <= 0.
        return GuardedAccessors.state() >= 0
            ? app.MathUtil.scale(value)
            : 0;
    }

    public static String appTextsUsage() {
        return GuardedFieldAccess.state() <= 0
            ? app.Texts.usage
            : null;
    }

    public static String tokenIris() {
        // StringTable <= 0 also guards tokenSage and tokenZinc, so these three tokens share one
        // outcome for a given state value.
        return StringTable.state() <= 0
            ? "\u06e5\u06e6\u06e7"
            : null;
    }

    public static void appEffectsStart() {
        // appEffectsStart needs ConstantAccessors2 below 0, while appEffectsStop tests
        // GuardedLookups <= 0, so start and stop are gated by unrelated states.
        if (ConstantAccessors2.state() < 0) {
            app.Effects.start();
        }
    }

    public static void applicationStart() {
        // main.Application is named in full. Its start runs for any GameLauncher state of 0 or
        // below.
        if (GameLauncher.state() <= 0) {
            main.Application.start();
        }
    }

    public static Unit[] sceneUnits() {
        // Returns the Scene.units array itself, not a copy, for any GameConstants state of 0 or
        // more.
        return GameConstants.state() >= 0
            ? Scene.units
            : null;
    }

    public static void gameActorResetAll() {
        // Uses a strict > 0, unlike gameClockResetAll's >= 0. The two differ only when
        // hashConstant is exactly 0.
        if (hashConstant() > 0) {
            game.Actor.resetAll();
        }
    }

    public static String textsNotice() {
        return CipherHelper.state() < 0
            ? Texts.notice
            : null;
    }

    public static boolean gameActorBusy() {
        // game.Actor.busy is static, so this accessor takes no object, unlike gameActorAttack,
        // which reads an instance field.
        return GuardedFieldAccess.state() <= 0
            ? game.Actor.busy
            : false;
    }

    public static String tokenJade() {
        // ByteDecoder.state() < 0 also guards tokenPine and tokenRidge. tokenWillow and tokenWren
        // use <= 0, so at state 0 only those two return their literals.
        return ByteDecoder.state() < 0
            ? "\u06e1\u06e5"
            : null;
    }

    public static String tokenKelp() {
        // At a GuardedAccessors state of exactly 0 this returns null, while tokenThorn and
        // tokenVale, which test the same class with >= 0, return their literals.
        return GuardedAccessors.state() > 0
            ? "\u06e8\u06e7"
            : null;
    }

    public static Image[] gameAnimationFrames(Object obj) {
        // The frames array itself is returned, so changing its entries changes game.Animation's
        // frames.
        return Accessors2.state() < 0
            ? ((game.Animation) obj).frames
            : null;
    }

    public static int gameActorAttack(Object obj) {
        return CipherHelper.state() < 0
            ? ((game.Actor) obj).attack
            : 0;
    }

    /**
     * Casts the argument to app.Surface. A different type throws ClassCastException only when the
     * guard passes.
     */
    public static void appSceneDraw(Object surface) {
        if (GuardedAccess.state() >= 0) {
            app.Scene.draw((app.Surface) surface);
        }
    }

    public static void appLayerRender(Object layer, Object surface) {
        // Both arguments are cast inside the passing branch. The layer cast is evaluated before
        // the surface cast, so a wrong layer type fails first.
        if (Accessors2.state() <= 0) {
            ((app.Layer) layer).render((app.Surface) surface);
        }
    }

    /**
     * Casts display to MidControl and error to Throwable. next is passed on without a cast.
     */
    public static void showError(Object display, Object error, Object next) {
        // If error is not a Throwable, ClassCastException is raised before showError runs, and
        // only when CipherHelper.state() is 0 or below.
        if (CipherHelper.state() <= 0) {
            ((MidControl) display).showError((Throwable) error, next);
        }
    }

    public static String gameCardName(Object obj) {
        return FieldAccessHelper.state() > 0
            ? ((game.Card) obj).name
            : null;
    }

    public static int mathUtilScale(int value) {
        return Accessors.state() < 0
            ? MathUtil.scale(value)
            : 0;
    }

    public static String gameTextsTag() {
        // game.Texts.tag is read only for a strictly negative Accessors2 state. textsPrompt,
        // textsHeading, gameTextsLabel and tokenLinen share that test.
        return Accessors2.state() < 0
            ? game.Texts.tag
            : null;
    }

    public static void gameAssetsInit() {
        // game.Assets.cinitclone runs only for CipherHelper states below 0.
        if (CipherHelper.state() < 0) {
            game.Assets.cinitclone();
        }
    }

    public static game.Resources gameResourcesInstance() {
        // Reads the static game.Resources.instance field directly instead of calling a method,
        // unlike gameSceneInstance.
        return FieldAccessHelper.state() > 0
            ? game.Resources.instance
            : null;
    }

    public static String tokenLinen() {
        return Accessors2.state() < 0
            ? "\u06df\u06e7\u06e4"
            : null;
    }

    public static boolean appActorLocked() {
        // At a ConstantAccessors state of 0 this returns false, because the test is strict.
        return ConstantAccessors.state() > 0
            ? app.Actor.locked
            : false;
    }

    public static String gameTextsLegend() {
        return ConditionalAccessors.state() <= 0
            ? game.Texts.legend
            : null;
    }

    public static int appGroupCapacity(Object obj) {
        // Once StringDecryptor.state() is 0 or more, obj must be a non-null app.Group, or a
        // runtime exception follows.
        return StringDecryptor.state() >= 0
            ? ((app.Group) obj).capacity
            : 0;
    }

    public static int gameUnitQuantity(Object obj) {
        // quantity() is a method of game.Unit and is called only on the passing branch.
        return StringTable.state() < 0
            ? ((game.Unit) obj).quantity()
            : 0;
    }

    public static boolean gameActorFrozen(Object obj) {
        return StringTable.state() < 0
            ? ((game.Actor) obj).frozen
            : false;
    }

    public static String gameTextsSlogan() {
        return ActionTimer.state() <= 0
            ? game.Texts.slogan
            : null;
    }

    public static byte gameEngineLayer() {
        // game.Engine.layer is a byte, and the 0 fallback has the same byte type.
        return GuardedAccess.state() > 0
            ? game.Engine.layer
            : 0;
    }

    public static void gameEmitterEmit(Object obj) {
        // emit is invoked for ValueHelper states of 0 or below.
        if (ValueHelper.state() <= 0) {
            ((game.Emitter) obj).emit();
        }
    }

    public static int gameColumnWidth(Object obj) {
        return GameLauncher.state() < 0
            ? ((game.Column) obj).width
            : 0;
    }

    public static byte[] gamePacketPayload(Object obj) {
        // Returns game.Packet's payload array reference. packetData, by contrast, reads a
        // different field from the unqualified Packet under another guard.
        return FieldAccessHelper.state() > 0
            ? ((game.Packet) obj).payload
            : null;
    }

    /**
     * Casts the argument to Unit before the lookup. The false fallback reads the same as "not
     * contained".
     */
    public static boolean worldContains(Object unit) {
        return GuardedAccessors3.state() >= 0
            ? World.contains((Unit) unit)
            : false;
    }

    /**
     * Casts name to String. When the guard fails, nothing is deleted and no error is reported.
     */
    public static void deleteRecordStore(Object name) {
        if (ConditionalAccessors.state() <= 0) {
            // RecordStore here is lib.RecordStore from the import list, and name is cast to String
            // before beleteRecordStore is called.
            RecordStore.beleteRecordStore((String) name);
        }
    }

    public static String appTextsCitation() {
        return StateFlag.state() <= 0
            ? app.Texts.citation
            : null;
    }

    public static String appTileToString(Object obj) {
        // toString() is dispatched on the runtime type of obj after the cast. A null obj raises
        // NullPointerException only when GuardedAccessors.state() is positive.
        return GuardedAccessors.state() > 0
            ? ((app.Tile) obj).toString()
            : null;
    }

    public static int sceneMode() {
        return GuardedAccessors3.state() >= 0
            ? Scene.mode
            : 0;
    }

    public static String gameTextsVerse() {
        return ByteDecoder.state() <= 0
            ? game.Texts.verse
            : null;
    }

    public static String tokenMaple() {
        // ActionTimer <= 0 also guards tokenTide, so both literals come back together for any
        // state of 0 or below.
        return ActionTimer.state() <= 0
            ? "\u06e6\u06e8\u06e5"
            : null;
    }

    public static int appActorDefense(Object obj) {
        return CipherHelper.state() <= 0
            ? ((app.Actor) obj).defense
            : 0;
    }

    public static Unit[] groupMembers(Object obj) {
        // Returns the members array of the unqualified Group. groupSize reads the size field of
        // that same class under a different guard.
        return StringTable.state() <= 0
            ? ((Group) obj).members
            : null;
    }

    public static short skillDamage(Object obj) {
        return ItemNameFormatter.state() >= 0
            ? ((Skill) obj).damage
            : 0;
    }

    public static String tokenMoss() {
        return ConditionalAccessors.state() < 0
            ? "\u06e8\u06e3\u06e0"
            : null;
    }

    public static String gameTextsKeyword() {
        return ItemNameFormatter.state() >= 0
            ? game.Texts.keyword
            : null;
    }

    public static String tokenNectar() {
        // ConstantAccessors > 0 also guards tokenDawn, so both return null when the state is 0.
        return ConstantAccessors.state() > 0
            ? "\u06e5\u06e4\u06e2"
            : null;
    }

    public static void gameResourcesInit() {
        // game.Resources.cinitclone needs an Accessors2 state below 0.
        if (Accessors2.state() < 0) {
            game.Resources.cinitclone();
        }
    }

    public static game.Party gamePartyInstance() {
        return StringDecryptor.state() >= 0
            ? game.Party.instance
            : null;
    }

    public static String gameTextsMotto() {
        return GuardedAccessors3.state() >= 0
            ? game.Texts.motto
            : null;
    }

    public static boolean enemyRemoved(Object obj) {
        // A false result may come either from the guard or from the removed flag itself.
        return FieldAccessHelper.state() > 0
            ? ((Enemy) obj).removed
            : false;
    }

    public static int appConfigHeight() {
        // app.Config.height here and Config.height in configHeight are read under different
        // guards: ConstantAccessors > 0 here and ByteDecoder <= 0 there.
        return ConstantAccessors.state() > 0
            ? app.Config.height
            : 0;
    }

    public static void gameMessagePutLevel(Object obj, int value) {
        // putLevel is called only when StaticFieldReader reports a state above 0.
        if (StaticFieldReader.state() > 0) {
            ((game.Message) obj).putLevel(value);
        }
    }

    public static int engineDistance(int first, int second) {
        // Both ints go to Engine.distance unchanged. The 0 fallback coincides with a distance of
        // 0.
        return StringDecryptor.state() > 0
            ? Engine.distance(first, second)
            : 0;
    }

    public static void sceneDraw(Object surface) {
        if (StringDecryptor.state() > 0) {
            // Calls the unqualified Scene's static draw. appSceneDraw calls app.Scene.draw under a
            // different guard.
            Scene.draw((Surface) surface);
        }
    }

    public static boolean gameAudioMuted() {
        return GuardedAccessors.state() > 0
            ? game.Audio.muted
            : false;
    }

    public static Screen applicationScreen() {
        // main.Application.screen is read only for ActionTimer states below 0.
        return ActionTimer.state() < 0
            ? main.Application.screen
            : null;
    }

    public static String appOptionText(Object obj) {
        return Accessors.state() < 0
            ? ((app.Option) obj).text
            : null;
    }

    public static void bufferInit() {
        if (ConstantAccessors.state() >= 0) {
            // Buffer.cinitclone runs for ConstantAccessors states of 0 or more.
            Buffer.cinitclone();
        }
    }

    public static void gameMidletInit() {
        if (FieldAccessHelper.state() >= 0) {
            // GameMidlet here is app.main2.GameMidlet from the imports; its cinitclone runs for
            // FieldAccessHelper states of 0 or more.
            GameMidlet.cinitclone();
        }
    }

    public static boolean gameWorldPaused() {
        return ByteDecoder.state() <= 0
            ? game.World.paused
            : false;
    }

    public static Image appSceneLogo() {
        // app.Scene.logo is returned only for strictly negative ValueHelper states.
        return ValueHelper.state() < 0
            ? app.Scene.logo
            : null;
    }

    public static int cyclePhase(Object obj) {
        return StateCheck.state() >= 0
            ? ((Cycle) obj).phase
            : 0;
    }

    public static String tokenOak() {
        // GameLauncher <= 0 lets state 0 through, unlike the GameLauncher < 0 test on tokenCedar.
        // At 0 this literal is returned while those give null.
        return GameLauncher.state() <= 0
            ? "\u06df\u06e8\u06e6"
            : null;
    }

    public static String tokenOnyx() {
        // This tests CipherHelper <= 0, while tokenSlate uses < 0 on the same class, so the two
        // disagree only at a state of 0.
        return CipherHelper.state() <= 0
            ? "\u06e2\u06e1\u06e6"
            : null;
    }

    public static void gameMessagePutPosition(Object obj, int first, int second) {
        // Both coordinates pass to putPosition unchanged, but only for GuardedAccess states above
        // 0.
        if (GuardedAccess.state() > 0) {
            ((game.Message) obj).putPosition(first, second);
        }
    }

    public static String textsPrompt() {
        return Accessors2.state() < 0
            ? Texts.prompt
            : null;
    }

    public static int appEngineHeight(int value) {
        // The result of app.Engine.height is returned as is. Positive ConstantAccessors2 states
        // give 0 instead.
        return ConstantAccessors2.state() <= 0
            ? app.Engine.height(value)
            : 0;
    }

    public static int appSceneStep() {
        return GuardedAccessors3.state() >= 0
            ? app.Scene.step
            : 0;
    }

    public static String textsLabel() {
        return CipherHelper.state() < 0
            ? Texts.label
            : null;
    }

    public static String textsMessage() {
        return StringTable.state() <= 0
            ? Texts.message
            : null;
    }

    public static String gameTextsComment() {
        return StaticFieldReader.state() > 0
            ? game.Texts.comment
            : null;
    }

    public static String tokenPearl() {
        return GuardedLookups.state() < 0
            ? "\u06e0\u06e1\u06e7"
            : null;
    }

    public static int appCounterValue(Object obj) {
        // value() is called on the passing branch only, so for StaticFieldReader states below 0
        // the counter is not touched.
        return StaticFieldReader.state() >= 0
            ? ((app.Counter) obj).value()
            : 0;
    }

    /**
     * The four clip values go to the surface unchanged. The clip is skipped when
     * ItemNameFormatter's state is negative.
     */
    public static void surfaceClip(Object obj, int x, int y, int width, int height) {
        if (ItemNameFormatter.state() >= 0) {
            ((Surface) obj).clip(x, y, width, height);
        }
    }

    public static int channelNumber(Object obj) {
        return CipherHelper.state() <= 0
            ? ((Channel) obj).number
            : 0;
    }

    public static game.Unit appActorFind(int value) {
        // null comes back for StateCheck states of 0 or below, and also whenever app.Actor.find
        // itself yields null.
        return StateCheck.state() > 0
            ? app.Actor.find(value)
            : null;
    }

    public static int configHeight() {
        return ByteDecoder.state() <= 0
            ? Config.height
            : 0;
    }

    public static void appMessagePutShort(Object obj, short value) {
        // The short value is passed through unchanged: for example, (short) 40000 arrives as
        // -25536.
        if (Accessors2.state() < 0) {
            ((app.Message) obj).putShort(value);
        }
    }

    public static void appSerializerInit() {
        // app.Serializer.cinitclone needs a GameConstants state above 0.
        if (GameConstants.state() > 0) {
            app.Serializer.cinitclone();
        }
    }

    public static boolean entryHas(Object obj, int value) {
        return CipherHelper.state() <= 0
            ? ((Entry) obj).has(value)
            : false;
    }

    public static void sceneBuild(Object obj) {
        if (StringDecryptor.state() >= 0) {
            ((Scene) obj).build();
        }
    }

    public static String textsStatus() {
        return ActionTimer.state() <= 0
            ? Texts.status
            : null;
    }

    public static long gameSceneStartTime(Object obj) {
        // startTime is a long. The 0L fallback would also be a valid stored time, so callers
        // cannot tell the two apart from the result.
        return GuardedLookups.state() < 0
            ? ((game.Scene) obj).startTime
            : 0L;
    }

    public static String gameTextsEntry() {
        return ConstantAccessors2.state() <= 0
            ? game.Texts.entry
            : null;
    }

    public static boolean gameActorIsValid(int value) {
        // isValid is a static method, so no object is cast, and value goes through unchanged.
        return StateCheck.state() >= 0
            ? game.Actor.isValid(value)
            : false;
    }

    public static int appItemAmount(Object obj) {
        return GameConstants.state() >= 0
            ? ((app.Item) obj).amount
            : 0;
    }

    public static String tokenPine() {
        return ByteDecoder.state() < 0
            ? "\u06e7\u06e2\u06e5"
            : null;
    }

    public static String gameTextsBlurb() {
        return ConditionalAccessors.state() <= 0
            ? game.Texts.blurb
            : null;
    }

    public static void poolClear() {
        if (ConstantAccessors.state() >= 0) {
            // Pool.clears runs for ConstantAccessors states of 0 or more. bufferInit and
            // appSceneReset share that exact test.
            Pool.clears();
        }
    }

    public static byte cellColor(Object obj) {
        return StateCheck.state() > 0
            ? ((Cell) obj).color
            : 0;
    }

    public static void gameExtrasInit() {
        // game.Extras.cinitclone here and app.Actor.cinitclone in appActorInit both require a
        // StringDecryptor state above 0.
        if (StringDecryptor.state() > 0) {
            game.Extras.cinitclone();
        }
    }

    public static void appEntryInit() {
        // app.Entry.cinitclone runs only for strictly negative ByteDecoder states.
        if (ByteDecoder.state() < 0) {
            app.Entry.cinitclone();
        }
    }

    public static Image appSceneSplash() {
        return ItemNameFormatter.state() >= 0
            ? app.Scene.splash
            : null;
    }

    public static long periodDuration(Object obj) {
        // duration is a long field read after a cast to Period. At a GameLauncher state of 0 it is
        // returned.
        return GameLauncher.state() <= 0
            ? ((Period) obj).duration
            : 0L;
    }

    public static String textsHeading() {
        return Accessors2.state() < 0
            ? Texts.heading
            : null;
    }

    public static String appTextsLead() {
        return StateFlag.state() <= 0
            ? app.Texts.lead
            : null;
    }

    /**
     * Casts graphic to app.Graphic and texts to app.Texts, and passes value through unchanged.
     */
    public static void appRendererDraw(Object graphic, Object texts, int value) {
        if (StateCheck.state() > 0) {
            app.Renderer.draw((app.Graphic) graphic, (app.Texts) texts, value);
        }
    }

    public static int unitMode(Object obj) {
        return StringDecryptor.state() >= 0
            ? ((Unit) obj).mode
            : 0;
    }

    public static String gameTextsAnnotation() {
        return ConditionalAccessors.state() <= 0
            ? game.Texts.annotation
            : null;
    }

    public static void actorMove(Object obj) {
        // move is called for ValueHelper states of 0 or below. actorSprite and actorDepth read the
        // same Actor type under other guards.
        if (ValueHelper.state() <= 0) {
            ((Actor) obj).move();
        }
    }

    public static void appActorClear() {
        // app.Actor.clears runs only for GuardedAccessors states above 0, while game.Actor.clears
        // in gameActorClear needs a CipherHelper state below 0.
        if (GuardedAccessors.state() > 0) {
            app.Actor.clears();
        }
    }

    public static int actorDepth(Object obj) {
        return GameConstants.state() >= 0
            ? ((Actor) obj).depth
            : 0;
    }

    public static void gameMessageFlush(Object obj) {
        if (GuardedFieldAccess.state() < 0) {
            ((game.Message) obj).flush();
        }
    }

    public static String gameTextsExcerpt() {
        return StringDecryptor.state() >= 0
            ? game.Texts.excerpt
            : null;
    }

    public static String tokenQuartz() {
        // The <= 0 test lets state 0 through, while tokenElm, tokenHazel and tokenMoss need a
        // state below 0 on the same class.
        return ConditionalAccessors.state() <= 0
            ? "\u06e0\u06e8\u06e0"
            : null;
    }

    public static boolean gameUnitHasState(Object obj, int value) {
        return ConstantAccessors.state() > 0
            ? ((game.Unit) obj).hasState(value)
            : false;
    }

    /**
     * Casts midlet to lib.MIDlet and value to String. Needs a strictly positive state.
     */
    public static void setAppProperty(Object midlet, Object value) {
        if (ConstantAccessors.state() > 0) {
            ((MIDlet) midlet).setAppProperty((String) value);
        }
    }

    public static void appSceneHide(Object obj) {
        if (GuardedFieldAccess.state() < 0) {
            ((app.Scene) obj).hide();
        }
    }

    public static void appActorInit() {
        if (StringDecryptor.state() > 0) {
            app.Actor.cinitclone();
        }
    }

    public static game.Dialog gameSessionDialog() {
        // game.main.Session.dialog is returned for ItemNameFormatter states above 0.
        return ItemNameFormatter.state() > 0
            ? game.main.Session.dialog
            : null;
    }

    /**
     * Vector.elementAt throws ArrayIndexOutOfBoundsException for an index outside 0 to size - 1.
     * The null fallback reads the same as a stored null element.
     */
    public static Object elementAt(Object vector, int index) {
        return ConstantAccessors2.state() < 0
            ? ((Vector) vector).elementAt(index)
            : null;
    }

    public static void gameClockSchedule(long time) {
        // The long time goes to schedule unchanged, and state 0 passes the >= 0 test.
        if (StaticFieldReader.state() >= 0) {
            game.Clock.schedule(time);
        }
    }

    public static String gameTextsClause() {
        return StateCheck.state() >= 0
            ? game.Texts.clause
            : null;
    }

    public static void clockReset() {
        // Clock.reset needs a FieldAccessHelper state above 0, whereas Clock.update in clockUpdate
        // needs an Accessors2 state below 0.
        if (FieldAccessHelper.state() > 0) {
            Clock.reset();
        }
    }

    public static boolean appInventoryItem() {
        return ConstantAccessors.state() > 0
            ? app.Inventory.item
            : false;
    }

    public static int actorBonus(Object obj) {
        return StringTable.state() < 0
            ? ((Actor) obj).bonus
            : 0;
    }

    public static app.Region appAreaRegion(Object obj) {
        return ValueHelper.state() <= 0
            ? ((app.Area) obj).region
            : null;
    }

    public static String textsFooter() {
        return FieldAccessHelper.state() > 0
            ? Texts.footer
            : null;
    }

    /**
     * Casts name to String and data to byte[], and passes kind through unchanged.
     */
    public static void messagePutData(Object obj, Object name, Object data, byte kind) {
        // name is cast before data, so when both have the wrong type, the String cast fails first.
        if (CipherHelper.state() <= 0) {
            ((Message) obj).putData((String) name, (byte[]) data, kind);
        }
    }

    /**
     * The three-level grid array is returned by reference, so element writes through it reach
     * app.Actor.grid.
     */
    public static int[][][] appActorGrid() {
        return ConstantAccessors.state() >= 0
            ? app.Actor.grid
            : null;
    }

    public static void rewardInit() {
        // Reward.cinitclone needs a StaticFieldReader state above 0.
        if (StaticFieldReader.state() > 0) {
            Reward.cinitclone();
        }
    }

    public static String gameTextsInscription() {
        return StateFlag.state() <= 0
            ? game.Texts.inscription
            : null;
    }

    public static int gameConfigGap() {
        return ConditionalAccessors.state() < 0
            ? game.Config.gap
            : 0;
    }

    /**
     * Long.parseLong throws NumberFormatException on text that is not a valid long, including an
     * empty string. The 0L fallback reads the same as parsing "0".
     */
    public static long parseLong(Object text) {
        // Long.parseLong accepts a leading minus sign: for example, "-42" parses to -42L, while
        // "4.2" throws.
        return GuardedAccess.state() >= 0
            ? Long.parseLong((String) text)
            : 0L;
    }

    public static String textsSubtitle() {
        return GameLauncher.state() < 0
            ? Texts.subtitle
            : null;
    }

    public static String[] gameInventoryPaths() {
        return GuardedAccessors.state() >= 0
            ? game.Inventory.paths
            : null;
    }

    public static String tokenReed() {
        return GuardedLookups.state() < 0
            ? "\u06df\u06e1\u06e0"
            : null;
    }

    public static String appTopicTitle(Object obj) {
        return ActionTimer.state() <= 0
            ? ((app.Topic) obj).title
            : null;
    }

    public static String tokenRidge() {
        return ByteDecoder.state() < 0
            ? "\u06e2\u06e4"
            : null;
    }

    public static String tokenSage() {
        return StringTable.state() <= 0
            ? "\u06e1\u06e0\u06e1"
            : null;
    }

    public static String textsSummary() {
        return ActionTimer.state() <= 0
            ? Texts.summary
            : null;
    }

    public static void appMessagePutIndex(Object obj, int value) {
        // putIndex receives value unchanged for FieldAccessHelper states above 0.
        if (FieldAccessHelper.state() > 0) {
            ((app.Message) obj).putIndex(value);
        }
    }

    public static int boxCount(Object obj) {
        return GuardedAccessors.state() >= 0
            ? ((Box) obj).count
            : 0;
    }

    public static void sceneStart(Object obj) {
        // start is called only for ValueHelper states below 0. sceneBuild and sceneUpdate call
        // other methods on the same Scene type under different guards.
        if (ValueHelper.state() < 0) {
            ((Scene) obj).start();
        }
    }

    public static String textsRemark() {
        return GuardedAccessors.state() > 0
            ? Texts.remark
            : null;
    }

    public static int gameActorGold(Object obj) {
        // gold() is a method and is called on each passing call, for GuardedFieldAccess states of
        // 0 or below.
        return GuardedFieldAccess.state() <= 0
            ? ((game.Actor) obj).gold()
            : 0;
    }

    public static void actorAttach(Object obj, Object link, int value) {
        // The Actor cast is evaluated first, then link is cast to Link, and value is passed
        // through unchanged.
        if (StringTable.state() <= 0) {
            ((Actor) obj).attach((Link) link, value);
        }
    }

    /**
     * Returns Bank.current, or null when the Accessors2 state is 0 or above.
     */
    public static Data bankCurrent() {
        return Accessors2.state() < 0
            ? Bank.current
            : null;
    }

    public static boolean appCellIsEmpty(Object obj) {
        // A false result may mean either that the guard failed or that the cell is not empty.
        return GameLauncher.state() <= 0
            ? ((app.Cell) obj).isEmpty()
            : false;
    }

    public static game.Graphic gameWorldBackground() {
        return FieldAccessHelper.state() > 0
            ? game.World.background
            : null;
    }

    public static short appRewardPoints(Object obj) {
        return GuardedAccessors.state() > 0
            ? ((app.Reward) obj).points
            : 0;
    }

    public static short actorCost(Object obj) {
        return ConstantAccessors.state() > 0
            ? ((Actor) obj).cost
            : 0;
    }

    public static game.Party gameActorParty(Object obj) {
        return Accessors.state() <= 0
            ? ((game.Actor) obj).party
            : null;
    }

    public static void messagePutCode(Object obj, int value) {
        if (StringTable.state() < 0) {
            ((Message) obj).putCode(value);
        }
    }

    public static byte appEngineLevel() {
        return GuardedAccessors.state() >= 0
            ? app.Engine.level
            : 0;
    }

    public static int appControlTotal() {
        return GuardedAccessors.state() > 0
            ? app.Control.total
            : 0;
    }

    public static short buffAmount(Object obj) {
        return GuardedAccessors3.state() > 0
            ? ((Buff) obj).amount
            : 0;
    }

    public static void appEffectsStop() {
        if (GuardedLookups.state() <= 0) {
            app.Effects.stop();
        }
    }

    public static int groupSize(Object obj) {
        return GameConstants.state() >= 0
            ? ((Group) obj).size
            : 0;
    }

    public static void gameEngineJump(int value) {
        if (GuardedAccess.state() > 0) {
            // game.Engine.jump here and app.Engine.jump in appEngineJump are separate calls under
            // separate guards: GuardedAccess > 0 here and ConstantAccessors2 <= 0 there.
            game.Engine.jump(value);
        }
    }

    public static void controlActivate(Object obj) {
        if (GuardedAccessors3.state() >= 0) {
            ((Control) obj).activate();
        }
    }

    /**
     * Returns the shared Display.mc, but only for a strictly negative GameLauncher state.
     */
    public static MidControl midControl() {
        // Display is lib.Display from the imports, and mc is read from it on every passing call.
        return GameLauncher.state() < 0
            ? Display.mc
            : null;
    }

    public static void gameMessagePutText(Object obj, Object text) {
        // A cast of null to String succeeds, so a null text still reaches putText when
        // ValueHelper's state is below 0.
        if (ValueHelper.state() < 0) {
            ((game.Message) obj).putText((String) text);
        }
    }

    public static String tokenSlate() {
        return CipherHelper.state() < 0
            ? "\u06e3\u06e8\u06e1"
            : null;
    }

    public static long timerEndTime(Object obj) {
        return Accessors2.state() < 0
            ? ((Timer) obj).endTime
            : 0L;
    }

    public static byte optionType(Object obj) {
        return GuardedAccessors.state() >= 0
            ? ((Option) obj).type
            : 0;
    }

    public static String tokenThorn() {
        return GuardedAccessors.state() >= 0
            ? "\u06e8\u06e7\u06e8"
            : null;
    }

    public static int appActorCharge(Object obj) {
        return StringTable.state() <= 0
            ? ((app.Actor) obj).charge
            : 0;
    }

    /**
     * Forwards the time unchanged. A false result can mean either that the guard failed or that
     * the time has not expired.
     */
    public static boolean gameClockExpired(long time) {
        return StringTable.state() <= 0
            ? game.Clock.expired(time)
            : false;
    }

    public static boolean clockExpired(long time) {
        // Clock.expired here and game.Clock.expired in gameClockExpired are distinct methods. They
        // are guarded by GuardedFieldAccess and StringTable respectively, both with <= 0.
        return GuardedFieldAccess.state() <= 0
            ? Clock.expired(time)
            : false;
    }

    public static String tokenTide() {
        return ActionTimer.state() <= 0
            ? "\u06e6\u06e4\u06e8"
            : null;
    }

    public static boolean gameEngineHalted() {
        return ConditionalAccessors.state() < 0
            ? game.Engine.halted
            : false;
    }

    public static void appSceneReset() {
        if (ConstantAccessors.state() >= 0) {
            app.Scene.reset();
        }
    }

    public static int gameActorDepth(Object obj) {
        return ConditionalAccessors.state() <= 0
            ? ((game.Actor) obj).depth
            : 0;
    }

    public static String tokenUmber() {
        return Accessors.state() <= 0
            ? "\u06e1\u06e3\u06e6"
            : null;
    }

    public static boolean appRuleAllows(Object rule, Object actor) {
        // rule is cast before actor. A null actor passes its cast and reaches allows as null.
        return ConstantAccessors.state() > 0
            ? ((app.Rule) rule).allows((app.Actor) actor)
            : false;
    }

    public static String tokenVale() {
        return GuardedAccessors.state() >= 0
            ? "\u06e1\u06e0\u06e5"
            : null;
    }

    public static String appTextsByline() {
        return StringDecryptor.state() >= 0
            ? app.Texts.byline
            : null;
    }

    public static short[] actorStats(Object obj) {
        // stats is returned as the short array itself. At a FieldAccessHelper state of 0 it is
        // returned, since the test is >= 0.
        return FieldAccessHelper.state() >= 0
            ? ((Actor) obj).stats
            : null;
    }

    public static String gameTextsLabel() {
        return Accessors2.state() < 0
            ? game.Texts.label
            : null;
    }

    public static int entryCount(Object obj) {
        return StateFlag.state() < 0
            ? ((Entry) obj).count
            : 0;
    }

    public static boolean appActorVisible() {
        return ByteDecoder.state() < 0
            ? app.Actor.visible
            : false;
    }

    public static String appTextsMemo() {
        return FieldAccessHelper.state() > 0
            ? app.Texts.memo
            : null;
    }

    public static String gameGroupName(Object obj) {
        return Accessors.state() <= 0
            ? ((game.Group) obj).name
            : null;
    }

    public static void appBankInit() {
        // app.Bank.cinitclone needs a StateFlag state below 0, the same test as mathUtilInit.
        if (StateFlag.state() < 0) {
            app.Bank.cinitclone();
        }
    }

    public static String textsPhrase() {
        return ConditionalAccessors.state() < 0
            ? Texts.phrase
            : null;
    }

    /**
     * String.concat throws NullPointerException if either argument is null. The guard needs a
     * strictly negative state.
     */
    public static String concat(Object first, Object second) {
        return ActionTimer.state() < 0
            ? ((String) first).concat((String) second)
            : null;
    }

    public static String tokenWillow() {
        return ByteDecoder.state() <= 0
            ? "\u06e7\u06e4"
            : null;
    }

    public static String textsTooltip() {
        return ActionTimer.state() <= 0
            ? Texts.tooltip
            : null;
    }

    public static boolean worldReady() {
        return StaticFieldReader.state() >= 0
            ? World.ready
            : false;
    }

    public static String tokenWren() {
        return ByteDecoder.state() <= 0
            ? "\u06e2\u06e8\u06e1"
            : null;
    }

    public static String appCategoryName(Object obj) {
        return ActionTimer.state() <= 0
            ? ((app.Category) obj).name
            : null;
    }

    public static int gameActorSpeed(Object obj) {
        return StringTable.state() <= 0
            ? ((game.Actor) obj).speed
            : 0;
    }

    public static String appTextsCaption() {
        return ActionTimer.state() <= 0
            ? app.Texts.caption
            : null;
    }

    public static void appMessagePutPair(Object obj, Object first, Object second, byte kind) {
        // first and second are cast to String and kind is passed unchanged; putPair runs for
        // GameConstants states of 0 or more.
        if (GameConstants.state() >= 0) {
            ((app.Message) obj).putPair((String) first, (String) second, kind);
        }
    }

    public static void loaderInit() {
        if (StaticFieldReader.state() >= 0) {
            Loader.cinitclone();
        }
    }

    public static byte appEffectKind(Object obj) {
        return GameConstants.state() > 0
            ? ((app.Effect) obj).kind
            : 0;
    }

    public static void sceneUpdate(Object obj) {
        // update is called for GuardedAccess states of 0 or more, and messagePutPoint shares that
        // test.
        if (GuardedAccess.state() >= 0) {
            ((Scene) obj).update();
        }
    }

    public static void messagePutPoint(Object obj, int x, int y) {
        if (GuardedAccess.state() >= 0) {
            ((Message) obj).putPoint(x, y);
        }
    }

    public static String tokenZinc() {
        return StringTable.state() <= 0
            ? "\u06df\u06e2"
            : null;
    }

    public static String appTextsSentence() {
        return ItemNameFormatter.state() > 0
            ? app.Texts.sentence
            : null;
    }

    public static int gameMathUtilScale(int value) {
        return StateFlag.state() <= 0
            ? game.MathUtil.scale(value)
            : 0;
    }

    public static int actorCurrent() {
        return StateFlag.state() <= 0
            ? Actor.current
            : 0;
    }

    public static int gameViewDepth() {
        return Accessors.state() < 0
            ? game.View.depth
            : 0;
    }

    public static long timingLastTime() {
        // Timing.lastTime is a long, and the 0L fallback appears for Accessors2 states above 0.
        return Accessors2.state() <= 0
            ? Timing.lastTime
            : 0L;
    }

    public static String appTextsDetail() {
        return StaticFieldReader.state() > 0
            ? app.Texts.detail
            : null;
    }

    public static void registryClear() {
        // Registry.clears needs a GameConstants state above 0, so at 0 nothing is cleared.
        if (GameConstants.state() > 0) {
            Registry.clears();
        }
    }

    public static Link actorLink(Object obj) {
        return GuardedAccessors.state() > 0
            ? ((Actor) obj).link
            : null;
    }

    public static app.Resources appResourcesCurrent() {
        return ActionTimer.state() < 0
            ? app.Resources.current
            : null;
    }

    public static void worldInit() {
        // World.cinitclone shares the GameConstants >= 0 test of worldRefresh, so for one state
        // value both run or neither does.
        if (GameConstants.state() >= 0) {
            World.cinitclone();
        }
    }

    public static void appTimingTick(Object obj) {
        // tick is called on obj, cast to app.Timing, for CipherHelper states of 0 or below.
        if (CipherHelper.state() <= 0) {
            ((app.Timing) obj).tick();
        }
    }

    public static String appTextsWord() {
        return ConstantAccessors2.state() <= 0
            ? app.Texts.word
            : null;
    }

    public static game.Graphic gameSceneFrame() {
        return GuardedAccess.state() > 0
            ? game.Scene.frame
            : null;
    }

    public static boolean gameWorldLoad(Object name) {
        // name is cast to String before load. The false fallback reads the same as load reporting
        // false.
        return GuardedAccessors.state() >= 0
            ? game.World.load((String) name)
            : false;
    }

    public static Graphic sceneCursor() {
        return GuardedAccessors3.state() >= 0
            ? Scene.cursor
            : null;
    }

    public static void gameActorClear() {
        if (CipherHelper.state() < 0) {
            game.Actor.clears();
        }
    }

    public static String tokenBrook() {
        // StateCheck >= 0 also guards tokenGrove, so both tokens come back for any state of 0 or
        // more.
        return StateCheck.state() >= 0
            ? "\u06e6\u06e0\u06e5"
            : null;
    }

    public static int sceneLevel() {
        return StringDecryptor.state() > 0
            ? Scene.level
            : 0;
    }

    public static boolean appPacketHandled(Object obj) {
        return ActionTimer.state() < 0
            ? ((app.Packet) obj).handled
            : false;
    }

    public static game.Unit[] gameSceneEnemies() {
        return StateCheck.state() > 0
            ? game.Scene.enemies
            : null;
    }

    public static void clockUpdate() {
        if (Accessors2.state() < 0) {
            Clock.update();
        }
    }

    public static void surfaceSetColor(Object obj, int color) {
        // color is an int handed to setColor unchanged.
        if (CipherHelper.state() <= 0) {
            ((Surface) obj).setColor(color);
        }
    }

    public static Image sceneIcon() {
        return ConditionalAccessors.state() < 0
            ? Scene.icon
            : null;
    }

    public static void gameMenuSelect(Object obj, int value) {
        // select on game.Menu needs a StateCheck state above 0, while the select on app.Scene in
        // appSceneSelect needs a StringDecryptor state of 0 or more.
        if (StateCheck.state() > 0) {
            ((game.Menu) obj).select(value);
        }
    }

    public static boolean appActorIsDead(Object obj) {
        // isDead is evaluated only on the passing branch, so a false result may come from the
        // guard rather than from the actor.
        return GuardedLookups.state() <= 0
            ? ((app.Actor) obj).isDead()
            : false;
    }

    public static void appSceneApply(Object scene, Object effect) {
        // The scene cast is evaluated before the effect cast. apply runs for ActionTimer states of
        // 0 or below.
        if (ActionTimer.state() <= 0) {
            ((app.Scene) scene).apply((app.Effect) effect);
        }
    }

    public static int[] gameMidletPalette() {
        // Reads app.main2.GameMidlet.palette, the same class as the imported GameMidlet, and
        // returns the array itself.
        return ValueHelper.state() <= 0
            ? app.main2.GameMidlet.palette
            : null;
    }

    public static short appBarLength(Object obj) {
        return StringDecryptor.state() > 0
            ? ((app.Bar) obj).length
            : 0;
    }

    public static String textsDescription() {
        return GuardedFieldAccess.state() <= 0
            ? Texts.description
            : null;
    }

    public static boolean gameSceneSelected(Object obj) {
        return ByteDecoder.state() <= 0
            ? ((game.Scene) obj).selected
            : false;
    }

    public static Unit[] sceneAllies() {
        return ConditionalAccessors.state() <= 0
            ? Scene.allies
            : null;
    }

    public static boolean gameActorRunning() {
        return GuardedLookups.state() <= 0
            ? game.Actor.running
            : false;
    }

    public static void appQueueClear() {
        if (Accessors2.state() < 0) {
            app.Queue.clears();
        }
    }

    public static byte[] gameBufferBytes(Object obj) {
        return StaticFieldReader.state() > 0
            ? ((game.Buffer) obj).bytes
            : null;
    }

    public static void gameEntryApply(Object obj) {
        if (ConstantAccessors2.state() <= 0) {
            ((game.Entry) obj).apply();
        }
    }

    public static boolean appInventoryLocitem(Object unit) {
        // unit is cast to game.Unit and handed to app.Inventory.locitem. A state of 0 fails the
        // strict test and gives false.
        return GuardedAccessors3.state() > 0
            ? app.Inventory.locitem((game.Unit) unit)
            : false;
    }

    public static app.Graphic appSceneShadow() {
        return ActionTimer.state() <= 0
            ? app.Scene.shadow
            : null;
    }

    public static int gameActorWeight(Object obj) {
        return GuardedFieldAccess.state() < 0
            ? ((game.Actor) obj).weight()
            : 0;
    }

    public static int settingsQuality() {
        // settingsQuality needs Accessors below 0 and settingsStarted needs Accessors at 0 or
        // below, while settingsVolume uses GuardedAccessors3 above 0, so the three settings reads
        // can disagree at state 0.
        return Accessors.state() < 0
            ? app.main.Settings.quality
            : 0;
    }

    public static String tokenClover() {
        return GuardedFieldAccess.state() < 0
            ? "\u06e2\u06e8\u06e4"
            : null;
    }

    public static void gameMessagePutRange(Object obj, int first, int second) {
        // Uses hashConstant() instead of a state() call, with the same strict > 0 test that
        // gameActorResetAll uses.
        if (hashConstant() > 0) {
            ((game.Message) obj).putRange(first, second);
        }
    }

    public static String textsHeader() {
        return Accessors.state() < 0
            ? Texts.header
            : null;
    }

    public static byte gameSceneDirection() {
        // hashConstant() >= 0 is the same test used by gameClockResetAll and appTextsBrief, so for
        // a given hashConstant() value these three pass or fail together.
        return hashConstant() >= 0
            ? game.Scene.direction()
            : 0;
    }

    public static int gameBonusCount(Object obj) {
        return ValueHelper.state() < 0
            ? ((game.Bonus) obj).count
            : 0;
    }

    public static String appTextsParagraph() {
        return ByteDecoder.state() < 0
            ? app.Texts.paragraph
            : null;
    }

    public static game.Unit[] gameSceneItems() {
        return StateCheck.state() >= 0
            ? game.Scene.items
            : null;
    }

    /**
     * Returns the lib.MIDlet.mid static, typed as the standard javax MIDlet.
     */
    public static javax.microedition.midlet.MIDlet midlet() {
        return StringTable.state() <= 0
            ? MIDlet.mid
            : null;
    }

    public static game.Unit[] gameSceneNpcs() {
        return FieldAccessHelper.state() > 0
            ? game.Scene.npcs
            : null;
    }

    public static String[][] textsTable() {
        // Returns the two-dimensional Texts.table by reference, so a caller can replace its rows
        // through the result.
        return GameLauncher.state() <= 0
            ? Texts.table
            : null;
    }

    public static String tokenDawn() {
        return ConstantAccessors.state() > 0
            ? "\u06e5\u06e6\u06e3"
            : null;
    }

    public static int gameEnemyState(Object obj) {
        // state is read from unnamed.Enemy after the cast, and Accessors must report a state below
        // 0.
        return Accessors.state() < 0
            ? ((unnamed.Enemy) obj).state
            : 0;
    }

    public static byte gameMidletMode() {
        // GameMidlet.mode is a byte, and the 0 fallback has the same byte type.
        return Accessors2.state() < 0
            ? GameMidlet.mode
            : 0;
    }

    public static boolean appActorJumping(Object obj) {
        return ConstantAccessors.state() >= 0
            ? ((app.Actor) obj).jumping
            : false;
    }

    public static void gameWorldAdd(Object tile) {
        if (StateCheck.state() >= 0) {
            // tile is cast to game.Tile before add. A null tile passes the cast and reaches add as
            // null.
            game.World.add((game.Tile) tile);
        }
    }

    /**
     * Returns the Display.midlets table itself, or null when CipherHelper's state is 0 or above.
     */
    public static Hashtable midlets() {
        // The Hashtable is returned by reference, so changes made through it are seen by every
        // other reader of Display.midlets.
        return CipherHelper.state() < 0
            ? Display.midlets
            : null;
    }

    public static int gameHitAmount(Object obj) {
        return GuardedLookups.state() < 0
            ? ((game.Hit) obj).amount
            : 0;
    }

    public static int appSceneScore() {
        return GuardedFieldAccess.state() < 0
            ? app.Scene.score
            : 0;
    }

    public static int gameSceneWidth() {
        return StateCheck.state() > 0
            ? game.Scene.width
            : 0;
    }

    public static String tokenEmber() {
        // GuardedAccessors > 0 also guards tokenKelp, so at state 0 both return null.
        return GuardedAccessors.state() > 0
            ? "\u06e8\u06e2\u06e8"
            : null;
    }

    public static String textsBanner() {
        return StateCheck.state() > 0
            ? Texts.banner
            : null;
    }

    public static void actorSetup(Object obj, int first, int second, boolean enabled, int third) {
        // All four values, including the boolean, reach setup unchanged and in the same order.
        if (FieldAccessHelper.state() > 0) {
            ((Actor) obj).setup(first, second, enabled, third);
        }
    }

    /**
     * Returns a new char array from the String, or null when the GameLauncher state is positive.
     */
    public static char[] toCharArray(Object text) {
        return GameLauncher.state() <= 0
            ? ((String) text).toCharArray()
            : null;
    }

    public static String tokenFrost() {
        // ActionTimer < 0 also guards enemyMarker and concat, so at state 0 each of them returns
        // null.
        return ActionTimer.state() < 0
            ? "\u06e4\u06e7"
            : null;
    }

    public static Graphic enemyMarker() {
        return ActionTimer.state() < 0
            ? Enemy.marker
            : null;
    }

    public static game.Path gameActorPath(Object obj) {
        return ConstantAccessors2.state() <= 0
            ? ((game.Actor) obj).path
            : null;
    }

    public static String appTextsBrief() {
        return hashConstant() >= 0
            ? app.Texts.brief
            : null;
    }

    public static int sceneCount() {
        return StringDecryptor.state() >= 0
            ? Scene.count
            : 0;
    }

    public static Context contextInstance() {
        // Context.instance() is called anew on each passing call; nothing is cached here.
        return ConditionalAccessors.state() < 0
            ? Context.instance()
            : null;
    }

    public static String itemName(Object obj) {
        return GuardedAccessors.state() > 0
            ? ((Item) obj).name
            : null;
    }

    public static String gameTextsGloss() {
        return GuardedLookups.state() < 0
            ? game.Texts.gloss
            : null;
    }

    /**
     * Passes the rectangle values through unchanged. Nothing is drawn when the ActionTimer state
     * is positive.
     */
    public static void engineFill(int x, int y, int width, int height) {
        if (ActionTimer.state() <= 0) {
            Engine.fill(x, y, width, height);
        }
    }

    public static void inventoryThemitem(short item) {
        // item is a short and reaches Inventory.themitem unchanged; GuardedAccessors3 must report
        // a state above 0.
        if (GuardedAccessors3.state() > 0) {
            Inventory.themitem(item);
        }
    }

    public static String[] appTextsLines() {
        return GuardedAccessors3.state() >= 0
            ? app.Texts.lines
            : null;
    }

    public static int settingsVolume() {
        return GuardedAccessors3.state() > 0
            ? app.main.Settings.volume
            : 0;
    }

    public static game.Reward[] gameChestRewards(Object obj) {
        // Returns the rewards array of game.Chest itself for GuardedAccessors states of 0 or more.
        return GuardedAccessors.state() >= 0
            ? ((game.Chest) obj).rewards
            : null;
    }

    public static String tokenGrove() {
        return StateCheck.state() >= 0
            ? "\u06e3\u06df\u06e6"
            : null;
    }

    public static game.Unit[] gameSceneTargets() {
        // game.Scene.targets and gameSceneNpcs share the FieldAccessHelper > 0 test, so for one
        // state value both arrays come back or neither does.
        return FieldAccessHelper.state() > 0
            ? game.Scene.targets
            : null;
    }

}
