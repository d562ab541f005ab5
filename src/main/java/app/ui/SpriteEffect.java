/*
 * Animates effects from a tile's frame list. Each effect is added to the shared effects list when
 * spawned and removed by its own update. A timed effect loops its frames until the clock passes
 * expiryTime, while a counted effect loses one life each time its frames wrap. An effect either
 * stays at a fixed origin or follows a target actor, and on every eleventh tick it is removed if
 * that actor is neither the player nor in the actor list. Removing an effect whose tile id is 120
 * also hides the canvas message.
 */
package app.ui;

import CyroRia.GuardedAccessors;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.ByteDecoder;
import game.StringDecryptor;

import game.main.Accessors;
import app.main.Accessors2;

import app.main2.GameConstants;
import app.main2.StringTable;
import app.ui.main.ItemNameFormatter;
import app.ui.main.GameCanvas;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

public final class SpriteEffect extends Controller {
    private ItemSlot tile;
    /**
     * Index into the tile's frames; update advances it by one per call and wraps it to 0 at the
     * frame count.
     */
    private int frame;
    private int originX, originY;
    /**
     * Multiplies each frame's horizontal offset, so with speed -1 an offset of 5 becomes -5, and
     * also selects the draw transform.
     */
    private int speed = 1;
    private Actor target;
    /**
     * Passes through the frames left for a counted effect; 0 and 1 both end after the first pass,
     * since removal happens at 0 or below.
     */
    private short life = 0;
    /**
     * Absolute time in milliseconds; 0 marks a counted effect.
     */
    private long expiryTime = 0;

    public static void spawn(int type, int originX, int originY, int life) {
        SpriteEffect effect = new SpriteEffect();
        effect.tile = StringTable.tiles()[type];
        effect.originX = originX;
        effect.originY = originY;
        effect.life = (short) life;
        ConfigAccessor.addElement(ConstantAccessors.getEffects(), effect);
    }

    public static void spawnWithSpeed(int type, int originX, int originY, int life, byte speed) {
        SpriteEffect effect = new SpriteEffect();
        effect.tile = StringTable.tiles()[type];
        effect.originX = originX;
        effect.originY = originY;
        effect.life = (short) life;
        effect.speed = speed;
        ConfigAccessor.addElement(ConstantAccessors.getEffects(), effect);
    }

    public static void spawnAt(int type, Actor target, int life) {
        SpriteEffect effect = new SpriteEffect();
        effect.tile = StringTable.tiles()[type];
        effect.target = target;
        effect.life = (short) life;
        ConfigAccessor.addElement(ConstantAccessors.getEffects(), effect);
    }

    public static void spawnTimed(int type, Actor target, int seconds) {
        SpriteEffect effect = new SpriteEffect();
        effect.tile = StringTable.tiles()[type];
        effect.target = target;
        // With 3 seconds, the effect is removed on the first update more than 3000 ms later.
        effect.expiryTime = GuardedAccessors3.currentTimeMillis() + seconds * 1000;
        ConfigAccessor.addElement(ConstantAccessors.getEffects(), effect);
    }

    // Property accessors
    public static short getLife(Object o) { return StringDecryptor.guardValue() >= 0 ? ((SpriteEffect) o).life : 0; }
    public static ItemSlot getTile(Object o) { return GameConstants.guardValue() >= 0 ? ((SpriteEffect) o).tile : null; }
    public static int getFrame(Object o) { return RuntimeGuards.guardValue() >= 0 ? ((SpriteEffect) o).frame : 0; }
    public static int getOriginX(Object o) { return ByteDecoder.guardValue() <= 0 ? ((SpriteEffect) o).originX : 0; }
    public static int getOriginY(Object o) { return GuardedAccess.guardValue() > 0 ? ((SpriteEffect) o).originY : 0; }
    public static int getSpeed(Object o) { return StaticFieldReader.guardValue() >= 0 ? ((SpriteEffect) o).speed : 0; }
    public static Actor getTarget(Object o) { return GuardedAccessors.guardValue() > 0 ? ((SpriteEffect) o).target : null; }
    /**
     * Gives the stored expiry only when the guard value is negative, and 0 otherwise, which update
     * treats as a counted effect.
     */
    public static long getExpiryTime(Object o) { return GuardedFieldAccess.guardValue() >= 0 ? 0 : ((SpriteEffect) o).expiryTime; }

    @Override
    public final void update() {
        if (getExpiryTime(this) != 0) {
            frame = getFrame(this) + 1;
            if (getFrame(this) >= StaticFieldReader.getFrames(getTile(this)).length) frame = 0;
            if (GuardedAccessors3.currentTimeMillis() - getExpiryTime(this) > 0) {
                if (ItemNameFormatter.getId(getTile(this)) == 120) {
                    GameCanvas.messageVisible = false;
                }
                StringTable.removeElement(ConstantAccessors.getEffects(), this);
            }
        } else {
            // With life 2 and a four-frame tile, frame reaches 4 on the fourth update, so life
            // drops to 1 and frame resets. On the eighth update life reaches 0 and the effect is
            // removed.
            frame = getFrame(this) + 1;
            if (getFrame(this) >= StaticFieldReader.getFrames(getTile(this)).length) {
                life = (short) (getLife(this) - 1);
                if (getLife(this) <= 0) {
                    if (ItemNameFormatter.getId(getTile(this)) == 120) {
                        GameCanvas.messageVisible = false;
                    }
                    StringTable.removeElement(ConstantAccessors.getEffects(), this);
                } else frame = 0;
            }
        }
        // The player is compared by reference before the actor list lookup, so an effect that
        // follows the player is never removed here.
        if (ItemNameFormatter.getTick() % 11 == 0 && getTarget(this) != null &&
            getTarget(this) != StringTable.getPlayer() &&
            !StringDecryptor.contains(ActionTimer.getActors(), getTarget(this))) {
            StringTable.removeElement(ConstantAccessors.getEffects(), this);
        }
    }

    @Override
    public final void render(Painter2 g) {
        if (getTarget(this) != null) {
            originX = Accessors.getX(getTarget(this));
            originY = GameLauncher.getY(getTarget(this));
        }
        // The horizontal offset is scaled by speed and the vertical offset is used as is; nothing
        // is drawn when isOnScreen rejects the point.
        int x = getOriginX(this) + ConstantAccessors2.getOffsetX(StaticFieldReader.getFrames(getTile(this))[getFrame(this)]) * getSpeed(this);
        int y = getOriginY(this) + GameConstants.getOffsetY(StaticFieldReader.getFrames(getTile(this))[getFrame(this)]);
        if (Accessors2.isOnScreen(x, y)) {
            int imageId = StringTable.imageIdOf(StaticFieldReader.getFrames(getTile(this))[getFrame(this)]);
            // The transform argument is 0 when speed is 1 and 2 for any other speed.
            GuardedFieldAccess.drawImage(g, imageId, x, y, getSpeed(this) == 1 ? 0 : 2, 3);
        }
    }
}
