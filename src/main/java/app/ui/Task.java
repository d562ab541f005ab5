/*
 * Task entries that carry an icon chosen from a type code, a label and values, and that can be
 * linked to an actor. The second constructor resolves the actor at once: the player object when
 * the id matches the player's id, otherwise a lookup by id. refreshTargets and clearTarget walk
 * the shared task list from RuntimeGuards.getTasks() to update or drop those links when actors
 * change.
 */
package app.ui;

import game.main.Accessors;
import app.main.Accessors2;

import app.main2.StringTable;

import lib.StaticFieldReader;

import unnamed.RuntimeGuards;

public final class Task {
    public int actorId;
    public int value;
    public short icon;
    public String label;
    public boolean flagged;
    public Actor target;
    public int extraValue;

    /**
     * Types 0 to 6 each select a fixed icon id, and any other type leaves icon at 0. The second
     * constructor repeats this mapping, so both must be kept the same. No target is resolved here.
     */
    public Task(byte type, int value, String name, int extraValue) {
        switch (type) {
            case 0:
                icon = (short) 647;
                break;
            case 1:
                icon = (short) 1182;
                break;
            case 2:
                icon = (short) 1181;
                break;
            case 3:
                icon = (short) 643;
                break;
            case 4:
                icon = (short) 645;
                break;
            case 5:
                icon = (short) 676;
                break;
            case 6:
                icon = (short) 1119;
                break;
            default:
                break;
        }
        label = name;
        this.value = value;
        this.extraValue = extraValue;
    }

    public Task(int actorId, byte type, String name, boolean flag) {
        this.actorId = actorId;
        flagged = flag;
        switch (type) {
            case 0:
                icon = (short) 647;
                break;
            case 1:
                icon = (short) 1182;
                break;
            case 2:
                icon = (short) 1181;
                break;
            case 3:
                icon = (short) 643;
                break;
            case 4:
                icon = (short) 645;
                break;
            case 5:
                icon = (short) 676;
                break;
            case 6:
                icon = (short) 1119;
                break;
            default:
                break;
        }
        label = name;
        // The player is matched by id so that tasks owned by the player keep a direct reference to
        // the player object.
        if (actorId == Accessors2.getActorId(StringTable.getPlayer())) {
            target = StringTable.getPlayer();
        } else
            target = StaticFieldReader.findActor(actorId);

    }

    /**
     * Re-resolves the target of every task that does not belong to the player by looking its
     * actorId up again; tasks owned by the player keep their current reference.
     */
    public static void refreshTargets() {
        for (int i = 0; i < Accessors.sizeOf(RuntimeGuards.getTasks()); i++) {
            Task task = (Task) Accessors.getAt(RuntimeGuards.getTasks(), i);
            if (StaticFieldReader.getActorId(task) != Accessors2.getActorId(StringTable.getPlayer())) {
                task.target = StaticFieldReader.findActor(StaticFieldReader.getActorId(task));
            }
        }
    }

    /**
     * Stops at the first task with a matching actorId, so any later tasks with the same id keep
     * their target.
     */
    public static void clearTarget(int actorId) {
        for (int i = 0; i < Accessors.sizeOf(RuntimeGuards.getTasks()); i++) {
            Task task2 = (Task) Accessors.getAt(RuntimeGuards.getTasks(), i);
            if (StaticFieldReader.getActorId(task2) == actorId) {
                task2.target = null;
                break;
            }
        }
    }
}
