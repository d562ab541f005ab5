/*
 * Runnable holding an x, y position. run sets stage 26, sleeps one second, launches with the code
 * id, 14 and the position, then sleeps another second, ignoring any exception.
 */
package game;

import app.ui.ValueHelper;

import lib.StaticFieldReader;
import lib.GuardedFieldAccess;

import unnamed.RuntimeGuards;

public class PositionUpdater implements Runnable {
	private int posX;

	private int posY;

	PositionUpdater(int _posX, int _posY) {
		posX = _posX;
		posY = _posY;
	}

	public static int getPosXOf(Object target) {
		// Returns 0 instead of the field when the guard is positive.
		return ValueHelper.guard() <= 0 ? ((PositionUpdater) target).posX : 0;
	}

	public static int getPosYOf(Object target) {
		return RuntimeGuards.guard() >= 0 ? ((PositionUpdater) target).posY : 0;
	}

	@Override
	public void run() {
		try {
			StaticFieldReader.setStage(26);
			ItemSupport.sleep(1000L);
			GuardedFieldAccess.launch(ValueHelper.getCodeId(), (14), getPosXOf(this), getPosYOf(this));
			ItemSupport.sleep(1000L);
		} catch (Exception _ex) {
		}
	}
}
