/*
 * Slot links an index, an Animation, an owning session and a target; getValue reads one int
 * through them.
 */
package unnamed;

import app.ui.ByteTables;

import app.main.ConditionalAccessors;

import lib.ConstantAccessors;

public final class Slot
{                        
	/** Slot index. */
	public int index;
	
	/** Slot access info. */   
	public Animation info;
	
	/** Owning object. */
	public GameSession owner;
	
	/** Targeted object. */
	public ByteTables target;
	
	/** Slot visibility. */
	public boolean visible;
	
	/**
	 * Uses the slot's index into the array built from its info and converts that element with
	 * RuntimeGuards.asInt; an index outside the array throws ArrayIndexOutOfBoundsException.
	 */
	public final int getValue()
	{                                   		
		return RuntimeGuards.asInt(ConstantAccessors.toArray(ConditionalAccessors.getInfo(this))[PackageAccessors.getIndex(this)]);
	}                                                  	
}
