/*
 * Holds a list of AnimatedSprite objects and runs three passes over it: updateAll resets each
 * sprite and removes the finished ones, renderAll paints each sprite at the camera offset, and
 * renderOverlay paints each sprite's overlay. Each pass skips null slots. The size is read again
 * on every iteration, so removals shrink the loop bound.
 */
package unnamed;

import CyroRia.GuardedAccessors3;

import game.StringDecryptor;

import game.main.Accessors;
import app.main.Accessors2;
import app.ui.main.GuardedChecks;

import lib.ConstantAccessors;

import main.GameLauncher;

public class SpriteList {

	public Settings sprites = new Settings();

	public final void updateAll(byte viewRange, int moveSpeed) {
		int i = 0;
		for (; i < Accessors
				.size(GuardedAccessors3.getSprites(this)); ++i) {
			AnimatedSprite sprite = (AnimatedSprite) ConfigAccessor
					.get(GuardedAccessors3.getSprites(this), i);
			if (sprite == null) {
				continue;
			}
			Accessors2.resetSprite(sprite);

			if (GuardedChecks.isFinished(sprite)) {
				GameLauncher.remove(GuardedAccessors3.getSprites(this),
						sprite);
				// Stepping i back makes the loop read the same index again, so a sprite that
				// shifts into the freed slot is not skipped.
				--i;
			}
		}
		// The list is flushed only for the exact pairs (0, 14) and (1, 0); any other pair leaves
		// it as it is.
		if (viewRange == 0 && moveSpeed == 14) {
			StringDecryptor.flush(GuardedAccessors3.getSprites(this));
		}
		if (viewRange == 1 && moveSpeed == 0) {
			StringDecryptor.flush(GuardedAccessors3.getSprites(this));
		}
	}

	public final void renderAll(GraphicsHelper graphics, int camX, int camZ,
			int HQ) {
		for (int i = 0; i < Accessors
				.size(GuardedAccessors3.getSprites(this)); ++i) {
			AnimatedSprite sprite = (AnimatedSprite) ConfigAccessor
					.get(GuardedAccessors3.getSprites(this), i);

			if (sprite == null) {
				continue;
			}

			Accessors.paint(sprite, graphics, camX, camZ);
		}
	}

	public final void renderOverlay(GraphicsHelper graphics, int camX,
			int camZ, int HQ) {
		for (int i = 0; i < Accessors.size(GuardedAccessors3.getSprites(this)); ++i) {
			AnimatedSprite sprite = (AnimatedSprite) ConfigAccessor.get(GuardedAccessors3.getSprites(this),
					i);

			if (sprite == null) {
				continue;
			}

			ConstantAccessors.paintOverlay(sprite, graphics, camX,
					camZ);
		}
	}

}
