/*
 * Target is an Actor that draws a placed object and picks a hint animation to overlay on it.
 * render either hands off to Actor.render, draws one fixed sprite for template types 13, 31 and
 * 27, or builds a three-part composite from slot lookups and an offset table, then adds the
 * overlay and a name label. update sets altItem and altIndex from the local player's level,
 * progress index and current target's path position; render reads them back through accessors and
 * advances altIndex frame by frame. hasCellAt clears both fields on each Target in a shared list.
 */
package ui;

import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.StringDecryptor;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import app.main.Accessors;
import app.main.Accessors2;

import app.main2.GameConstants;
import app.main2.StringTable;
import ui.main.ItemNameFormatter;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

public final class Target extends Actor
{
	/**
	 * Walks the list from ConstantAccessors.getList(), fetching it again for both the size and
	 * each element, and resets every entry's hint state. Every element must be a Target, or the
	 * cast throws ClassCastException.
	 */
	public static void hasCellAt() 
    {
		for (int i = 0; i < Accessors.size(ConstantAccessors.getList()); i ++) {
			
			Target t = (Target) Accessors.get(ConstantAccessors.getList(), i);
			
			// Null and -1 are the values render tests to skip the overlay, and update only chooses
			// a new hint while altItem is null, so this reset lets the next update pick one again.
			t.altItem = null;
			t.altIndex = -1;
		}
	}
    /**
     * Set once by the constructor from Accessors2.getPieces(), using scriptState as the index.
     */
    public Piece piece;
    /**
     * Shared by all instances; clears() sets it back to null.
     */
    public static Piece[] sharedPieces;

    static {
        // 类加载时的初始化
        StringDecryptor.prepare(22);
        // A static initializer runs once, when the class is first initialized, so both calls
        // complete before any Target constructor or static method body runs.
        Accessors2.load();
    }
    
    /**
     * 初始化属性
     * @param x 横坐标
     * @param y 纵坐标
     * @param width 宽度
     * @param scriptState 用于选取部件的索引
     */
    public Target(int x, int y, int width, int scriptState) {
        this.y = y;
        this.width = width;
        this.x = x;
        
        // scriptState must be a valid index into the pieces array, or
        // ArrayIndexOutOfBoundsException is thrown. Only the element reference is stored, so later
        // changes to that array slot do not change this.piece.
        this.piece = Accessors2.getPieces()[scriptState];
    }

    public static void cinitclone() 
    {
    }
    
    public static void clears() 
    {
        sharedPieces = null;
    }

    /**
     * 绘制
     * @see Actor#render(Graphics2)
     */
    @Override
    public final void render(Graphics2 g) 
    {
        // Nothing at all is drawn unless the target is visible and its category is not 15.
        if (Accessors2.isVisible(this) && GameLauncher.getCategory(this) != 15) {
        	
        	// A nonzero stage hands all drawing to Actor.render, so the overlay and the name label
        	// appear only at stage 0. With a null template, nothing further is drawn.
        	if (Accessors2.getStage(this) != 0) 
            {
        		super.render(g);
            }
        	else if (Accessors.templateOf(this) != null) {
				// Types 13, 31 and 27 each draw one fixed sprite at the target's position. If the
				// local player's selection matches this target, a marker is drawn first, one pixel
				// above the top (y minus height minus 1). Any other type falls through to the
				// composite branch.
				if (GuardedAccess.typeOf(Accessors.templateOf(this)) == 13) {
					if (GuardedAccessors2.getSelection(StringTable.getLocalPlayer()) != null
							&& StringTable.matches(GuardedAccessors2.getSelection(StringTable.getLocalPlayer()), this)) {
						GuardedFieldAccess.drawSprite(g, 988, Accessors.getX(this),
								GameLauncher.getY(this) - ActionTimer.getHeight(this) - 1, 0, 33);
					}
					GuardedFieldAccess.drawSprite(g, 1060, Accessors.getX(this), GameLauncher.getY(this), 0, 33);
					// Only type 13 adds an icon, chosen from the current mode, placed 12 pixels
					// plus padding above y. For example, y 200 and padding 4 give 184.
					Accessors.drawIcon(RuntimeGuards.getIconSheet(), g,
							GuardedAccessors3.getIconIndex(ConditionalAccessors.getCurrentMode()),
							Accessors.getX(this),
							GameLauncher.getY(this) - 10 - 2 - GuardedAccess.getPadding(StaticFieldReader.getLayoutValue()), 2);
				} else if (GuardedAccess.typeOf(Accessors.templateOf(this)) == 31) {
					if (GuardedAccessors2.getSelection(StringTable.getLocalPlayer()) != null
							&& StringTable.matches(GuardedAccessors2.getSelection(StringTable.getLocalPlayer()), this)) {
						GuardedFieldAccess.drawSprite(g, 988, Accessors.getX(this),
								GameLauncher.getY(this) - ActionTimer.getHeight(this) - 1, 0, 33);
					}
					GuardedFieldAccess.drawSprite(g, 1291, Accessors.getX(this), GameLauncher.getY(this), 0, 33);
				} else if (GuardedAccess.typeOf(Accessors.templateOf(this)) == 27) {
					if (GuardedAccessors2.getSelection(StringTable.getLocalPlayer()) != null
							&& StringTable.matches(GuardedAccessors2.getSelection(StringTable.getLocalPlayer()), this)) {
						GuardedFieldAccess.drawSprite(g, 988, Accessors.getX(this),
								GameLauncher.getY(this) - ActionTimer.getHeight(this) - 1, 0, 33);
					}
					GuardedFieldAccess.drawSprite(g, 1224, Accessors.getX(this), GameLauncher.getY(this), 0, 33);
            	
            } else
            {
                // 由三个部件组合绘制
                final Slot pt0 = GuardedLookups.getSlots()[GameLauncher.primaryIndex(Accessors.templateOf(this))];
                // Each of the three slot indices comes from the template. An index outside the
                // slots array throws.
                final Slot pt1 = GuardedLookups.getSlots()[GuardedAccessors.secondaryIndex(Accessors.templateOf(this))];
                final Slot pt2 = GuardedLookups.getSlots()[StaticFieldReader.tertiaryIndex(Accessors.templateOf(this))];
                
                // For part p (0, 1, 2), the offset row from getOffsetIndex gives [p][0] as the
                // sprite index within the slot, [p][1] as the x offset and [p][2] as the amount
                // subtracted from y, before the sprite's own offset is added. Facing 1 adds: x
                // 100, offset 5, width 16 gives 121; y 200, [p][2] 30, sprite offset 4 gives 174.
                if (ConfigAccessor.getFacing(this) == 1) {
                    // 朝右：偏移量加在横坐标上
                    GuardedFieldAccess.drawSprite(g,
                    Accessors2.getSpriteId(GameConstants.getSpriteIds(pt0)[RuntimeGuards.getOffsets()[ConstantAccessors2
                            .getOffsetIndex(this)][0][0]]),
                    Accessors.getX(this) + RuntimeGuards.getOffsets()[ConstantAccessors2.getOffsetIndex(this)][0][1] + ActionTimer
                            .getSpriteWidth(GameConstants.getSpriteIds(pt0)[RuntimeGuards.getOffsets()[ConstantAccessors2.getOffsetIndex(this)][0][0]]),
                    GameLauncher.getY(this) - RuntimeGuards.getOffsets()[ConstantAccessors2.getOffsetIndex(this)][0][2]
                            + ((GuardedAccessors.getSpriteOffset(GameConstants.getSpriteIds(pt0)[RuntimeGuards.getOffsets()[ConstantAccessors2.getOffsetIndex(this)][0][0]]))), 0, 0);
                    
                    // The parts are drawn in order 0, 1, 2, so a later part covers an earlier one
                    // where they overlap.
                    GuardedFieldAccess.drawSprite(g,
                            Accessors2.getSpriteId(GameConstants.getSpriteIds(pt1)[RuntimeGuards.getOffsets()[ConstantAccessors2
                            .getOffsetIndex(this)][1][0]]), Accessors.getX(this) + RuntimeGuards.getOffsets()[ConstantAccessors2.getOffsetIndex(this)][1][1] + ActionTimer
                                    .getSpriteWidth(GameConstants.getSpriteIds(pt1)[RuntimeGuards.getOffsets()[ConstantAccessors2.getOffsetIndex(this)][1][0]]),
                                    GameLauncher.getY(this)
                            - RuntimeGuards.getOffsets()[ConstantAccessors2.getOffsetIndex(this)][1][2]
                            + ((GuardedAccessors.getSpriteOffset(GameConstants.getSpriteIds(pt1)[RuntimeGuards.getOffsets()[ConstantAccessors2.getOffsetIndex(this)][1][0]]))), 0, 0);

                    // The third part uses offset entry [2], the same way as the first two.
                    GuardedFieldAccess.drawSprite(g,
                            Accessors2.getSpriteId(GameConstants.getSpriteIds(pt2)[RuntimeGuards.getOffsets()[ConstantAccessors2
                            .getOffsetIndex(this)][2][0]]), Accessors.getX(this) + RuntimeGuards.getOffsets()[ConstantAccessors2.getOffsetIndex(this)][2][1] + ActionTimer
                                    .getSpriteWidth(GameConstants.getSpriteIds(pt2)[RuntimeGuards.getOffsets()[ConstantAccessors2.getOffsetIndex(this)][2][0]]),
                                    GameLauncher.getY(this)
                            - RuntimeGuards.getOffsets()[ConstantAccessors2.getOffsetIndex(this)][2][2]
                            + ((GuardedAccessors.getSpriteOffset(GameConstants.getSpriteIds(pt2)[RuntimeGuards.getOffsets()[ConstantAccessors2.getOffsetIndex(this)][2][0]]))), 0, 0);
                } else {
                    // 朝左：偏移量从横坐标中减去，并翻转绘制
                    GuardedFieldAccess.drawSprite(g, Accessors2.getSpriteId(GameConstants.getSpriteIds(pt0)[RuntimeGuards.getOffsets()[ConstantAccessors2.getOffsetIndex(this)][0][0]]), Accessors.getX(this) - RuntimeGuards.getOffsets()[ConstantAccessors2.getOffsetIndex(this)][0][1] - ActionTimer.getSpriteWidth(GameConstants.getSpriteIds(pt0)[RuntimeGuards.getOffsets()[ConstantAccessors2.getOffsetIndex(this)][0][0]]), GameLauncher.getY(this)
                            - RuntimeGuards.getOffsets()[ConstantAccessors2.getOffsetIndex(this)][0][2]
                            + ((GuardedAccessors.getSpriteOffset(GameConstants.getSpriteIds(pt0)[RuntimeGuards.getOffsets()[ConstantAccessors2.getOffsetIndex(this)][0][0]]))), 2, 24);

                    // For any facing other than 1, the offset and the sprite width are subtracted
                    // instead, so the example x becomes 100 - 5 - 16 = 79. The last two arguments
                    // change from 0, 0 to 2, 24.
                    GuardedFieldAccess.drawSprite(g, Accessors2.getSpriteId(GameConstants.getSpriteIds(pt1)[RuntimeGuards.getOffsets()[ConstantAccessors2.getOffsetIndex(this)][1][0]]), Accessors.getX(this) - RuntimeGuards.getOffsets()[ConstantAccessors2.getOffsetIndex(this)][1][1] - ActionTimer.getSpriteWidth(GameConstants.getSpriteIds(pt1)[RuntimeGuards.getOffsets()[ConstantAccessors2.getOffsetIndex(this)][1][0]]), GameLauncher.getY(this)
                            - RuntimeGuards.getOffsets()[ConstantAccessors2.getOffsetIndex(this)][1][2]
                            + ((GuardedAccessors.getSpriteOffset(GameConstants.getSpriteIds(pt1)[RuntimeGuards.getOffsets()[ConstantAccessors2.getOffsetIndex(this)][1][0]]))), 2, 24);

                    GuardedFieldAccess.drawSprite(g, Accessors2.getSpriteId(GameConstants.getSpriteIds(pt2)[RuntimeGuards.getOffsets()[ConstantAccessors2.getOffsetIndex(this)][2][0]]), Accessors.getX(this) - RuntimeGuards.getOffsets()[ConstantAccessors2.getOffsetIndex(this)][2][1] - ActionTimer.getSpriteWidth(GameConstants.getSpriteIds(pt2)[RuntimeGuards.getOffsets()[ConstantAccessors2.getOffsetIndex(this)][2][0]]), GameLauncher.getY(this)
                            - RuntimeGuards.getOffsets()[ConstantAccessors2.getOffsetIndex(this)][2][2]
                            + ((GuardedAccessors.getSpriteOffset(GameConstants.getSpriteIds(pt2)[RuntimeGuards.getOffsets()[ConstantAccessors2.getOffsetIndex(this)][2][0]]))), 2, 24);
                }
            	
                // The overlay frame is drawn only while altIndex is non-negative and altItem is
                // set. It is placed at x plus the frame's size and y plus the frame's offset.
                if ((StaticFieldReader.getAltIndex(this)) >= 0 && ConstantAccessors.getAltItem(this) != null
                        && Accessors2.getStage(this) == 0) {
                    GuardedFieldAccess.drawSprite(
                            g,
                            StringTable.getImageId(StaticFieldReader.getFrames(ConstantAccessors.getAltItem(this))[StaticFieldReader.getAltIndex(this)]),
                    Accessors.getX(this) + ConstantAccessors2.getFrameSize(StaticFieldReader.getFrames(ConstantAccessors.getAltItem(this))[StaticFieldReader.getAltIndex(this)]),
                    GameLauncher.getY(this) + GameConstants.getFrameOffset(StaticFieldReader.getFrames(ConstantAccessors.getAltItem(this))[StaticFieldReader.getAltIndex(this)]),
                            0,
                            3);

                    // 随机推进到下一帧，超出帧数后回到第一帧
                    if ((ItemNameFormatter.nextRandom() % 2) == 0) {
                        // The frame advances only when nextRandom() % 2 is 0; in Java a negative
                        // odd value gives -1 and does not advance. The wrap test reads the new
                        // value back, so with 3 frames the index runs 0, 1, 2, then returns to 0.
                        altIndex = StaticFieldReader.getAltIndex(this) + 1;
                        if ((StaticFieldReader.getAltIndex(this)) >= StaticFieldReader.getFrames(ConstantAccessors.getAltItem(this)).length)
                            altIndex = 0;
                    }
                }
                // 绘制名称，选中时额外绘制标记
                if (GuardedAccessors2.getSelection(StringTable.getLocalPlayer()) != null
                        && StringTable.matches(GuardedAccessors2.getSelection(StringTable.getLocalPlayer()), this)) {
                    // When selected, the name sits 7 pixels higher and a marker is drawn. With y
                    // 200, height 40 and padding 4, the name is at 149 and the marker at 158;
                    // unselected, the name is at 153.
                    StringDecryptor.drawText(GuardedAccessors.getFont(), g, ConstantAccessors.getName(Accessors.templateOf(this)), Accessors.getX(this),
                    GameLauncher.getY(this) - ActionTimer.getHeight(this)
                            - GuardedAccess.getPadding(StaticFieldReader.getLayoutValue()) - 7,
                    2,
                    GuardedAccessors2.getAnchor());
                    GuardedFieldAccess.drawSprite(g, 988, Accessors.getX(this), GameLauncher.getY(this) - ActionTimer.getHeight(this) - 2, 0, 33);
                } else
                    StringDecryptor.drawText(GuardedAccessors.getFont(), g, ConstantAccessors.getName(Accessors.templateOf(this)), Accessors.getX(this),
                    GameLauncher.getY(this) - ActionTimer.getHeight(this) - 3
                            - GuardedAccess.getPadding(StaticFieldReader.getLayoutValue()),
                    2,
                    GuardedAccessors2.getAnchor());
            }

            }
            

        }
    }

    /**
     * 刷新状态
     * @see Actor#update()
     */
    @Override
    public final void update() 
    {
        // A hint is chosen only while altItem is null. Once it is set, it stays until hasCellAt
        // clears it.
        if (ConstantAccessors.getAltItem(this) == null) {
            // 特定等级范围内，按进度索引选出需要提示的类型
            if ((Accessors.getLevel(StringTable.getLocalPlayer()) >= 9 && Accessors.getLevel(StringTable.getLocalPlayer()) <= 10)
                    && ConstantAccessors.toIndex(ValueHelper.keyOf(StringTable.getLocalPlayer())) > 0) {
                // This table maps progress index 1 to 6 onto a template type. Index 0 is excluded
                // by the check above, and an index above 6 throws. For example, index 3 gives 10,
                // so only targets whose template type is 10 match.
                final byte[] limit = {-1, 9, 9, 10, 10, 11, 11};
                if (limit[ConstantAccessors.toIndex(ValueHelper.keyOf(StringTable.getLocalPlayer()))] == GuardedAccess.typeOf(Accessors.templateOf(this))) {
                    // With a target, hint 62 is set only when the target is on its last path step
                    // (stepIndex + 1 == path length); otherwise altItem stays null and is checked
                    // again next update. Without a target, hint 57 is set.
                    if (ActionTimer.getTarget(StringTable.getLocalPlayer()) != null) {
                    	if (ActionTimer.getTarget(StringTable.getLocalPlayer()) != null &&
                    			(GuardedLookups.getStepIndex(ActionTimer.getTarget(StringTable.getLocalPlayer())) + 1) == Accessors.getPath(ActionTimer.getTarget(StringTable.getLocalPlayer())).length)
                        {
                            altItem = StringTable.getStrings()[62];
                            altIndex = 0;
                        }
                        // The early returns skip the general check below but still call
                        // super.update.
                        super.update();
                        return;
                    } else {
                        altItem = StringTable.getStrings()[57];
                        altIndex = 0;
                        super.update();
                        return;
                    }
                }
            }

            // This is the general case, reached at any level when the rule above does not apply.
            // It only sets a hint when limit2 equals this template's type.
            Accessors2.refresh();
            final byte limit2 = ConfigAccessor.inArray();


            if (ActionTimer.getTarget(StringTable.getLocalPlayer()) == null && limit2 == GuardedAccess.typeOf(Accessors.templateOf(this))) {
                altItem = StringTable.getStrings()[57];
                altIndex = 0;
            } else if (ActionTimer.getTarget(StringTable.getLocalPlayer()) != null
                    && limit2 == GuardedAccess.typeOf(Accessors.templateOf(this))) {
                // 目标已走到路径最后一步时显示另一种提示
                if ((GuardedLookups.getStepIndex(ActionTimer.getTarget(StringTable.getLocalPlayer())) + 1) == Accessors.getPath(ActionTimer.getTarget(StringTable.getLocalPlayer())).length)
                {
                    // For example, a path of length 5 with step index 4 gives hint 62; any earlier
                    // step gives 57.
                    altItem = StringTable.getStrings()[62];
                } else {
                    altItem = StringTable.getStrings()[57];
                }
                // Resetting to 0 makes the new overlay start at its first frame.
                altIndex = 0;
            }
        }

        // Every path through update calls super.update exactly once.
        super.update();
    }
}
