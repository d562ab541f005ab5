/*
 * Serves as the MIDlet entry point. The constructor reads two text resources, keeps the first as
 * appTitle and parses the second into status. It then logs one line, initializes the UI and
 * constants, attaches a game view to the shared canvas, makes that canvas current and may run it
 * on its own thread. Every literal text is decoded at run time from encodedTable through a
 * decodeString wrapper, whose three keys each come from decodeInt XOR a constant. Static fields
 * hold a seven-slot label table that cinitclone fills and clears empties.
 */
package main;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import game.GuardedAccess;
import game.ByteDecoder;
import game.StringDecryptor;
import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import app.main.Accessors;
import app.main.Accessors2;

import app.ui.ActionTimer;
import app.ui.UiAccessors;
import app.ui.ValueHelper;
import app.main2.GameConstants;
import app.main2.StringTable;
import app.main2.ItemNameFormatter;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;
import unnamed.UpdateTask;
import unnamed.GameCanvas;

public class GameMidlet extends MIDlet{

	/**
	 * Set once in the constructor and set back to null by clears.
	 */
	public static GameMidlet instance = null;
	
	public static String appTitle;
	/**
	 * Parsed from a resource in the constructor; both cinitclone and clears reset it to 0.
	 */
	public static byte status;
	
	// Encoded string data, read through getEncodedTable() by the decodeString helpers
	private static final short[] encodedTable = {
		632, 638, 636, 631, 621, 567, 621, 609, 621, 1765, 1767, 1786, 1763, 1788,
		1777, 1776, 1767, 1723, 1761, 1773, 1761, 672, 678, 676, 687, 693, 731, 705, 981, 985, 937, 939, 950, 943,
		944, 957, 956, 939, 963, 985, 1041, 1065, 1064, 1195, 1071, 1121, 1059, 6882, 1071, 1121, 1360, 1521, 6818,
		1058, 1121, 1058, 1065, 1064, 1056, 1121, 1074, 6906, 1121, 1059, 6814, 1064, 1121, 1046, 1056, 1073, 1039,
		1027, 1034, 1135, 1041, 1043, 1038, 1133, 1121, 1034, 1195, 1071, 1065, 1121, 1048, 1070, 1076, 1077, 1076,
		1059, 1060, 1147, 1121, 1034, 1064, 1195, 1071, 1121, 1042, 1077, 1056, 1075, 2282, 2258, 2259, 2128, 2260,
		2202, 2264, 5657, 2260, 2202, 2475, 2314, 5721, 2265, 2202, 2265, 2258, 2259, 2267, 2202, 2249, 5633, 2202,
		2264, 5733, 2259, 2202, 2285, 2267, 2250, 2292, 2296, 2289, 2196, 2282, 2280, 2293, 2198, 2202, 2289, 2128,
		2260, 2258, 2202, 2275, 2261, 2255, 2254, 2255, 2264, 2271, 2176, 2202, 2289, 2259, 2128, 2260, 2202, 2281,
		2254, 2267, 2248, 1325, 1164, 1165, 1183, 1268, 1249
		};
	
	
	static{
		// Runs once when the class loads, so both calls finish before the constructor's first
		// statement.
		StaticFieldReader.initialize(54);
		FieldAccessHelper.resetCase54();
	}
	
	/**
	 * The order matters: the view is stored on the canvas before the canvas is made current, and
	 * the thread starts only after setDisplay.
	 */
	public GameMidlet(){
		Accessors2.getInstance().source = GuardedAccessors3.createSource();
		instance = this;
		// If the resource cannot be read, readTextResource returns emptyText, so appTitle is never
		// left unset by a read failure.
		appTitle = readResourceText(
				decodeStringC(
						getEncodedTable(), 
						decodeInt(ConstantAccessors.titleFileSeed()) ^ 0x1abe43, 
						decodeInt(ItemNameFormatter.titleFileSeed()) ^ 0x1aaece, 
						decodeInt(FieldAccessHelper.titleFileSeed()) ^ 0x1ac353
				)
		);
		
		// The whole resource text goes to Accessors2.parseByte, so any surrounding characters in
		// the file reach the parser unchanged.
		status = Accessors2.parseByte(
				readResourceText(
						decodeStringD(
								getEncodedTable(), 
								decodeInt(GuardedAccessors3.statusFileSeed()) ^ 0x1aab8a, 
								decodeInt(ActionTimer.statusFileSeed()) ^ 0x1aba0b, 
								decodeInt(ConstantAccessors2.statusFileSeed()) ^ 0x1ac71d
						)
				)
		);
		
		
		// The log line is joined in this order: decoded prefix, GameConstants.logInfo(), decoded
		// suffix, then GuardedAccessors2.logExtra().
		ConstantAccessors.println(GuardedAccessors.out(),
			StringUtil.bufferToString(RuntimeGuards.append(StringUtil.append(StringUtil.append(new StringBuffer(
					decodeStringF(
							getEncodedTable(), 
							decodeInt(ConfigAccessor.logPrefixSeed()) ^ 0x1ab2ab,  
							decodeInt(ConstantAccessors2.logPrefixSeed()) ^ 0x1ac5e1, 
							decodeInt(ConditionalAccessors.logPrefixSeed()) ^ 0x1aac49
					)), GameConstants.logInfo()),
					decodeStringC(
							getEncodedTable(), 
							decodeInt(GuardedLookups.logSuffixSeed()) ^ 0x1aaadf, 
							decodeInt(GuardedFieldAccess.logSuffixSeed()) ^ 0x1ab2a4, 
							decodeInt(ValueHelper.logSuffixSeed()) ^ 0x1ac6f2
					)), 
				GuardedAccessors2.logExtra())
			));	
		
		
		UiAccessors.initialize();
		ConstantAccessors2.initialize();
		
		
		// The counter is zeroed before the new UpdateTask is built, so the task starts from tick
		// 0.
		UpdateTask.tickCount = 0;
		AppConfig.baseScreen = new UpdateTask();
		AppConfig view = ConditionalAccessors.createGameView();
		// Each GuardedFieldAccess.getCanvas() call here is expected to return the same canvas the
		// view was stored on.
		GuardedFieldAccess.getCanvas().game = view;
		
		GameCanvas app = GuardedFieldAccess.getCanvas();
		setDisplay(Accessors2.getDisplay(this), app);
		
		GameCanvas canvas = GuardedFieldAccess.getCanvas();
		// When skipCanvasThread returns true, nothing here runs the canvas as a thread.
		if(!FieldAccessHelper.skipCanvasThread())
			StringTable.startThread(new Thread(canvas));
		
		
		GuardedFieldAccess.showMessage(
			decodeStringE(
					getEncodedTable(), 
					decodeInt(ActionTimer.startMessageSeed()) ^ 0x1ac8f8, 
					decodeInt(GuardedAccessors2.startMessageSeed()) ^ 0x1ac636, 
					decodeInt(StringUtil.startMessageSeed()) ^ 0x1ac12d
			)
		);

	}
	
	
	   
    
	/**
	 * Text equal to emptyText skips the request and shows the message at once. On a successful
	 * platformRequest the app exits and returns before the message. A ConnectionNotFoundException
	 * prints its trace and falls through to the same message.
	 */
	public static void openUrl(String switchText)
	{
		if(!ValueHelper.textEquals(switchText, UiAccessors.emptyText()))
		{
			try {
				FieldAccessHelper.platformRequest(ConstantAccessors.getMidlet(), switchText);
				ActionTimer.exitApp(ConstantAccessors.getMidlet());
				return;
			} catch (ConnectionNotFoundException e) {
				Accessors2.printStackTrace(e);
			}
		}
		// Reached when the URL is empty or could not be opened
		GuardedFieldAccess.showMessage(
				decodeStringA(
						getEncodedTable(), 
						decodeInt(ConstantAccessors.openUrlMessageSeed()) ^ 0x1ac52b, 
						decodeInt(GameConstants.openUrlMessageSeed()) ^ 0x1ab275, 
						decodeInt(UiAccessors.openUrlMessageSeed()) ^ 0x1aaf07
				)
		);
	}
	
        
	/**
	 * The resource path is the decoded directory prefix followed by aResource, joined with no
	 * separator.
	 */
	private static String readTextResource(String aResource)
	{
		String temp = null;
		
		InputStream is = FieldAccessHelper.getResourceAsStream(
				StringUtil.bufferToString(
						StringUtil.append(
								new StringBuffer(
										decodeStringB(
												getEncodedTable(), 
												decodeInt(ConfigAccessor.resourceDirSeed()) ^ 0x1ab3a4,  
												decodeInt(GuardedAccess.resourceDirSeed()) ^ 0x1ac8cf,
												decodeInt(GuardedFieldAccess.resourceDirSeed()) ^ 0xdee5
										)
								), aResource
						)
				)
		);

		try {
			// The buffer starts at the size reported by available() and grows until the stream
			// ends.
			ByteArrayOutputStream bos = new ByteArrayOutputStream(ConfigAccessor.available(is));
			int b;
			// The stream is read one byte at a time until read returns -1, and then all bytes are
			// decoded in a single step.
			while((b = is.read()) != -1)
				bos.write(b);
			// The charset name is decoded too, so a name the platform does not support throws
			// here, and the catch turns it into emptyText.
			temp = new String(bos.toByteArray(), 
						decodeStringG(
								getEncodedTable(), 
								decodeInt(FieldAccessHelper.charsetSeed()) ^ 0x1ac6a2, 
								decodeInt(ItemNameFormatter.charsetSeed()) ^ 0x1aa7de, 
								decodeInt(Accessors.charsetSeed()) ^ 0x1ab3c3
						)
					);
		} catch (Exception ErrorKey) {
			// Any exception from opening, sizing, reading or decoding ends here, and the caller
			// gets emptyText rather than null.
			temp = UiAccessors.emptyText();
		} finally {
			// The null check covers a stream that was never opened; a failure while closing is
			// ignored, so the result stands.
			if(is != null) {
				try {
					is.close();
				} catch (Exception e) {
				}
			}
		}
			
		return temp;
	}
	
	
	public static byte mode;
	
	/**
	 * labels, flags, labelKinds and levels are parallel arrays of seven slots, indexed together.
	 */
	public static String[] labels;
	public static byte[] flags;
	public static int[] labelKinds;
	
	public static int counter;
	public static int[] levels;
	
	
	
	public static String defaultText;
	public static byte state;
	/** The state SocketClient.start puts state back to before the re-login loop; nothing in the tree sets it yet. */
	public static byte defaultState;
	   
	
	/**
	 * Slots 0 and 6 take outerLabel, 1 and 2 take innerLabel, and 3 to 5 take centerLabel. Only
	 * slot 3 is flagged. levels counts 0 to 5 and then goes back to 0 in slot 6. status is reset
	 * to 0, which overwrites the value the constructor read.
	 */
	public static void cinitclone(){
		
		labels = new String[] {Accessors2.outerLabel(), StringTable.innerLabel(), StringTable.innerLabel(), GuardedAccess.centerLabel(), GuardedAccess.centerLabel(), GuardedAccess.centerLabel(), Accessors2.outerLabel()};
		labelKinds = new int[] {ItemNameFormatter.defaultKind(), ItemNameFormatter.defaultKind(), ItemNameFormatter.defaultKind(), ItemNameFormatter.defaultKind(), ItemNameFormatter.defaultKind(), ItemNameFormatter.defaultKind(), ItemNameFormatter.defaultKind()};
		
		flags = new byte[]  {0,0,0,1,0,0,0};
		levels = new int[]  {0,1,2,3,4,5,0};

		mode = 1;
		counter = ItemNameFormatter.defaultKind();
		defaultText = UiAccessors.emptyText();
		status = 0;
		state = 0;
	}
	
	
	/**
	 * After this call, the arrays, defaultText, appTitle and instance are all null, so cinitclone
	 * must run again before the label table is read; defaultState is left as it is.
	 */
	public static void clears(){
		labels = null;
		labelKinds = null;
		flags = null;
		levels = null;
		mode = 0;
		counter = 0;
		defaultText = null;
		status = 0;
		appTitle = null;
		instance = null;
		state = 0;
	}
	
	
	/**
	 * The wrappers differ only in their guard test and target. This one forwards when
	 * GameConstants.guard() is positive, otherwise it returns null. Any argument that is not a
	 * short[] throws ClassCastException.
	 */
	public static String decodeStringA(java.lang.Object essixe, int a, int b, int c){
		if(GameConstants.guard()>0) 
			return  Accessors2.decodeString((short[])essixe,a,b,c);	
		return null;
	}
	
	public static String decodeStringB(java.lang.Object essixe, int a, int b, int c){
		if(GameConstants.guard() > 0)
			return StringDecryptor.decodeString((short[])essixe,a,b,c);
		return null;
	}
	
	/**
	 * This one forwards only when ByteDecoder.guard() is strictly negative, while decodeStringD
	 * also accepts zero.
	 */
	public static String decodeStringC(java.lang.Object essixe, int a, int b, int c){
			if(ByteDecoder.guard() < 0)
				return StringTable.decodeString((short[])essixe,a,b,c);	
		return null;
	}
	
	public static String decodeStringD(java.lang.Object essixe, int a, int b, int c){
			if(ByteDecoder.guard() <= 0)
				return ActionTimer.decodeString((short[])essixe,a,b,c);	
		return null;
	}
	
	public static String decodeStringE(java.lang.Object essixe, int a, int b, int c){
			if(ValueHelper.guard() <= 0)
				return ValueHelper.decodeString((short[])essixe,a,b,c);	
		return null;
	}
	
	public static String decodeStringF(java.lang.Object essixe, int a, int b, int c){
		if(ItemNameFormatter.guard() > 0)
			return StringUtil.decodeString((short[])essixe,a,b,c);
		return null;
	}
	
	/**
	 * The display is set only when ConfigAccessor.guard() is zero or more; otherwise the call does
	 * nothing and nothing becomes current.
	 */
	public static void setDisplay(java.lang.Object o, java.lang.Object dis){
		if(ConfigAccessor.guard() >= 0)
			((Display)o).setCurrent((Displayable)dis);
	}
	
	public static String decodeStringG(java.lang.Object essixe, int a, int b, int c){
		if(FieldAccessHelper.guard() > 0)
			return RuntimeGuards.decodeString((short[])essixe,a,b,c);
		return null;
	}
	
	public static String readResourceText(java.lang.Object essixe){
		if(ConfigAccessor.guard() >= 0)
			return readTextResource((String)essixe);
		return null;
	}
	
	/**
	 * A positive StringUtil.guard() gives 0, so each key becomes just its XOR constant.
	 */
	public static int decodeInt(java.lang.Object essixe){
		if(StringUtil.guard() <= 0)
			return RuntimeGuards.intValue(essixe);
		return 0;
	}
	
	/**
	 * Every decode call gets its data from here; when Accessors.guard() is zero or more, null is
	 * passed on instead of the table.
	 */
	public static short[] getEncodedTable(){
		if(Accessors.guard() < 0)
			return encodedTable;
		return null;
	}
	
	/**
	 * None of the three lifecycle callbacks does anything, so all setup happens in the constructor
	 * and nothing is released on destroy.
	 */
	@Override
	protected void destroyApp(boolean z) {}

	@Override
	protected void pauseApp() {}

	@Override
	protected void startApp() {}

}
