/*
 * Plain holder for a positioned, sized text tied to an Upgrade; the text starts as the shared
 * empty string.
 */
package unnamed;

import app.SharedAccessors;

public final class Caption
{
	public Upgrade source;
	
	public int x;                   
	public int y;
	
	public int size;
	
	public String text = SharedAccessors.emptyString();
}
