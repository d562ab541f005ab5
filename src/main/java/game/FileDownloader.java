/*
 * Shows a text panel above a Player. create wraps the text into lines sized by bufferSize, records
 * the owner and its position, makes itself the owner's attachment and registers as a listener.
 * Each update follows the owner's position and height, counts retries down and eases state toward
 * 1. It unregisters once retries reach 0 or the owner's attachment no longer points to it. start
 * splits text into segments; with several, a Sprite2 is made with id 8000, and onMessage builds
 * the panel for each next segment until all are shown.
 */
package game;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors3;

import app.main.GuardedLookups;
import game.main.GuardFlags;
import app.main.Accessors2;

import app.ui.ActionTimer;
import ui.TextUtil;
import app.ui.ValueHelper;
import app.main2.GameConstants;
import ui.main.GuardedAccess;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.Accessors;
import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

public final class FileDownloader extends DrawableActor implements Listener {

	/**
	 * Static setup runs once when the class loads, before any instance exists.
	 */
	static
	{
		Accessors2.init(9);
		GameConstants.init();
	}

	public FileDownloader() {
	}


	public static FileDownloader create(String path, int retries, Player owner)
	{
		FileDownloader fd = new FileDownloader();
		
		// Text shorter than 10 characters gets a narrower panel: bufferSize 64 instead of the
		// default 100, so lines wrap at 54 rather than 90 pixels.
		if(TextUtil.length(path) < 10)
		{
			fd.bufferSize = 64;
		}

		// Checked after the length test, so version type 128 sets 128 even for short text.
		if(VersionInfo.getVersionType() == 128)
		{
			fd.bufferSize = 128;
		}
		
		// wrap the text into lines that fit the bubble width
		fd.urls = FieldAccessHelper.wrapText(ActionTimer.getFont(), path, FileDownloader.getBufferSize(fd) - 10);
		fd.retries = retries;

		fd.owner = owner;
		fd.originX = Accessors.originXOf(owner);
		fd.originY = Accessors.originYOf(owner);
		// The attachment ties the panel to this owner; update unregisters the panel once that
		// attachment changes or is cleared.
		owner.attachment = fd;
		// paint adds state to the panel's y, so the panel starts 6 pixels lower and rises one
		// pixel per update until state reaches 1.
		fd.state = 7;
		GuardedLookups.addListener(GameLauncher.getLauncherKey(), fd);

		return fd;
	}


	public static void start(String url, Player player)
	{
		short[] table = FileDownloader.getKeyTable();
		int seed = FileDownloader.readInt(GuardedLookups.getSeedC());
		// split the text at a delimiter decoded from keyTable
		String[] values = GuardedFieldAccess.splitString(url, FileDownloader.toText(table, 0x1abae3 ^ FileDownloader.readInt(Accessors2.getSeedA()), 0x1aaea7 ^ FileDownloader.readInt(RuntimeGuards.getSeedB()), 0xda9d ^ seed), 0);
		FileDownloader fd;

		// A single segment is shown alone, without setting instance or scheduling a next step.
		if(values.length == 1)
		{
			GameLauncher.create(values[0], 1000, player);
		}
		else
		{
			FileDownloader.instance = fd = GameLauncher.create(values[0], 1000, player);
			// Index 0 marks the first segment; onMessage adds 1 to find the next.
			fd.index = 0;
			
			RuntimeGuards.current().files = values;
			// 8000 is the message id that onMessage responds to.
			RuntimeGuards.current().worker = new Sprite2(ConstantAccessors.getMenuKey(), RuntimeGuards.current(), 8000, null);
		}
	}


	public static void cinitclone()
	{
	}


	public static void clears()
	{
		FileDownloader.instance = null;
	}


	@Override
	final public void update()
	{
		if(FileDownloader.getOwner(this) != null)
		{
			originX = Accessors.originXOf(FileDownloader.getOwner(this));
			originY = Accessors.originYOf(FileDownloader.getOwner(this));
			panelHeight = StaticFieldReader.getHeight(FileDownloader.getOwner(this)) + 10;
		}

		// Counts down one per update and stops at 0, which triggers unregistering below.
		if(FileDownloader.getRetries(this) > 0) retries = FileDownloader.getRetries(this) - 1;

		if(FileDownloader.getState(this) > 1) state = FileDownloader.getState(this) - 1;
		
		// Unregisters when the owner's attachment is another object or null, or when retries has
		// reached 0.
		if((FileDownloader.getOwner(this) != null && RuntimeGuards.getAttachment(FileDownloader.getOwner(this)) != null && RuntimeGuards.getAttachment(FileDownloader.getOwner(this)) != this) || (FileDownloader.getOwner(this) != null && RuntimeGuards.getAttachment(FileDownloader.getOwner(this)) == null) || FileDownloader.getRetries(this) == 0)
		{
			FieldAccessHelper.removeListener(ValueHelper.getPlayerKey(), this);
			FieldAccessHelper.removeListener(GameLauncher.getLauncherKey(), this);
		}
	}


	@Override
	final public void onMessage(int messageId, Object messageData)
	{
		if(messageId == 8000)
		{
			int downloaderIndex = FileDownloader.getIndex(RuntimeGuards.current()) + 1;

			// Past the last segment, this clears the owner's attachment and instance, so a panel
			// on that owner unregisters in its next update.
			if(downloaderIndex >= FileDownloader.getFiles(RuntimeGuards.current()).length)
			{
				FileDownloader.getOwner(RuntimeGuards.current()).attachment = null;
				FileDownloader.instance = null;
			}
			else
			{
				// The next segment reuses the same retries and owner, and it carries the full
				// files array and its new index forward.
				FileDownloader fd = GameLauncher.create(FileDownloader.getFiles(RuntimeGuards.current())[downloaderIndex], FileDownloader.getRetries(RuntimeGuards.current()), FileDownloader.getOwner(RuntimeGuards.current()));
				fd.index = downloaderIndex;
				fd.files = FileDownloader.getFiles(RuntimeGuards.current());
				fd.worker = ConfigAccessor.createMenuItem(RuntimeGuards.current());
				FileDownloader.instance = fd;
			}
		}
	}


	@Override
	final public void paint(ScaledGraphics canvas)
	{
		int x = FileDownloader.getOriginX(this);
		int y = FileDownloader.getOriginY(this);

		StaticFieldReader.setColor(canvas, 0xffffff);
		// With 3 lines, for example, the panel is (3+1)*12+1 = 49 pixels tall, its top sits
		// 3*12+10 = 46 pixels above the state-shifted base y - panelHeight - 15, and it is centred
		// on x with width bufferSize+2.
		FieldAccessHelper.drawPanel(canvas, x - FileDownloader.getBufferSize(this) / 2 - 1, y - FileDownloader.getPanelHeight(this) - 15 + FileDownloader.getState(this) - FileDownloader.getUrls(this).length * 12 - 10, FileDownloader.getBufferSize(this) + 2, (FileDownloader.getUrls(this).length + 1) * 12 + 1, 12, 12);
		StaticFieldReader.setColor(canvas, 0);
		// Drawn at the same position as the white shape before it, one pixel narrower and shorter.
		GuardedAccessors3.fillPanel(canvas, x - FileDownloader.getBufferSize(this) / 2 - 1, y - FileDownloader.getPanelHeight(this) - 15 + FileDownloader.getState(this) - FileDownloader.getUrls(this).length * 12 - 10, FileDownloader.getBufferSize(this) + 1, (FileDownloader.getUrls(this).length + 1) * 12, 12, 12);
		GuardedAccessors.drawIcon(canvas, 941, x - 3, y - FileDownloader.getPanelHeight(this) - 15 + FileDownloader.getState(this) + 2, 0, 17);

		for(int k = 0; k < FileDownloader.getUrls(this).length; k++)
		{
			// Each line sits 12 pixels below the previous one, starting lines.length*12+4 above
			// the base, so the text stacks inside the panel.
			GuardedAccessors.drawText(ConfigAccessor.getDefaultFont(), canvas, FileDownloader.getUrls(this)[k], x, y - FileDownloader.getPanelHeight(this) - 15 + FileDownloader.getState(this) + k * 12 - FileDownloader.getUrls(this).length * 12 - 4, 2);
		}
	}
	
	
	// guarded reads used in place of direct field access
	public static int getOriginX(Object object) { return (PositionGuards.getPositionFlag() <= 0) ? ((FileDownloader) object).originX : 0; }
	/**
	 * Each getter casts its argument to FileDownloader and returns the field only while its flag
	 * check holds; otherwise it returns 0 or null.
	 */
	public static int getOriginY(Object object) { return (PositionGuards.getPositionFlag() <= 0) ? ((FileDownloader) object).originY : 0; }
	public static int getPanelHeight(Object object) { return (GuardedLookups.getPanelFlag() <= 0) ? ((FileDownloader) object).panelHeight : 0; }
	public static int getState(Object object) { return (GameLauncher.getLaunchFlag() < 0) ? ((FileDownloader) object).state : 0; }
	public static int getBufferSize(Object object) { return (GameLauncher.getLaunchFlag() <= 0) ? ((FileDownloader) object).bufferSize : 0; }
	public static int getRetries(Object object) { return (GuardedAccessors.getRetryFlag() > 0) ? ((FileDownloader) object).retries : 0; }
	public static String[] getUrls(Object object) { return (GameConstants.getUrlFlag() > 0) ? ((FileDownloader) object).urls : null; }
	public static String[] getFiles(Object object) { return (GuardFlags.getKeyFlag() <= 0) ? ((FileDownloader) object).files : null; }
	public static Player getOwner(Object object) { return (TextUtil.getOwnerFlag() < 0) ? ((FileDownloader) object).owner : null; }
	public static int getIndex(Object object) { return (Accessors.getIndexFlag() < 0) ? ((FileDownloader) object).index : 0; }
	public static short[] getKeyTable() { return (GuardFlags.getKeyFlag() < 0) ? FileDownloader.keyTable : null; }
	public static int readInt(Object o) { return (ConstantAccessors.readValue() >= 0) ? RuntimeGuards.readInt(o) : 0; }
	public static String toText(Object v, int i, int i3, int i2) { return (GuardedAccess.getTextFlag() >= 0) ? GameConstants.toText((short[]) v, i, i3, i2) : null; }


	private int originX;
	
	private int originY;
	
	private int panelHeight;
	
	private int state;
	
	/**
	 * The default 100 applies unless create replaces it with 64 or 128.
	 */
	private int bufferSize = 100;
	
	private int retries;
	
	/**
	 * Position of this panel's segment within files.
	 */
	private int index;
	
	private String[] urls;
	
	/**
	 * All segments from start, passed on to each panel in the sequence.
	 */
	private String[] files;
	
	private Player owner;
	
	public Sprite2 worker;
	
	// encoded string data
	private static final short[] keyTable = { 1684 };
	
	/**
	 * The panel for the segment now shown by start or onMessage; clears or finishing the last
	 * segment sets it to null.
	 */
	public static FileDownloader instance;

}
