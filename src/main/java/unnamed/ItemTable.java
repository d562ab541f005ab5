package unnamed;

import java.util.Hashtable;

import CyroRia.GuardedAccessors;

import game.GuardedAccess;

import game.main.Accessors;
import app.ui.ActionTimer;
import app.ui.ValueHelper;
import app.main2.GameConstants;

import lib.StaticFieldReader;

/**
* Static registry of item data.
*/
public final class ItemTable               
{       
	public static Hashtable registry;
	/**
	 * Keys are Short objects, so every lookup must box the id as a Short to match stored entries.
	 */
	public static ItemInfo getItem(short id)
	{          
		return (ItemInfo)GuardedAccess.get(ActionTimer.registry(), new Short(id));		
	}
	public static void putItem(ItemInfo item)
	{		                
		Accessors.put(ActionTimer.registry(), new Short(GuardedAccessors.idOf(item)), item);                            
	}                     
	/**
	 * The type of the item registered under id; the id must be registered.
	 */
	public static int getTemplateType(int id)
	{
		return getItem((short) id).type;
	}
	/**
	 * Action code per skill id (GameData.itemActions), played on the character when the farming
	 * bot uses the skill.
	 */
	public static int[] getNames()
	{
		return app.ui.GameData.itemActions;
	}
	public static short mapId(short type)
	{
		return GameConstants.mapIdOf(GuardedAccess.itemInfo(type));	
	}            
	/**
	 * The registry exists only between cinitclone and clears, and clears sets it to null.
	 */
	public static void cinitclone()
	{                                                                    
		registry = new Hashtable();      		
	}
	public static void clears()
	{    		
		registry = null;      		
	}
	
	static {
		// Runs once on first class load, before any registry access.
		StaticFieldReader.init(19);                    
		ValueHelper.resetCase19();
	}
}
