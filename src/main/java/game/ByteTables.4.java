/*
 * Draws one on-screen entity per frame from a single render call, doing nothing unless the entity
 * is visible. A vertical bob offset from a shared table is added to the base Y, and that drawY
 * then positions the body, the sprite and every later layer. The sprite is drawn from one of three
 * paths: a multi-part frame for bosses, a plain frame, or a shrinking frame for types 98 and 99 in
 * state 1. A health bar and bonus label follow only when the entity is the target of the looked-up
 * object. Randomly chosen status effects are drawn last. Bar and label heights depend on which
 * earlier branches ran.
 */
package game;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import app.main.Accessors;
import app.main.Accessors2;
import ui.ViewAccessors;
import app.ui.ValueHelper;
import app.main2.GameConstants;
import app.main2.StringTable;
import ui.main.GuardedAccess;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;

import main.GameLauncher;
import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

/**
 * Renders an entity and caches its sprite frame size in the public gold and experience fields,
 * which render fills in before any drawing.
 */
public final class ByteTables extends HudComponent {
   /**
    * Index into the shared bob-offset table, advanced once per render for types 205 to 208 and
    * reset to 0 when it passes the last index.
    */
   private byte animFrame;
   public int homeX;
   /**
    * Holds the width of sprite frame 0 for non-bosses, or 40 for bosses, as set by render.
    */
   public int gold;
   /**
    * Holds the height of sprite frame 0 for non-bosses, or 40 for bosses, as set by render.
    */
   public int experience;

   /**
    * Draws in a fixed order: body, sprite, overlay, health bar or label, then effects. Later
    * layers land on top of earlier ones.
    */
   public final void render(Graphics2 g) {
      if (StaticFieldReader.isVisible(this)) {
         int drawY = ConfigAccessor.getBaseOffset(this);
         // Only these four types animate the bob. For example, with a four-entry offset table the
         // frame runs 0, 1, 2, 3 and then wraps back to 0, because 4 is greater than 3.
         if (RuntimeGuards.getType(this) == 205 || RuntimeGuards.getType(this) == 206 || RuntimeGuards.getType(this) == 207 || RuntimeGuards.getType(this) == 208) {
            animFrame = (byte) (getAnimFrame(this) + 1);
            if (getAnimFrame(this) > Accessors2.getOffsets().length - 1) {
               animFrame = (byte) 0;
            }
         }

         // A negative frame is never used as an index, so in that case drawY keeps its base value.
         if (getAnimFrame(this) >= 0) {
            drawY += Accessors2.getOffsets()[getAnimFrame(this)];
         }

         // The sprite is picked by entity type, so the type must be a valid index into the sprite
         // table.
         Sprite sprite = ConditionalAccessors.getSpriteTable()[RuntimeGuards.getType(this)];
         if (!ConstantAccessors.isBoss(this)) {
            // Each size is filled only while its accessor reads zero, and it is taken from frame 0
            // whatever frame is on screen.
            if (StringTable.getHealth(this) == 0) {
               this.gold = frameWidth(RuntimeGuards.getFrames(sprite)[0]);
            }

            if (ViewAccessors.getSpriteHeight(this) == 0) {
               this.experience = frameHeight(RuntimeGuards.getFrames(sprite)[0]);
            }
         } else {
            // Bosses skip the frame lookup and use a fixed 40 by 40 size.
            this.gold = 40;
            this.experience = 40;
         }

         // The body is drawn before the sprite, so the sprite appears above it.
         ViewAccessors.drawBody(this, g, GuardedAccessors2.getScreenX(this), drawY, 0);

         try {
            // Transform argument passed to the single-frame draws. It starts at 2 and becomes 0
            // when the flag count is positive or the type is 219.
            int flip = 2;
            if (GuardedLookups.getFlagCount(this) > 0) {
               flip = 0;
            }

            if (RuntimeGuards.getType(this) == 219) {
               flip = 0;
            }

            // By Java precedence this reads (type is neither 98 nor 99) or (state is not 1). The
            // else branch therefore runs only for type 98 or 99 with state exactly 1.
            if (RuntimeGuards.getType(this) != 98 && RuntimeGuards.getType(this) != 99 || ConstantAccessors2.getState(this) != 1) {
               if (ConstantAccessors.isBoss(this)) {
                  if (ValueHelper.getBlocks(GuardedAccess.getSprite(this)) != null) {
                     // Picks the part layout for the current frame index. Each part in it carries
                     // an x offset, a y offset and a frame id into the sprite's cursor rectangles.
                     step block = ValueHelper.getBlocks(GuardedAccess.getSprite(this))[getFrameIndex(this)];

                     // When the flag count is positive, each part is drawn at screenX plus its x
                     // offset with transform 0 and anchor 20. Otherwise it is drawn at screenX
                     // minus that offset with transform 2 and anchor 24, so the layout is mirrored
                     // around screenX. Both use drawY minus 1 plus the part's y offset.
                     for (int part = 0; part < GuardedLookups.getPartXs(block).length; ++part) {
                        Sprite partSprite = GuardedAccess.getSprite(this);
                        byte frameId = GameConstants.getPartFrames(block)[part];
                        cursor frameRect = StringTable.getCursors(partSprite)[frameId];
                        if (GuardedLookups.getFlagCount(this) > 0) {
                           drawSprite(g, RuntimeGuards.getFrames(GuardedAccess.getSprite(this))[0], ValueHelper.cursorX(frameRect), StringTable.cursorY(frameRect), RuntimeGuards.cursorWidth(frameRect), ViewAccessors.cursorHeight(frameRect), 0, GuardedAccessors2.getScreenX(this) + GuardedLookups.getPartXs(block)[part], EntityHelper.getPartYs(block)[part] + drawY - 1, 20);
                        } else {
                           drawSprite(g, RuntimeGuards.getFrames(GuardedAccess.getSprite(this))[0], ValueHelper.cursorX(frameRect), StringTable.cursorY(frameRect), RuntimeGuards.cursorWidth(frameRect), ViewAccessors.cursorHeight(frameRect), 2, GuardedAccessors2.getScreenX(this) - GuardedLookups.getPartXs(block)[part], EntityHelper.getPartYs(block)[part] + drawY - 1, 24);
                        }
                     }
                  }
               } else {
                  if (RuntimeGuards.getType(this) == 168) {
                     ConstantAccessors2.getState(this);
                  }

                  // Non-boss sprites draw the whole current frame at the entity position, using
                  // the flip chosen above.
                  drawSprite(g, RuntimeGuards.getFrames(sprite)[getFrameIndex(this)], 0, 0, frameWidth(RuntimeGuards.getFrames(sprite)[getFrameIndex(this)]), frameHeight(RuntimeGuards.getFrames(sprite)[getFrameIndex(this)]), flip, GuardedAccessors2.getScreenX(this), drawY, FieldAccessHelper.getDrawFlags());
               }
            } else {
               // the sprite is drawn shorter the longer ago the last hit was
               long now = GuardedAccessors3.getTime();
               // Elapsed time picks the clipped height. For a 40-pixel frame: 300 ms gives 40, 500
               // ms gives 40*3/5 = 24, 1000 ms gives 40/3 = 13, and from 1200 ms on no sprite is
               // drawn.
               if (now - getLastHitTime(this) < 400L) {
                  drawSprite(g, RuntimeGuards.getFrames(sprite)[getFrameIndex(this)], 0, 0, frameWidth(RuntimeGuards.getFrames(sprite)[getFrameIndex(this)]), frameHeight(RuntimeGuards.getFrames(sprite)[getFrameIndex(this)]), flip, GuardedAccessors2.getScreenX(this), drawY, FieldAccessHelper.getDrawFlags());
               } else if (now - getLastHitTime(this) < 800L) {
                  drawSprite(g, RuntimeGuards.getFrames(sprite)[getFrameIndex(this)], 0, 0, frameWidth(RuntimeGuards.getFrames(sprite)[getFrameIndex(this)]), frameHeight(RuntimeGuards.getFrames(sprite)[getFrameIndex(this)]) * 3 / 5, flip, GuardedAccessors2.getScreenX(this), drawY, FieldAccessHelper.getDrawFlags());
               } else if (now - getLastHitTime(this) < 1200L) {
                  drawSprite(g, RuntimeGuards.getFrames(sprite)[getFrameIndex(this)], 0, 0, frameWidth(RuntimeGuards.getFrames(sprite)[getFrameIndex(this)]), frameHeight(RuntimeGuards.getFrames(sprite)[getFrameIndex(this)]) / 3, flip, GuardedAccessors2.getScreenX(this), drawY, FieldAccessHelper.getDrawFlags());
               }

               // Each test draws a fresh random value, so the later effects are chosen on new
               // rolls rather than by splitting one roll. Sometimes no effect is drawn at all.
               if (Accessors.nextRandom() % 8 < 2) {
                  GuardedAccessors.drawEffect(g, 457, GuardedAccessors2.getScreenX(this), drawY, 0, FieldAccessHelper.getDrawFlags());
               } else if (Accessors.nextRandom() % 8 < 4) {
                  GuardedAccessors.drawEffect(g, 458, GuardedAccessors2.getScreenX(this), drawY, 0, FieldAccessHelper.getDrawFlags());
               } else if (Accessors.nextRandom() % 8 < 6) {
                  GuardedAccessors.drawEffect(g, 459, GuardedAccessors2.getScreenX(this), drawY, 0, FieldAccessHelper.getDrawFlags());
               }
            }

            // Drawn after the sprite so it sits on top. Any Exception thrown in this block is
            // logged, and the rest of render still runs.
            GuardedAccessors2.drawOverlay(this, g, GuardedAccessors2.getScreenX(this), drawY, 0);
         } catch (Exception e) {
            Accessors2.logError(e);
         }

         // The bar and its label are shown only when the looked-up object exists, targets this
         // entity, and this entity's state is not 1.
         if (EntityHelper.lookup(GameConstants.getKey()) != null && StringTable.isTargetOf(EntityHelper.lookup(GameConstants.getKey()), this) && ConstantAccessors2.getState(this) != 1) {
            int barY;
            if (ConstantAccessors.isBoss(this)) {
               // The bar's maximum is the larger of the limit and the max health. The percentage
               // multiplies in long before dividing, so the product cannot overflow int. For
               // example, limit 200 and max health 50 give 50*100/200 = 25. A limit below max
               // health always gives 100.
               int maxValue = ConstantAccessors2.getLimit(this);
               if (ConstantAccessors2.getLimit(this) < ViewAccessors.getMaxHealth(this)) {
                  maxValue = ViewAccessors.getMaxHealth(this);
               }

               int percent = (int) (ViewAccessors.getMaxHealth(this) * 100L / maxValue);
               int barWidth = StringTable.getHealth(this);
               int barHeight = 4;
               // Bonus types 1 to 3 or a boss make the bar 6 tall and one and a half times as
               // wide. In this boss branch, both paths therefore give height 6.
               if (StaticFieldReader.getBonusType(this) != 1 && StaticFieldReader.getBonusType(this) != 2 && StaticFieldReader.getBonusType(this) != 3) {
                  if (ConstantAccessors.isBoss(this)) {
                     barHeight = 6;
                     barWidth += barWidth / 2;
                  }
               } else {
                  barHeight = 6;
                  barWidth += barWidth / 2;
               }

               int outerWidth = barWidth + 2;
               // The fill never drops below 2 pixels. For example, width 40 grows to 60, outer
               // width is 62, and at 25 percent the fill is 25*62/100 = 15.
               int fillWidth = percent * outerWidth / 100;
               if (fillWidth < 2) {
                  fillWidth = 2;
               }

               // Types 140 and 160 raise the bar 20 pixels above drawY.
               if (RuntimeGuards.getType(this) == 140 || RuntimeGuards.getType(this) == 160) {
                  barY = drawY - 20;
               } else {
                  barY = drawY;
               }

               // Types 142 and 143 draw a single effect in place of the bar.
               if (RuntimeGuards.getType(this) == 142 || RuntimeGuards.getType(this) == 143) {
                  GuardedAccessors.drawEffect(g, 988, GuardedAccessors2.getScreenX(this), barY - ViewAccessors.getSpriteHeight(this), 0, 33);
               } else {
                  // The layers are a full-width background, then the fill in the entity's own
                  // colour, then an outline. Each is drawn over the previous one, centred on
                  // screenX and placed 12 pixels above the sprite's top.
                  StaticFieldReader.setColor(g, 16777215);
                  Accessors2.fillBar(g, GuardedAccessors2.getScreenX(this) - outerWidth / 2 - 1, barY - ViewAccessors.getSpriteHeight(this) - 12, outerWidth, barHeight);
                  StaticFieldReader.setColor(g, Accessors.getColor(this));
                  Accessors2.fillBar(g, GuardedAccessors2.getScreenX(this) - outerWidth / 2 - 1, barY - ViewAccessors.getSpriteHeight(this) - 12, fillWidth, barHeight);
                  StaticFieldReader.setColor(g, 0);
                  GuardedAccess.drawFrame(g, GuardedAccessors2.getScreenX(this) - outerWidth / 2 - 1, barY - ViewAccessors.getSpriteHeight(this) - 12, outerWidth, barHeight);
               }
            } else {
               int maxValue = ConstantAccessors2.getLimit(this);
               if (ConstantAccessors2.getLimit(this) < ViewAccessors.getMaxHealth(this)) {
                  maxValue = ViewAccessors.getMaxHealth(this);
               }

               int percent = (int) (ViewAccessors.getMaxHealth(this) * 100L / maxValue);
               int barWidth = StringTable.getHealth(this);
               // Non-boss types above 167 start from half the width, before any enlargement below.
               if (RuntimeGuards.getType(this) > 167) {
                  barWidth = StringTable.getHealth(this) / 2;
               }

               int barHeight = 4;
               if (StaticFieldReader.getBonusType(this) != 1 && StaticFieldReader.getBonusType(this) != 2 && StaticFieldReader.getBonusType(this) != 3) {
                  if (ConstantAccessors.isBoss(this)) {
                     barHeight = 6;
                     barWidth += barWidth / 2;
                  }
               } else {
                  barHeight = 6;
                  barWidth += barWidth / 2;
               }

               int outerWidth = barWidth + 2;
               // Same clamp as the boss path. For example, width 20 with no enlargement gives
               // outer width 22, and 5 percent gives 5*22/100 = 1, which is raised to 2.
               int fillWidth = percent * outerWidth / 100;
               if (fillWidth < 2) {
                  fillWidth = 2;
               }

               if (RuntimeGuards.getType(this) == 140 || RuntimeGuards.getType(this) == 160) {
                  barY = drawY - 20;
               } else {
                  barY = drawY;
               }

               if (RuntimeGuards.getType(this) == 142 || RuntimeGuards.getType(this) == 143) {
                  GuardedAccessors.drawEffect(g, 988, GuardedAccessors2.getScreenX(this), barY - ViewAccessors.getSpriteHeight(this), 0, 33);
               } else {
                  StaticFieldReader.setColor(g, 16777215);
                  Accessors2.fillBar(g, GuardedAccessors2.getScreenX(this) - outerWidth / 2 - 1, barY - ViewAccessors.getSpriteHeight(this) - 12, outerWidth, barHeight);
                  StaticFieldReader.setColor(g, Accessors.getColor(this));
                  Accessors2.fillBar(g, GuardedAccessors2.getScreenX(this) - outerWidth / 2 - 1, barY - ViewAccessors.getSpriteHeight(this) - 12, fillWidth, barHeight);
                  StaticFieldReader.setColor(g, 0);
                  GuardedAccess.drawFrame(g, GuardedAccessors2.getScreenX(this) - outerWidth / 2 - 1, barY - ViewAccessors.getSpriteHeight(this) - 12, outerWidth, barHeight);
               }
            }

            // The bonus type indexes the label table directly. Types 1 and 2 use the small font
            // and type 3 the large font, 26 pixels above the sprite top. The effect then goes at
            // 28 above, or at 15 when there is no label.
            if (StaticFieldReader.getBonusType(this) > 0) {
               if (StaticFieldReader.getBonusType(this) == 1) {
                  GameLauncher.drawText(GuardedAccessors.getFontSmall(), g, BonusLabels.getLabels()[StaticFieldReader.getBonusType(this)], GuardedAccessors2.getScreenX(this), barY - ViewAccessors.getSpriteHeight(this) - 26, 2, Accessors2.getTextColor());
               } else if (StaticFieldReader.getBonusType(this) == 2) {
                  GameLauncher.drawText(GuardedAccessors.getFontSmall(), g, BonusLabels.getLabels()[StaticFieldReader.getBonusType(this)], GuardedAccessors2.getScreenX(this), barY - ViewAccessors.getSpriteHeight(this) - 26, 2, Accessors2.getTextColor());
               } else if (StaticFieldReader.getBonusType(this) == 3) {
                  GameLauncher.drawText(GameLauncher.getFontLarge(), g, BonusLabels.getLabels()[StaticFieldReader.getBonusType(this)], GuardedAccessors2.getScreenX(this), barY - ViewAccessors.getSpriteHeight(this) - 26, 2, Accessors2.getTextColor());
               }

               if (FieldAccessHelper.hasEffect(this)) {
                  GuardedAccessors.drawEffect(g, 494, GuardedAccessors2.getScreenX(this), barY - ViewAccessors.getSpriteHeight(this) - 28, 0, 33);
               }
            } else if (FieldAccessHelper.hasEffect(this)) {
               GuardedAccessors.drawEffect(g, 494, GuardedAccessors2.getScreenX(this), barY - ViewAccessors.getSpriteHeight(this) - 15, 0, 33);
            }
         } else if (StaticFieldReader.getBonusType(this) > 0) {
            if (StaticFieldReader.getBonusType(this) == 1) {
               GameLauncher.drawText(GuardedAccessors.getFontSmall(), g, BonusLabels.getLabels()[StaticFieldReader.getBonusType(this)], GuardedAccessors2.getScreenX(this), drawY - ViewAccessors.getSpriteHeight(this) - 20, 2, Accessors2.getTextColor());
            } else if (StaticFieldReader.getBonusType(this) == 2) {
               GameLauncher.drawText(GuardedAccessors.getFontSmall(), g, BonusLabels.getLabels()[StaticFieldReader.getBonusType(this)], GuardedAccessors2.getScreenX(this), drawY - ViewAccessors.getSpriteHeight(this) - 20, 2, Accessors2.getTextColor());
            } else if (StaticFieldReader.getBonusType(this) == 3) {
               GameLauncher.drawText(GameLauncher.getFontLarge(), g, BonusLabels.getLabels()[StaticFieldReader.getBonusType(this)], GuardedAccessors2.getScreenX(this), drawY - ViewAccessors.getSpriteHeight(this) - 20, 2, Accessors2.getTextColor());
            }

            if (FieldAccessHelper.hasEffect(this)) {
               GuardedAccessors.drawEffect(g, 494, GuardedAccessors2.getScreenX(this), drawY - ViewAccessors.getSpriteHeight(this) - 22, 0, 33);
            }
         } else if (FieldAccessHelper.hasEffect(this)) {
            GuardedAccessors.drawEffect(g, 494, GuardedAccessors2.getScreenX(this), drawY - ViewAccessors.getSpriteHeight(this) - 5, 0, 33);
         }

         if (GuardedAccessors.hasBlessing(this)) {
            // Blessed entities get one of two effects with equal odds, at half the sprite height.
            if (Accessors.nextRandom() % 2 == 0) {
               GuardedAccessors.drawEffect(g, 1082, GuardedAccessors2.getScreenX(this), drawY - ViewAccessors.getSpriteHeight(this) / 2, 0, 3);
            } else {
               GuardedAccessors.drawEffect(g, 1084, GuardedAccessors2.getScreenX(this), drawY - ViewAccessors.getSpriteHeight(this) / 2, 0, 3);
            }
         }

         // Drawn at drawY after all the bar and label work, so it appears over them.
         if (ValueHelper.isDying(this)) {
            GuardedAccessors.drawEffect(g, 290, GuardedAccessors2.getScreenX(this), drawY, 0, 33);
         }

         if (EntityHelper.hasSpecial(this)) {
            // The six remainders are paired, so each of the three effects is chosen by two of
            // them.
            switch (Accessors.nextRandom() % 6) {
               case 0:
               case 1:
                  GuardedAccessors.drawEffect(g, 998, GuardedAccessors2.getScreenX(this), drawY - ViewAccessors.getSpriteHeight(this) - 5, 0, 3);
                  break;
               case 2:
               case 3:
                  GuardedAccessors.drawEffect(g, 999, GuardedAccessors2.getScreenX(this), drawY - ViewAccessors.getSpriteHeight(this) - 5, 0, 3);
                  break;
               case 4:
               case 5:
                  GuardedAccessors.drawEffect(g, 1000, GuardedAccessors2.getScreenX(this), drawY - ViewAccessors.getSpriteHeight(this) - 5, 0, 3);
            }
         }

         if (GuardedAccessors2.hasSparkle(this)) {
            // The remainder picks a position group and an effect. Cases 0 to 3 go left at a
            // quarter below the top, 4 to 7 right at the top, 8 to 11 left at the base, and 12 to
            // 15 right a quarter up from the base. Within each group the case picks one of four
            // effects, and x is offset by half of getHealth. A remainder outside 0 to 15 matches
            // no case and draws nothing.
            switch (Accessors.nextRandom() % 16) {
               case 0:
                  GuardedAccessors.drawEffect(g, 1013, GuardedAccessors2.getScreenX(this) - StringTable.getHealth(this) / 2, drawY - ViewAccessors.getSpriteHeight(this) + ViewAccessors.getSpriteHeight(this) / 4, 0, 3);
                  break;
               case 1:
                  GuardedAccessors.drawEffect(g, 1014, GuardedAccessors2.getScreenX(this) - StringTable.getHealth(this) / 2, drawY - ViewAccessors.getSpriteHeight(this) + ViewAccessors.getSpriteHeight(this) / 4, 0, 3);
                  break;
               case 2:
                  GuardedAccessors.drawEffect(g, 1015, GuardedAccessors2.getScreenX(this) - StringTable.getHealth(this) / 2, drawY - ViewAccessors.getSpriteHeight(this) + ViewAccessors.getSpriteHeight(this) / 4, 0, 3);
                  break;
               case 3:
                  GuardedAccessors.drawEffect(g, 1016, GuardedAccessors2.getScreenX(this) - StringTable.getHealth(this) / 2, drawY - ViewAccessors.getSpriteHeight(this) + ViewAccessors.getSpriteHeight(this) / 4, 0, 3);
                  break;
               case 4:
                  GuardedAccessors.drawEffect(g, 1013, GuardedAccessors2.getScreenX(this) + StringTable.getHealth(this) / 2, drawY - ViewAccessors.getSpriteHeight(this), 0, 3);
                  break;
               case 5:
                  GuardedAccessors.drawEffect(g, 1014, GuardedAccessors2.getScreenX(this) + StringTable.getHealth(this) / 2, drawY - ViewAccessors.getSpriteHeight(this), 0, 3);
                  break;
               case 6:
                  GuardedAccessors.drawEffect(g, 1015, GuardedAccessors2.getScreenX(this) + StringTable.getHealth(this) / 2, drawY - ViewAccessors.getSpriteHeight(this), 0, 3);
                  break;
               case 7:
                  GuardedAccessors.drawEffect(g, 1016, GuardedAccessors2.getScreenX(this) + StringTable.getHealth(this) / 2, drawY - ViewAccessors.getSpriteHeight(this), 0, 3);
                  break;
               case 8:
                  GuardedAccessors.drawEffect(g, 1013, GuardedAccessors2.getScreenX(this) - StringTable.getHealth(this) / 2, drawY, 0, 3);
                  break;
               case 9:
                  GuardedAccessors.drawEffect(g, 1014, GuardedAccessors2.getScreenX(this) - StringTable.getHealth(this) / 2, drawY, 0, 3);
                  break;
               case 10:
                  GuardedAccessors.drawEffect(g, 1015, GuardedAccessors2.getScreenX(this) - StringTable.getHealth(this) / 2, drawY, 0, 3);
                  break;
               case 11:
                  GuardedAccessors.drawEffect(g, 1016, GuardedAccessors2.getScreenX(this) - StringTable.getHealth(this) / 2, drawY, 0, 3);
                  break;
               case 12:
                  GuardedAccessors.drawEffect(g, 1013, GuardedAccessors2.getScreenX(this) + StringTable.getHealth(this) / 2, drawY - ViewAccessors.getSpriteHeight(this) / 4, 0, 3);
                  break;
               case 13:
                  GuardedAccessors.drawEffect(g, 1014, GuardedAccessors2.getScreenX(this) + StringTable.getHealth(this) / 2, drawY - ViewAccessors.getSpriteHeight(this) / 4, 0, 3);
                  break;
               case 14:
                  GuardedAccessors.drawEffect(g, 1015, GuardedAccessors2.getScreenX(this) + StringTable.getHealth(this) / 2, drawY - ViewAccessors.getSpriteHeight(this) / 4, 0, 3);
                  break;
               case 15:
                  GuardedAccessors.drawEffect(g, 1016, GuardedAccessors2.getScreenX(this) + StringTable.getHealth(this) / 2, drawY - ViewAccessors.getSpriteHeight(this) / 4, 0, 3);
            }
         }
      }

   }
}
