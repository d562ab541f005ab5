/*
 * Holds a list of entities and runs update and two drawing passes over it. updateEntities ticks
 * each entity and passes those flagged for removal to FieldAccessHelper.register, then may empty
 * the whole list for two kind and stage pairs. notifyEntities and drawEntities both skip null
 * entries: the first draws each entity, the second draws its overlay.
 */
package game;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors3;

import game.main.Accessors;
import app.main.ConditionalAccessors;

import app.main2.StringTable;

import app.ui.ActionTimer;

import lib.ConstantAccessors2;

public class EntityManager {

    public ItemList entities = new ItemList();

    /**
     * The list size is read again on each pass, so the loop stops correctly if the list shrinks
     * while it runs.
     */
    public final void updateEntities(byte kind, int stage) {
        int index = 0;
        for (; index < Accessors.size(ActionTimer.getEntities(this)); index++) {
            Entity entity = (Entity) ConstantAccessors2.get(ActionTimer.getEntities(this), index);
            if (entity == null) {
                continue;
            }
            GuardedAccessors3.tickEntity(entity);
            if (StringTable.needsRemoval(entity)) {
                FieldAccessHelper.register(ActionTimer.getEntities(this), entity);
                // Stepping back makes the loop visit the same position again, which keeps the next
                // element from being skipped if the register call takes this entity out of the
                // list.
                index--;
            }
        }
        // The list is emptied only after the tick pass, and only for kind 0 at stage 14 or kind 1
        // at stage 0.
        if (kind == 0 && stage == 14) {
            ConditionalAccessors.clearAll(ActionTimer.getEntities(this));
        }
        if (kind == 1 && stage == 0) {
            ConditionalAccessors.clearAll(ActionTimer.getEntities(this));
        }
    }


    public final void notifyEntities(ScaledGraphics graphics, int x, int y, int frame) {
        int index = 0;
        for (; index < Accessors.size(ActionTimer.getEntities(this)); index++) {
            Entity entity = (Entity) ConstantAccessors2.get(ActionTimer.getEntities(this), index);
            if (entity == null) {
                continue;
            }
            Accessors.drawEntity(entity, graphics, x, y);
        }
    }


    /**
     * Works like notifyEntities but draws each entity's overlay through StringTable.drawOverlay.
     */
    public final void drawEntities(ScaledGraphics graphics, int x, int y, int frame) {
        int index = 0;
        for (; index < Accessors.size(ActionTimer.getEntities(this)); index++) {
            Entity entity = (Entity) ConstantAccessors2.get(ActionTimer.getEntities(this), index);
            if (entity == null) {
                continue;
            }
            StringTable.drawOverlay(entity, graphics, x, y);
        }
    }

}
