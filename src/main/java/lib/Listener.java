/*
 * Sits between a screen and the application's listener. Commands that match the shared guarded
 * command are handed to ConfigAccessor.handle and stop there. Other commands are forwarded to the
 * stored listener, and any Throwable is passed to RuntimeGuards.logError. A class initializer
 * builds a static command whose label is decoded from a short array.
 */
package lib;

import CyroRia.FieldAccessHelper;
import CyroRia.TextUtil;

import app.main.GuardedLookups;

import ui.ModeGuard;
import app.ui.ValueHelper;
import app.main2.GameConstants;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import unnamed.Accessors;
import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

public class Listener implements CommandListener
{

	public static final Command small;
	private CommandListener commandListener;
	private static final short[] encodedChars = { 
			697, 657, 666, 641, 724, 697, 646, 677, 641, 653, 657, 640 
	};

	static {
		final short[] array = getEncodedChars();
		int key = toInt(ValueHelper.getKey());
		// Offset, length and key each come from XORing a constant with a guarded integer; type 7
		// is Command.EXIT and 8 is its priority.
		small = new Command(decode(array, 0x1ac206 ^ toInt(Accessors.getOffset()), 0xdc71 ^ toInt(FieldAccessHelper.getLength()), 0x1aa568 ^ key), 7, 8);
	}

	public static void callCommandAction(Object listener, Object command, Object displayable){
		if(GuardedLookups.getState()<0)
			((CommandListener)listener).commandAction((Command)command, (Displayable)displayable);
	}
	
	public static int toInt(Object key){
		// Yields 0 when the level check fails, which then feeds the raw constants into the XORs
		// above.
		if(TextUtil.getLevel()>0)
			return RuntimeGuards.readInt(key);
		else
			return 0;
	}
	
	public static String decode(Object array, int offset, int length, int key){
		if(GameConstants.getStatus()>=0)
			return GuardedFieldAccess.decode((short[])array, offset, length, key);
		else
			return null;
	}
	
	public static CommandListener getCommandListener(Object listener){
		if(ModeGuard.getMode()<0)
			return ((Listener)listener).commandListener;
		else 
			return null;
	}	
	
	public static short[] getEncodedChars(){
		if(GuardedLookups.getState()<0)
			return encodedChars;
		else 
			return null;
	}
	
	@Override
	public void commandAction(final Command command, final Displayable displayable) {
		if (command == GuardedFieldAccess.getCommand()) {
			ConfigAccessor.handle(RuntimeGuards.getHost());
			return;
		}
		// Without a stored listener, commands other than the shared one are silently dropped.
		if (getCommandListener(Listener.this) != null) {
			try {
				   callCommandAction(getCommandListener(Listener.this), command, displayable);         
			}
			catch (Throwable exception) {
				RuntimeGuards.logError(RuntimeGuards.getHost(), exception, getCommandListener(Listener.this));
			}
		}
	}

	/**
	 * Plain setter; Form and List reach it through their overridden setCommandListener.
	 */
	public void setCommandListener(final CommandListener commandListener) {  
		Listener.this.commandListener = commandListener;
	}
}
