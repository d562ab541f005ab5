/*
 * Screen state that, when advanced by an actor of type 3 while not yet sent, prepares the launcher
 * session and sends the stored message with a text decoded from the class's short table and a code
 * from MessageCodes, then waits five seconds and marks itself sent. Any other advance defers to
 * DirectionPicker. Each static helper reads a field or decodes text only when a flag from another
 * class passes its test, and otherwise returns null, false or 0.
 */
package app.ui;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors3;

import game.StringDecryptor;

import app.main.ConditionalAccessors;
import game.main.Accessors;

import app.main2.StringTable;
import ui.main.ItemNameFormatter;

import main.GameLauncher;

import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import unnamed.ScaleAccessors;
import unnamed.RuntimeGuards;

public final class MessageScreen extends DirectionPicker
{
	/**
	 * Encoded table used by both the send step and toString, each with its own three keys built by
	 * XOR of a constant with hashOf of a key object.
	 */
	private static final short[] encodedData2 = { 2110, 2104, 2108, 2105, 2082, 2080, 2109, 2155, 2149, 2151, 1403, 1359, 1358, 1365, 1306, 1396, 1362, 1363, 7165, 1367, 1306, 1388, 7135, 1306, 1288, 1290, 1385 };

	private String message;
	private boolean sent;
	
	public MessageScreen(int index, String newMessage)
	{
		super(6);
		// Starts as sent when isEnabled() returns false, which blocks the send step for as long as
		// isSent reports this field.
		sent = !ConditionalAccessors.isEnabled();
		message = newMessage;
	}
        
        public static String decode(Object data, int key, int keyA, int keyB){
            return ConstantAccessors2.getFlags() <= 0 ? 
                GuardedFieldAccess.decodeString((short[]) data, key, keyA, keyB) : null;
        }
        public static String getMessage(Object obj){
            return Accessors.checkFlag() < 0 ?
                ((MessageScreen) obj).message : null;
        }
        public static boolean isSent(Object obj){
            return StringTable.getLevel() < 0 ?
                ((MessageScreen) obj).sent : false;
        }
        public static int hashOf(Object obj){
            return RuntimeGuards.getFlag() > 0 ?
                RuntimeGuards.hash(obj) : 0;
        }
        public static short[] getEncodedData(){
            return RuntimeGuards.getFlag() >= 0 ? 
                encodedData2 : null;
        }
        public static String decodeText(Object obj, int key, int keyA, int keyB){
            return ItemNameFormatter.getLevel() > 0 ?
                GuardedAccessors3.decode((short[]) obj, key, keyA, keyB) : null;
        }

	@Override
	public final void advanceState(Actor actor, byte dx, byte dy)
	{
		if (Accessors.getType(actor) == 3 && !isSent(this))
		{
			GuardedFieldAccess.prepare(GameLauncher.getSession());
			GuardedAccessors3.sendMessage(GameLauncher.getSession(), 
                                getMessage(this), 
                                decodeText(getEncodedData(), 
                                        0x1ab9ec ^ hashOf(StringDecryptor.getKeyA()),
                                        0x1aaea2 ^ hashOf(ConditionalAccessors.getKeyB()),
                                        0x1ab2ed ^ hashOf(FieldAccessHelper.getValue())), 
                                MessageCodes.getCode());
			// Waits 5000 ms after sending; sent is set only after the pause, and isSent reads it
			// to skip later sends.
			ConditionalAccessors.pause(5000L);
			sent = true;
		}
		else
		{
			super.advanceState(actor, dx, dy);
		}
	}
	
	@Override
	public final boolean isFinished(Actor actor)
	{
		// Finished for any actor type of 17 or higher, so type 3, which triggers sending, never
		// finishes the screen here.
		return Accessors.getType(actor) >= 17;
	}
	
	@Override
	public final String toString()
	{
		return decode( getEncodedData(), 
			0x1ab2eb ^ hashOf(StringTable.getKeyThree()), 
			0x1ab670 ^ hashOf(ScaleAccessors.getKeyTwo()), 
			0x1ab7c4 ^ hashOf(ScaleAccessors.getKeyOne()) );
	}
}
