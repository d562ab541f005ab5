/*
 * Wraps the LCDUI form so that construction can add a shared command and install a Listener as the
 * real command listener. Later setCommandListener calls store the caller's listener inside that
 * Listener instead of replacing it. Each static helper casts its Object arguments and acts only
 * when its guard value passes.
 */
package lib;

import app.ui.ActionTimer;
import app.main2.GameConstants;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Item;

import unnamed.ConfigAccessor;

public class Form extends javax.microedition.lcdui.Form
{

	/**
	 * Set by setupListener; stays null if the constructor's guard skipped setup.
	 */
	private Listener listener;

	public Form(String s) {
		super(s);
		Form.initListener(this);
	}
	
	public Form(String s, Item[] as) {
		super(s, as);
		Form.initListener(this);
	}
		
	private void setupListener() {
		Form.addCommand(this, GuardedFieldAccess.getCommand());	
		Listener e = new Listener();
		this.listener = e;
		super.setCommandListener(e);
		
	}

	public static void addCommand(Object host, Object command)
	{
		if(ActionTimer.getTick()<0)
		((Form)host).addCommand((Command)command);
	}
	
	public static void setListener(Object listener, Object listener2){
		if(ConfigAccessor.getFlag() >=0)
		((Listener)listener).setCommandListener((CommandListener)listener2);
	}
	
	public static Listener getListener(Object listener){
		if(ActionTimer.getTick()<0)
			return ((Form)listener).listener;	
		else
			return null;
	}
	
	public static void initListener(Object listener2){
		if(GameConstants.getStatus()>=0)
		((Form)listener2).setupListener();
	}
	
	@Override
	public void setCommandListener(final CommandListener listener) {
		setListener(Form.getListener(Form.this), listener);
	}

}
