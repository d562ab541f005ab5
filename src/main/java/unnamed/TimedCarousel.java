/*
 * Shows a popup of wrapped text above a GameSession. Each update moves it with the session, counts
 * down its delay and its step, and removes it from two lists when the delay reaches zero or the
 * session's owner is null or another object. The static open splits a message into parts. With
 * more than one part it stores the first popup in current and attaches an Actor that sends message
 * 8000, whose handler creates the popup for the next part until none are left. Most field reads go
 * through static getters that return the field only when an outside check passes, and otherwise
 * return zero or null.
 */
package unnamed;

import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.ByteDecoder;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;

import app.UiAccessors;
import app.ui.ValueHelper;

import app.main.SeedAccessors;
import app.main2.StringTable;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

public final class TimedCarousel extends TrackBase implements KeyHandler
{

    /**
     * The popup of the multi-part sequence in progress; open, handleMessage and clears reset it.
     */
    public static TimedCarousel current;
    public Actor timer;
    private String[] parts;
    private int index;
    private String[] lines;
    private int delay;
    private int anchorX;
    private int anchorY;
    private GameSession anchor;
    private int anchorHeight;
    /**
     * create narrows this to 64 when the measured text is under 10, and mode 128 then overrides it
     * to 128; wrapping uses this width minus 10, e.g. 90.
     */
    private int wrapWidth = 100;
    /**
     * Starts at 7 and update lowers it by one down to 1; draw adds it to every y, so the popup
     * rises 6 pixels over six updates.
     */
    private int step;
    private static final short[] encodedData;

    /**
     * The delay i counts update calls, since update subtracts one per call.
     */
    public static TimedCarousel create(String s, int i, GameSession gamesession)
    {
        TimedCarousel timedcarousel = new TimedCarousel();
        if(UiAccessors.measure(s) < 10)
            timedcarousel.wrapWidth = 64;
        if(GuardedAccess.getMode() == 128)
            timedcarousel.wrapWidth = 128;
        timedcarousel.lines = ConstantAccessors2.wrapText(UiAccessors.getDefaultFont(), s, getWrapWidth(timedcarousel) - 10);
        timedcarousel.delay = i;
        timedcarousel.anchor = gamesession;
        timedcarousel.anchorX = GuardedAccessors3.getX(gamesession);
        timedcarousel.anchorY = ValueHelper.getY(gamesession);
        // Claims the session; update drops this popup once the owner read by
        // GuardedFieldAccess.getOwner is null or is something else.
        gamesession.owner3 = timedcarousel;
        timedcarousel.step = 7;
        ConstantAccessors.addToList(ConfigAccessor.getList(), timedcarousel);
        return timedcarousel;
    }

    public static void open(String s, GameSession gamesession)
    {
        short aword0[] = getEncodedData();
        int i = getKey(SeedAccessors.getSeedSource());
        // The separator comes from readString over encodedData with keys from three getKey calls;
        // the number of parts decides which branch below runs.
        String as[] = StaticFieldReader.splitText(s, readString(aword0, 0xdbe2 ^ getKey(StringTable.getTable()), 0x1aa704 ^ getKey(StaticFieldReader.getKeyA()), 0x1ab4cb ^ i), 0);
        if(as.length == 1)
        {
            // A single part gets a plain popup with no timer, and current is left as it was.
            GuardedAccessors2.create(as[0], 1000, gamesession);
        } else
        {
            TimedCarousel magicpopup = GuardedAccessors2.create(as[0], 1000, gamesession);
            current = magicpopup;
            magicpopup.index = 0;
            // The parts and the timer are written on the object that
            // GuardedFieldAccess.getCurrent() returns, not on the local popup.
            GuardedFieldAccess.getCurrent().parts = as;
            // The Actor is built with 8000, the message id that handleMessage checks for.
            GuardedFieldAccess.getCurrent().timer = new Actor(GuardedAccessors3.getDisplay(), GuardedFieldAccess.getCurrent(), 8000, null);
        }
    }

    static 
    {
        short aword0[] = {
            2791
        };
        encodedData = aword0;
        StaticFieldReader.setup(9);
        GuardedAccess.init();
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
        // Only drops the reference; the anchor's owner3 and any timer are left as they are.
        current = null;
    }

    public static String[] getParts(Object obj)
    {
        if(RuntimeGuards.status() > 0)
            return ((TimedCarousel)obj).parts;
        else
            return null;
    }

    public static int getAnchorX(Object obj)
    {
        if(ConditionalAccessors.getSign() < 0)
            return ((TimedCarousel)obj).anchorX;
        else
            return 0;
    }

    public static int getAnchorHeight(Object obj)
    {
        if(RuntimeGuards.status() > 0)
            return ((TimedCarousel)obj).anchorHeight;
        else
            return 0;
    }

    public static GameSession getAnchor(Object obj)
    {
        if(GuardedAccessors3.isActive() > 0)
            return ((TimedCarousel)obj).anchor;
        else
            return null;
    }

    public static String readString(Object obj, int i, int j, int k)
    {
        // Returns null while the ByteDecoder phase is positive, and open then passes that null to
        // splitText.
        if(ByteDecoder.getPhase() <= 0)
            return GuardedLookups.lookup((short[])obj, i, j, k);
        else
            return null;
    }

    public static short[] getEncodedData()
    {
        if(ByteDecoder.getPhase() <= 0)
            return encodedData;
        else
            return null;
    }

    public static int getIndex(Object obj)
    {
        if(SeedAccessors.getCount() > 0)
            return ((TimedCarousel)obj).index;
        else
            return 0;
    }

    public static String[] getLines(Object obj)
    {
        if(SeedAccessors.getCount() > 0)
            return ((TimedCarousel)obj).lines;
        else
            return null;
    }

    public static int getWrapWidth(Object obj)
    {
        if(GuardedAccessors3.isActive() > 0)
            return ((TimedCarousel)obj).wrapWidth;
        else
            return 0;
    }

    public static int getStep(Object obj)
    {
        if(ConstantAccessors2.getLevel() < 0)
            return ((TimedCarousel)obj).step;
        else
            return 0;
    }

    public static int getKey(Object obj)
    {
        if(ConstantAccessors2.getLevel() <= 0)
            return RuntimeGuards.getValue(obj);
        else
            return 0;
    }

    public static int getDelay(Object obj)
    {
        if(StaticFieldReader.getState() >= 0)
            return ((TimedCarousel)obj).delay;
        else
            return 0;
    }

    public static int getAnchorY(Object obj)
    {
        if(GuardedAccessors.check() > 0)
            return ((TimedCarousel)obj).anchorY;
        else
            return 0;
    }

    public TimedCarousel()
    {
    }

    @Override
    public final void update()
    {
        if(getAnchor(this) != null)
        {
            // Recomputed each update so the popup follows the session; anchorHeight is the
            // measured height plus 10, so a height of 30 gives 40.
            anchorX = GuardedAccessors3.getX(getAnchor(this));
            anchorY = ValueHelper.getY(getAnchor(this));
            anchorHeight = StringTable.measureHeight(getAnchor(this)) + 10;
        }
        // The delay stops at 0, and the removal check below then fires on every later update.
        if(getDelay(this) > 0)
            delay = getDelay(this) - 1;
        if(getStep(this) > 1)
            step = getStep(this) - 1;
        // Removes the popup when the owner is another object, when the anchor has no owner, or
        // when the delay is 0; a null anchor with a positive delay keeps it alive.
        if(getAnchor(this) != null && GuardedFieldAccess.getOwner(getAnchor(this)) != null && GuardedFieldAccess.getOwner(getAnchor(this)) != this || getAnchor(this) != null && GuardedFieldAccess.getOwner(getAnchor(this)) == null || getDelay(this) == 0)
        {
            GameLauncher.register(ValueHelper.getRegistry(), this);
            GameLauncher.register(ConfigAccessor.getList(), this);
        }
    }

    // Timer event 8000 advances to the next part of a multi-part text.
    @Override
    public final void handleMessage(int i, Object obj)
    {
        if(i == 8000)
        {
            // Past the last part, clears owner3 and current; otherwise builds the next popup with
            // the same delay and anchor, copies parts, and gives it a new timer.
            int j = getIndex(GuardedFieldAccess.getCurrent()) + 1;
            if(j >= getParts(GuardedFieldAccess.getCurrent()).length)
            {
                getAnchor(GuardedFieldAccess.getCurrent()).owner3 = null;
                current = null;
            } else
            {
                TimedCarousel magicpopup = GuardedAccessors2.create(getParts(GuardedFieldAccess.getCurrent())[j], getDelay(GuardedFieldAccess.getCurrent()), getAnchor(GuardedFieldAccess.getCurrent()));
                magicpopup.index = j;
                magicpopup.parts = getParts(GuardedFieldAccess.getCurrent());
                magicpopup.timer = UiAccessors.createTimer(GuardedFieldAccess.getCurrent());
                current = magicpopup;
            }
        }
    }

    @Override
    public final void draw(GraphicsHelper graphicshelper)
    {
        int i = getAnchorX(this);
        int j = getAnchorY(this);
        RuntimeGuards.setColor(graphicshelper, 0xffffff);
        // Example with 2 lines, anchorY 200, anchorHeight 40 and step 1: the top is
        // 200-40-15+1-24-10 = 112 and the height is 3*12+1 = 37, so the white box ends at 149 just
        // above the icon at 148, and the black box is one pixel narrower and shorter.
        GuardedAccessors3.drawRoundRect(graphicshelper, (i - getWrapWidth(this) / 2) - 1, ((j - getAnchorHeight(this)) - 15 + getStep(this)) - getLines(this).length * 12 - 10, getWrapWidth(this) + 2, (getLines(this).length + 1) * 12 + 1, 12, 12);
        RuntimeGuards.setColor(graphicshelper, 0);
        ValueHelper.fillRoundRect(graphicshelper, (i - getWrapWidth(this) / 2) - 1, ((j - getAnchorHeight(this)) - 15 + getStep(this)) - getLines(this).length * 12 - 10, getWrapWidth(this) + 1, (getLines(this).length + 1) * 12, 12, 12);
        ConstantAccessors2.drawIcon(graphicshelper, 941, i - 3, (j - getAnchorHeight(this)) - 15 + getStep(this) + 2, 0, 17);
        // With the same numbers each line is drawn at y = 118 + 12k, inside the box.
        for(int k = 0; k < getLines(this).length; k++)
            ConstantAccessors2.drawText(GuardedFieldAccess.getFont(), graphicshelper, getLines(this)[k], i, ((j - getAnchorHeight(this)) - 15 + getStep(this) + k * 12) - getLines(this).length * 12 - 4, 2);

    }
}
