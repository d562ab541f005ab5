/*
 * Runs a one-line message ticker. addEntry queues messages or merges them into one already
 * present, update moves the current message through slide-in, hold, scroll-out, wait and fetch
 * phases, and draw paints it at the computed x offset. The shared static fields are written
 * directly by these methods and read back through getters that return the field or 0/null
 * depending on a helper's guard value. cinitclone must run before addEntry or update touch the
 * queue, and clears sets every field, the queue included, back to 0 or null.
 */
package app.ui;

import CyroRia.FieldAccessHelper;
import CyroRia.FieldAccessWrapper;
import CyroRia.GuardedAccessors3;

import game.ByteDecoder;
import game.GuardedAccess;
import game.StringDecryptor;

import game.main.GameState;
import app.main.GuardedLookups;
import app.main.Accessors;

import app.main2.StringTable;
import ui.main.MessageAccess;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;

/**
 * Xử lý dải tin nhắn hệ thống: chữ trượt vào từ mép phải, dừng lại rồi cuộn
 * sang trái; tin mới trùng 8 ký tự đầu thì được nối vào tin đã có.
 * Mỗi entry giữ font riêng để vẽ.
 */
public final class SessionState {

	public static int mode;                     // 20 khi cờ bật, 15 sau cinitclone, 0 khi hết tin
	private static ItemList active;             // hàng đợi tin (FIFO), các phần tử là ChatMessage2
	private static ChatMessage2 pending;         // tin đang hiển thị
	private static int phase;                   // pha: 0=trượt vào, 2=dừng, 3=cuộn ra, 4=chờ, 5=lấy tin kế tiếp
	private static int step;                    // bước trong pha hiện tại
	private static int offset;                  // vị trí x hiện tại của chữ
	private static int bonus;                   // độ rộng chữ của tin đang hiển thị
	private static int limit;                   // mép trái (x) khi trượt vào/ra
	/**
	 * The table is used only as the data argument to decodeKeys and decodeRange in addEntry's
	 * merge branches.
	 */
	private static final short[] keys = new short[] { 1703, 1707, 2578, 2590 };

	static {
		// Both initialisers run once when the class loads, before any getter consults its guard.
		StringDecryptor.init(35);
		GuardedAccessors3.init();
	}

	/**
	 * Each getter below follows this pattern: the field is returned only when its guard test
	 * passes, else 0 or null. Here a failed test makes update's scroll-out treat the text as
	 * zero-width.
	 */
	public static int getBonus() {
		if (ChaControllerHelper.guardValue() < 0)
			return SessionState.bonus;
		return 0;
	}

	public static ItemList getActive() {
		if (FieldAccessWrapper.guardValue() >= 0)
			return SessionState.active;
		return null;
	}

	/**
	 * data is cast to short[], so passing anything else throws ClassCastException when the guard
	 * test passes.
	 */
	public static String decodeKeys(Object data, int start, int end, int count) {
		if (GuardedLookups.guardValue() < 0)
			return ByteDecoder.decode((short[])data, start, end, count);
		return null;
	}

	public static short[] getKeys() {
		if (Accessors.guardValue() < 0)
			return SessionState.keys;
		return null;
	}

	public static ChatMessage2 getPending() {
		if (StaticFieldReader.guardValue() > 0)
			return SessionState.pending;
		return null;
	}

	public static int hashOf(Object value) {
		if (RuntimeGuards.guardValue() > 0)
			return RuntimeGuards.hashOf(value);
		return 0;
	}

	public static int getOffset() {
		if (GuardedAccessors3.guardValue() > 0)
			return SessionState.offset;
		return 0;
	}

	public static int getStep() {
		if (ConstantAccessors.guardValue() > 0)
			return SessionState.step;
		return 0;
	}

	public static int getLimit() {
		if (StringDecryptor.guardValue() > 0)
			return SessionState.limit;
		return 0;
	}

	public static int getPhase() {
		if (ActionTimer.guardValue() <= 0)
			return SessionState.phase;
		return 0;
	}

	public static String decodeRange(Object data, int start, int end, int count) {
		if (GameLauncher.guardValue() <= 0)
			return StaticFieldReader.decode((short[])data, start, end, count);
		return null;
	}

	/**
	 * The entry must be a ChatMessage2, and the font is its sender field.
	 */
	public static BitmapFont getEntryFont(Object entry) {
		if (StringTable.guardValue() < 0)
			return ((ChatMessage2)entry).sender;
		return null;
	}

	// khởi tạo trạng thái khay
	public static void cinitclone() {
		// Phase 5 makes the first update pull straight from the queue, and limit 2 sets the
		// default left edge.
		SessionState.active = new ItemList();
		SessionState.phase = 5;
		SessionState.limit = 2;
		SessionState.mode = 15;
	}

	// reset toàn bộ trạng thái khay
	public static void clears() {
		SessionState.active = null;
		SessionState.pending = null;
		SessionState.phase = 0;
		SessionState.step = 0;
		SessionState.offset = 0;
		SessionState.bonus = 0;
		SessionState.limit = 0;
		SessionState.mode = 0;
	}

	/**
	 * Thêm tin mới: bỏ qua nếu trùng tin đang hiển thị hoặc tin cuối hàng đợi;
	 * nếu trùng 8 ký tự đầu thì nối phần khác nhau vào tin đó;
	 * nếu không, xếp vào hàng đợi.
	 */
	public static void addEntry(String msg, int cmd, BitmapFont sender) {
		// merged means the message is either dropped or absorbed into an existing one, and it
		// skips the queueing at the end.
		boolean merged = false;
		if (SessionState.getPending() != null && MessageAccess.getText(SessionState.getPending()) != null
			&& Painter.serial(msg, MessageAccess.getText(SessionState.getPending())))
			merged = true;
		else if (Accessors.size(SessionState.getActive()) > 0
			 && Painter.serial(msg, MessageAccess.getText((ChatMessage2)ActionTimer.lastElement(SessionState.getActive()))))
			merged = true;
		else if (ChaControllerHelper.getFraction(msg) >= 8) {
			// Merging into the shown message is allowed only while it slides in or holds (phase
			// below 3), so text that is already scrolling out is never changed.
			if (SessionState.getPending() != null && MessageAccess.getText(SessionState.getPending()) != null
				&& SessionState.getPhase() < 3
				&& ChaControllerHelper.getFraction(MessageAccess.getText(SessionState.getPending())) >= 8
				&& Painter.serial(GuardedAccessors3.substring(msg, 0, 8), GuardedAccessors3.substring(MessageAccess.getText(SessionState.getPending()), 0, 8))) {
				// The scan starts at index 7, inside the matched prefix, and stops at the first
				// differing index. If both texts agree through index 12, tail is msg from index 13
				// on.
				int i = 7;
				while (i < ChaControllerHelper.getFraction(msg) && i < ChaControllerHelper.getFraction(MessageAccess.getText(SessionState.getPending()))
					&& ActionTimer.charAt(msg, i) == ActionTimer.charAt(MessageAccess.getText(SessionState.getPending()), i))
					++i;
				String tail = GuardedAccessors3.substring(msg, i, ChaControllerHelper.getFraction(msg));
				ChatMessage2 p = SessionState.getPending();
				// The new text is the old text, then a decoded separator, then tail. It is stored
				// in the message's get2 field.
				StringBuffer sb = new StringBuffer(FieldAccessHelper.valueOf(MessageAccess.getText(SessionState.getPending())));
				short[] k = getKeys();
				int hi = hashOf(RuntimeGuards.token());
				p.get2 = GameLauncher.asString(GameLauncher.append(GameLauncher.append(sb, decodeKeys(k, 0x1aaf1f ^ hashOf(GuardedAccess.token()), 0x1aa7fd ^ hashOf(Painter.token()), 0x1ac761 ^ hi)), tail));
				// The width is recomputed because the text grew. The hold phase restarts at step
				// 0, so the longer message stays for a full duration again.
				SessionState.bonus = GuardedLookups.stringWidth(SessionState.getEntryFont(p), MessageAccess.getText(p));
				SessionState.phase = 2;
				SessionState.step = 0;
				merged = true;
			} else if (Accessors.size(SessionState.getActive()) > 0) {
				// The same prefix merge is tried against the last queued message. It is not on
				// screen yet, so width and phase stay as they are.
				String tail = MessageAccess.getText((ChatMessage2)ActionTimer.lastElement(SessionState.getActive()));
				if (ChaControllerHelper.getFraction(tail) >= 8 && Painter.serial(GuardedAccessors3.substring(msg, 0, 8), GuardedAccessors3.substring(tail, 0, 8))) {
					int i = 7;
					while (i < ChaControllerHelper.getFraction(msg) && i < ChaControllerHelper.getFraction(tail) && ActionTimer.charAt(msg, i) == ActionTimer.charAt(tail, i))
						++i;
					String suf = GuardedAccessors3.substring(msg, i, ChaControllerHelper.getFraction(msg));
					StringBuffer sb = new StringBuffer(FieldAccessHelper.valueOf(tail));
					short[] k = getKeys();
					int hi = hashOf(FieldAccessHelper.token());
					((ChatMessage2)ActionTimer.lastElement(SessionState.getActive())).get2 = GameLauncher.asString(GameLauncher.append(GameLauncher.append(sb, decodeRange(k, 0x1ab35c ^ hashOf(RuntimeGuards.seed()), 0x1aab27 ^ hashOf(ActionTimer.token()), 0x1acc39 ^ hi)), suf));
					merged = true;
				}
			}
		}
		if (merged)
			return;

		// Only new queued messages reach this line, and on a 128-wide screen they lower the left
		// edge to 1.
		if (FieldAccessHelper.getScreenWidth() == 128)
			SessionState.limit = 1;
		// Dropping the oldest entry once the size exceeds 10 keeps the queue at no more than 11
		// after the add.
		if (Accessors.size(SessionState.getActive()) > 10)
			GuardedFieldAccess.removeAt(SessionState.getActive(), 0);
		ConfigAccessor.add(SessionState.getActive(), new ChatMessage2(msg, sender, cmd));
	}

	// cập nhật khay mỗi frame: trượt vào -> dừng -> cuộn ra -> chờ -> lấy tin kế tiếp
	public static void update() {
		// While the flag is on, mode is reset to 20 on every frame.
		if (GuardedFieldAccess.isEnabled())
			SessionState.mode = 20;
		if (SessionState.getPhase() == 0) {
			// Phase 0 eases the offset a third of the way toward limit each frame, with integer
			// division. With limit 2, a start of 176 goes 118, 80, 54, 37 and so on.
			int next = SessionState.getOffset() + (SessionState.getLimit() - SessionState.getOffset()) / 3;
			SessionState.offset = next;
			// Once within 3 px the third rounds to 0 and the motion would stall, so the offset
			// snaps to limit+2 and holding begins.
			if (next - SessionState.getLimit() < 3) {
				SessionState.offset = SessionState.getLimit() + 2;
				SessionState.phase = 2;
				SessionState.step = 0;
			}
		} else if (SessionState.getPhase() == 2) {
			int next = SessionState.getStep() + 1;
			SessionState.step = next;
			// The hold lasts as many frames as the pending message's getDuration.
			if (next > MessageAccess.getDuration(SessionState.getPending())) {
				SessionState.phase = 3;
				SessionState.step = 0;
			}
		} else if (SessionState.getPhase() == 3) {
			// The text's right end (offset+bonus) moves 2 px per frame while it is at or past
			// limit+screenWidth-160, then 6 px. With width 176 and limit 2 the switch point is
			// x=18.
			if (SessionState.getOffset() + SessionState.getBonus() < SessionState.getLimit() + FieldAccessHelper.getScreenWidth() - 160)
				SessionState.offset = SessionState.getOffset() - 6;
			else
				SessionState.offset = SessionState.getOffset() - 2;
			// The scroll-out ends once the whole text has passed the left edge.
			if (SessionState.getOffset() + SessionState.getBonus() < SessionState.getLimit()) {
				SessionState.phase = 4;
				SessionState.step = 0;
			}
		} else if (SessionState.getPhase() == 4) {
			int next = SessionState.getStep() + 1;
			SessionState.step = next;
			// The step reaches 11 on the eleventh frame, so the gap between messages is 11 frames.
			if (next > 10) {
				SessionState.phase = 5;
				SessionState.step = 0;
			}
		} else if (SessionState.getPhase() == 5) {
			if (Accessors.size(SessionState.getActive()) > 0) {
				// The head is removed even when it is skipped. If it matches the shown text, phase
				// stays 5 and the next frame tries the following entry.
				ChatMessage2 node = (ChatMessage2) GuardedAccess.firstElement(SessionState.getActive());
				GuardedFieldAccess.removeAt(SessionState.getActive(), 0);
				if (SessionState.getPending() == null || !Painter.serial(MessageAccess.getText(node), MessageAccess.getText(SessionState.getPending()))) {
					SessionState.pending = node;
					SessionState.bonus = GuardedLookups.stringWidth(SessionState.getEntryFont(node), MessageAccess.getText(SessionState.getPending()));
					SessionState.step = 0;
					SessionState.phase = 0;
					// The new message starts at the right screen edge for the slide-in.
					SessionState.offset = FieldAccessHelper.getScreenWidth();
				}
			} else {
				// With the queue empty, pending becomes null so draw paints nothing, and mode
				// drops to 0 only while the flag is on.
				SessionState.pending = null;
				if (GuardedFieldAccess.isEnabled())
					SessionState.mode = 0;
			}
		}
	}

	// vẽ khay
	public static void draw(Painter2 g) {
		// iterate runs on every draw call, even when there is no message to paint.
		GameState.iterate();
		int hw = FieldAccessHelper.getScreenWidth();
		if (SessionState.getPending() == null)
			return;
		// The clip widens to the full screen so the background can be drawn. The box is drawn with
		// margins past the screen edges, while the flagged path fills a plain bar in color 0.
		FieldAccessHelper.setClip(g, 0, 0, FieldAccessHelper.getScreenWidth(), ConstantAccessors.getScreenHeight());
		if (!GuardedFieldAccess.isEnabled())
			Painter.drawBox(-6, -4, hw + 10, StringDecryptor.getBarHeight() + 8, g);
		else {
			FieldAccessWrapper.setColor(g, 0);
			StringTable.fillRect(g, 0, 0, hw, StringDecryptor.getBarHeight());
		}
		// The clip then narrows to 5 px below the bar, which cuts off text that is drawn lower, at
		// y=5.
		FieldAccessHelper.setClip(g, 0, 0, hw, StringDecryptor.getBarHeight() + 5);
		Accessors.drawString(SessionState.getEntryFont(SessionState.getPending()), g, MessageAccess.getText(SessionState.getPending()), SessionState.getOffset(), 5, 0);
	}
}
