/*
 * Static ready flag, set by cinitclone and cleared by clears; loading the class runs init(17) and
 * resetCase17 once.
 */
package unnamed;

import app.main.ConditionalAccessors;

import lib.StaticFieldReader;

public final class GameFlags
{  				
	public static boolean ready;
	public static void cinitclone()
	{  		
		ready = true;
	}                  	
	public static void clears()
	{  		
		ready = false;
	}  

	static {
		StaticFieldReader.init(17);
		ConditionalAccessors.resetCase17();
	}
}
