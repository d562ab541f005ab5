package unnamed;

import CyroRia.GuardedAccessors;

import app.ui.Channel;

import lib.StaticFieldReader;

public final class Spawn
{                                         
	public static Channel[] templates;
	/** Spawn level. */
	public int level;
	
	/** Spawn delay in seconds. */
	public int delay;
	
	/** Spawn count */
	public short count;
	/** When the spawn appeared (the bots compare it with the time in seconds); nothing in the tree sets it yet. */
	public int startTime;
	
	/** Spawn template. */
	public Channel template;
	
	/**
	 * The type indexes the template array; a negative or too large value throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Spawn(byte type, int level, int delay, short count)
	{
		template = GuardedAccessors.templates()[type];        		
		this.level = level;		
		// Milliseconds become whole seconds, truncated, so 2500 is stored as 2.
		this.delay = delay / 1000;   		
		this.count = (short)count;
		
	}	
	public static void cinitclone()
	{                             		
	}
	public static void clears()
	{                             		
		templates = null;
	}
	static {
		StaticFieldReader.init(20);                         
		ConfigAccessor.resetCase20();                      
	}
}
