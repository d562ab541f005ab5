package app.ui;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;
import CyroRia.Painter;

import game.GuardedAccess;
import game.StringDecryptor;
import game.main.Accessors;
import app.main.Accessors2;
import app.main.GuardedLookups;

import app.main2.GameConstants;
import ui.main.ItemNameFormatter;
import app.main2.StringTable;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import unnamed.FrameOffsets;

/**
 * Draws this object's sprite, its health bar and its status effect overlays. The layers are
 * painted in the order the code runs, so later ones cover earlier ones.
 */
public final class ByteTables extends HudComponent {

    private byte frameIndex;
    public int index;
    /**
     * Set while drawing: the width of the first frame of the sprite sheet when the base size is 0,
     * or a fixed 40 for elite.
     */
    public int armor;
    /**
     * Set while drawing: the height of the first frame when the draw offset is 0, or a fixed 40
     * for elite.
     */
    public int iconHeight;

    public final void drawStatusEffect(Graphics2 g) {
        // When inactive, nothing is drawn, not even the bar or the effects.
        if (!StringDecryptor.isActive(this)) {
            return;
        }
        int baseY = FieldAccessHelper.getBaseY(this);
        if (ItemNameFormatter.getType(this) == 205 || ItemNameFormatter.getType(this) == 206
                || ItemNameFormatter.getType(this) == 207 || ItemNameFormatter.getType(this) == 208) {
            // For types 205 to 208, the frame counter advances one step per draw. It goes back to
            // 0 once it passes the last entry of the frame table, so the table lookup below stays
            // in range.
            frameIndex = (byte) (getFrameIndex(this) + 1);
            if (getFrameIndex(this) > FrameOffsets.getFrameTable().length - 1) {
                frameIndex = 0;
            }
        }
        int cy = baseY;
        // A negative frame index means no vertical bob, and cy stays at baseY.
        if (getFrameIndex(this) >= 0) {
            cy = baseY + FrameOffsets.getFrameTable()[getFrameIndex(this)];
        }
        // The sheet is indexed by type, so every type drawn needs an entry in the sprite sheet
        // array.
        Channel spriteSheet = GuardedAccessors2.getSpriteSheets()[ItemNameFormatter.getType(this)];
        if (!GuardedLookups.isElite(this)) {
            if (StringTable.getBaseSize(this) == 0) {
                armor = getWidth(FieldAccessHelper.getFrames(spriteSheet)[0]);
            }
            if (GuardedAccessors3.getDrawOffset(this) == 0) {
                iconHeight = getHeight(FieldAccessHelper.getFrames(spriteSheet)[0]);
            }
        } else {
            armor = 40;
            iconHeight = 40;
        }
        // The base is drawn before the sprite so the sprite lies on top of it.
        ConstantAccessors2.drawBase(this, g, GuardedAccess.getX(this), cy, 0);
        // A failure while drawing the sprite is logged only. The health bar and effects below are
        // still drawn.
        try {
            int paint = 0;
            // Paint 2 is used when the duration has run out, except for type 219, which always
            // uses 0.
            if (DurationUnits.getDuration(this) <= 0) {
                paint = 2;
            }
            if (ItemNameFormatter.getType(this) == 219) {
                paint = 0;
            }
            // Types 98 and 99 in phase 1 take the shrinking sequence in the else branch.
            // Everything else is drawn normally.
            if (ItemNameFormatter.getType(this) != 98 && ItemNameFormatter.getType(this) != 99
                    || DurationUnits.getPhase(this) != 1) {
                if (GuardedLookups.isElite(this)) {

                    if (ConstantAccessors2.getBlocks(GuardedAccessors2.getChannel(this)) != null) {
                        // The block is chosen by variant. Entry k of offsetsX, offsetY and indices
                        // together describe one part, so the other two arrays must be at least as
                        // long as offsetsX.
                        step frame = ConstantAccessors2.getBlocks(GuardedAccessors2.getChannel(this))[getVariant(this)];
                        for (int k = 0; k < FieldAccessHelper.getOffsetsX(frame).length; k++) {
                            cursor part = GuardedAccessors.getCursors(GuardedAccessors2.getChannel(this))[GuardedAccessors3.getIndices(frame)[k]];
                            if (DurationUnits.getDuration(this) > 0) {
                                // With duration left, the part offsets are added to x with anchor
                                // 20. Otherwise they are subtracted with paint 2 and anchor 24,
                                // which lays the parts out mirrored about x.
                                drawPart(g, FieldAccessHelper.getFrames(GuardedAccessors2.getChannel(this))[0], GameConstants.getClipX(part),
                                        GuardedAccessors.getClipY(part), ConstantAccessors2.getClipWidth(part), GuardedLookups.getClipHeight(part), 0, GuardedAccess.getX(this) + FieldAccessHelper.getOffsetsX(frame)[k], StringDecryptor.getOffsetY(frame)[k] + cy - 1, 20);
                            } else {
                                drawPart(g, FieldAccessHelper.getFrames(GuardedAccessors2.getChannel(this))[0], GameConstants.getClipX(part),
                                        GuardedAccessors.getClipY(part), ConstantAccessors2.getClipWidth(part), GuardedLookups.getClipHeight(part), 2, GuardedAccess.getX(this) - FieldAccessHelper.getOffsetsX(frame)[k], StringDecryptor.getOffsetY(frame)[k] + cy - 1, 24);
                            }
                        }
                    }
                } else {
                    if (ItemNameFormatter.getType(this) == 168) {
                        DurationUnits.getPhase(this);
                    }
                    drawPart(g, FieldAccessHelper.getFrames(spriteSheet)[getVariant(this)], 0, 0,
                            getWidth(FieldAccessHelper.getFrames(spriteSheet)[getVariant(this)]), getHeight(FieldAccessHelper.getFrames(spriteSheet)[getVariant(this)]), paint, GuardedAccess.getX(this), cy, GameConstants.getDrawFlags());
                }
            } else {
                // the sprite is cut shorter in steps over time, then flickering effects are drawn
                long l = GuardedAccessors3.getTime();

                // The height steps down from full, to 3/5, to 1/3. For a 50-high frame that is 50,
                // then 30, then 16. From 1200 on, the body is no longer drawn and only the flicker
                // remains.
                if (l - getStartTime(this) < 400) {
                    drawPart(g, FieldAccessHelper.getFrames(spriteSheet)[getVariant(this)], 0, 0,
                            getWidth(FieldAccessHelper.getFrames(spriteSheet)[getVariant(this)]), getHeight(FieldAccessHelper.getFrames(spriteSheet)[getVariant(this)]), paint, GuardedAccess.getX(this), cy, GameConstants.getDrawFlags());
                } else if (l - getStartTime(this) < 800) {
                    drawPart(g, FieldAccessHelper.getFrames(spriteSheet)[getVariant(this)], 0, 0,
                            getWidth(FieldAccessHelper.getFrames(spriteSheet)[getVariant(this)]), getHeight(FieldAccessHelper.getFrames(spriteSheet)[getVariant(this)]) * 3 / 5, paint, GuardedAccess.getX(this), cy, GameConstants.getDrawFlags());
                } else if (l - getStartTime(this) < 1200) {
                    drawPart(g, FieldAccessHelper.getFrames(spriteSheet)[getVariant(this)], 0, 0,
                            getWidth(FieldAccessHelper.getFrames(spriteSheet)[getVariant(this)]), getHeight(FieldAccessHelper.getFrames(spriteSheet)[getVariant(this)]) / 3, paint, GuardedAccess.getX(this), cy, GameConstants.getDrawFlags());
                }

                if (ItemNameFormatter.nextRandom() % 8 < 2) {
                    GuardedFieldAccess.drawEffect(g, 457, GuardedAccess.getX(this), cy, 0, GameConstants.getDrawFlags());
                } else if (ItemNameFormatter.nextRandom() % 8 < 4) {
                    GuardedFieldAccess.drawEffect(g, 458, GuardedAccess.getX(this), cy, 0, GameConstants.getDrawFlags());
                } else if (ItemNameFormatter.nextRandom() % 8 < 6) {
                    GuardedFieldAccess.drawEffect(g, 459, GuardedAccess.getX(this), cy, 0, GameConstants.getDrawFlags());
                }
            }
            // The overlay comes after the sprite so it is drawn over it.
            FieldAccessHelper.drawOverlay(this, g, GuardedAccess.getX(this), cy, 0);
        } catch (Exception e) {
            Accessors2.logError(e);
        }
        //ve thanh mau
        if (ConstantAccessors.getOwner(StringTable.getLocalPlayer()) != null
                && StringTable.isOwner(ConstantAccessors.getOwner(StringTable.getLocalPlayer()), this)
                && DurationUnits.getPhase(this) != 1) {
            int n1;
            if (GuardedLookups.isElite(this)) {
                int l = ConstantAccessors.getLevel(this);
                if (ConstantAccessors.getLevel(this) < FieldAccessHelper.getTargetValue(this)) {
                    l = FieldAccessHelper.getTargetValue(this);
                }
                // l is at least the target value, so this percentage stays within 0..100. For
                // example, target 30 with level 120 gives 25.
                int hBar = (int) (FieldAccessHelper.getTargetValue(this) * 100L / l);
                int maxBar = StringTable.getBaseSize(this);
                int hBarH = 4;
                {
                    // Effect types 1 to 3 and elite get a 6-high bar that is 1.5 times as wide.
                    // The extra 2 leaves room for the border. For example, base 40 becomes 60,
                    // then 62.
                    if (FieldAccessHelper.getEffectType(this) == 1 || FieldAccessHelper.getEffectType(this) == 2 || FieldAccessHelper.getEffectType(this) == 3) {
                        hBarH = 6;
                        maxBar += maxBar / 2;
                    } else {
                        if (GuardedLookups.isElite(this)) {
                            hBarH = 6;
                            maxBar += maxBar / 2;
                        }
                    }
                    maxBar += 2;
                }
                // The fill is scaled to the bar width: 62 * 25 / 100 = 15. A floor of 2 keeps a
                // nearly empty bar visible.
                hBar = maxBar * hBar / 100;
                if (hBar < 2) {
                    hBar = 2;
                }
                n1 = cy;
                // Types 140 and 160 draw their bar 20 higher.
                if (ItemNameFormatter.getType(this) == 140 || ItemNameFormatter.getType(this) == 160) {
                    n1 -= 20;
                }
                // Types 142 and 143 draw effect 988 in place of the bar.
                if (ItemNameFormatter.getType(this) == 142 || ItemNameFormatter.getType(this) == 143) {
                    GuardedFieldAccess.drawEffect(g, 988, GuardedAccess.getX(this), n1 - GuardedAccessors3.getDrawOffset(this),
                            0, 33);
                } else {
                    Painter.setColor(g, 16777215);
                    // The bar is centered on x: with x 100 and maxBar 62, it starts at 68. The
                    // background goes down first, then the fill, then the border, so the border
                    // stays on top.
                    StringTable.fillBar(g, GuardedAccess.getX(this) - maxBar / 2 - 1, n1 - GuardedAccessors3.getDrawOffset(this) - 12, maxBar, hBarH);
                    Painter.setColor(g, GuardedAccessors3.getShadowColor(this));
                    StringTable.fillBar(g, GuardedAccess.getX(this) - maxBar / 2 - 1, n1 - GuardedAccessors3.getDrawOffset(this) - 12, hBar, hBarH);
                    Painter.setColor(g, 0);
                    Accessors.drawBorder(g, GuardedAccess.getX(this) - maxBar / 2 - 1, n1 - GuardedAccessors3.getDrawOffset(this) - 12, maxBar, hBarH);
                }
            } else {
                int l = ConstantAccessors.getLevel(this);
                if (ConstantAccessors.getLevel(this) < FieldAccessHelper.getTargetValue(this)) {
                    l = FieldAccessHelper.getTargetValue(this);
                }
                int hBar = (int) (FieldAccessHelper.getTargetValue(this) * 100L / l);
                int maxBar = StringTable.getBaseSize(this);
                // Types above 167 start from half the base size.
                if (ItemNameFormatter.getType(this) > 167) {
                    maxBar = StringTable.getBaseSize(this) / 2;
                }
                int hBarH = 4;
                {
                    if (FieldAccessHelper.getEffectType(this) == 1 || FieldAccessHelper.getEffectType(this) == 2 || FieldAccessHelper.getEffectType(this) == 3) {
                        hBarH = 6;
                        maxBar += maxBar / 2;
                    } else {
                        if (GuardedLookups.isElite(this)) {
                            hBarH = 6;
                            maxBar += maxBar / 2;
                        }
                    }
                    maxBar += 2;
                }
                hBar = maxBar * hBar / 100;
                if (hBar < 2) {
                    hBar = 2;
                }
                n1 = cy;
                if (ItemNameFormatter.getType(this) == 140 || ItemNameFormatter.getType(this) == 160) {
                    n1 -= 20;
                }
                if (ItemNameFormatter.getType(this) == 142 || ItemNameFormatter.getType(this) == 143) {
                    GuardedFieldAccess.drawEffect(g, 988, GuardedAccess.getX(this), n1 - GuardedAccessors3.getDrawOffset(this),
                            0, 33);
                } else {
                    Painter.setColor(g, 16777215);
                    StringTable.fillBar(g, GuardedAccess.getX(this) - maxBar / 2 - 1, n1 - GuardedAccessors3.getDrawOffset(this) - 12, maxBar, hBarH);
                    Painter.setColor(g, GuardedAccessors3.getShadowColor(this));
                    StringTable.fillBar(g, GuardedAccess.getX(this) - maxBar / 2 - 1, n1 - GuardedAccessors3.getDrawOffset(this) - 12, hBar, hBarH);
                    Painter.setColor(g, 0);
                    Accessors.drawBorder(g, GuardedAccess.getX(this) - maxBar / 2 - 1, n1 - GuardedAccessors3.getDrawOffset(this) - 12, maxBar, hBarH);
                }
            }
            // With a bar shown, the icon sits 26 above the bar line. The shield sits 28 above it
            // next to an icon, or 15 above it with no icon.
            if (FieldAccessHelper.getEffectType(this) > 0) {
                if (FieldAccessHelper.getEffectType(this) == 1) {
                    // Icon ids are indexed by effect type 1 to 3, so the id array needs at least
                    // four entries.
                    StringDecryptor.drawIcon(GuardedAccessors.getIconSheet(), g, GuardedAccessors.getIconIds()[FieldAccessHelper.getEffectType(this)], GuardedAccess.getX(this),
                            n1 - GuardedAccessors3.getDrawOffset(this) - 26, 2, GuardedAccessors2.getIconColor());
                } else if (FieldAccessHelper.getEffectType(this) == 2) {
                    StringDecryptor.drawIcon(GuardedAccessors.getIconSheet(), g, GuardedAccessors.getIconIds()[FieldAccessHelper.getEffectType(this)], GuardedAccess.getX(this),
                            n1 - GuardedAccessors3.getDrawOffset(this) - 26, 2, GuardedAccessors2.getIconColor());
                } else if (FieldAccessHelper.getEffectType(this) == 3) {
                    // Type 3 takes its icon from the special sheet rather than the shared icon
                    // sheet.
                    StringDecryptor.drawIcon(DurationUnits.getSpecialIcon(), g, GuardedAccessors.getIconIds()[FieldAccessHelper.getEffectType(this)], GuardedAccess.getX(this),
                            n1 - GuardedAccessors3.getDrawOffset(this) - 26, 2, GuardedAccessors2.getIconColor());
                }
                if (GuardedLookups.hasShield(this)) {
                    GuardedFieldAccess.drawEffect(g, 494, GuardedAccess.getX(this), n1 - GuardedAccessors3.getDrawOffset(this) - 28, 0, 33);
                }
            } else if (GuardedLookups.hasShield(this)) {
                GuardedFieldAccess.drawEffect(g, 494, GuardedAccess.getX(this), n1 - GuardedAccessors3.getDrawOffset(this) - 15, 0, 33);
            }
        } else if (FieldAccessHelper.getEffectType(this) > 0) {
            if (FieldAccessHelper.getEffectType(this) == 1) {
                StringDecryptor.drawIcon(GuardedAccessors.getIconSheet(), g, GuardedAccessors.getIconIds()[FieldAccessHelper.getEffectType(this)], GuardedAccess.getX(this),
                        cy - GuardedAccessors3.getDrawOffset(this) - 20, 2, GuardedAccessors2.getIconColor());
            } else if (FieldAccessHelper.getEffectType(this) == 2) {
                StringDecryptor.drawIcon(GuardedAccessors.getIconSheet(), g, GuardedAccessors.getIconIds()[FieldAccessHelper.getEffectType(this)], GuardedAccess.getX(this),
                        cy - GuardedAccessors3.getDrawOffset(this) - 20, 2, GuardedAccessors2.getIconColor());
            } else if (FieldAccessHelper.getEffectType(this) == 3) {
                StringDecryptor.drawIcon(DurationUnits.getSpecialIcon(), g, GuardedAccessors.getIconIds()[FieldAccessHelper.getEffectType(this)], GuardedAccess.getX(this),
                        cy - GuardedAccessors3.getDrawOffset(this) - 20, 2, GuardedAccessors2.getIconColor());
            }
            if (GuardedLookups.hasShield(this)) {
                GuardedFieldAccess.drawEffect(g, 494, GuardedAccess.getX(this), cy - GuardedAccessors3.getDrawOffset(this) - 22, 0, 33);
            }
        } else if (GuardedLookups.hasShield(this)) {
            GuardedFieldAccess.drawEffect(g, 494, GuardedAccess.getX(this), cy - GuardedAccessors3.getDrawOffset(this) - 5, 0, 33);
        }
        if (Accessors2.hasHalo(this)) {

            // The halo alternates at random between two effects, placed at half the draw offset.
            if (ItemNameFormatter.nextRandom() % 2 == 0) {
                GuardedFieldAccess.drawEffect(g, 1082, GuardedAccess.getX(this), cy - GuardedAccessors3.getDrawOffset(this) / 2, 0, 3);

            } else {
                GuardedFieldAccess.drawEffect(g, 1084, GuardedAccess.getX(this), cy - GuardedAccessors3.getDrawOffset(this) / 2, 0, 3);
            }

        }
        // The frozen effect is anchored at cy itself, without the draw offset.
        if (DurationUnits.isFrozen(this)) {
            GuardedFieldAccess.drawEffect(g, 290, GuardedAccess.getX(this), cy, 0, 33);
        }

        if (Painter.hasSparkle(this)) {
            // Each of the three sparkle effects takes two of the six remainders. A remainder
            // outside 0..5 matches no case and draws nothing.
            switch (ItemNameFormatter.nextRandom() % 6) {
                case 0:
                case 1:
                    GuardedFieldAccess.drawEffect(g, 998, GuardedAccess.getX(this), cy - GuardedAccessors3.getDrawOffset(this) - 5, 0, 3);
                    break;
                case 2:
                case 3:
                    GuardedFieldAccess.drawEffect(g, 999, GuardedAccess.getX(this), cy - GuardedAccessors3.getDrawOffset(this) - 5, 0, 3);
                    break;
                case 4:
                case 5:
                    GuardedFieldAccess.drawEffect(g, 1000, GuardedAccess.getX(this), cy - GuardedAccessors3.getDrawOffset(this) - 5, 0, 3);
                    break;
            }
        }
        if (ConstantAccessors2.hasRing(this)) {
            // The sixteen cases are four positions times the four effects 1013 to 1016. The
            // positions are at x minus or plus half the base size. With a draw offset of 40, the
            // heights are cy - 30 on the left, cy - 40 on the right, cy on the left, and cy - 10
            // on the right, in case order.
            switch (ItemNameFormatter.nextRandom() % 16) {
                case 0:
                    GuardedFieldAccess.drawEffect(g, 1013, GuardedAccess.getX(this) - StringTable.getBaseSize(this) / 2,
                            cy - GuardedAccessors3.getDrawOffset(this) + GuardedAccessors3.getDrawOffset(this) / 4, 0, 3);
                    break;
                case 1:
                    GuardedFieldAccess.drawEffect(g, 1014, GuardedAccess.getX(this) - StringTable.getBaseSize(this) / 2,
                            cy - GuardedAccessors3.getDrawOffset(this) + GuardedAccessors3.getDrawOffset(this) / 4, 0, 3);
                    break;
                case 2:
                    GuardedFieldAccess.drawEffect(g, 1015, GuardedAccess.getX(this) - StringTable.getBaseSize(this) / 2,
                            cy - GuardedAccessors3.getDrawOffset(this) + GuardedAccessors3.getDrawOffset(this) / 4, 0, 3);
                    break;
                case 3:
                    GuardedFieldAccess.drawEffect(g, 1016, GuardedAccess.getX(this) - StringTable.getBaseSize(this) / 2,
                            cy - GuardedAccessors3.getDrawOffset(this) + GuardedAccessors3.getDrawOffset(this) / 4, 0, 3);
                    break;
                case 4:
                    GuardedFieldAccess.drawEffect(g, 1013, GuardedAccess.getX(this) + StringTable.getBaseSize(this) / 2,
                            cy - GuardedAccessors3.getDrawOffset(this), 0, 3);
                    break;
                case 5:
                    GuardedFieldAccess.drawEffect(g, 1014, GuardedAccess.getX(this) + StringTable.getBaseSize(this) / 2,
                            cy - GuardedAccessors3.getDrawOffset(this), 0, 3);
                    break;
                case 6:
                    GuardedFieldAccess.drawEffect(g, 1015, GuardedAccess.getX(this) + StringTable.getBaseSize(this) / 2,
                            cy - GuardedAccessors3.getDrawOffset(this), 0, 3);
                    break;
                case 7:
                    GuardedFieldAccess.drawEffect(g, 1016, GuardedAccess.getX(this) + StringTable.getBaseSize(this) / 2,
                            cy - GuardedAccessors3.getDrawOffset(this), 0, 3);
                    break;
                case 8:
                    GuardedFieldAccess.drawEffect(g, 1013, GuardedAccess.getX(this) - StringTable.getBaseSize(this) / 2,
                            cy, 0, 3);
                    break;
                case 9:
                    GuardedFieldAccess.drawEffect(g, 1014, GuardedAccess.getX(this) - StringTable.getBaseSize(this) / 2,
                            cy, 0, 3);
                    break;
                case 10:
                    GuardedFieldAccess.drawEffect(g, 1015, GuardedAccess.getX(this) - StringTable.getBaseSize(this) / 2,
                            cy, 0, 3);
                    break;
                case 11:
                    GuardedFieldAccess.drawEffect(g, 1016, GuardedAccess.getX(this) - StringTable.getBaseSize(this) / 2,
                            cy, 0, 3);
                    break;
                case 12:
                    GuardedFieldAccess.drawEffect(g, 1013, GuardedAccess.getX(this) + StringTable.getBaseSize(this) / 2,
                            cy - GuardedAccessors3.getDrawOffset(this) / 4, 0, 3);
                    break;
                case 13:
                    GuardedFieldAccess.drawEffect(g, 1014, GuardedAccess.getX(this) + StringTable.getBaseSize(this) / 2,
                            cy - GuardedAccessors3.getDrawOffset(this) / 4, 0, 3);
                    break;
                case 14:
                    GuardedFieldAccess.drawEffect(g, 1015, GuardedAccess.getX(this) + StringTable.getBaseSize(this) / 2,
                            cy - GuardedAccessors3.getDrawOffset(this) / 4, 0, 3);
                    break;
                case 15:
                    GuardedFieldAccess.drawEffect(g, 1016, GuardedAccess.getX(this) + StringTable.getBaseSize(this) / 2,
                            cy - GuardedAccessors3.getDrawOffset(this) / 4, 0, 3);
                    break;
            }
        }

    }
}
