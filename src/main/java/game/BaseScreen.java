/*
 * Draws a screen's background, an optional status line and its bottom soft-key bar, and turns key
 * presses and pointer taps into command runs. paint chooses which three commands the bar shows.
 * isSoftKeyPressed hit-tests pointer releases against the left, center and right bar slots.
 * resetFlags consumes pressed key flags and runs the matching command. activate hides the current
 * screen before making this one the screen state. The static fields are shared by all screens:
 * cinitclone fills them, clears zeroes them, and selection records the highlighted slot;
 * guard-checked helpers yield null or 0 when their guard fails.
 */
package game;

import CyroRia.GuardedAccessors;
import CyroRia.FieldAccessHelper;
import CyroRia.GuardedAccessors2;
import CyroRia.GuardedAccessors3;

import app.main.ConditionalAccessors;
import app.main.GuardedLookups;
import game.main.Accessors;
import app.main.Accessors2;
import game.main.AppState;

import app.ui.ActionTimer;
import ui.CommandRunner;
import app.ui.ValueHelper;

import app.main2.GameConstants;
import app.main2.StringTable;
import ui.main.TextSupport;

import lib.StaticFieldReader;
import lib.ConstantAccessors;
import lib.ConstantAccessors2;
import lib.GuardedFieldAccess;

import main.GameLauncher;

import unnamed.RuntimeGuards;
import unnamed.ConfigAccessor;
import unnamed.ScreenAccessors;

public class BaseScreen {

	public static int mode;

	public static int timer;

	public static int rowHeight;

	/**
	 * Highlighted soft-key slot, with -1 meaning none. isSoftKeyPressed sets it while the pointer
	 * is over a slot, even before release, and each handled key in resetFlags sets it back to -1.
	 */
	public static int selection;

	public Sprite2 leftKey;

	public Sprite2 rightKey;

	public Sprite2 centerKey;

	public void onShowEvent() {
	}

	public void onHideEvent() {
	}

	public void paint( ScaledGraphics g ) {
		// Translating by the negated current translation returns the origin to the top-left, so
		// the fill and the bar below use absolute coordinates.
		StaticFieldReader.translate( g, -( GuardedLookups.getTranslateX( g ) ), -( ActionTimer.getTranslateY( g ) ) );

		// The fill reaches one pixel past the reported screen height.
		ConstantAccessors.fillRect( g, 0, 0, GuardedAccess.getScreenWidth(), ( FieldAccessHelper.getScreenHeight() + 1 ) );
		GuardedAccess.resetClip( g );

		// The status line appears only on a MenuScreen that has current info; its text is a
		// decoded prefix plus one of two decoded suffixes, chosen by isEnabled.
		if ( FieldAccessHelper.getCurrentScreen() instanceof MenuScreen && GuardedLookups.getCurrentInfo() != null ) {
			BitmapFont font = GuardedAccessors.getSmallWhiteFont();

			short[] table = getKeyTable();
			int labelKey = decodeInt( TextSupport.getLabelKey() );
			// Each decode argument is a constant XORed with a decoded int, so when decodeInt
			// returns 0 the constant passes through unchanged.
			StringBuilder text = new StringBuilder( decodeString( table, 0x1ac1e5 ^ decodeInt( StringDecryptor.getLabelStart() ), 0x1abe95 ^ decodeInt( GuardedAccessors3.getLabelLength() ), 0x1abc25 ^ labelKey ) );
			String suffix;

			if ( GuardedAccessors2.isEnabled() ) {
				short[] enabledTable = getKeyTable();
				int enabledKey = decodeInt( GuardedAccessors.getEnabledKey() );
				suffix = decodeStringSecond( enabledTable, 0x1ac249 ^ decodeInt( Accessors.getEnabledStart() ), 0x1ac260 ^ decodeInt( RuntimeGuards.getEnabledLength() ), 0x1ab5d9 ^ enabledKey );
			} else {
				short[] disabledTable = getKeyTable();
				int disabledKey = decodeInt( TextSupport.getDisabledKey() );
				suffix = decodeStringAlt( disabledTable, 0x1ab66b ^ decodeInt( GuardedAccessors2.getDisabledStart() ), 0x1aa7bc ^ decodeInt( ConfigAccessor.getDisabledLength() ), 0x1ac60b ^ disabledKey );
			}

			// Drawn at x 5, y 145 in the text color from Accessors2.
			GameLauncher.drawString( font, g, GameConstants.asString( TextSupport.append( text, suffix ) ), 5, 145, 0, Accessors2.getTextColor() );
		}

		// Bar precedence: an alert shows only its command, in the center slot. Otherwise a loading
		// dialog supplies all three commands. Otherwise this screen's own keys are shown, but only
		// when no menu is open and no text input is active; if none of these hold, the bar is not
		// drawn.
		if ( RuntimeGuards.getAlert() != null ) {
			StringTable.drawHandlingwindow( g, null, ConfigAccessor.getAlertCommand( RuntimeGuards.getAlert() ), null );
		} else if ( StringDecryptor.isLoading( ConstantAccessors.getDialog() ) ) {
			StringTable.drawHandlingwindow( g, GuardedAccess.getLeftCommand( ConstantAccessors.getDialog() ), ValueHelper.getCenterCommand( ConstantAccessors.getDialog() ), GuardedLookups.getRightCommand( ConstantAccessors.getDialog() ) );
		} else if ( RuntimeGuards.getMenu() == null && !TextSupport.isActive( GuardedLookups.getActiveInput() ) ) {
			StringTable.drawHandlingwindow( g, ScreenAccessors.getLeftKey( this ), Accessors2.getCenterKey( this ), ScreenAccessors.getRightKey( this ) );
		}
	}

	// Soft key slots on the bottom bar: 0 = left, 1 = center, 2 = right.
	public static boolean isSoftKeyPressed( Sprite2 key ) {
		// For keys tested by slot position, true needs a pointer release inside a slot whose
		// command is key; hit rectangles reach 5 pixels above and below the soft-key bar.
		boolean softKeyPressed;

		if ( key == null ) {
			softKeyPressed = false;
		} else if ( GameConstants.getCommandWidth( key ) != 0 && ValueHelper.getCommandHeight( key ) != 0 ) {
			softKeyPressed = StringTable.isPressed( key );
		} else {
			softKeyPressed = false;

			// With a menu open, the menu's commands own the slots. Center and left return at once
			// on release, while right records the result and falls through to the final return.
			if ( RuntimeGuards.getMenu() != null ) {
				// The centered x is (screenWidth - softKeyWidth) >> 1, because subtraction binds
				// tighter than the shift; width 240 and key width 60 give 90. The rectangle starts
				// at screenHeight - softKeyHeight - 5 and is softKeyHeight + 10 tall, so height
				// 320 and key height 20 cover y 295 to 324.
				if ( StaticFieldReader.getCenterCommand( RuntimeGuards.getMenu() ) != null && ( ConstantAccessors2.isPointerInRect( GuardedAccess.getScreenWidth() - StringTable.getSoftKeyWidth() >> 1, FieldAccessHelper.getScreenHeight() - FieldAccessHelper.getSoftKeyHeight() - 5, StringTable.getSoftKeyWidth(), FieldAccessHelper.getSoftKeyHeight() + 10 ) ) ) {
					// Set on hover alone, so the slot is highlighted before any release.
					selection = 1;

					if ( key == StaticFieldReader.getCenterCommand( RuntimeGuards.getMenu() ) ) {
						if ( ActionTimer.hasPointerEvent() && GuardedAccessors.isPointerReleased() ) {
							return true;
						}
					}
				}

				if ( RuntimeGuards.getLeftCommand( RuntimeGuards.getMenu() ) != null && ( ConstantAccessors2.isPointerInRect( 0, FieldAccessHelper.getScreenHeight() - FieldAccessHelper.getSoftKeyHeight() - 5, StringTable.getSoftKeyWidth(), FieldAccessHelper.getSoftKeyHeight() + 10 ) ) ) {
					selection = 0;

					if ( key == RuntimeGuards.getLeftCommand( RuntimeGuards.getMenu() ) ) {
						if ( ActionTimer.hasPointerEvent() && GuardedAccessors.isPointerReleased()) {
							return true;
						}
					}
				}

				if ( ConstantAccessors2.getRightCommand( RuntimeGuards.getMenu() ) != null && ( ConstantAccessors2.isPointerInRect( GuardedAccess.getScreenWidth() - StringTable.getSoftKeyWidth(), FieldAccessHelper.getScreenHeight() - FieldAccessHelper.getSoftKeyHeight() - 5, StringTable.getSoftKeyWidth(), FieldAccessHelper.getSoftKeyHeight() + 10 ) ) ) {
					selection = 2;

					// While a menu is open, the right slot also accepts the dialog's right
					// command.
					if ( key == ConstantAccessors2.getRightCommand( RuntimeGuards.getMenu() ) || key == GuardedLookups.getRightCommand( ConstantAccessors.getDialog() ) ) {
						if ( ActionTimer.hasPointerEvent() && GuardedAccessors.isPointerReleased() ) {
							softKeyPressed = true;
						}
					}
				}
			} else {
				// Without a menu, the current screen's keys are tested, and key must equal that
				// screen's key before the rectangle is checked.
				if ( key == ScreenAccessors.getLeftKey( FieldAccessHelper.getCurrentScreen() ) && ( ConstantAccessors2.isPointerInRect( 0, FieldAccessHelper.getScreenHeight() - FieldAccessHelper.getSoftKeyHeight() - 5, StringTable.getSoftKeyWidth(), FieldAccessHelper.getSoftKeyHeight() + 10 ) ) ) {
					selection = 0;

					if ( ActionTimer.hasPointerEvent() && GuardedAccessors.isPointerReleased() ) {
						return true;
					}
				}

				if ( key == ScreenAccessors.getRightKey( FieldAccessHelper.getCurrentScreen() ) && ( ConstantAccessors2.isPointerInRect( GuardedAccess.getScreenWidth() - StringTable.getSoftKeyWidth(), FieldAccessHelper.getScreenHeight() - FieldAccessHelper.getSoftKeyHeight() - 5, StringTable.getSoftKeyWidth(), FieldAccessHelper.getSoftKeyHeight() + 10 ) ) ) {
					selection = 2;

					if ( ActionTimer.hasPointerEvent() && GuardedAccessors.isPointerReleased() ) {
						return true;
					}
				}

				softKeyPressed = false;

				// While an alert exists, this condition passes for any non-null key, matching the
				// alert's command being drawn in the center slot.
				if ( ( key == Accessors2.getCenterKey( FieldAccessHelper.getCurrentScreen() ) || RuntimeGuards.getAlert() != null ) && ( ConstantAccessors2.isPointerInRect( GuardedAccess.getScreenWidth() - StringTable.getSoftKeyWidth() >> 1, FieldAccessHelper.getScreenHeight() - FieldAccessHelper.getSoftKeyHeight() - 5, StringTable.getSoftKeyWidth(), FieldAccessHelper.getSoftKeyHeight() + 10 ) ) ) {
					selection = 1;
					softKeyPressed = false;
					if ( ActionTimer.hasPointerEvent() && GuardedAccessors.isPointerReleased() ) {
						softKeyPressed = true;
					}
				}
			}
		}

		return softKeyPressed;
	}

	public void resetFlags() {
		// Key flag 5 or a triggered center key runs the center command. The flag is cleared before
		// the command runs, so one press is handled once. Unlike left and right, the center path
		// never consults the dialog.
		if ( FieldAccessHelper.getKeyPressed()[ 5 ] || GuardedAccessors3.isTriggered( Accessors2.getCenterKey( FieldAccessHelper.getCurrentScreen() ) ) ) {
			FieldAccessHelper.getKeyPressed()[ 5 ] = false;
			selection = -1;
			AppState.needsRedraw = false;

			if ( Accessors2.getCenterKey( this ) != null ) {
				CommandRunner.perform( Accessors2.getCenterKey( this ) );
			}
		}

		// Flag 12 maps to the left slot. While a dialog is loading, its left command is used
		// instead of this screen's left key, and nothing runs if that command is null.
		if ( FieldAccessHelper.getKeyPressed()[ 12 ] || GuardedAccessors3.isTriggered( ScreenAccessors.getLeftKey( FieldAccessHelper.getCurrentScreen() ) ) ) {
			FieldAccessHelper.getKeyPressed()[ 12 ] = false;
			selection = -1;
			AppState.needsRedraw = false;

			if ( StringDecryptor.isLoading( ConstantAccessors.getDialog() ) ) {
				if ( GuardedAccess.getLeftCommand( ConstantAccessors.getDialog() ) != null ) {
					CommandRunner.perform(	GuardedAccess.getLeftCommand( ConstantAccessors.getDialog() ) );
				}
			} else if ( ScreenAccessors.getLeftKey( this ) != null ) {
				CommandRunner.perform(	ScreenAccessors.getLeftKey( this ) );
			}
		}

		// Flag 13 mirrors the left case for the right slot.
		if ( FieldAccessHelper.getKeyPressed()[ 13 ] || GuardedAccessors3.isTriggered( ScreenAccessors.getRightKey( FieldAccessHelper.getCurrentScreen() ) ) ) {
			FieldAccessHelper.getKeyPressed()[ 13 ] = false;
			selection = -1;
			AppState.needsRedraw = false;

			if ( StringDecryptor.isLoading( ConstantAccessors.getDialog() ) ) {
				if ( GuardedLookups.getRightCommand( ConstantAccessors.getDialog() ) != null ) {
					CommandRunner.perform(	GuardedLookups.getRightCommand( ConstantAccessors.getDialog() ) );
				}
			} else if ( ScreenAccessors.getRightKey( this ) != null ) {
				CommandRunner.perform(	ScreenAccessors.getRightKey( this ) );
			}
		}
	}

	public void activate() {
		ActionTimer.reset();
		GameLauncher.reset();

		// The outgoing screen is hidden before screenState points at this one; when no screen is
		// current, nothing is hidden.
		if ( FieldAccessHelper.getCurrentScreen() != null ) {
			GuardedFieldAccess.hideScreen(	FieldAccessHelper.getCurrentScreen() );
		}

		AppState.screenState = this;
		setFullScreen( GuardedAccessors3.getCanvas(), true );
	}

	public void onKeyEvent( int keyCode ) {
	}

	public static void updateRowHeight() {
		// Large screens get 26-pixel rows and others 24, replacing the default of 22 set by
		// cinitclone.
		if ( ValueHelper.isLargeScreen() ) {
			BaseScreen.rowHeight = 26;
		} else {
			BaseScreen.rowHeight = 24;
		}
	}

	public static void cinitclone() {
		// mode is the font height plus 8, so a 12-pixel font gives 20.
		mode = StaticFieldReader.getHeight( GuardedAccessors2.getFont() ) + 8;
		// A value of 3 from getSoftKeyTimes makes timer 210.
		timer = GuardedAccessors.getSoftKeyTimes() * 70;
		rowHeight = 22;
		// Starts with no slot highlighted, whereas clears sets 0.
		selection = -1;
	}

	public static void clears() {
		mode = 0;
		timer = 0;
		rowHeight = 0;
		selection = 0;
	}

	/**
	 * Table handed out by getKeyTable and passed, with offset, count and seed, to the decode
	 * helpers.
	 */
	private static final short[] keyTable = { 398, 405, 486, 394, 118, 7973, 424, 417, 508, 486, 894, 7569, 840, 918,
			7533, 950 };

	static {
		// Runs once at class load, before any static member is used.
		Accessors2.initClass(46);
		ValueHelper.ensureLoaded();
	}

	public static short[] getKeyTable() {
		// Returns the table only when the guard is negative; otherwise callers get null and pass
		// null on to the decode helpers.
		return Accessors2.guard() < 0 ? keyTable : null;
	}

	public static String decodeString( Object table, int offset, int count, int seed ) {
		// Unlike the other decode helpers, this one also proceeds when the guard is exactly zero.
		return ConditionalAccessors.guard() <= 0 ? ScreenAccessors.decode( ( short[] ) table, offset, count,
																													seed ) : null;
	}

	public static String decodeStringSecond( Object table, int offset, int count, int seed ) {
		return GuardedLookups.guard() < 0 ? ConditionalAccessors.decode( ( short[] ) table, offset, count, seed )
																				: null;
	}

	public static String decodeStringAlt( Object table, int offset, int count, int seed ) {
		return ValueHelper.guard() < 0 ? StaticFieldReader.decode( ( short[] ) table, offset, count, seed ) : null;
	}

	public static int decodeInt( Object obj ) {
		// Returns 0 when the guard is not negative, which leaves the XOR constants in paint
		// unchanged.
		return ConditionalAccessors.guard() < 0 ? RuntimeGuards.intValue( obj ) : 0;
	}

	public static void setFullScreen( Object canvas, boolean fullScreen ) {
		// When the guard is negative, the argument is cast to GameCanvas and must be one;
		// otherwise the call does nothing.
		if ( StringTable.guard() < 0 ) {
			( ( GameCanvas ) canvas ).setFullScreenMode( fullScreen );
		}
	}
}
