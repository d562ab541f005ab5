package unnamed;

import java.util.Vector;

import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import app.main.Accessors;
import app.main.Accessors2;

import app.ui.ActionTimer;
import app.ui.GuardedAccessors;
import app.ui.ValueHelper;
import app.main2.GameConstants;
import app.main2.StringTable;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

/**
 * Holds a message: its sender, its channel and its wrapped lines.
 */
public final class MessageLine
{


	//----- attributes ----------------------------------------------------

	/**
	 * The maximum number of lines kept.
	 */
	private static final int HISTORY_LENGTH = 50;

	/**
	 * The name of the message sender.
	 */
	public String sender;

	/**
	 * The time stamp of the message, 0 until set.
	 */
	public long timestamp;

	/**
	 * The lines of the message.
	 */
	public Vector words;

	/**
	 * The message channel.
	 */
	public int channel;

	//----- key table ------------------------------------------------------

	/**
	 * The table the encoded strings are decoded from.
	 */
	private static final short[] keyTable = {1626, 1546, 1657, 1742, 1693};

	/**
	 * This decodes only for a negative stringLevel(), so zero gives null here. decodeLabel still
	 * decodes at zero.
	 */
	public static String decodeMessage(Object table, int key, int offset, int length)
	{
		if(StringTable.stringLevel() < 0)
		{
			return (Accessors.decodeChars((short[])table, key, offset, length));
		}
		else
		{
			return null;
		}
	}


	/**
	 * This returns the shared static array itself, so writing into it changes all later decoding.
	 * It returns null while checkLevel() is positive.
	 */
	public static short[] getKeyTable()
	{
		if(Accessors2.checkLevel() > 0)
		{
			return null;
		}

		return MessageLine.keyTable;
	}

	//----- methods -------------------------------------------------------

	/**
	 * Constructs a new message line.
	 */
	public MessageLine(String sender, int channel)
	{
		// Save the parameters.
		this.sender = sender;
		this.channel = channel;
		// Initialize the lines.
		this.words = new Vector();
		// Start with no time stamp.
		this.timestamp = 0L;
	}
	/**
	 * Adds the wrapped parts of a text as new lines.
	 *
	 * @param message the text on the message.
	 */
	public final void addWrapped(String message)
	{
		// Whether the view is at the last line of this message.
		boolean newestMessage =
			ConfigAccessor.isEnabled()                    &&
			ConstantAccessors2.ownerOf(GuardedAccessors2.currentOwner()) == this                           &&
			GuardedFieldAccess.lastIndex() == Accessors.size(Accessors2.wordsOf(this)) - 1;
		// Add all wrapped parts of the message text.
		Vector wrappedWords = StringTable.wrapText(GuardedAccessors2.splitConfig(), message, 160);
		for (int index = 0; index < Accessors.size(wrappedWords); index++)
		{
			// Add the wrapped word.
			String word = (String) ConfigAccessor.getItem(wrappedWords, index);
			ConstantAccessors.appendWord(Accessors2.wordsOf(this), word);
		}
		// If the view was at the last line, notify it.
		if (newestMessage)
		{
			// newestMessage was computed before the appends, because appending changes the size it
			// compares against.
			GuardedAccessors.notifyLast(StaticFieldReader.readMarker());
		}
		// Delete old items if necessary.
		trimSafely(this);
	}

	/**
	 * Adds a heading line made of a decoded prefix and the given text, then the
	 * wrapped parts of the message text, each after a decoded prefix.
	 *
	 * @param format the text of the heading line.
	 * @param message the text on the message.
	 */
	public final void addFormatted(String format, String message)
	{
		// Whether the view is at the last line of this message.
		boolean newestMessage =
			ConfigAccessor.isEnabled()                    &&
			ConstantAccessors2.ownerOf(GuardedAccessors2.currentOwner()) == this                           &&
			GuardedFieldAccess.lastIndex() == Accessors.size(Accessors2.wordsOf(this)) - 1;
		// Add the heading line.
		{
			Vector lines = Accessors2.wordsOf(this);
			short[] keys = getKeyTable();
			int senderKey = hashOf(GameConstants.keySeed());
			// The heading is appended before the loop, so it always comes before the wrapped
			// lines.
			ConstantAccessors.appendWord(lines,
				GameLauncher.toText(GameLauncher.appendText(new StringBuffer(decodeLabel(keys,
						0x1ab2a8 ^ hashOf(GuardedFieldAccess.seedA()),
						0x1ac980 ^ hashOf(ActionTimer.seedE()), 0x1aad79 ^ senderKey)), format)));
		}
		// Add all wrapped parts of the message text.
		Vector wrappedWords = StringTable.wrapText(GuardedAccessors2.splitConfig(), message, 160);
		for (int index = 0; index < Accessors.size(wrappedWords); index++)
		{
			// Add the wrapped word after its prefix.
			Vector lines = Accessors2.wordsOf(this);
			short[] keys = getKeyTable();
			int authorKey = hashOf(GuardedAccessors.seedC());
			ConstantAccessors.appendWord(lines,
				GameLauncher.toText(GuardedFieldAccess.appendText(new StringBuffer(decodeMessage(keys,
						0x1ab2c3 ^ hashOf(ValueHelper.seedB()),
						0x1ab2a2 ^ hashOf(GuardedLookups.keySeed()), 0x1acf68 ^ authorKey)),
						ConfigAccessor.getItem(wrappedWords, index))));
		}
		// If the view was at the last line, notify it.
		if (newestMessage)
		{
			GuardedAccessors.notifyLast(StaticFieldReader.readMarker());
		}
		// Delete old items if necessary.
		trimSafely(this);
	}


	/**
	 * Deletes the oldest lines above the maximum.
	 */
	private void trimHistory()
	{
		// Delete any items that are above the maximum.
		while (Accessors.size(Accessors2.wordsOf(this)) > HISTORY_LENGTH)
		{
			// The loop stops only once the size is at or below HISTORY_LENGTH, so 53 lines take
			// three single removals to get down to 50.
			ActionTimer.removeItems(Accessors2.wordsOf(this), 1);
		}
	}

	/**
	 * While lookupLevel() is positive this returns 0, and the XOR masks in addFormatted then pass
	 * through unchanged, so 0x1ab2a8 ^ 0 stays 0x1ab2a8.
	 */
	public static int hashOf(Object key)
	{
		if(GuardedLookups.lookupLevel() > 0)
		{
			return 0;
		}
		else
		{
			return RuntimeGuards.guardHash(key);
		}
	}

	/**
	 * This decodes when guardLevel() is zero or below and returns null otherwise. A non-null table
	 * that is not a short[] throws ClassCastException.
	 */
	public static String decodeLabel(Object table, int key, int offset, int length)
	{
		if(ConditionalAccessors.guardLevel() <= 0)
		{
			return FieldAccessHelper.decodeRaw((short[])table, key, offset, length);
		}
		else
		{
			return null;
		}
	}

	/**
	 * Lines are trimmed only while readLevel() is positive; otherwise every added line is kept.
	 * The argument is cast, so it must be a MessageLine.
	 */
	public static void trimSafely(Object message)
	{
		if(StaticFieldReader.readLevel() > 0)
		{
			((MessageLine)message).trimHistory();
		}
	}

}
