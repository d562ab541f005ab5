package unnamed;

import app.main.ConditionalAccessors;

public final class ItemInfo            
{
	public short id;                    
	public byte type;
	public byte slot;
	
	public String name;
	public String description;
	
	public byte rarity;   
	
	public short price;
	public short weight;
	
	public boolean stackable;
	/** Set when the item may be used; nothing in the tree sets it yet. */
	public boolean valid;	
	/** Stock kept back by the chat trade commands (Updater); nothing in the tree sets it yet. */
	public int limit;
	
	/**
	 * Stores the arguments unchanged. Each cast matches the parameter's own type.
	 */
	public ItemInfo(short id, byte type, byte slot, String name, String desc,
		byte rarity, short cost, short weight, boolean stackable)
	{
		this.id = (short)id;
		this.type = (byte)type;    
		this.slot = (byte)slot;
		this.name = name; 
		this.description = desc;
		this.rarity = (byte)rarity;		
		this.price = (short)cost;                            		    		
		this.weight = (short)weight;    		    	                                                   		
		this.stackable = (stackable);
	}                    	
	
	// true if the type is in the range 0 to 15
	public final boolean isBasic()
	{
		// Types 16 to 22 and those above 25 match neither this check nor isSpecial.
		return ConditionalAccessors.getType(this) >= 0 && ConditionalAccessors.getType(this) <= 15;
	}  		
	                           	                                                                                     
	// true if the type is in the range 23 to 25
	public final boolean isSpecial()
	{
		return ConditionalAccessors.getType(this) >= 23 && ConditionalAccessors.getType(this) <= 25;		
	}  	
}
