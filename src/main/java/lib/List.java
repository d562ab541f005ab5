/*
 * Mirrors Form for the LCDUI list: construction may add a shared command and install a Listener as
 * the registered command listener. The overridden setCommandListener routes the caller's listener
 * into that Listener. Each static helper casts its Object arguments and acts only when its guard
 * value passes. setListener requires a strictly positive count, unlike the non-negative checks
 * elsewhere.
 */
package lib;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;

import app.main2.GameConstants;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;

public class List extends javax.microedition.lcdui.List
{

    private Listener listener;
	public List(String s, int type){
    	super(s, type);
    	List.initListener(List.this);
        
    }
    
    public List(String action, final int k, final String[] strings, final Image[] img) {
        super(action, k, strings, img);
        List.initListener(List.this);
    }
    
    /**
     * Registers the Listener with the superclass directly, because this class's own
     * setCommandListener override would only forward into the wrapper rather than register it.
     */
    private void setupListener() {
        List.addCommand(List.this, GuardedFieldAccess.getCommand());
        final Listener eventDelegate = new Listener();
        this.listener = eventDelegate;
        super.setCommandListener(eventDelegate);
    }
    
    public static void initListener(Object list){
    	if(GameConstants.getStatus()>=0)
    		((List)list).setupListener();
    }
    
    public static void addCommand(Object host, Object command){
    	if(FieldAccessHelper.getFlag()>=0)
    		((List)host).addCommand((Command)command);
    }
    
    public static void setListener(Object listener, Object listener2){
    	if(GuardedAccessors.getCount()>0)
    		((Listener)listener).setCommandListener((CommandListener)listener2);
    }
    
    public static Listener getListener(Object listener){
    	if(FieldAccessHelper.getFlag()>=0)
    		return ((List)listener).listener;
    	else 
    		return null;
    }
    
    @Override
    public void setCommandListener(final CommandListener listener) {
        setListener(List.getListener(List.this), listener);
    }


}
