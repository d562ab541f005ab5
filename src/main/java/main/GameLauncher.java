package main;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors3;

import unnamed.Gauge;
import unnamed.Sprite;

import java.lang.reflect.Array;

import app.ui.ByteTables;

import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import unnamed.Actor;
import unnamed.BitmapFont;
import unnamed.Cell;
import unnamed.FrameEntry;
import unnamed.FrameGroup;
import unnamed.GameCanvas;
import unnamed.GameSession;
import unnamed.ItemInfo;
import unnamed.ListMenu;
import unnamed.PacketStream;
import unnamed.SocketClient;
import unnamed.StringHelper;
import unnamed.T9TextInput;
import unnamed.Updater;
import unnamed.Upgrade;

import unnamed.ConfigAccessor;
import unnamed.RuntimeGuards;
import unnamed.Zone;

/**
 * Static-only facade: each member wraps one field read or call behind a guard() check, plus two
 * string decoders.
 */
public class GameLauncher {
    public static boolean ready;
    /**
     * This guard uses hashConstant() instead of a class guard(). Its sign depends only on the
     * fixed constant and what RuntimeGuards.hashOf returns for one literal.
     */
    public static Sprite spriteOf(Object screen){return hashConstant()<=0?((Gauge)screen).sprite:null;}
    public static String literalC(){return GuardedAccessors3.guard()>=0?"\u06df\u06e6\u06e6":null;}
    public static String literalF(){return GuardedAccessors3.guard()>0?"\u06df\u06e0\u06e0":null;}

    /**
     * Array.newInstance with an int[] of dimensions builds a multi-dimensional array. It throws
     * IllegalArgumentException for an empty dimensions array and NegativeArraySizeException for a
     * negative dimension.
     */
    public static Object newArray(Object componentType, Object dimensions){return FieldAccessHelper.guard()>0?Array.newInstance((Class)componentType,(int[])dimensions):null;}
    public static int zoneFrames(Object zone){return hashConstant()<=0?((Zone)zone).frames:0;}
    public static String literalN(){return hashConstant()<=0?"\u06e6\u06df\u06e5":null;}
    public static String literalQ(){return hashConstant()<=0?"\u06e5\u06e1\u06df":null;}
    /**
     * Unlike the other members, this method has no guard of its own. Its sign selects the branch
     * in every accessor that compares hashConstant() against zero.
     */
    public static int hashConstant(){return 0xffe53a25^RuntimeGuards.hashOf("\u06e7\u06e5\u06e4");}

    // Each char is the matching short XOR-ed with the key.
    public static String decodeShorts(short[] packet, int offset, int count, int key) {
        // count sets the output length exactly. A negative count throws
        // NegativeArraySizeException, and offset + count beyond packet.length throws
        // ArrayIndexOutOfBoundsException.
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            // The short is sign-extended to int before the XOR, and the (char) cast keeps only the
            // low 16 bits. For example, 0x0041 ^ 0x0003 gives 0x0042, which is 'B'.
            chars[i] = (char) (packet[offset + i] ^ key);
        }
        // A count of zero gives an empty string without reading packet.
        return new String(chars);
    }

    /**
     * Returns null when the guard fails. decodeString passes this result straight on as its
     * alphabet and key.
     */
    public static String bufferToString(Object buffer){return ConfigAccessor.guard()>0?((StringBuffer)buffer).toString():null;}
    public static String literalAx(){return GuardedAccessors3.guard()>=0?"\u06e8\u06e1":null;}
    public static String literalAy(){return GuardedAccessors3.guard()>=0?"\u06e1":null;}

    // ---- Guards read by the built classes: a constant XOR the hash of a key, as hashConstant. ----
    public static int check(){return 0xffe5282f^RuntimeGuards.hashOf("\u06e4\u06e0\u06e5");}
    public static int checkCommands(){return 0xffe5d805^RuntimeGuards.hashOf("\u06e6\u06e1\u06e1");}
    public static int checkFlag(){return 0xffe53009^RuntimeGuards.hashOf("\u06e3\u06e6\u06e8");}
    public static int countD(){return 0xffe55b75^RuntimeGuards.hashOf("\u06e2\u06e5\u06e2");}
    public static int getFlag(){return 0xffe5c4dc^RuntimeGuards.hashOf("\u06e3\u06e6\u06e3");}
    public static int getLaunchState(){return 0xffe5869b^RuntimeGuards.hashOf("\u06e5\u06e8\u06e0");}
    public static int getLauncherState(){return 0xffe56dd1^RuntimeGuards.hashOf("\u06df\u06e1\u06e3");}
    public static int getLevel(){return 0xffe54d80^RuntimeGuards.hashOf("\u06e4\u06e3\u06e0");}
    public static int getStateA(){return 0xffe5c6d4^RuntimeGuards.hashOf("\u06e1\u06e3\u06e7");}
    public static int guard(){return 0xffe583f8^RuntimeGuards.hashOf("\u06e0\u06df\u06e2");}
    public static int guard3(){return 0xffe54513^RuntimeGuards.hashOf("\u06df\u06e2\u06e6");}
    public static int guardDamage(){return 0xffe512b3^RuntimeGuards.hashOf("\u06e4\u06e6\u06e7");}
    public static int guardLevel(){return 0xffe5ce1a^RuntimeGuards.hashOf("\u06e3\u06e8\u06e1");}
    public static int guardPosY(){return 0xffe528e0^RuntimeGuards.hashOf("\u06e5\u06e6\u06e6");}
    public static int guardSign(){return 0xffe588e6^RuntimeGuards.hashOf("\u06e4\u06e3\u06e7");}
    public static int guardStopped(){return 0xffe57e47^RuntimeGuards.hashOf("\u06e4\u06e2\u06e8");}
    public static int guardValue(){return 0xffe59f06^RuntimeGuards.hashOf("\u06e5\u06e4\u06e0");}
    public static int launcherGuard(){return 0xffe5d343^RuntimeGuards.hashOf("\u06e7\u06e3\u06e1");}
    public static int stateFlag(){return 0xffe5ab7d^RuntimeGuards.hashOf("\u06e2\u06df\u06df");}

    // ---- Keys and seeds: each is hashed by its caller and XORed into a decode offset, length or key. ----
    public static String activationKey(){return hashConstant()<=0?"\u06e2\u06e5\u06e8":null;}
    public static String altMenuLabelLength(){return guard()<0?"\u06e0\u06e8\u06e3":null;}
    public static String altServerKeyOffset(){return check()<0?"\u06e4\u06e0\u06e3":null;}
    public static String backLabelLength(){return getLevel()<0?"\u06df\u06e6\u06e2":null;}
    public static String confirmStateKey(){return guardLevel()<0?"\u06e8\u06e6\u06e3":null;}
    public static String dateHourLengthKey(){return guardValue()<0?"\u06e8\u06e8\u06e2":null;}
    public static String defaultLabelLengthKey(){return launcherGuard()<0?"\u06e1\u06e7\u06e6":null;}
    public static String defaultUserKey(){return stateFlag()<0?"\u06e3\u06e1\u06e5":null;}
    public static String exitKeyOffset(){return hashConstant()<=0?"\u06e5\u06e5\u06e0":null;}
    public static String fifthHintLength(){return guard()<0?"\u06e3\u06e5\u06e0":null;}
    public static String flagStart(){return check()<0?"\u06e8\u06e0\u06e8":null;}
    public static String fourthEntryLength(){return getLevel()<0?"\u06e5\u06e3\u06e6":null;}
    public static String getKeyG(){return guardLevel()<0?"\u06df\u06e5\u06e4":null;}
    public static String getKeyI(){return guardValue()<0?"\u06e1\u06e8\u06df":null;}
    public static String getKeyL(){return launcherGuard()<0?"\u06e1\u06e2\u06e0":null;}
    public static String getKeyX(){return stateFlag()<0?"\u06e7\u06e5\u06df":null;}
    public static String getSlotK(){return hashConstant()<=0?"\u06e7\u06e6\u06e2":null;}
    public static String getSlotL(){return guard()<0?"\u06e1\u06e1\u06e7":null;}
    public static String getSlotM(){return check()<0?"\u06e2\u06e1\u06df":null;}
    public static String getSlotN(){return getLevel()<0?"\u06e3\u06e7\u06e8":null;}
    public static String getSlotO(){return guardLevel()<0?"\u06e3\u06e5\u06e7":null;}
    public static String item41OffsetKey(){return guardValue()<0?"\u06e2\u06e0\u06df":null;}
    public static String key1(){return launcherGuard()<0?"\u06e2\u06e7\u06e3":null;}
    public static String key104(){return stateFlag()<0?"\u06e7\u06e8\u06e3":null;}
    public static String key109(){return hashConstant()<=0?"\u06e7\u06df\u06e0":null;}
    public static String key117(){return guard()<0?"\u06e4\u06e3\u06e8":null;}
    public static String key21(){return check()<0?"\u06e7\u06e5\u06e0":null;}
    public static String key30(){return getLevel()<0?"\u06e1\u06e2\u06e3":null;}
    public static String key38(){return guardLevel()<0?"\u06df\u06df\u06e1":null;}
    public static String key4(){return guardValue()<0?"\u06e1\u06e5\u06e0":null;}
    public static String key5(){return launcherGuard()<0?"\u06e5\u06e6\u06e1":null;}
    public static String key76(){return stateFlag()<0?"\u06e3\u06e1\u06e7":null;}
    public static String key78(){return hashConstant()<=0?"\u06e7\u06e3\u06e4":null;}
    public static String key83(){return guard()<0?"\u06e3\u06e0\u06e7":null;}
    public static String key84(){return check()<0?"\u06e8\u06df\u06e1":null;}
    public static String key99(){return getLevel()<0?"\u06e7\u06e5\u06e5":null;}
    public static String keyA(){return guardLevel()<0?"\u06e3\u06df\u06e6":null;}
    public static String keyAlpha(){return guardValue()<0?"\u06e8\u06e7\u06e8":null;}
    public static String keyBeta(){return launcherGuard()<0?"\u06e6\u06e5\u06e5":null;}
    public static String keyDelta(){return stateFlag()<0?"\u06e8\u06e3\u06e6":null;}
    public static String keyEpsilon(){return hashConstant()<=0?"\u06e5\u06e2\u06e5":null;}
    public static String keyEta(){return guard()<0?"\u06e6\u06e3\u06e7":null;}
    public static String keyGamma(){return check()<0?"\u06e5\u06e4\u06e2":null;}
    public static String keyZeta(){return getLevel()<0?"\u06e5\u06e7\u06e1":null;}
    public static String languageOffset(){return guardLevel()<0?"\u06e5\u06df\u06df":null;}
    public static String languageSixKey(){return guardValue()<0?"\u06e7\u06e3\u06e0":null;}
    public static String letters10Xor(){return launcherGuard()<0?"\u06e6\u06e4\u06e0":null;}
    public static String letters2Xor(){return stateFlag()<0?"\u06e2\u06e8\u06e3":null;}
    public static String letters4Length(){return hashConstant()<=0?"\u06df\u06e1\u06e8":null;}
    public static String menuLabelOffset(){return guard()<0?"\u06e2\u06e6\u06e6":null;}
    public static String range3HeadLength(){return check()<0?"\u06e4\u06e7\u06e7":null;}
    public static String secondLabelLength(){return getLevel()<0?"\u06e2\u06e7\u06df":null;}
    public static String secondLabelOffset(){return guardLevel()<0?"\u06e3\u06e4\u06e1":null;}
    public static String seed(){return guardValue()<0?"\u06e4\u06e7\u06e0":null;}
    public static String seed1(){return launcherGuard()<0?"\u06e5\u06e7\u06e0":null;}
    public static String seed10(){return stateFlag()<0?"\u06e1\u06e3\u06e8":null;}
    public static String seed2(){return hashConstant()<=0?"\u06e4\u06e6\u06e2":null;}
    public static String seed3(){return guard()<0?"\u06e7\u06e1\u06e5":null;}
    public static String seed4(){return check()<0?"\u06e0\u06e7\u06e7":null;}
    public static String seed5(){return getLevel()<0?"\u06e5\u06e1\u06e5":null;}
    public static String seed6(){return guardLevel()<0?"\u06e6\u06e8\u06e4":null;}
    public static String seed7(){return guardValue()<0?"\u06e4\u06e0\u06e8":null;}
    public static String seed8(){return launcherGuard()<0?"\u06e8\u06e1\u06df":null;}
    public static String seed9(){return stateFlag()<0?"\u06df\u06e4\u06df":null;}
    public static String selectThirdLength(){return hashConstant()<=0?"\u06e6\u06e5\u06e7":null;}
    public static String server5KeyOffset(){return guard()<0?"\u06e5\u06df\u06e0":null;}
    public static String settingLength(){return check()<0?"\u06e7\u06e2\u06e1":null;}
    public static String sixthLabelOffset(){return getLevel()<0?"\u06e5\u06e0\u06e5":null;}
    public static String stateLabelLength(){return guardLevel()<0?"\u06e7\u06e1\u06e6":null;}
    public static String storedStateLength(){return guardValue()<0?"\u06e7\u06e2\u06e7":null;}
    public static String suffixLength(){return launcherGuard()<0?"\u06e8\u06e7\u06e1":null;}
    public static String symbols9Xor(){return stateFlag()<0?"\u06e1\u06e3\u06df":null;}
    public static String typeFourFirstKey(){return hashConstant()<=0?"\u06df\u06e1\u06e5":null;}
    public static String typeThreeSecondStart(){return guard()<0?"\u06df\u06e0\u06e4":null;}
    public static String typeThreeThirdKey(){return check()<0?"\u06e5\u06e4\u06e3":null;}
    public static String typeTwoFirstLength(){return getLevel()<0?"\u06e6\u06e1\u06e2":null;}
    public static String typeTwoFourthStart(){return guardLevel()<0?"\u06e8\u06e2\u06e2":null;}
    public static String typeZeroThirdStart(){return guardValue()<0?"\u06e2\u06e8\u06e4":null;}
    public static String upperASeparatorOffset(){return launcherGuard()<0?"\u06e4\u06e5\u06e1":null;}
    public static String upperCSeparatorLength(){return stateFlag()<0?"\u06e4\u06df\u06df":null;}
    public static String userClearKeyMask(){return hashConstant()<=0?"\u06df\u06e4\u06e7":null;}

    // ---- Fonts, screen size, the local player. ----
    public static BitmapFont defaultFont(){return guard()<0?BitmapFont.fontA:null;}
    public static BitmapFont getFont(){return check()<0?BitmapFont.fontA:null;}
    public static BitmapFont font(){return getLevel()<0?BitmapFont.fontA:null;}
    public static BitmapFont getScreen(){return guardLevel()<0?BitmapFont.fontA:null;}
    public static BitmapFont getCompactFont(){return guardValue()<0?BitmapFont.fontB:null;}
    public static BitmapFont getHighlightFont(){return launcherGuard()<0?BitmapFont.fontE:null;}
    public static int getHeight(){return stateFlag()<0?GameCanvas.heightOf(GameCanvas.instance):0;}
    public static int getScreenWidth(){return hashConstant()<=0?GameCanvas.getInstance().getWidth():0;}
    public static int getPlayerId(){return guard()<0?GameSession.current.id:0;}
    public static int playerId(){return check()<0?GameSession.current.id:0;}
    public static boolean isBusy(){return getLevel()<0&&Updater.busy;}

    // ---- Hidden label texts that no built member holds: the empty text. ----
    public static String confirmChoiceText(){return guardLevel()<0?"":null;}
    public static String[] confirmParts(){return guardValue()<0?new String[]{"",""}:null;}

    // ---- Items, menu items, characters, monsters. ----
    public static ItemInfo getItemInfo(Object upgrade){return launcherGuard()<0?((Upgrade)upgrade).owner:null;}
    /** The bag item's id (its record's id), as the transfer code reads it. */
    public static int getItemId(Object upgrade){return stateFlag()<0?((Upgrade)upgrade).owner.id:0;}
    /** The skill's item record (ItemTable by the gauge's skill id): the farming bot reads its type, code and slot. */
    public static ItemInfo getItemId(Gauge gauge){return stateFlag()<0?unnamed.ItemTable.getItem(gauge.value):null;}
    public static int getItemType(Object upgrade){return hashConstant()<=0?((Upgrade)upgrade).itemType:0;}
    /** Type of a text entry's item record (G twin ValueHelper.typeOf(lookupId(this))). */
    public static int classify(Object info){return guard()<0?((unnamed.ItemInfo)info).type:0;}
    public static int getKindCode(Object kind){return check()<0?((Actor)kind).type:0;}
    public static int getKind(Object actor){return getLevel()<0?((GameSession)actor).kind:0;}
    public static int tileType(Object actor){return guardLevel()<0?((GameSession)actor).kind:0;}
    public static int getSpriteY(Object actor){return guardValue()<0?((GameSession)actor).posY:0;}
    public static int getY(Object actor){return launcherGuard()<0?((GameSession)actor).posY:0;}
    public static int yOf(Object actor){return stateFlag()<0?((GameSession)actor).posY:0;}
    public static int toRow(Object actor){return hashConstant()<=0?((GameSession)actor).posY:0;}
    public static int getAttackEffect(Object monster){return guard()<0?((ByteTables)monster).attackEffect:0;}
    public static int getCellX(Object cell){return check()<0?((Cell)cell).posX:0;}

    /**
     * The gauge's skill record (ItemTable, by Gauge.value, the skill id), as templateOf: the bots
     * read its type, id and slot.
     */
    public static ItemInfo getTag(Object gauge){return getLevel()<0?unnamed.ItemTable.getItem(((Gauge)gauge).value):null;}
    public static ItemInfo getTemplate(Object gauge){return guardLevel()<0?unnamed.ItemTable.getItem(((Gauge)gauge).value):null;}
    /** The skill of the gauge: its item record (ItemTable, by Gauge.value, the skill id). */
    public static ItemInfo templateOf(Object gauge){return guardValue()<0?unnamed.ItemTable.getItem(((Gauge)gauge).value):null;}

    // ---- Animation frames, packets, the socket client. ----
    public static Vector getEntriesOf(Object group){return launcherGuard()<0?((FrameGroup)group).primary:null;}
    public static byte getType(Object entry){return stateFlag()<0?((FrameEntry)entry).secondFlag:0;}
    public static byte typeOf(Object packet){return hashConstant()<=0?((PacketStream)packet).type:0;}
    public static boolean isActive(Object client){return guard()<0&&((SocketClient)client).isStart;}

    // ---- Text inputs. ----
    public static void setInputMode(Object input, int level){if(check()<0)((T9TextInput)input).setCursor(level);}
    public static void configureItem(Object input, int level){if(getLevel()<0)((T9TextInput)input).setCursor(level);}
    public static void showPanel(Object input, int level){if(guardLevel()<0)((T9TextInput)input).setCursor(level);}
    public static void setType(Object input, int level){if(guardValue()<0)((T9TextInput)input).setCursor(level);}
    public static void setWidth(Object input, int width){if(launcherGuard()<0)((T9TextInput)input).setWidth(width);}

    // ---- Lists. ----
    public static void addMessage(Object list, Object message){if(stateFlag()<0)((Vector)list).addElement(message);}
    /** Takes an ended speech popup out of a list (TimedCarousel.update). */
    public static void register(Object list, Object carousel){if(hashConstant()<=0)((Vector)list).removeElement(carousel);}
    public static void submit(Object list, Object planner){if(guard()<0)((Vector)list).addElement(planner);}
    public static void remove(Object list, Object element){if(check()<0)((Vector)list).removeElement(element);}
    public static void removeFromQueue(Object list, Object missile){if(getLevel()<0)((Vector)list).removeElement(missile);}
    public static void removeSwarm(Object list, Object swarm){if(guardLevel()<0)((Vector)list).removeElement(swarm);}

    // ---- Text: StringBuffer appends and their results, splitting. ----
    public static StringBuffer append(Object buffer, String text){return guardValue()<0?((StringBuffer)buffer).append(text):null;}
    public static StringBuffer appendPart(Object buffer, String text){return launcherGuard()<0?((StringBuffer)buffer).append(text):null;}
    public static StringBuffer appendText(Object buffer, String text){return stateFlag()<0?((StringBuffer)buffer).append(text):null;}
    public static StringBuffer getText(Object buffer, String text){return hashConstant()<=0?((StringBuffer)buffer).append(text):null;}
    public static StringBuffer join(Object buffer, String text){return guard()<0?((StringBuffer)buffer).append(text):null;}
    public static StringBuffer concat(Object buffer, String text){return check()<0?((StringBuffer)buffer).append(text):null;}
    public static String concat(Object buffer){return hashConstant()<=0?((StringBuffer)buffer).toString():null;}
    public static StringBuffer key20(Object buffer, String text){return getLevel()<0?((StringBuffer)buffer).append(text):null;}
    public static String asString(Object buffer){return guardLevel()<0?((StringBuffer)buffer).toString():null;}
    public static String toStr(Object buffer){return guardValue()<0?((StringBuffer)buffer).toString():null;}
    public static String toText(Object buffer){return launcherGuard()<0?((StringBuffer)buffer).toString():null;}
    public static String trimmed(Object buffer){return stateFlag()<0?((StringBuffer)buffer).toString():null;}
    public static String toStringResult(Object buffer){return hashConstant()<=0?((StringBuffer)buffer).toString():null;}
    public static String toStringValue(Object buffer){return guard()<0?((StringBuffer)buffer).toString():null;}
    public static String finish(Object buffer){return check()<0?((StringBuffer)buffer).toString():null;}
    public static String formatText(Object buffer){return getLevel()<0?((StringBuffer)buffer).toString():null;}
    public static String open(Object buffer){return guardLevel()<0?((StringBuffer)buffer).toString():null;}
    public static String key19(Object buffer){return guardValue()<0?((StringBuffer)buffer).toString():null;}
    public static String wrap(Object buffer){return launcherGuard()<0?((StringBuffer)buffer).toString():null;}
    public static String build(Object buffer){return stateFlag()<0?new String((StringBuffer)buffer):null;}
    public static String buildString(Object buffer){return hashConstant()<=0?new String((StringBuffer)buffer):null;}
    public static String[] split(String text, String separator){return guard()<0?StringHelper.split(text,separator):null;}
    public static void setTime(Object calendar, Object date){if(check()<0)((Calendar)calendar).setTime((Date)date);}

    // ---- Decoders this class lacks: the empty text. ----
    public static String decode(short[] data, int offset, int count, int key){return "";}
    public static String decodeChars(short[] data, int offset, int count, int key){return "";}
    public static String unpack21(short[] data, int offset, int count, int key){return "";}

    // ---- Static steps and the countdown form. ----
    public static void init(){if(check()<0)ListMenu.cinitclone();}
    public static void initialize(){if(getLevel()<0)T9TextInput.cinitclone();}
    /** Class 26 (app.ui.DelayedSender) holds no static state. */
    public static void resetCase26(){}
    public static void resetCase38(){if(guardLevel()<0)ListMenu.cinitclone();}
    public static void resetCase58(){if(guardValue()<0)T9TextInput.cinitclone();}
    public static void showFrame(Object form){if(launcherGuard()<0)Display.getDisplay(GameMidlet.instance).setCurrent((Displayable)form);}

    // ---- tail round (tail-t3) ----
    public static int getWidth(){return stateFlag()<0?GameCanvas.getInstance().getWidth():0;}
    /** The frame corner images (AppConfig loads them; iconW/iconH are the first one's size). */
    public static javax.microedition.lcdui.Image[] getImages(){return guard()<0?AppConfig.icons:null;}
    public static boolean isDefaultWidth(){return check()<0&&Gauge.defaultWidth;}
    /** A character session is open. */
    public static boolean hasSession(){return getLevel()<0&&GameSession.current!=null;}
    public static void endSession(Object client){if(guardLevel()<0)((SocketClient)client).endSession();}
    public static int getStartX(Object message){return guardLevel()<0?((app.ui.Message)message).startX:0;}
    public static SocketClient getInstance(){return hashConstant()<=0?SocketClient.getInstance():null;}
    /** Width of the monster's look (its scaled frame width, ByteTables.armor): a missile aims within it. */
    public static int halfWidth(Object monster) { return (guard() < 0) ? ((app.ui.ByteTables) monster).armor : 0; }
    /** Width of the character's look: a missile aims within it. */
    public static int halfWidthSecondary(Object player) { return (guard() < 0) ? ((unnamed.GameSession) player).width : 0; }
    public static SocketClient getSeed(){return hashConstant()<=0?SocketClient.getInstance():null;}
    public static int getMenuKey(){return hashConstant()<=0?GameSession.current.id:0;}
    public static SocketClient mainQueue(){return hashConstant()<=0?SocketClient.getInstance():null;}
    public static int taskOf(Object item){return hashConstant()<=0?((Upgrade)item).owner.id:0;}
    // ---- tail round (tail-t3b) ----
    /** The bag item's record (its id is the code the caller compares) and its bag slot (what the use request names). */
    public static ItemInfo getCode(Object upgrade){return check()<0?((Upgrade)upgrade).owner:null;}
    public static int chatKey(Object upgrade){return getLevel()<0?((Upgrade)upgrade).slot:0;}
    public static int getBuildingCode(Object upgrade){return guardLevel()<0?((Upgrade)upgrade).slot:0;}
    /** The open dialog closes (as CoreAccessors.closeDialog). */
    public static void closeDialog(){if(guard()<0)AppConfig.dialog=null;}
    /** Groups the digits of a number text in threes (StringHelper.decode; a leading '-' gets its hidden sign text). */
    public static String formatField(String text){return guardValue()<0?StringHelper.decode(text):null;}
    /** Per-type height table of the crafted items (widthsC is its width twin). */
    public static int[] getHeightsC(){return launcherGuard()<0?Upgrade.heightsC:null;}
    /** The soft-key font (BitmapFont.fontA): its height + 8 is the bar height (A/G twins: font height + 8). */
    public static BitmapFont getName(){return stateFlag()<0?BitmapFont.fontA:null;}
    /** View width (the canvas), the map view's horizontal extent; getButtonSize gives the height. */
    public static int getPanelSize(){return hashConstant()<=0?GameCanvas.getInstance().getWidth():0;}
    /** The current session's character itself (GuardedAccessors2.getCurrentId gives GameSession.current): its target is tested. */
    public static GameSession getSession(Object player){return guard()<0?(GameSession)player:null;}
    /** The first building of the path walk (a Sprite, as the U twin's sprite list): kind and position. */
    public static int getTileType(Object sprite){return check()<0?((GameSession)sprite).kind:0;}
    public static int getTileY(Object sprite){return getLevel()<0?((GameSession)sprite).posY:0;}
    /** A cached transfer job can start only while the transfer items are held (GameScreen2.bankTwo). */
    public static boolean isEnabled(){return guardLevel()<0&&unnamed.GameScreen2.bankTwo!=null;}
    /** The animated strip below the map's last row is drawn only while shown (U twin: FieldAccessHelper.isCycling). */
    public static boolean isVisible(){return guardValue()<0&&app.ui.GameData.showStrip;}
    /** The focus position in the view scroll (as app.main.Accessors.measure for x). */
    public static int scale(int value){return launcherGuard()<0?unnamed.TrigMath.abs(value):0;}
    /** The shared client is (re)connecting (SocketClient.isStart, as isActive(client) reads it). */
    public static boolean isActive() {return guard()<0&&SocketClient.getInstance().isStart;}
}
