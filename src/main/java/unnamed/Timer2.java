/*
 * Holds an icon, a start time and a duration, which defaults to GuardedAccessors3.defaultTime();
 * it has no behaviour of its own.
 */
package unnamed;

import CyroRia.GuardedAccessors3;

import javax.microedition.lcdui.Image;

public final class Timer2                         
{                                                                                                                                                                                                
	public Image icon = null;
	
	public long startTime = 0;
	
	public long duration = GuardedAccessors3.defaultTime();
}
