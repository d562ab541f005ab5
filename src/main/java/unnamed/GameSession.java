package unnamed;

import java.util.Hashtable;
import java.util.Vector;
import app.ui.ByteTables;

/**
 * Base class of the player and the other characters on the map (unnamed.Sprite extends it; the
 * other copies name it app.ui.Actor, game.Player, ui.Actor). Holds the position, the current
 * animation and frame, the character's targets and the popup that claims it, and the stats, items,
 * skills and effects its users read.
 */
public class GameSession {

    /** The character the game currently works with; the view drops it when it resets. */
    public static GameSession current;

    public int id;

    public int kind;

    public int posX;

    public int posY;

    public int mode;

    /** False while the character is hidden (status from the server; nothing in the tree clears it yet). */
    public boolean visible = true;

    /** False while the character cannot use its support skills (status from the server; nothing in the tree clears it yet). */
    public boolean canAct = true;

    /** The animation being played (an element of the animation table), or null for none. */
    public Object currentSprite;

    /** Frame within currentSprite; -1 when no animation runs. */
    public int frameIndex3;

    /** The character this one has targeted. */
    public GameSession target;

    /** The monster this character attacks (an element of the map's monster list); nothing in the tree sets it yet. */
    public ByteTables targetEntry;

    /** Whether the map travel of this character is limited by its level (the path search checks it); nothing in the tree changes it yet. */
    public boolean levelGated = true;

    /** Drawn over the character; MapScroller clears it. */
    public Object overlay;

    /** The speech popup anchored on this character (TimedCarousel.create claims it). */
    public TimedCarousel owner3;

    /** The second character this one has targeted (the map view follows it when target is null). */
    public GameSession secondaryTarget;

    /** The character's name, as the chat and the bots compare it. */
    public String name;

    /** Character level. */
    public int level;

    /** Class code (index into the per-class tables). */
    public int classId;

    /** Id of a character this one is bound to (compared with that character's id). */
    public int flagB;
    /** Fight mode of the character (the bots compare it with 1 and 3); nothing in the tree sets it yet. */
    public int team;

    public int hp;

    public int maxHp;

    public int mp;

    public int maxMp;

    public int money;

    public int coins;

    /** Weight the character can carry. */
    public int capacity;

    /** Height of the character's look in pixels (labels and markers are drawn above it). */
    public int height;

    /** Width of the character's look in pixels (a missile aims within it); nothing in the tree sets it yet. */
    public int width;

    /** Row of the body offset table (SpriteTables.getOffsets()) for the current pose. */
    public int animIndex;

    /**
     * Horizontal facing of the character: 1 (the part offsets are added) or -1 (drawn mirrored).
     * A monster hit by it is pushed this way (ConfigAccessor.sizeOf). Nothing in the tree sets it
     * yet.
     */
    public int facing;

    /**
     * The character's running quest (step index and steps; ActorState is the quest record), or
     * null with none. Nothing in the tree sets it yet: the server sends it.
     */
    public ActorState quest;

    /**
     * Kind of the character who offers the next quest; characters of that kind show the quest mark
     * (Sprite.update, Accessors.nextByte). Nothing in the tree sets it yet: the server sends it.
     */
    public static byte questKind;

    /**
     * Stage of the character's starter quests (1 to 6, 0 with none): at levels 9 and 10 it picks the
     * kind of character that offers the next quest (kinds 9, 9, 10, 10, 11, 11; Sprite.update).
     * Nothing in the tree sets it yet: the server sends it.
     */
    public int questStage;

    /**
     * Body offset table: per pose, per part (0 hat, 1 body, 2 set, ...), {frame in the part's
     * Slot, x offset, y offset}. Shared by every character; nothing in the tree fills it yet.
     */
    public static short[][][] partOffsets;

    /** Equipped items, one per equipment slot (null for an empty slot). */
    public Upgrade[] slots;

    /** Items carried in the bag (null for an empty place). */
    public Upgrade[] upgrades;

    /** Active status effects (Gauge). */
    public Vector items;

    /** Known skills (Gauge). */
    public Vector skills;

    /** Timed effects (Spawn) with their start times. */
    public Vector effects;

    /** Chat lines (MessageLine) of this character. */
    public Vector messages;

    /** The building last chosen for this character (the first sprite of the map's building list, as the U twin of the path walk). */
    public Sprite bestBuilding;

    /**
     * Category of each character kind (Integer kind to Integer category; category 6 is the kind
     * the bots support fallen party members with). Nothing in the tree fills it yet.
     */
    public static final Hashtable kindCategories = new Hashtable();

    public GameSession() {
    }

    /** Category of the character kind (kindCategories), 0 when it has none. */
    public static int categoryOf(int kind) {
        Integer category = (Integer) kindCategories.get(new Integer(kind));
        return category == null ? 0 : category.intValue();
    }

    /** This character's chat line from sender (the first one), or null when it has none. */
    public final MessageLine findMessage(String sender) {
        for (int i = 0; messages != null && i < messages.size(); i++) {
            MessageLine line = (MessageLine) messages.elementAt(i);
            if (line != null && sender.equals(line.sender)) {
                return line;
            }
        }
        return null;
    }

    /**
     * Takes this character's chat lines from sender out of its list, so that the line added next
     * (ListMenu) stands once, at the end.
     */
    public final void removeMessages(String sender) {
        for (int i = messages == null ? -1 : messages.size() - 1; i >= 0; i--) {
            MessageLine line = (MessageLine) messages.elementAt(i);
            if (line != null && sender.equals(line.sender)) {
                messages.removeElementAt(i);
            }
        }
    }

    /**
     * How many of item itemId the current character carries: the stock of every bag item of that
     * id, added up (0 with no current character or no bag).
     */
    public static int countItem(int itemId) {
        int count = 0;
        if (current != null && current.upgrades != null) {
            for (int i = 0; i < current.upgrades.length; i++) {
                Upgrade upgrade = current.upgrades[i];
                if (upgrade != null && upgrade.owner != null && upgrade.owner.id == itemId) {
                    count += upgrade.stock;
                }
            }
        }
        return count;
    }

    /**
     * The bag place of the current character's first item of id itemId, or -1 when it carries none
     * (or there is no current character or bag).
     */
    public static int indexOfItem(int itemId) {
        if (current != null && current.upgrades != null) {
            for (int i = 0; i < current.upgrades.length; i++) {
                Upgrade upgrade = current.upgrades[i];
                if (upgrade != null && upgrade.owner != null && upgrade.owner.id == itemId) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * The current character's bag item of id itemId (the first one), or null when it carries none
     * (or there is no current character or bag).
     */
    public static Upgrade findItem(int itemId) {
        if (current != null && current.upgrades != null) {
            for (int i = 0; i < current.upgrades.length; i++) {
                Upgrade upgrade = current.upgrades[i];
                if (upgrade != null && upgrade.owner != null && upgrade.owner.id == itemId) {
                    return upgrade;
                }
            }
        }
        return null;
    }

    /**
     * The current character's bag item of id itemId holding exactly stock (the part a split left),
     * or null when it carries none (or there is no current character or bag).
     */
    public static Upgrade findItem(int itemId, int stock) {
        if (current != null && current.upgrades != null) {
            for (int i = 0; i < current.upgrades.length; i++) {
                Upgrade upgrade = current.upgrades[i];
                if (upgrade != null && upgrade.owner != null && upgrade.owner.id == itemId && upgrade.stock == stock) {
                    return upgrade;
                }
            }
        }
        return null;
    }

    /** Draws the character; subclasses draw their own look and fall back to this. */
    public void render(GraphicsHelper graphics) {
    }

    /**
     * A monster's hit lands on this character (attack power, attack effect, boss flag, attack
     * type). The tree holds no body for it, so nothing is done here; subclasses may react.
     */
    public void handleKey(int power, int effect, boolean boss, int type) {
    }

    /** Advances the character one tick; subclasses call it once per update. */
    public void update() {
    }
}
