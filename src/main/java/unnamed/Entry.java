/*
 * Entry is one list entry with an id, a name, a level, a lock flag, a count, a display code and a
 * target session. Both constructors map a type byte from 0 to 6 to a fixed code. The static
 * methods go through the list from GuardedFieldAccess, either re-resolving targets or clearing one
 * of them.
 */
package unnamed;

import CyroRia.GuardedAccessors2;

import game.main.Accessors;

import app.main.SessionAccess;

import java.util.Vector;

import lib.ConstantAccessors;
import lib.GuardedFieldAccess;

public final class Entry                      
{                                             
	public int id;
	
	public String name;
	
	public int level;
	
	public boolean locked;
	
	public short code;
	
	public GameSession target;
	
	public int count;        
	
	/** The party members' entries (nothing in the tree fills it yet: the server sends them). */
	public static Vector members = new Vector();
	
	/**
	 * This constructor leaves id at 0, locked false and target null.
	 */
	public Entry(byte code, int count, String name, int level)
	{                                        
		// A code outside 0 to 6 leaves code at its default of 0; the second constructor uses the
		// same table.
		switch (code)
		{ 
		case 0: this.code = 0x287; break;
		case 1: this.code = 0x49e; break;
		case 2: this.code = 0x49d; break;
		case 3: this.code = 0x283; break;
		case 4: this.code = 0x285; break;
		case 5: this.code = 0x2a4; break;
		case 6: this.code = 0x45f; break;
		
		default: break;
		}
		
		this.name = name;
		this.level = level;
		this.count = count;	
		
	}                                                                             
	public Entry(int id, byte type, String desc, boolean own)
	{
		this.id = id;				
		this.locked = own;
		
		switch (type)
		{	
			case 0:                                                            
				code = 0x287;
				break;
			
			case 1:   
				code = 0x49e;
				break;
			
			case 2:   
				code = 0x49d;
				break;
			
			case 3:   
				code = 0x283;
				break;
			
			case 4:   
				code = 0x285;
				break;
			
			case 5:                          
				code = 0x2a4;
				break;
			
			case 6: 		
				code = 0x45f;
				break;		
		}
		
		this.name = desc;
		
		// the id belongs to the default session
		if (id == SessionAccess.sessionId(GuardedAccessors2.defaultSession()))			
			target = GuardedAccessors2.defaultSession();
		else
			// update target using id
			target = ConstantAccessors.itemFor(id);                                  
	}  
	/**
	 * Looks up the target again for every entry except the one holding the default session's id,
	 * which keeps the target it already has.
	 */
	public static void refreshTargets()
	{
		for (int i = 0; i < Accessors.count(GuardedFieldAccess.list()); i++)
		{              
			Entry entry = (Entry)ConfigAccessor.get(GuardedFieldAccess.list(), i);
			
			if (GuardedFieldAccess.getId(entry) != SessionAccess.sessionId(GuardedAccessors2.defaultSession()))			
				entry.target = ConstantAccessors.itemFor(GuardedFieldAccess.getId(entry));  
		}		
	}
	/**
	 * Stops at the first entry with a matching id, so any later entry with the same id keeps its
	 * target.
	 */
	public static void clearTarget(int id)
	{								
		for (int i = 0; i < Accessors.count(GuardedFieldAccess.list()); i++)
		{
			Entry entry = (Entry)ConfigAccessor.get(GuardedFieldAccess.list(), i);
			
			if (GuardedFieldAccess.getId(entry) == id)
			{                                
				entry.target = null;    				
				break;
			}
		}                                     
	}
}
