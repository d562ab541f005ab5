/*
 * Static helpers that put a sign test on another class's guard() in front of a single action:
 * reading a field, calling a method, casting an argument or returning a fixed key literal. When
 * the test fails, a getter returns null, 0 or false and a void helper does nothing, so a closed
 * gate never throws. The comparison differs from helper to helper (< 0, <= 0, >= 0 or > 0), so one
 * guard value of 0 can open some gates on a class and close others. Apart from decodeWith, no
 * helper keeps any state of its own. decodeWith builds an alphabet and a mask over fifteen rounds,
 * then turns the input's character pairs into bytes.
 */
package CyroRia;

import engine.GuardedAccess;
import game.ByteDecoder;
import game.StringDecryptor;
import engine.Placeable;
import engine.Strings;
import engine.ItemTemplate;
import engine.MessageHandler;
import engine.Command;
import engine.ItemTemplates;
import engine.Monster;
import engine.ImageInfo;
import engine.EffectTemplate;
import engine.Mission;
import app.ui.MapObject;
import engine.Dialog;
import engine.Controller;
import engine.Painter;
import engine.Selector;
import engine.Entity;
import app.ui.Slot;
import engine.ImageLoader;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import engine.main.Accessors;
import app.main.Accessors2;
import engine.Inventory;
import engine.Panel;
import engine.GameFont;
import engine.Party;
import engine.Settings;
import CyroRia.SplitHelper;
import game.GuardedAccessors;
import app.ui.ValueHelper;
import game.Cache;
import game.Skin;
import game.Buffer;
import game.TextField;
import game.Path;
import game.Binding;
import game.Unit;
import game.Counter;
import game.Chunk;
import game.Atlas;
import game.Token;
import game.Table;
import game.Range;
import unnamed.Gauge;
import game.PacketWriter;
import game.Effects;
import game.Toggle;
import game.Screen;
import game.Music;
import game.Stat;
import game.Input;
import game.Dice;
import game.ServerInfo;
import game.Sprite;
import game.Loader;
import app.main2.GameMidlet;
import app.main2.GameConstants;
import game.main.StringTable;
import game.main.MidletGuards;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Calendar;
import java.util.Enumeration;
import javax.microedition.lcdui.Image;
import lib.RecordStore;
import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;
import main.GameLauncher;
import main.App;
import unnamed.Metrics;
import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;
import unnamed.Scheduler;
import unnamed.Icon;
import unnamed.Backpack;
import unnamed.Tooltip;
import unnamed.Badge;
import unnamed.Options;
import unnamed.Bag;
import unnamed.chat;
import unnamed.ChatLog;
import unnamed.Viewport;
import unnamed.Option;
import unnamed.Frames;
import unnamed.Pager;
import unnamed.Portal;
import unnamed.Link;
import app.ui.Session;
import unnamed.Creature;
import unnamed.Zone;
import unnamed.Handler;
import unnamed.Client;
import unnamed.Emotes;
import unnamed.Formula;
import unnamed.Score;
import unnamed.Timers;
import unnamed.Items;
import unnamed.Surface;

/**
 * Members of the hub CyroRia.GuardedAccessors3 that no built code reaches and that name classes or members
 * found nowhere in the build set; moved here verbatim, out of the build (see README).
 */
public class GuardedAccessors3 {

    /**
     * A closed gate draws nothing and raises no error. text is cast to String only when drawing,
     * and a non-String argument fails there.
     */
    public static void drawTextIfReady(Object text, int x, int y, int anchor) {
        // Only a strictly negative StringTable.guard() opens this gate. A guard value of 0 counts
        // as closed here, while helpers on the same class that test <= 0, such as assetKey, accept
        // it.
        if (StringTable.guard() < 0)
            Screen.drawText((String) text, x, y, anchor);
    }

    /**
     * With StaticFieldReader.guard() at zero or above, icon must be an Icon, and a null icon
     * throws NullPointerException when image is read. With a negative guard, any argument, even
     * null, yields null.
     */
    public static Image getIconImage(Object icon) { return StaticFieldReader.guard() >= 0 ? ((Icon) icon).image : null; }

    /**
     * The welcome text needs a strictly positive RuntimeGuards.guard(). A caller that joins the
     * result into a message with + and gets the null fallback will see the text null, since string
     * concatenation renders a null reference that way.
     */
    public static String getWelcomeText() { return RuntimeGuards.guard() > 0 ? Strings.welcomeText : null; }

    /**
     * A closed gate returns 0, which callers cannot tell apart from a real type value of 0. The
     * same holds for every numeric getter in this class.
     */
    public static int getCreatureType(int id) { return GameConstants.guard() >= 0 ? Creature.typeOf(id) : 0; }

    /**
     * The && short-circuits, so with a closed gate hero is neither cast nor called and false comes
     * back even for a live hero.
     */
    public static boolean isHeroAlive(Object hero) { return GuardedGate.guard() >= 0 && ((engine.Hero) hero).isAlive(); }

    /**
     * The test is <= 0, so Accessors.guard() values of 0 or -3 return the status text and 1
     * returns null.
     */
    public static String getStatusText() { return Accessors.guard() <= 0 ? unnamed.Texts.statusText : null; }

    /**
     * count() runs on the cast inventory only when GuardedAccess.guard() is 0 or more. Otherwise
     * the argument is never touched, so a wrong type or a null passes without error.
     */
    public static int getInventoryCount(Object inventory) { return GuardedAccess.guard() >= 0 ? ((Inventory) inventory).count() : 0; }

    /**
     * Timers.count is a static read. Under the <= 0 test on GuardedLookups, a guard of 0 still
     * reads it.
     */
    public static int getTimersCount() { return GuardedLookups.guard() <= 0 ? Timers.count : 0; }

    /**
     * The controller is cast and refreshed only while ConstantAccessors.guard() is non-negative. A
     * negative guard leaves it unrefreshed, and the void return gives the caller no sign of the
     * skip.
     */
    public static void refreshController(Object controller) {
        if (ConstantAccessors.guard() >= 0)
            ((Controller) controller).refresh();
    }

    /**
     * This uses the same class and the same >= 0 test as refreshController, so for one guard value
     * the text is returned exactly when a refresh would run.
     */
    public static String getWarningText() { return ConstantAccessors.guard() >= 0 ? unnamed.Texts.warningText : null; }

    /**
     * classId is a short field, and the literal 0 fits the short return type without a cast. The
     * gate needs GameConstants.guard() above zero, while getCreatureType accepts zero. At a guard
     * of 0, that helper gives a real type while this one gives 0.
     */
    public static short getAvatarClassId(Object avatar) { return GameConstants.guard() > 0 ? ((game.Avatar) avatar).classId : 0; }

    /**
     * offset is read from the screen instance passed in, not from the static Screen fields that
     * getScreenWidth and getAllies use.
     */
    public static int getScreenOffset(Object screen) { return StaticFieldReader.guard() >= 0 ? ((Screen) screen).offset : 0; }

    /**
     * The id goes to open unchanged, and only when ConditionalAccessors.guard() is zero or below.
     * With a positive guard, the requests object is neither cast nor used.
     */
    public static void openRequest(Object requests, int id) {
        if (ConditionalAccessors.guard() <= 0)
            ((unnamed.Requests) requests).open(id);
    }

    /**
     * Party.leader is a static Entity field. The caller gets null both for a closed gate and for a
     * leader that is itself null.
     */
    public static Entity getPartyLeader() { return GuardedAccess.guard() >= 0 ? Party.leader : null; }

    /**
     * Each *Key helper returns its fixed literal only while its gate is open and null otherwise.
     * Callers comparing or hashing the result must allow for null.
     */
    public static String accessKey() { return ConditionalAccessors.guard() < 0 ? "\u06e4\u06e3\u06e1" : null; }

    /**
     * This gate is on game.GuardedAccessors, the same class whose baseKey, lengthOf and toBytes
     * decodeWith relies on. The literal comes back only for a negative guard.
     */
    public static String actionKey() { return GuardedAccessors.guard() < 0 ? "\u06e7\u06e3\u06e2" : null; }

    /**
     * engine.Clock.elapsed is read only when ConstantAccessors2.guard() is negative. tickClock and
     * getClockDelay put the same Clock behind ConstantAccessors with > 0, so the gates are
     * independent and a tick can run while the elapsed count reads 0.
     */
    public static int getClockElapsed() { return ConstantAccessors2.guard() < 0 ? engine.Clock.elapsed : 0; }

    /**
     * Screen.width is a static int, and a GuardedLookups guard of exactly 0 still reads it.
     */
    public static int getScreenWidth() { return GuardedLookups.guard() <= 0 ? Screen.width : 0; }

    /**
     * This needs GuardedGate.guard() strictly positive. getQuestProgress and getCreatureHp on the
     * same class accept zero, so at a guard of 0 they read real values while this text comes back
     * null.
     */
    public static String getServerText() { return GuardedGate.guard() > 0 ? game.GameText.serverText : null; }

    /**
     * This returns the static array itself. Element writes made through the result change
     * Screen.allies for every other reader, and the same holds for the other array getters here.
     */
    public static Unit[] getAllies() { return StringTable.guard() <= 0 ? Screen.allies : null; }

    /**
     * This is the enemy counterpart of getAllies, but behind GuardedAccess with >= 0. Allies and
     * enemies can therefore be hidden independently of each other.
     */
    public static Unit[] getEnemies() { return GuardedAccess.guard() >= 0 ? Screen.enemies : null; }

    /**
     * The >= 0 test on FieldAccessHelper opens this key at zero. getCreatureTotal, which tests the
     * same class with > 0, stays closed there.
     */
    public static String anchorKey() { return FieldAccessHelper.guard() >= 0 ? "\u06e0\u06e3\u06e8" : null; }

    /**
     * The notice text is returned for a StringDecryptor.guard() of zero or more, which is a wider
     * gate than getFailText and getEmptyText use on the same class.
     */
    public static String getNoticeText() { return StringDecryptor.guard() >= 0 ? unnamed.Texts.noticeText : null; }

    /**
     * assetKey uses <= 0 on StringTable, and fieldKey uses < 0. They disagree only at zero: a
     * guard of 0 returns this literal but null from fieldKey.
     */
    public static String assetKey() { return StringTable.guard() <= 0 ? "\u06e6\u06e6\u06e6" : null; }

    /**
     * color and mode are forwarded unchanged to fillRect. With a closed gate the surface is left
     * as it was.
     */
    public static void fillSurfaceRect(Object surface, int x, int y, int width, int height, int color, int mode) {
        // The gate opens at a Metrics.guard() of zero or below. No size check is made here, so
        // zero or negative width and height reach fillRect as given.
        if (Metrics.guard() <= 0)
            ((Surface) surface).fillRect(x, y, width, height, color, mode);
    }

    /**
     * ChatLog.clears runs only when FieldAccessHelper.guard() is strictly positive. Each clear
     * helper here uses its own gate, so clearing one store does not show that the others were
     * cleared.
     */
    public static void clearChatLog() {
        if (FieldAccessHelper.guard() > 0)
            ChatLog.clears();
    }

    /**
     * This needs GuardedGate.guard() above zero, the same test that getBuyText and isToggleOn use.
     */
    public static String getHintText() { return GuardedGate.guard() > 0 ? unnamed.Texts.hintText : null; }

    /**
     * engine.Hero.getCount() is called only while Accessors2.guard() is negative, so whatever that
     * call does is also skipped when the gate is closed.
     */
    public static int getHeroCount() { return Accessors2.guard() < 0 ? engine.Hero.getCount() : 0; }

    /**
     * speed is read from the cast avatar when MidletGuards.guard() is non-negative. getAvatarPower
     * uses this exact gate, so both values are either read or both are 0.
     */
    public static int getAvatarSpeed(Object avatar) { return MidletGuards.guard() >= 0 ? ((game.Avatar) avatar).speed : 0; }

    /**
     * This shares the StaticFieldReader >= 0 gate with getLoadingText and getInfoText.
     */
    public static String getLoginText() { return StaticFieldReader.guard() >= 0 ? game.GameText.loginText : null; }

    /**
     * The literal comes back for a GameLauncher.guard() of zero or below.
     */
    public static String bindKey() { return GameLauncher.guard() <= 0 ? "\u06e4\u06e0\u06e4" : null; }

    /**
     * key is cast to String only after the gate passes. With a closed gate, false comes back for
     * any key, present or not.
     */
    public static boolean settingsContains(Object key) { return RuntimeGuards.guard() > 0 && Settings.contains((String) key); }

    /**
     * type is a plain field read, so no template method runs. A null template throws
     * NullPointerException once the gate is open.
     */
    public static int getItemTemplateType(Object template) { return FieldAccessHelper.guard() > 0 ? ((ItemTemplate) template).type : 0; }

    /**
     * Emotes.cinitclone runs every time this gate opens. Nothing here records an earlier call, so
     * calling this twice runs it twice.
     */
    public static void initEmotes() {
        if (GuardedGate.guard() > 0)
            Emotes.cinitclone();
    }

    /**
     * The static engine.Hero.paused flag is read only after the Metrics gate passes. A closed gate
     * reports not paused even while the flag is set.
     */
    public static boolean isHeroPaused() { return Metrics.guard() <= 0 && engine.Hero.paused; }

    /**
     * The logout text comes back for a ByteDecoder.guard() of zero or below.
     */
    public static String getLogoutText() { return ByteDecoder.guard() <= 0 ? game.GameText.logoutText : null; }

    /**
     * menuLabels is handed out as the static array reference, so a caller that sorts or edits it
     * changes what later callers see.
     */
    public static String[] getMenuLabels() { return GuardedGate.guard() > 0 ? Strings.menuLabels : null; }

    /**
     * gridWidth and the rows from getBattlefieldRows come from the same Battlefield, but behind
     * GuardedGate > 0 and ValueHelper < 0. One may be real while the other reads 0.
     */
    public static int getGridWidth() { return GuardedGate.guard() > 0 ? unnamed.Battlefield.gridWidth : 0; }

    /**
     * owner is typed unnamed.Node, and the cast to Tooltip happens only when Accessors2.guard() is
     * zero or below.
     */
    public static unnamed.Node getTooltipOwner(Object tooltip) { return Accessors2.guard() <= 0 ? ((Tooltip) tooltip).owner : null; }

    /**
     * The test here is StaticFieldReader.guard() > 0, while getIconImage and others on the same
     * class accept zero. At a guard of 0, the level reads as 0.
     */
    public static int getStatLevel(Object stat) { return StaticFieldReader.guard() > 0 ? ((Stat) stat).level : 0; }

    /**
     * GameFont.normal is a static field, returned when GameConstants.guard() is zero or more.
     */
    public static GameFont getNormalFont() { return GameConstants.guard() >= 0 ? GameFont.normal : null; }

    /**
     * Dice.roll() is not called at all with a closed gate, so no roll is consumed then.
     */
    public static int rollDice() { return ConditionalAccessors.guard() < 0 ? Dice.roll() : 0; }

    /**
     * blockKey opens on Accessors.guard() <= 0, the same test that streamKey and tableKey use.
     */
    public static String blockKey() { return Accessors.guard() <= 0 ? "\u06e4\u06e1\u06e5" : null; }

    /**
     * cacheKey needs ConstantAccessors strictly positive, so at zero it is null while
     * getWarningText on the same class returns its text.
     */
    public static String cacheKey() { return ConstantAccessors.guard() > 0 ? "\u06e7\u06e3\u06e5" : null; }

    /**
     * The row count is read only for a negative ValueHelper.guard(). At zero, rows reads 0.
     */
    public static int getBattlefieldRows() { return ValueHelper.guard() < 0 ? unnamed.Battlefield.rows : 0; }

    /**
     * The three strings are passed in the order received. sendRequest and dispatch forward their
     * string pairs or triples the same way, so argument order at call sites must match.
     */
    public static void sendLogin(Object service, Object first, Object second, Object third) {
        // ConstantAccessors.guard() must be strictly positive. Casting null to String succeeds, so
        // a null first, second or third reaches login as null instead of failing here.
        if (ConstantAccessors.guard() > 0)
            ((game.GameService) service).login((String) first, (String) second, (String) third);
    }

    /**
     * sendServiceMove forwards the same x, y and mode behind the same ConfigAccessor >= 0 test.
     * The two helpers differ only in whether a Requests or a GameService receives them.
     */
    public static void sendMoveRequest(Object requests, int x, int y, int mode) {
        if (ConfigAccessor.guard() >= 0)
            ((unnamed.Requests) requests).move(x, y, mode);
    }

    /**
     * App.started is read only when GameConstants allows it. Otherwise false comes back even after
     * the app has started.
     */
    public static boolean isAppStarted() { return GameConstants.guard() >= 0 && App.started; }

    public static String getLoadingText() { return StaticFieldReader.guard() >= 0 ? Strings.loadingText : null; }

    /**
     * A tick needs ConstantAccessors.guard() above zero. At zero the clock does not advance, and
     * the caller is not told.
     */
    public static void tickClock() {
        if (ConstantAccessors.guard() > 0)
            engine.Clock.tick();
    }

    /**
     * Only a negative GuardedLookups guard returns the error text. At zero this gives null, while
     * getAccountText on the same class returns its text.
     */
    public static String getErrorText() { return GuardedLookups.guard() < 0 ? Strings.errorText : null; }

    /**
     * Input.reset runs only for a negative ByteDecoder guard, so at zero any pending input stays
     * as it was.
     */
    public static void resetInput() {
        if (ByteDecoder.guard() < 0)
            Input.reset();
    }

    /**
     * This class's guard() XORs the lookup result with 0x1ab60c, which has bit 31 clear, so the
     * sign of the lookup result is kept. The request is therefore sent exactly when that lookup
     * returns a non-negative int.
     */
    public static void equipRequest(Object requests, int id) {
        // The id is forwarded unchanged, and the requests argument is cast only inside the open
        // branch.
        if (guard() >= 0)
            ((unnamed.Requests) requests).equip(id);
    }

    /**
     * target is an int field of the cast portal, read when GameConstants.guard() is zero or more.
     */
    public static int getPortalTarget(Object portal) { return GameConstants.guard() >= 0 ? ((Portal) portal).target : 0; }

    /**
     * A closed gate reports not muted even when App.muted is true, so logic keyed on this result
     * treats sound as unmuted.
     */
    public static boolean isAppMuted() { return ConstantAccessors2.guard() <= 0 && App.muted; }

    /**
     * This needs GuardedAccess above zero, while getEnemies tests the same class with >= 0. At a
     * guard of 0, enemies are returned and the map objects are not.
     */
    public static MapObject[] getMapObjects() { return GuardedAccess.guard() > 0 ? engine.Scene.mapObjects : null; }

    /**
     * max is a short field behind a strict negative test on GuardedLookups.
     */
    public static short getStatMax(Object stat) { return GuardedLookups.guard() < 0 ? ((Stat) stat).max : 0; }

    public static String getConnectText() { return ByteDecoder.guard() < 0 ? game.GameText.connectText : null; }

    public static String getDisconnectText() { return Accessors2.guard() <= 0 ? game.GameText.disconnectText : null; }

    /**
     * The quest text is returned for a SplitHelper.guard() of zero or below.
     */
    public static String getQuestText() { return SplitHelper.guard() <= 0 ? unnamed.Texts.questText : null; }

    /**
     * Music.cinitclone runs when ConditionalAccessors.guard() is negative and is skipped at zero.
     */
    public static void initMusic() {
        if (ConditionalAccessors.guard() < 0)
            Music.cinitclone();
    }

    /**
     * layout is the static int array itself, so writes to its elements are seen by every other
     * reader.
     */
    public static int[] getScreenLayout() { return GuardedAccess.guard() > 0 ? Screen.layout : null; }

    /**
     * This has the same sign rule as in equipRequest: the text is returned unless the lookup
     * behind guard() is negative.
     */
    public static String getVersionText() { return guard() >= 0 ? game.GameText.versionText : null; }

    /**
     * Token and Gauge differ only at zero. getTokenValue accepts a ByteDecoder guard of 0, while
     * getGaugeValue needs it negative.
     */
    public static int getTokenValue(Object token) { return ByteDecoder.guard() <= 0 ? ((Token) token).value : 0; }

    public static int getGaugeValue(Object gauge) { return ByteDecoder.guard() < 0 ? ((Gauge) gauge).value : 0; }

    public static Viewport getBattlefieldCamera() { return GameLauncher.guard() < 0 ? unnamed.Battlefield.camera : null; }

    /**
     * The surface comes last here, unlike fillSurfaceRect and paintTooltip, where it leads. The
     * four ints reach Frames.draw in the order given.
     */
    public static void drawFrame(int x, int y, int width, int height, Object surface) {
        if (Accessors2.guard() < 0)
            Frames.draw(x, y, width, height, (Surface) surface);
    }

    public static String channelKey() { return Metrics.guard() <= 0 ? "\u06df\u06df\u06e8" : null; }

    /**
     * The long delay is passed through unchanged, and this helper does not wait itself. A positive
     * Accessors2 guard skips the scheduling altogether.
     */
    public static void scheduleDelay(long delay) {
        if (Accessors2.guard() <= 0)
            Scheduler.delay(delay);
    }

    /**
     * value is read from the cast cell only when Accessors.guard() is strictly negative.
     */
    public static int getCellValue(Object cell) { return Accessors.guard() < 0 ? ((engine.Cell) cell).value : 0; }

    public static String getRewardText() { return RuntimeGuards.guard() > 0 ? unnamed.Texts.rewardText : null; }

    public static String checkKey() { return Metrics.guard() < 0 ? "\u06e4\u06e8\u06e2" : null; }

    /**
     * Cache.clears runs when GuardedGate.guard() is zero or more, a wider gate than initEmotes
     * uses on the same class.
     */
    public static void clearCache() {
        if (GuardedGate.guard() >= 0)
            Cache.clears();
    }

    /**
     * visible is a field read. With a closed gate, even a visible unit reports false.
     */
    public static boolean isUnitVisible(Object unit) { return RuntimeGuards.guard() >= 0 && ((Unit) unit).visible; }

    /**
     * Flags.has is not evaluated at all when ConstantAccessors is negative, and the flag argument
     * is then ignored.
     */
    public static boolean hasFlag(int flag) { return ConstantAccessors.guard() >= 0 && unnamed.Flags.has(flag); }

    public static String getConfirmText() { return ValueHelper.guard() <= 0 ? Strings.confirmText : null; }

    /**
     * The static config array is returned itself, not a copy made here.
     */
    public static int[] getConfigValues() { return ConstantAccessors.guard() >= 0 ? game.Config.values : null; }

    public static String getAccountText() { return GuardedLookups.guard() <= 0 ? game.GameText.accountText : null; }

    /**
     * Only a negative StringTable guard lets the selected flag be read. At zero this returns
     * false, while isSoundOn on the same class still reads its flag.
     */
    public static boolean isMemberSelected(Object member) { return StringTable.guard() < 0 && ((unnamed.Member) member).selected; }

    /**
     * The index is passed to setSelected unchanged, and no range check is made here.
     */
    public static void setPanelSelected(Object panel, int index) {
        if (MidletGuards.guard() >= 0)
            ((Panel) panel).setSelected(index);
    }

    /**
     * update runs on the avatar only for a negative Metrics guard. At zero the avatar is left as
     * it was.
     */
    public static void updateAvatar(Object avatar) {
        if (Metrics.guard() < 0)
            ((game.Avatar) avatar).update();
    }

    public static int getScoreValue() { return GameLauncher.guard() <= 0 ? Score.value : 0; }

    /**
     * The password text is returned for a GuardedAccessors.guard() of zero or below.
     */
    public static String getPasswordText() { return GuardedAccessors.guard() <= 0 ? game.GameText.passwordText : null; }

    public static String classKey() { return GameConstants.guard() > 0 ? "\u06e1\u06e2\u06e8" : null; }

    public static String configKey() { return GuardedAccess.guard() > 0 ? "\u06e6\u06e1\u06e8" : null; }

    /**
     * This returns an engine.Camera from engine.Scene, a different type from the Viewport that
     * getBattlefieldCamera gives.
     */
    public static engine.Camera getSceneCamera() { return GameLauncher.guard() <= 0 ? engine.Scene.camera : null; }

    /**
     * Casting null to String succeeds, so a null text reaches setText unchanged once
     * GuardedLookups allows it.
     */
    public static void setTextFieldText(Object field, Object text) {
        if (GuardedLookups.guard() <= 0)
            ((TextField) field).setText((String) text);
    }

    public static String getExitText() { return StringTable.guard() <= 0 ? Strings.exitText : null; }

    public static String contextKey() { return StringDecryptor.guard() > 0 ? "\u06e5\u06e2\u06e4" : null; }

    /**
     * DataInputStream.readLong reads eight bytes, big-endian, and throws EOFException if fewer
     * remain. With a closed gate nothing is consumed and 0L comes back, so the stream position
     * then differs from the open case.
     */
    public static long readLongFrom(Object dis) throws IOException {
        // As a worked example, the eight bytes 00 00 00 00 00 00 01 00 read as 256L.
        return GuardedLookups.guard() < 0 ? ((DataInputStream) dis).readLong() : 0L;
    }

    public static String getLevelText() { return ConstantAccessors.guard() >= 0 ? unnamed.Texts.levelText : null; }

    public static String getRegisterText() { return Accessors2.guard() <= 0 ? game.GameText.registerText : null; }

    /**
     * power is read behind the same MidletGuards >= 0 gate as getAvatarSpeed.
     */
    public static int getAvatarPower(Object avatar) { return MidletGuards.guard() >= 0 ? ((game.Avatar) avatar).power : 0; }

    /**
     * on is a boolean field, and GuardedGate.guard() must be strictly positive for it to be read.
     */
    public static boolean isToggleOn(Object toggle) { return GuardedGate.guard() > 0 && ((Toggle) toggle).on; }

    /**
     * The int key and the value go to put unchanged, and the scene is cast only after
     * GuardedFieldAccess.guard() is found negative.
     */
    public static void putInScene(Object scene, int key, Object value) {
        if (GuardedFieldAccess.guard() < 0)
            ((engine.Scene) scene).put(key, value);
    }

    /**
     * The index is forwarded as given whenever ConstantAccessors2.guard() is zero or below.
     */
    public static void selectInController(Object controller, int index) {
        if (ConstantAccessors2.guard() <= 0)
            ((Controller) controller).select(index);
    }

    /**
     * Formula.compute is skipped unless StringDecryptor is strictly positive, and the 0 fallback
     * may equal a computed result.
     */
    public static int computeFormula(int value) { return StringDecryptor.guard() > 0 ? Formula.compute(value) : 0; }

    public static String cursorKey() { return SplitHelper.guard() <= 0 ? "\u06e2\u06e1\u06df" : null; }

    /**
     * ticks is read from the cast Ticker when GameConstants.guard() is above zero.
     */
    public static int getTickerTicks(Object ticker) { return GameConstants.guard() > 0 ? ((unnamed.Ticker) ticker).ticks : 0; }

    public static unnamed.Member[] getPlayers() { return Accessors.guard() <= 0 ? unnamed.Battlefield.players : null; }

    /**
     * atlas is cast to Atlas and name to String before Sprite.create runs. A closed gate creates
     * nothing and returns null, so a caller that draws the result must check it first.
     */
    public static Sprite createSprite(Object atlas, Object name) { return GameLauncher.guard() <= 0 ? Sprite.create((Atlas) atlas, (String) name) : null; }

    public static Path getUnitPath(Object unit) { return ValueHelper.guard() <= 0 ? ((Unit) unit).path : null; }

    /**
     * The renderer is passed to the static Painter.paint and not painted through its own method.
     * drawOnRenderer is the helper that calls the renderer directly.
     */
    public static void paintRenderer(Object renderer) {
        if (ConditionalAccessors.guard() <= 0)
            Painter.paint((engine.Renderer) renderer);
    }

    /**
     * depth is read when ConfigAccessor.guard() is zero or more.
     */
    public static int getChunkDepth(Object chunk) { return ConfigAccessor.guard() >= 0 ? ((Chunk) chunk).depth : 0; }

    public static int getCreatureTotal() { return FieldAccessHelper.guard() > 0 ? Creature.total : 0; }

    public static String getChatText() { return ConditionalAccessors.guard() < 0 ? game.GameText.chatText : null; }

    /**
     * Session.get runs only for a negative ConditionalAccessors guard.
     */
    public static Session getSession() { return ConditionalAccessors.guard() < 0 ? Session.get() : null; }

    public static int getBadgeLevel(Object badge) { return ConstantAccessors.guard() > 0 ? ((Badge) badge).level : 0; }

    public static String dataKey() { return ConditionalAccessors.guard() <= 0 ? "\u06e1\u06e6\u06e7" : null; }

    /**
     * isMoving() is a method call, so whatever it does happens only when FieldAccessHelper is
     * non-negative.
     */
    public static boolean isUnitMoving(Object unit) { return FieldAccessHelper.guard() >= 0 && ((Unit) unit).isMoving(); }

    public static byte getTextsKind(Object texts) { return RuntimeGuards.guard() >= 0 ? ((unnamed.Texts) texts).kind : 0; }

    public static String entryKey() { return GameConstants.guard() >= 0 ? "\u06e2\u06e3\u06e6" : null; }

    /**
     * focus is a static Entity of engine.Scene, read when ByteDecoder.guard() is zero or below.
     */
    public static Entity getSceneFocus() { return ByteDecoder.guard() <= 0 ? engine.Scene.focus : null; }

    /**
     * skin is read only for a negative ConstantAccessors2 guard.
     */
    public static Skin getAvatarSkin(Object avatar) { return ConstantAccessors2.guard() < 0 ? ((game.Avatar) avatar).skin : null; }

    /**
     * The server name array is the static reference, returned for a negative GameLauncher guard.
     */
    public static String[] getServerNames() { return GameLauncher.guard() < 0 ? game.GameText.serverNames : null; }

    public static String eventKey() { return FieldAccessHelper.guard() >= 0 ? "\u06e0\u06e6\u06e3" : null; }

    /**
     * This mirrors sendMoveRequest but sends through GameService.move.
     */
    public static void sendServiceMove(Object service, int x, int y, int mode) {
        if (ConfigAccessor.guard() >= 0)
            ((game.GameService) service).move(x, y, mode);
    }

    public static String getUpdateText() { return ConstantAccessors2.guard() < 0 ? game.GameText.updateText : null; }

    /**
     * This gate opens whenever guard() is non-negative, which means the lookup behind it returned
     * a non-negative value.
     */
    public static void scrollViewport(Object viewport, int amount) {
        if (guard() >= 0)
            ((Viewport) viewport).scroll(amount);
    }

    /**
     * amount is read from the cast reward only for a negative GuardedAccessors guard.
     */
    public static int getRewardAmount(Object reward) { return GuardedAccessors.guard() < 0 ? ((engine.Reward) reward).amount : 0; }

    /**
     * Inventory.instance needs a strictly positive GameConstants guard. getInventoryCount reads
     * from an inventory the caller supplies instead.
     */
    public static Inventory getInventory() { return GameConstants.guard() > 0 ? Inventory.instance : null; }

  /**
   * String.getBytes throws UnsupportedEncodingException for an unknown charset name. A closed gate
   * yields null, not an empty array, so callers must check before reading length.
   */
  public static byte[] getStringBytes(Object s, Object enc) throws UnsupportedEncodingException {
        // As an example, "AB" with the charset name UTF-8 gives the two bytes 0x41 and 0x42.
        return GameConstants.guard() > 0 ? ((String) s).getBytes((String) enc) : null;
    }

    public static String fieldKey() { return StringTable.guard() < 0 ? "\u06e4\u06e6\u06df" : null; }

    /**
     * Client.get is called whenever StringDecryptor.guard() is zero or more.
     */
    public static Client getClient() { return StringDecryptor.guard() >= 0 ? Client.get() : null; }

    /**
     * active is a boolean field of the cast party, so a closed gate reports an active party as
     * inactive.
     */
    public static boolean isPartyActive(Object party) { return StaticFieldReader.guard() >= 0 && ((Party) party).active; }

    public static String[] getHelpLines() { return Metrics.guard() <= 0 ? Strings.helpLines : null; }

    /**
     * This reads the image from an ImageInfo, while getIconImage reads one from an Icon. The two
     * use different gate classes.
     */
    public static Image getImageInfoImage(Object info) { return RuntimeGuards.guard() >= 0 ? ((ImageInfo) info).image : null; }

    /**
     * key is cast to String, and value is already narrowed to short by the caller. Values outside
     * -32768..32767 must be narrowed before this call.
     */
    public static void saveToStore(Object key, short value) {
        if (Metrics.guard() < 0)
            engine.Store.save((String) key, value);
    }

    /**
     * Enumeration.nextElement throws NoSuchElementException once the enumeration is exhausted. The
     * null fallback cannot be told apart from a null element.
     */
    public static Object nextElementOf(Object enumeration) { return StringTable.guard() < 0 ? ((Enumeration) enumeration).nextElement() : null; }

    /**
     * The tip lines array is returned itself when ConfigAccessor.guard() is strictly positive.
     */
    public static String[] getTipLines() { return ConfigAccessor.guard() > 0 ? game.GameText.tipLines : null; }

    public static String getMapText() { return SplitHelper.guard() < 0 ? unnamed.Texts.mapText : null; }

    /**
     * Timers.mode is a byte, read only when StringDecryptor is above zero.
     */
    public static byte getTimersMode() { return StringDecryptor.guard() > 0 ? Timers.mode : 0; }

    /**
     * The start uses this class's own guard with >= 0, while getRangeEnd uses ByteDecoder <= 0. A
     * caller can therefore get a real start of 5 with an end of 0, which is an inverted span.
     */
    public static int getRangeStart(Object range) { return guard() >= 0 ? ((Range) range).start : 0; }

    public static String getTitleText() { return Accessors.guard() <= 0 ? Strings.titleText : null; }

    /**
     * canMove() runs only for a negative GameLauncher guard. Otherwise false comes back without
     * the actor being asked.
     */
    public static boolean canActorMove(Object actor) { return GameLauncher.guard() < 0 && ((engine.Actor) actor).canMove(); }

    /**
     * Flags.any is evaluated only when GameConstants.guard() is zero or more.
     */
    public static boolean hasAnyFlag() { return GameConstants.guard() >= 0 && unnamed.Flags.any(); }

    /**
     * All eight values are forwarded positionally to configure. Swapping x/y or dx/dy at a call
     * site compiles silently, since they share the int type.
     */
    public static void configureViewport(Object viewport, int x, int y, int width, int height, int dx, int dy, boolean wrap, int speed) {
        if (ValueHelper.guard() <= 0)
            ((Viewport) viewport).configure(x, y, width, height, dx, dy, wrap, speed);
    }

    /**
     * Settings.soundOn is read for a StringTable guard of zero or below.
     */
    public static boolean isSoundOn() { return StringTable.guard() <= 0 && Settings.soundOn; }

    /**
     * The delay is read behind ConstantAccessors > 0, the same test that tickClock uses.
     */
    public static int getClockDelay() { return ConstantAccessors.guard() > 0 ? engine.Clock.delay : 0; }

    public static String getWaitText() { return Metrics.guard() < 0 ? Strings.waitText : null; }

    /**
     * This literal is two characters long, shorter than the three-character keys around it.
     */
    public static String frameKey() { return GuardedGate.guard() >= 0 ? "\u06e4\u06e2" : null; }

    /**
     * The index goes to setIndex unchanged when StaticFieldReader.guard() is zero or more.
     */
    public static void setSelectorIndex(Object selector, int index) {
        if (StaticFieldReader.guard() >= 0)
            ((Selector) selector).setIndex(index);
    }

    /**
     * The zone id is read only for a negative Accessors2 guard.
     */
    public static int getZoneId(Object zone) { return Accessors2.guard() < 0 ? ((Zone) zone).id : 0; }

    /**
     * game.Avatar.showNames is a static flag, read after the GameConstants test passes.
     */
    public static boolean isShowingNames() { return GameConstants.guard() >= 0 && game.Avatar.showNames; }

    /**
     * The store name is cast to String. A closed GuardedGate leaves the store in place and raises
     * nothing.
     */
    public static void deleteStore(Object name) {
        if (GuardedGate.guard() >= 0)
            RecordStore.aeleteRecordStore((String) name);
    }

    public static String getGoldText() { return FieldAccessHelper.guard() >= 0 ? unnamed.Texts.goldText : null; }

    public static String getSkillText() { return GameConstants.guard() >= 0 ? unnamed.Texts.skillText : null; }

    /**
     * display is read from game.main.MidletState only for a negative StringTable guard.
     */
    public static game.View getDisplayView() { return StringTable.guard() < 0 ? game.main.MidletState.display : null; }

    /**
     * state is read from the cast actor when GuardedGate is strictly positive.
     */
    public static int getActorState(Object actor) { return GuardedGate.guard() > 0 ? ((engine.Actor) actor).state : 0; }

    public static String[] getTabLabels() { return GameLauncher.guard() <= 0 ? game.GameText.tabLabels : null; }

    public static String[] getSkillNames() { return ConfigAccessor.guard() > 0 ? unnamed.Texts.skillNames : null; }

    /**
     * GameMidlet.clears runs for a RuntimeGuards.guard() of zero or more.
     */
    public static void clearGameMidlet() {
        if (RuntimeGuards.guard() >= 0)
            GameMidlet.clears();
    }

    public static String groupKey() { return MidletGuards.guard() > 0 ? "\u06e3\u06df\u06e1" : null; }

    /**
     * parent is cast to the same unnamed.Button type as button. Passing any other object throws
     * once the gate opens.
     */
    public static void renderButton(Object button, Object surface, Object label, int x, int y, int width, Object parent) {
        if (GameLauncher.guard() < 0)
            ((unnamed.Button) button).render((Surface) surface, (String) label, x, y, width, (unnamed.Button) parent);
    }

    /**
     * Effects.cinitclone runs when GuardedAccessors.guard() is zero or below.
     */
    public static void initEffects() {
        if (GuardedAccessors.guard() <= 0)
            Effects.cinitclone();
    }

    public static String getStartText() { return ConditionalAccessors.guard() < 0 ? game.GameText.startText : null; }

    public static String getRetryText() { return ConstantAccessors2.guard() < 0 ? Strings.retryText : null; }

    public static void initLoader() {
        if (GuardedLookups.guard() <= 0)
            Loader.cinitclone();
    }

    /**
     * enabled is read from the cast option, and a closed gate reports any option as disabled.
     */
    public static boolean isOptionEnabled(Object option) { return GuardedAccess.guard() >= 0 && ((Option) option).enabled; }

    /**
     * minimum is a static short of game.Stats, behind SplitHelper <= 0.
     */
    public static short getStatsMinimum() { return SplitHelper.guard() <= 0 ? game.Stats.minimum : 0; }

    /**
     * This calls the static Surface.clears, while fillSurfaceRect acts on a surface instance under
     * a different gate.
     */
    public static void clearSurface() {
        if (StringDecryptor.guard() > 0)
            Surface.clears();
    }

    public static String handleKey() { return ConfigAccessor.guard() >= 0 ? "\u06e5\u06e8\u06e2" : null; }

    /**
     * gender is a byte field, read when StringDecryptor.guard() is zero or more.
     */
    public static byte getAvatarGender(Object avatar) { return StringDecryptor.guard() >= 0 ? ((game.Avatar) avatar).gender : 0; }

    /**
     * This reads the text field directly. setTextFieldText writes through setText behind
     * GuardedLookups, so a text written there may not be readable back through this helper.
     */
    public static String getTextFieldText(Object field) { return GuardedAccessors.guard() < 0 ? ((TextField) field).text : null; }

    /**
     * Creature hp is behind GuardedGate >= 0, while getMonsterHp reads a Monster behind
     * ByteDecoder <= 0.
     */
    public static int getCreatureHp(Object creature) { return GuardedGate.guard() >= 0 ? ((Creature) creature).hp : 0; }

    /**
     * A null text passes the String cast and reaches Notifier.show as null.
     */
    public static void showNotice(Object text) {
        if (ConditionalAccessors.guard() <= 0)
            engine.Notifier.show((String) text);
    }

    public static String getSaveText() { return RuntimeGuards.guard() >= 0 ? Strings.saveText : null; }

    /**
     * page is read from the cast shop when GuardedGate is above zero.
     */
    public static int getShopPage(Object shop) { return GuardedGate.guard() > 0 ? ((unnamed.Shop) shop).page : 0; }

    /**
     * strength is read when GameConstants.guard() is zero or more, while getAttributesWeight uses
     * StringDecryptor.
     */
    public static int getAttributesStrength(Object attributes) { return GameConstants.guard() >= 0 ? ((unnamed.Attributes) attributes).strength : 0; }

    /**
     * String.valueOf(-5) gives "-5". integerToString gives the same text, but behind a different
     * class's gate, so the two can disagree on returning null.
     */
    public static String intToString(int val) {
        return ByteDecoder.guard() <= 0 ? String.valueOf(val) : null;
    }

    /**
     * close runs on the controller for a StringTable guard of zero or below.
     */
    public static void closeController(Object controller) {
        if (StringTable.guard() <= 0)
            ((Controller) controller).close();
    }

    /**
     * This calls the static engine.Renderer.clears, not a method of any renderer instance.
     */
    public static void clearRenderer() {
        if (ConstantAccessors.guard() >= 0)
            engine.Renderer.clears();
    }

    public static String indexKey() { return SplitHelper.guard() <= 0 ? "\u06df\u06e7\u06e1" : null; }

    /**
     * Backpack.cinitclone runs for a ConstantAccessors2 guard of zero or below.
     */
    public static void initBackpack() {
        if (ConstantAccessors2.guard() <= 0)
            Backpack.cinitclone();
    }

    /**
     * The end index is exclusive: start 1 and end 4 on "abcdef" give "bcd". Expect
     * StringIndexOutOfBoundsException when start < 0, start > end or end > length.
     */
    public static String substringOf(Object str, int start, int end) { return ConstantAccessors2.guard() < 0 ? ((String) str).substring(start, end) : null; }

    /**
     * The value goes to MathUtil.lookup unchanged when StringDecryptor.guard() is zero or more.
     */
    public static int lookupMath(int value) { return StringDecryptor.guard() >= 0 ? game.MathUtil.lookup(value) : 0; }

    public static int getTileKind(Object tile) { return SplitHelper.guard() < 0 ? ((game.Tile) tile).kind : 0; }

    public static String[] getMapNames() { return ConfigAccessor.guard() >= 0 ? unnamed.Texts.mapNames : null; }

    /**
     * execute runs only when MidletGuards is strictly positive, so a guard of 0 drops the command.
     */
    public static void executeCommand(Object command) {
        if (MidletGuards.guard() > 0)
            ((Command) command).execute();
    }

    /**
     * The six ints follow the same order as fillSurfaceRect: x, y, width, height, color, mode.
     * Here the gate is StaticFieldReader > 0.
     */
    public static void drawOnRenderer(Object renderer, int x, int y, int width, int height, int color, int mode) {
        if (StaticFieldReader.guard() > 0)
            ((engine.Renderer) renderer).draw(x, y, width, height, color, mode);
    }

    /**
     * Integer.toString(42) gives "42", the same text that intToString produces.
     */
    public static String integerToString(int val) { return StaticFieldReader.guard() >= 0 ? Integer.toString(val) : null; }

    /**
     * remaining is read from the cast cooldown only for a negative ConstantAccessors2 guard.
     */
    public static int getCooldownRemaining(Object cooldown) { return ConstantAccessors2.guard() < 0 ? ((game.Cooldown) cooldown).remaining : 0; }

    public static String[] getOptionLabels() { return RuntimeGuards.guard() >= 0 ? Strings.optionLabels : null; }

    public static int getCounterValue(Object counter) { return RuntimeGuards.guard() >= 0 ? ((Counter) counter).value : 0; }

    /**
     * App.handler is returned for a GameLauncher guard of zero or below.
     */
    public static Handler getAppHandler() { return GameLauncher.guard() <= 0 ? App.handler : null; }

    /**
     * Party.reset runs only when ConstantAccessors is strictly positive.
     */
    public static void resetParty() {
        if (ConstantAccessors.guard() > 0)
            Party.reset();
    }

    public static String itemKey() { return ConstantAccessors2.guard() < 0 ? "\u06e0\u06df\u06df" : null; }

    /**
     * hp is read from a Monster here, a separate type from the Creature read by getCreatureHp.
     */
    public static int getMonsterHp(Object monster) { return ByteDecoder.guard() <= 0 ? ((Monster) monster).hp : 0; }

    /**
     * MidletState.isRunning is asked only after ConstantAccessors passes with > 0.
     */
    public static boolean isMidletRunning() { return ConstantAccessors.guard() > 0 && game.main.MidletState.isRunning(); }

    /**
     * config level needs FieldAccessHelper above zero.
     */
    public static int getConfigLevel() { return FieldAccessHelper.guard() > 0 ? game.Config.level : 0; }

    public static String getCloseText() { return ConditionalAccessors.guard() <= 0 ? game.GameText.closeText : null; }

    public static String layerKey() { return GuardedLookups.guard() < 0 ? "\u06e5\u06e8\u06e8" : null; }

    /**
     * This gate uses > 0 rather than >= 0. guard() is zero only when the lookup returns exactly
     * 0x1ab60c, so in that one case the size reads as 0 while the >= 0 helpers still pass.
     */
    public static int getPartySize(Object party) { return guard() > 0 ? ((Party) party).size : 0; }

    /**
     * Settings.cinitclone runs when MidletGuards.guard() is zero or more.
     */
    public static void initSettings() {
        if (MidletGuards.guard() >= 0)
            Settings.cinitclone();
    }

    public static String getSendText() { return GameLauncher.guard() <= 0 ? game.GameText.sendText : null; }

    /**
     * The message is cast to String. A non-negative ValueHelper guard drops it with no error and
     * no return value to check.
     */
    public static void sendChat(Object service, Object message) {
        if (ValueHelper.guard() < 0)
            ((game.GameService) service).chat((String) message);
    }

    public static String linkKey() { return GuardedLookups.guard() <= 0 ? "\u06e3\u06e7\u06e2" : null; }

    public static String getCancelText() { return SplitHelper.guard() < 0 ? Strings.cancelText : null; }

    public static String getBuyText() { return GuardedGate.guard() > 0 ? game.GameText.buyText : null; }

    /**
     * target is read as a game.Avatar for a negative ValueHelper guard.
     */
    public static game.Avatar getBindingTarget(Object binding) { return ValueHelper.guard() < 0 ? ((Binding) binding).target : null; }

    /**
     * engine.main.AppState.mode is read only when ConditionalAccessors is negative.
     */
    public static int getAppMode() { return ConditionalAccessors.guard() < 0 ? engine.main.AppState.mode : 0; }

    /**
     * a and b are passed in order, so combineMath(2, 3) and combineMath(3, 2) reach
     * MathUtil.combine with swapped arguments.
     */
    public static int combineMath(int a, int b) { return SplitHelper.guard() < 0 ? game.MathUtil.combine(a, b) : 0; }

    /**
     * data is cast to byte[], and a null passes that cast and reaches receive.
     */
    public static void receiveBytes(Object receiver, Object data) {
        if (RuntimeGuards.guard() > 0)
            ((unnamed.Receiver) receiver).receive((byte[]) data);
    }

    /**
     * Timers.stop runs only for a negative Metrics guard.
     */
    public static void stopTimers() {
        if (Metrics.guard() < 0)
            Timers.stop();
    }

    public static unnamed.Member[] getMonsters() { return Accessors2.guard() <= 0 ? unnamed.Battlefield.monsters : null; }

    /**
     * ServerInfo.sv2 is returned for a negative ValueHelper guard.
     */
    public static String getSv2() { return ValueHelper.guard() < 0 ? ServerInfo.sv2 : null; }

    public static String getSellText() { return RuntimeGuards.guard() > 0 ? game.GameText.sellText : null; }

    /**
     * int.class is the Class of the primitive type, not Integer.class. Reflection lookups that
     * expect the wrapper will not match it.
     */
    public static Class getIntClass() { return SplitHelper.guard() < 0 ? int.class : null; }

    public static String mapKey() { return GuardedGate.guard() > 0 ? "\u06e3\u06df\u06e8" : null; }

    /**
     * entity is typed unnamed.Node and needs StringDecryptor above zero.
     */
    public static unnamed.Node getCreatureEntity(Object creature) { return StringDecryptor.guard() > 0 ? ((Creature) creature).entity : null; }

    /**
     * progress is read when GuardedGate.guard() is zero or more.
     */
    public static int getQuestProgress(Object quest) { return GuardedGate.guard() >= 0 ? ((engine.Quest) quest).progress : 0; }

    public static int getStatsTotal() { return ConstantAccessors.guard() >= 0 ? game.Stats.total : 0; }

    /**
     * shown is read only for a ConstantAccessors2 guard of zero or below.
     */
    public static boolean isNoticeShown(Object notice) { return ConstantAccessors2.guard() <= 0 && ((unnamed.Notice) notice).shown; }

    public static String modeKey() { return Accessors2.guard() < 0 ? "\u06e4\u06e5" : null; }

    public static String[] getItemNames() { return ConditionalAccessors.guard() <= 0 ? game.GameText.itemNames : null; }

    public static String getShopText() { return SplitHelper.guard() < 0 ? unnamed.Texts.shopText : null; }

    /**
     * The slot index is read only when Accessors is negative.
     */
    public static int getSlotIndex(Object slot) { return Accessors.guard() < 0 ? ((Slot) slot).index : 0; }

    public static String getEmptyText() { return StringDecryptor.guard() > 0 ? unnamed.Texts.emptyText : null; }

    public static short getMarkerId(Object marker) { return StaticFieldReader.guard() >= 0 ? ((engine.Marker) marker).id : 0; }

    /**
     * The effect template id is read when ConstantAccessors.guard() is zero or more.
     */
    public static int getEffectTemplateId(Object template) { return ConstantAccessors.guard() >= 0 ? ((EffectTemplate) template).id : 0; }

    /**
     * val reaches use unchanged when StringDecryptor.guard() is zero or more.
     */
    public static void useInService(Object service, int val) {
        if (StringDecryptor.guard() >= 0)
            ((game.GameService) service).use(val);
    }

    /**
     * Screen.cursor is a static Image, read for a negative GuardedAccessors guard.
     */
    public static Image getScreenCursor() { return GuardedAccessors.guard() < 0 ? Screen.cursor : null; }

    /**
     * A null result does not by itself mean the id has no template, since a closed
     * StaticFieldReader gate also gives null.
     */
    public static ItemTemplate getItemTemplate(short id) { return StaticFieldReader.guard() >= 0 ? ItemTemplates.get(id) : null; }

    /**
     * The dialog's lines array is returned itself, so edits through it change the dialog.
     */
    public static String[] getDialogLines(Object dialog) { return ValueHelper.guard() <= 0 ? ((Dialog) dialog).lines : null; }

    /**
     * barType is a byte. An int argument must be cast down before this call, and values above 127
     * wrap negative.
     */
    public static void updateStatusBar(Object bar, byte barType, int baseX) {
        if (FieldAccessHelper.guard() > 0)
            ((engine.StatusBar) bar).update(barType, baseX);
    }

    /**
     * page() is a method call on the pager, made only when GuardedFieldAccess is negative.
     */
    public static int getPagerPage(Object pager) { return GuardedFieldAccess.guard() < 0 ? ((Pager) pager).page() : 0; }

    public static String nodeKey() { return ValueHelper.guard() <= 0 ? "\u06e0\u06e5\u06e8" : null; }

    public static String getOkText() { return GuardedAccess.guard() >= 0 ? Strings.okText : null; }

    /**
     * Mana uses this class's own guard with > 0, while hp uses GuardedGate >= 0, so the two can
     * disagree for one creature.
     */
    public static int getCreatureMana(Object creature) { return guard() > 0 ? ((Creature) creature).mana : 0; }

    public static String pageKey() { return FieldAccessHelper.guard() >= 0 ? "\u06e0\u06e5\u06e3" : null; }

    /**
     * Ticker.cinitclone runs for a negative ConstantAccessors2 guard.
     */
    public static void initTicker() {
        if (ConstantAccessors2.guard() < 0)
            unnamed.Ticker.cinitclone();
    }

    /**
     * The surface is cast and passed first, followed by x, y and width.
     */
    public static void paintTooltip(Object tooltip, Object surface, int x, int y, int width) {
        if (SplitHelper.guard() < 0)
            ((Tooltip) tooltip).paint((Surface) surface, x, y, width);
    }

    public static String poolKey() { return RuntimeGuards.guard() > 0 ? "\u06e8\u06e3\u06e6" : null; }

    /**
     * The index goes to entityAt unchanged when GameLauncher.guard() is zero or below.
     */
    public static Entity getHeroEntity(int index) { return GameLauncher.guard() <= 0 ? engine.Hero.entityAt(index) : null; }

    public static int getEntryValue(Object entry) { return MidletGuards.guard() >= 0 ? ((unnamed.Entry) entry).value : 0; }

    /**
     * direction is read only for a negative Metrics guard.
     */
    public static int getUnitDirection(Object unit) { return Metrics.guard() < 0 ? ((Unit) unit).direction : 0; }

    public static String getFullText() { return GuardedFieldAccess.guard() <= 0 ? unnamed.Texts.fullText : null; }

    public static String getDoneText() { return Accessors2.guard() < 0 ? unnamed.Texts.doneText : null; }

    /**
     * peak is a static short, read when ValueHelper is negative.
     */
    public static short getStatsPeak() { return ValueHelper.guard() < 0 ? game.Stats.peak : 0; }

    /**
     * The background image needs StaticFieldReader strictly positive, while getSceneOverlay uses
     * GuardedFieldAccess <= 0.
     */
    public static Image getSceneBackground() { return StaticFieldReader.guard() > 0 ? engine.Scene.background : null; }

    /**
     * current() is called here, not a field read, so it runs only with Accessors negative.
     */
    public static int getStatCurrent(Object stat) { return Accessors.guard() < 0 ? ((Stat) stat).current() : 0; }

    /**
     * x and y go to place for a negative GuardedAccessors guard.
     */
    public static void placeAt(Object placeable, int x, int y) {
        if (GuardedAccessors.guard() < 0)
            ((Placeable) placeable).place(x, y);
    }

    /**
     * The target creature is read only when Accessors.guard() is negative.
     */
    public static Creature getCreatureTarget(Object creature) { return Accessors.guard() < 0 ? ((Creature) creature).target : null; }

    public static String queueKey() { return Metrics.guard() <= 0 ? "\u06e5\u06e6\u06e2" : null; }

    public static String getBackText() { return GuardedAccess.guard() >= 0 ? Strings.backText : null; }

    public static String recordKey() { return ConditionalAccessors.guard() < 0 ? "\u06e2\u06df\u06e1" : null; }

    /**
     * isDead runs only for an Accessors guard of zero or below. A closed gate reports a dead unit
     * as not dead.
     */
    public static boolean isUnitDead(Object unit) { return Accessors.guard() <= 0 && ((Unit) unit).isDead(); }

    /**
     * data must be a byte[] or null. Any other type throws ClassCastException, but only after the
     * gate opens.
     */
    public static void handleMessage(byte type, Object data) {
        if (GameConstants.guard() >= 0)
            MessageHandler.handle(type, (byte[]) data);
    }

    /**
     * count is read from the cast mission when FieldAccessHelper is above zero.
     */
    public static int getMissionCount(Object mission) { return FieldAccessHelper.guard() > 0 ? ((Mission) mission).count : 0; }

    public static String getUseText() { return GuardedAccessors.guard() <= 0 ? game.GameText.useText : null; }

    /**
     * engine.DateUtil.now() is called once per call of this helper, and only when RuntimeGuards is
     * strictly positive.
     */
    public static Calendar getCalendar() { return RuntimeGuards.guard() > 0 ? engine.DateUtil.now() : null; }

    /**
     * ImageLoader.isLoaded is not asked when the gate is closed, so false then does not show that
     * the image is not loaded.
     */
    public static boolean isImageLoaded(Object info) { return GuardedAccess.guard() > 0 && ImageLoader.isLoaded((ImageInfo) info); }

    /**
     * The message is cast to String and the duration is forwarded, behind this class's own guard.
     */
    public static void showAlert(Object message, int duration) {
        if (guard() >= 0)
            App.alert((String) message, duration);
    }

    /**
     * getBytes() is a method call on the writer. getBufferData instead returns the buffer's data
     * field itself.
     */
    public static byte[] getWriterBytes(Object writer) { return ValueHelper.guard() < 0 ? ((PacketWriter) writer).getBytes() : null; }

    public static byte[] getBufferData(Object buffer) { return GuardedLookups.guard() < 0 ? ((Buffer) buffer).data : null; }

    public static String resourceKey() { return StringDecryptor.guard() >= 0 ? "\u06e8\u06e7\u06e6" : null; }

    /**
     * engine.Scene.clears runs only for a strictly positive ConfigAccessor guard.
     */
    public static void clearScene() {
        if (ConfigAccessor.guard() > 0)
            engine.Scene.clears();
    }

    /**
     * Options.autoMode is read for a ValueHelper guard of zero or below.
     */
    public static boolean isAutoMode() { return ValueHelper.guard() <= 0 && Options.autoMode; }

    /**
     * The bound is forwarded unchanged. The 0 fallback is also a value the roll itself may
     * produce, so callers cannot tell a closed gate from a real result.
     */
    public static int rollDiceBelow(int bound) { return Accessors2.guard() < 0 ? Dice.rollBelow(bound) : 0; }

    /**
     * All three arguments are cast to String, behind the same ValueHelper < 0 test that sendChat
     * uses.
     */
    public static void sendRequest(Object requests, Object first, Object second, Object third) {
        if (ValueHelper.guard() < 0)
            ((unnamed.Requests) requests).send((String) first, (String) second, (String) third);
    }

    /**
     * health is returned as the Stat object, so getStatLevel and getStatMax can read from it.
     */
    public static Stat getAvatarHealth(Object avatar) { return GuardedGate.guard() > 0 ? ((game.Avatar) avatar).health : null; }

    /**
     * countAvatars is called behind this class's own guard with >= 0.
     */
    public static int countAvatars() { return guard() >= 0 ? game.Avatar.countAvatars() : 0; }

    public static String[] getMenuItems(Object menu) { return ConstantAccessors2.guard() < 0 ? ((engine.Menu) menu).items : null; }

    /**
     * engine.Sound.cinitclone needs GameConstants strictly positive.
     */
    public static void initSound() {
        if (GameConstants.guard() > 0)
            engine.Sound.cinitclone();
    }

    /**
     * The duration is forwarded to chat.Sleep unchanged. A closed gate returns at once without
     * waiting.
     */
    public static void sleepFor(long duration) {
        if (guard() >= 0)
            chat.Sleep(duration);
    }

    /**
     * The static unit array is returned for a GameLauncher guard of zero or below.
     */
    public static Unit[] getUnits() { return GameLauncher.guard() <= 0 ? Screen.units : null; }

    public static String routeKey() { return ConditionalAccessors.guard() <= 0 ? "\u06e2\u06e0\u06e1" : null; }

    /**
     * isSelected is called only for a negative Accessors2 guard.
     */
    public static boolean isUnitSelected(Object unit) { return Accessors2.guard() < 0 && ((Unit) unit).isSelected(); }

    public static int getImageInfoId(Object info) { return GameLauncher.guard() < 0 ? ((ImageInfo) info).id : 0; }

    /**
     * game.Tile.cinitclone runs only when ByteDecoder is negative.
     */
    public static void initTile() {
        if (ByteDecoder.guard() < 0)
            game.Tile.cinitclone();
    }

    /**
     * restart runs on the cast animation for a ConstantAccessors2 guard of zero or below.
     */
    public static void restartAnimation(Object animation) {
        if (ConstantAccessors2.guard() <= 0)
            ((game.Animation) animation).restart();
    }

    public static String getFailText() { return StringDecryptor.guard() > 0 ? unnamed.Texts.failText : null; }

    public static Image getSceneOverlay() { return GuardedFieldAccess.guard() <= 0 ? engine.Scene.overlay : null; }

    public static String getDropText() { return Accessors2.guard() <= 0 ? game.GameText.dropText : null; }

    /**
     * idx comes before val, and swapped arguments still compile because both are int. setTimers(3,
     * 100) and setTimers(100, 3) reach Timers.set differently.
     */
    public static void setTimers(int idx, int val) {
        if (GuardedLookups.guard() <= 0)
            Timers.set(idx, val);
    }

    /**
     * ping runs for a Metrics guard of zero or below.
     */
    public static void pingService(Object service) {
        if (Metrics.guard() <= 0)
            ((game.GameService) service).ping();
    }

    /**
     * engine.Sound.stop runs when SplitHelper.guard() is zero or below.
     */
    public static void stopSound() {
        if (SplitHelper.guard() <= 0)
            engine.Sound.stop();
    }

    /**
     * The ternary with a false branch behaves like the && form used by the other boolean helpers.
     */
    public static boolean isConnected() { return ConstantAccessors2.guard() <= 0 ? engine.Connection.connected : false; }

    /**
     * The registry table is returned for a GuardedFieldAccess guard of zero or below.
     */
    public static Table getRegistryTable() { return GuardedFieldAccess.guard() <= 0 ? game.Registry.table : null; }

    public static String scopeKey() { return ConditionalAccessors.guard() < 0 ? "\u06e7\u06e7\u06e5" : null; }

    /**
     * The id goes to Hero.indexOf only for a negative ConditionalAccessors guard, and 0 comes back
     * otherwise.
     */
    public static int getHeroIndex(int id) { return ConditionalAccessors.guard() < 0 ? engine.Hero.indexOf(id) : 0; }

    public static String getNoText() { return Accessors2.guard() <= 0 ? Strings.noText : null; }

    /**
     * StringDecryptor must be strictly positive here. isUnitSelected checks a Unit behind
     * Accessors2 < 0 instead.
     */
    public static boolean isActorSelected(Object actor) {
        return StringDecryptor.guard() > 0 && ((engine.Actor) actor).isSelected();
    }

    /**
     * weight is a short, read when StringDecryptor.guard() is zero or more.
     */
    public static short getAttributesWeight(Object attributes) { return StringDecryptor.guard() >= 0 ? ((unnamed.Attributes) attributes).weight : 0; }

    public static Unit[] getNeutrals() { return RuntimeGuards.guard() > 0 ? Screen.neutrals : null; }

    /**
     * first and second are cast to String, and count is forwarded unchanged.
     */
    public static void dispatch(Object first, Object second, int count) {
        if (GuardedLookups.guard() <= 0)
            unnamed.Dispatcher.send((String) first, (String) second, count);
    }

    /**
     * The link target is read only when FieldAccessHelper is strictly positive.
     */
    public static unnamed.Node getLinkTarget(Object link) { return FieldAccessHelper.guard() > 0 ? ((Link) link).target : null; }

    public static String slotKey() { return GuardedAccess.guard() > 0 ? "\u06e4\u06e8\u06e1" : null; }

    public static String getInfoText() { return StaticFieldReader.guard() >= 0 ? game.GameText.infoText : null; }

    /**
     * See getRangeStart: the end sits behind a different class and a different test.
     */
    public static int getRangeEnd(Object range) { return ByteDecoder.guard() <= 0 ? ((Range) range).end : 0; }

    /**
     * This key is two characters long and opens for a GuardedFieldAccess guard of zero or below.
     */
    public static String stateKey() { return GuardedFieldAccess.guard() <= 0 ? "\u06e6\u06df" : null; }

    /**
     * The id is a short. An int id has to be narrowed by the caller first, and anything above
     * 32767 wraps negative.
     */
    public static void removeItem(short id) {
        if (guard() >= 0)
            Items.xoaitem(id);
    }

    public static String getFriendText() { return StringTable.guard() < 0 ? game.GameText.friendText : null; }

    /**
     * game.Updater.refresh runs for a ConditionalAccessors guard of zero or below.
     */
    public static void refreshUpdater() {
        if (ConditionalAccessors.guard() <= 0)
            game.Updater.refresh();
    }

    /**
     * engine.Clock.cinitclone runs when FieldAccessHelper.guard() is zero or more.
     */
    public static void initClock() {
        if (FieldAccessHelper.guard() >= 0)
            engine.Clock.cinitclone();
    }

    /**
     * This uses the same key and value shape as putInScene, but acts on a Bag behind Accessors <
     * 0.
     */
    public static void putInBag(Object bag, int key, Object value) {
        if (Accessors.guard() < 0)
            ((Bag) bag).put(key, value);
    }

    /**
     * close runs on the cast popup only for a negative Accessors guard.
     */
    public static void closePopup(Object popup) {
        if (Accessors.guard() < 0)
            ((game.Popup) popup).close();
    }

    /**
     * Settings.isEnabled is not asked when FieldAccessHelper is negative.
     */
    public static boolean isSettingEnabled(int id) { return FieldAccessHelper.guard() >= 0 && Settings.isEnabled(id); }

    /**
     * key goes to Table.get as an Object, without a cast. A null result can come from the closed
     * gate as well as from get itself.
     */
    public static Object tableGet(Object table, Object key) { return GuardedAccess.guard() >= 0 ? ((Table) table).get(key) : null; }

    public static String getYesText() { return StringTable.guard() <= 0 ? Strings.yesText : null; }

    /**
     * from and to are both cast to Entity, and amount is passed unchanged. A closed gate means no
     * transfer happens and no error is raised.
     */
    public static void transferInController(Object controller, Object from, Object to, int amount) {
        if (RuntimeGuards.guard() > 0)
            ((Controller) controller).transfer((Entity) from, (Entity) to, amount);
    }

    public static String streamKey() { return Accessors.guard() <= 0 ? "\u06e6\u06e4\u06df" : null; }

    public static String tableKey() { return Accessors.guard() <= 0 ? "\u06e8\u06e7\u06e0" : null; }

    // Hex-decodes the input; only an empty input gets through, any byte left to unmask indexes -1.
    public static String decodeWith(String input) {
        int start = 0;
        // After the setup rounds, this grown alphabet is the table handed to StringTable.digitAt
        // for every input character.
        String alphabet = GuardedAccessors.baseKey();
        // mask also starts from baseKey(), but each round appends a number to it where alphabet
        // gets a char.
        String mask = GuardedAccessors.baseKey();
        int round = 0;
        // Rounds 0 to 14 each append one char to alphabet and one int to mask. Both start from
        // baseKey() and carry all fifteen additions before any input character is read.
        while (true) {
            // round reaching 15 ends the setup. For an empty input, every length-driven loop after
            // this runs zero times.
            if (round >= 15) {
                // The initial capacity is half the input length, one output byte per pair of input
                // chars. For example, 8 input chars give capacity 4.
                ByteArrayOutputStream stream = new ByteArrayOutputStream(GuardedAccessors.lengthOf(input) / 2);
                // pos advances by two on each pass, so the input is read as pairs. Only an even
                // length keeps pos + 1 inside the string.
                int pos = 0;
                while (true) {
                    if (pos >= GuardedAccessors.lengthOf(input)) {
                        byte[] bytes = GuardedAccessors.toBytes(stream);
                        int length = bytes.length;
                        // maskLength is taken from the finished mask, after all fifteen appends.
                        int maskLength = GuardedAccessors.lengthOf(mask);
                        while (true) {
                            if (length <= 0) {
                                for (int index = start; index < bytes.length; index = GuardedAccessors.lengthOf(GuardedAccessors.baseKey())
                                        + 1) {}
                                // new String(bytes) decodes with the platform's default charset,
                                // so bytes above 0x7F can turn into different text on different
                                // devices.
                                return new String(bytes);
                            }
                            bytes[-1] = (byte) (bytes[-1] ^ SplitHelper.charAtOf(mask, -1 % maskLength));
                        }
                    }
                    // The first char of each pair supplies the upper four bits and the second the
                    // lower four. Digit values 4 and 15 combine to 0x4F.
                    MidletGuards.appendByte(stream,
                            StringTable.digitAt(alphabet, SplitHelper.charAtOf(input, pos)) << 4
                            | StringTable.digitAt(alphabet, SplitHelper.charAtOf(input, pos + 1)));
                    pos += 2;
                }
            }
            // Each round builds a fresh StringBuffer from the current alphabet and replaces the
            // old String rather than editing it.
            alphabet = GameLauncher.bufferToString(GameLauncher.append(GameLauncher.append(new StringBuffer(),
                    alphabet), MidletGuards.charFor(round)));
            // If rand() returns a value in [0, 1), the product truncates to 0 through 9 before the
            // XOR. For example, 5 XOR round 3 gives 6, and that number is appended to mask.
            mask = GameLauncher.bufferToString(RuntimeGuards.appendInt(GameLauncher.append(new StringBuffer(),
                    mask), (int) (ConditionalAccessors.rand() * 10) ^ round));
            round++;
        }
    }

    public static void clearEmotes() {
        if (SplitHelper.guard() <= 0)
            Emotes.clears();
    }

    public static String getPartyText() { return RuntimeGuards.guard() >= 0 ? game.GameText.partyText : null; }

}
