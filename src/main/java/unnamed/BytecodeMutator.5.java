/*
 * Moves this sprite toward a target held in parent or child and fires a move or event once it gets
 * there. steerTowardTarget writes a quarter-step position into count and dirIndex, and sets facing
 * from the target's x. It emits through sendMove or queueEvent when the target is near or of
 * certain types, then drops that reference. advanceRoute in mode 0 steps frames through a frame
 * table and fires two frames before the row ends. In mode 1 it eases back toward the
 * RouteData/ConstantAccessors target and sets state 2 on arrival.
 */
package unnamed;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import app.ui.ValueHelper;
import app.main2.GameConstants;
import app.main2.StringTable;
import app.main2.GuardedAccess;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

public final class BytecodeMutator extends SpriteList {
    private int actionType;
    private BytecodeMutator parent;
    private GameSession child;

    /**
     * count and dirIndex receive the next eased x and y, e.g. x 100 toward 140 gives count 110.
     */
    public int count;
    public int dirIndex;
    /**
     * Starts at 1; becomes 0 whenever this x is at or right of the target's x.
     */
    public int facing = 1;
    /**
     * Set to 3 by steering once isFinished holds, and to 2 when a route finishes.
     */
    public int state;
    public int bonusTimer;
    public int level;
	
    private int animFrame;
	
    private int frameIndex;
    private int counter;
    private int cellIndex;

    // Eases toward the parent or child target and fires the event once it is reached.
    private void steerTowardTarget() {
        // The parent and child blocks run one after the other, so when both are set each is
        // steered and may fire in the same call.
        if (getParent(this) != null) {
            if (ConstantAccessors2.isFinished(this)) {
                state = 3;
            } else {
                final int dx = ConstantAccessors2.xOf(getParent(this)) - ConstantAccessors2.xOf(this);
                final int dy = GameConstants.yOf(getParent(this)) - GameConstants.yOf(this);
                // Integer division by 4 moves a quarter of the gap: x 100 with target 140 gives dx
                // 40 and count 110; a gap under 4 rounds to no move.
                count = ConstantAccessors2.xOf(this)+(dx/4);
                dirIndex = GameConstants.yOf(this)+(dy/4);

                facing = ConstantAccessors2.xOf(this) >= ConstantAccessors2.xOf(getParent(this)) ? 0 : 1;
                // && binds tighter than ||, so target type 1 or 0 fires at any distance; other
                // types fire only within 20 on both axes.
                if (GuardedLookups.typeOf(getParent(this)) == 1 || GuardedLookups.typeOf(getParent(this)) == 0 || GuardedAccessors2.abs(dx) < 20 && GuardedAccessors2.abs(dy) < 20) {
                    if (getKind(this) == 0) {
                    	
                        // A speed of -1 is replaced by 0x3B before sending.
                        final short speed = (getSpeed(this) == -1) ? (short) 0x3B : getSpeed(this);
                        final int startX = ConstantAccessors2.xOf(getParent(this));
                        final int startY = GameConstants.yOf(getParent(this));

                        // The last argument is -1 when nextSign gives 0 and 1 otherwise.
                        ConstantAccessors2.sendMove(speed, startX, startY, DirectionHelper.nextSign(this) == 0 ? -1 : 1);
                    } else if (getKind(this) == 1 && getSpeed(this) >= 0) {
                        
                        
                        final short speed = getSpeed(this);
                        final int startX = ConstantAccessors2.xOf(getParent(this));
                        final int startY = GameConstants.yOf(getParent(this));
                        
                        GuardedFieldAccess.queueEvent(speed, startX, startY, (byte)1, (short)-1, (DirectionHelper.nextSign(this) == 0 ? -1 : 1));
                    }
                    // Clearing parent makes the target fire only once, because the outer null
                    // check then skips this block.
                    parent = null;
                }
            }
        }

        if (getChild(this) != null) {
            if (ConstantAccessors2.isFinished(this)) {
                state = 3;
            } else {
                final int dx = GuardedAccessors3.getX(getChild(this)) - ConstantAccessors2.xOf(this);
                final int dy = ValueHelper.getY(getChild(this)) - GameConstants.yOf(this);
                count = ConstantAccessors2.xOf(this)+(dx/4);
                dirIndex = GameConstants.yOf(this)+(dy/4);
                facing = ConstantAccessors2.xOf(this) >= GuardedAccessors3.getX(getChild(this)) ? 0 : 1;
                // Here types 5 or 14 fire at any distance; other types fire only within 20 on both
                // axes.
                if (StringTable.getType(getChild(this)) == 5 || StringTable.getType(getChild(this)) == 14 || GuardedAccessors2.abs(dx) < 20 && GuardedAccessors2.abs(dy) < 20) {
                    if (getKind(this) == 0) {
                        final short speed = (getSpeed(this) == -1) ? (short) 0x3B : getSpeed(this);
                        final int startX = GuardedAccessors3.getX(getChild(this));
                        final int startY = ValueHelper.getY(getChild(this));
                        ConstantAccessors2.sendMove(speed, startX, startY, DirectionHelper.nextSign(this) == 0 ? -1 : 1);
                    } else if (getKind(this) == 1 && getSpeed(this) >= 0) {
                    	
                    	final short speed = getSpeed(this);
                        final int startX = GuardedAccessors3.getX(getChild(this));
                        final int startY = ValueHelper.getY(getChild(this));
                        GuardedFieldAccess.queueEvent(speed, startX, startY, (byte)1, (short)-1, (DirectionHelper.nextSign(this) == 0 ? -1 : 1));
                    }
                    child = null;
                }
            }
        }
    }

    // Mode 0 plays the attack animation toward the target; mode 1 walks back to the home position.
    private void advanceRoute() {
        if (getRouteMode(this) == 0) {
            int targetX = 0;
            int targetY = 0;
            // When both are set, the child's position overwrites the parent's; with neither set,
            // the target stays at (0,0).
            if (getParent(this) != null) {
            	targetX = ConstantAccessors2.xOf(getParent(this));
                targetY = GameConstants.yOf(getParent(this));
            }
            if (getChild(this) != null) {
                targetX = GuardedAccessors3.getX(getChild(this));
                targetY = ValueHelper.getY(getChild(this));
            }
            this.cellIndex = computeCell(this);
            this.facing = ConstantAccessors2.xOf(this) >= targetX ? 0 : 1;
            
            if (ConstantAccessors2.isFinished(this)) {
            	this.frameIndex = getFrame(this) + 1;
                // Once getFrame reaches the length of the row chosen by getSubIndex, the route
                // resets: state 2, both targets cleared, counter and animFrame zeroed.
                if (getFrame(this) >= ConstantAccessors2.getTable(RouteData.getFrameTables()[GuardedAccessors3.tableIndexOf(this)])[getSubIndex(this)].length) {
                    this.frameIndex = 0;
                    this.state = 2;
                    parent = null;
                    child = null;
                    this.counter = 0;
                    this.animFrame = 0;
                }
                // The hit fires two frames before the row ends, e.g. a row of length 8 fires at
                // frame 6.
                if (getFrame(this) == ConstantAccessors2.getTable(RouteData.getFrameTables()[GuardedAccessors3.tableIndexOf(this)])[getSubIndex(this)].length - 2) {
                    if (getKind(this) == 0) {
                        final short speed = (getSpeed(this) == -1) ? (short) 0x3B : getSpeed(this);
                        final int startX = targetX;
                        final int startY = targetY;
                        final byte direction = (byte)((DirectionHelper.nextSign(this) == 0) ? -1 : 1);
                        RouteData.emitEvent(speed, startX, startY, 1, direction);
                    } else if (getKind(this) == 1 && getSpeed(this) >= 0) {
                    	
                    	final short speed = getSpeed(this);
                        final int startX = targetX;
                        final int startY = targetY;
                        GuardedFieldAccess.queueEvent(speed, startX, startY, (byte)1, (short)-1, (DirectionHelper.nextSign(this) == 0 ? -1 : 1));
                    }
                }
                // actionType is read from row computeCell and column getFrame of the same table.
                this.actionType = ConstantAccessors2.getTable(RouteData.getFrameTables()[GuardedAccessors3.tableIndexOf(this)])[computeCell(this)][getFrame(this)];
            }
            // Mode 0 covers a third of the x gap only, and y is left alone: x 90 toward 30 gives
            // count 70.
            if (ConstantAccessors2.sizeOf(RouteData.getFrameTables()[GuardedAccessors3.tableIndexOf(this)]) != 0 && !ConditionalAccessors.isBlocked(this) && GuardedAccess.isOnScreen(this) && ReadyState.isReady(this)) {
                this.count = ConstantAccessors2.xOf(this)+((targetX - ConstantAccessors2.xOf(this))/3);
            }
            // counter becomes 1 when x leaves the band RouteData.targetX plus or minus halfExtent;
            // with targetX 200 and halfExtent 50, x 260 sets it.
            if (ConstantAccessors2.xOf(this) > RouteData.targetX(this)+ConditionalAccessors.halfExtent(RouteData.getFrameTables()[GuardedAccessors3.tableIndexOf(this)])) {
                this.counter = 1;
            }
            if (ConstantAccessors2.xOf(this) < RouteData.targetX(this)-ConditionalAccessors.halfExtent(RouteData.getFrameTables()[GuardedAccessors3.tableIndexOf(this)])) {
                this.counter = 1;
            }
        } else if (getRouteMode(this) == 1) {
        	// Mode 1 eases only while not blocked, not on screen and not ready, the reverse of
        	// mode 0's screen and ready checks.
        	if(ConstantAccessors2.sizeOf(RouteData.getFrameTables()[GuardedAccessors3.tableIndexOf(this)]) != 0 && !ConditionalAccessors.isBlocked(this) && !GuardedAccess.isOnScreen(this) && !ReadyState.isReady(this)) {
            	this.count = ConstantAccessors2.xOf(this)+((RouteData.targetX(this) - ConstantAccessors2.xOf(this))/4);
                this.dirIndex = GameConstants.yOf(this)+((ConstantAccessors.targetY(this) - GameConstants.yOf(this))/4);
            }
            // Arrival needs both gaps strictly under 5, then resets frame, counter and animFrame
            // and sets state 2.
            if (GuardedAccessors2.abs(RouteData.targetX(this) - ConstantAccessors2.xOf(this)) < 5 && GuardedAccessors2.abs(ConstantAccessors.targetY(this) - GameConstants.yOf(this)) < 5) {
                this.state = 2;
                this.frameIndex = 0;
                this.counter = 0;
                this.animFrame = 0;
            }
        }
    }
}
